/*
 * Asks the given network security policy whether plain-text traffic to a host name is allowed.
 */
package security.policy;

import android.security.NetworkSecurityPolicy;

/**
 * ================================================
 * 查询{@link NetworkSecurityPolicy}是否允许对指定域名使用明文流量
 * <p>
 */
public final class CleartextPolicy {

    public static boolean isCleartextPermitted(NetworkSecurityPolicy policy, String domain) {
        return policy.isCleartextTrafficPermitted(domain);
    }
}
