/*
 * Static helpers that turn cent amounts into two-decimal yuan text, format millisecond durations,
 * parse numbers leniently, join id lists and sign resource URLs. signUrl builds on trimUrlPath: it
 * passes the URL's directory path, an expiry timestamp and a fixed prefix to Encryptor.encrypt and
 * appends the result as query parameters. The parse helpers swallow exceptions and clamp
 * negatives, returning 0 instead of failing.
 */
package app.ui.helpers;

import android.text.TextUtils;

import app.common.Encryptor;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数据统计工具包
 */

public class CountUtils {
    /**
     * 将字符串（单位分）转成字符串（单位元，编码为需要两位小数的实数）
     *
     * @param centStr
     * @return
     */
    public static String centsToYuanText(String centStr) {
        // Any parse failure, including null or non-numeric text, leaves 0, so the result is
        // "0.00"; e.g. "1234" gives 12.34 and "12.34".
        double val = 0;
        try {
            val = Double.valueOf(centStr.trim()).doubleValue();
        } catch (Exception e) {

        }
        val /= 100;
        return formatPrice(val);
    }

    /**
     * 将浮点数格式化为编码为需要两位小数的实数
     *
     * @param num
     * @return
     */
    public static String formatPrice(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    /**
     * 将毫秒数格式化为HH:mm:ss形式的时间串
     *
     * @param num
     * @return
     */
    public static String formatDurationHms(long num) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // A fixed zero offset keeps the device time zone out of the result; e.g. 3661000 ms gives
        // "01:01:01".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(num);
    }

    /**
     * 将标准的url中url路径部分截取出来（不含文件名），格式为：/papers/20160414/
     * 不以http://或https://开头的url返回空串
     *
     * @param url
     * @return
     */
    public static String trimUrlPath(String url) {
        String[] parts;
        // Any other scheme leaves the string empty, so split yields one empty part, the loop skips
        // it, and "" is returned.
        String stripped = url.startsWith("http://") ? url.replace("http://", "") : "";
        if (url.startsWith("https://")) {
            stripped = url.replace("https://", "");
        }
        parts = stripped.split("/");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // 跳过第一个部分，因为它始终是域名
            if (i == 0) {
                continue;
            }
            // The last part is the file name and is replaced by a bare slash; e.g. parts host,
            // papers, 20160414, a.pdf give /papers/20160414/.
            if (i == (parts.length - 1)) {
                builder.append("/");
            } else {
                builder.append("/");
                builder.append(parts[i]);
            }
        }
        return builder.toString();
    }

    /**
     * 将ArrayList中的字符串以逗号连接起来
     *
     * @param idList
     * @return
     */
    public static String joinWithComma(ArrayList<String> idList) {
        if (idList == null || idList.isEmpty()) {
            return "";
        }
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < idList.size(); i++) {
            if (i < idList.size() - 1) {
                ids.append(idList.get(i));
                ids.append(",");
            } else {
                ids.append(idList.get(i));
            }
        }
        return ids.toString();
    }

    /**
     * 验证输入的字符串是否全部都是数字
     *
     * @param str
     * @return
     */
    public static boolean isDigitsOnly(String str) {
        // The * quantifier means an empty string also counts as all digits.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 将资源的URL格式化成已经签名的
     *
     * @param url
     * @return
     */
    public static String signUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            // Expiry is the current Unix time in seconds plus 30 minutes, written in hex.
            String timestamp = Long.toHexString(System.currentTimeMillis() / 1000 + 30 * 60);
            StringBuilder builder = new StringBuilder(url);
            // The signed string joins a fixed prefix, the URL's directory path and the same hex
            // timestamp that is sent as t.
            String sign = "SIGN_SECRET_PLACEHOLDER" + CountUtils.trimUrlPath(url) + timestamp;
            builder.append("?t=").append(timestamp).append("&sign=")
                    .append(Encryptor.encrypt(sign));
            url = builder.toString();
        }
        return url;
    }

    /**
     * 将字符串转成浮点数，如果转换过程中出现异常，则返回 0
     *
     * @return
     */
    public static float parseFloatOrZero(String val) {
        float fnum = 0;
        try {
            fnum = Float.parseFloat(val);
            // Negative values are clamped to 0, like parse failures.
            if (fnum < 0) {
                fnum = 0;
            }
        } catch (Exception e) {
        }
        return fnum;
    }

    /**
     * 将字符串转成整型数，如果转换过程中出现异常，则返回 0
     *
     * @return
     */
    public static int parseIntOrZero(String val) {
        int inum = 0;
        try {
            // For example, "-5" and "12a" both give 0, and null also ends in the catch.
            inum = Integer.valueOf(val);
            if (inum < 0) {
                inum = 0;
            }
        } catch (Exception e) {
            inum = 0;
        }
        return inum;
    }
}
