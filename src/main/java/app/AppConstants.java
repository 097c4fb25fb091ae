/*
 * Shared string and flag constants: log tags, intent extra keys, server state codes and code
 * lists. AppConfig implements this interface, so code there and its users can refer to names such
 * as TAG_GXT without qualification.
 */
package app;

/**
 * 固定参数
 */
public interface AppConstants {
  /**
   * code 3
   */
  public static final String CODE_THREE = "3";
  /**
   * code 4
   */
  public static final String CODE_FOUR = "4";
  /**
   * SSO检查 弹出窗KEY
   */
  public final static String INTENT_KEY_SSO_DIALOG = "INTENT_TYPE_SSOCHECKE_DIALOG_KEY";
  /**
   * SSO检查 数据KEY
   */
  public final static String INTENT_KEY_SSO = "INTENT_TYPE_SSOCHECKE_KEY";
  /**
   * SSO检查 URL KEY
   */
  public static final String INTENT_KEY_SSO_URL = "INTENT_TYPE_SSOCHECKE_KEY_URL";

  /**
   * code 0
   */
  public static final String CODE_ZERO = "0";
  /**
   * 是否测试模式
   */
  public final static boolean isTestMode = false;
  /**
   * GXT日志标识
   */
  public final static String TAG_GXT = "GXT";
  /**
   * 网络请求标识
   */
  public final static String TAG_NETINFO = "NETINFO";
  /**
   * 默认Code
   */
  public final static String CODE_DEFAULT = "00";

  /**
   * 推送消息类型
   */
  public static final String PUSH_TYPE_YOUMENG = "TYPE_YOUMENG_PUSH";

  public static final String SHARING_CHANNEL_KH = "KHuisharing";

  /**
   * Each state code's value is the same six-digit string as its name suffix, so callers compare
   * response codes against these strings directly.
   */
  public final static String STATE_CODE_001001 = "001001";
  public final static String STATE_CODE_001000 = "001000";
  public final static String STATE_CODE_001003 = "001003";
  public final static String STATE_CODE_001004 = "001004";

  public final static String STATE_CODE_002002 = "002002";
  public final static String STATE_CODE_002003 = "002003";

  public final static String STATE_CODE_021001 = "021001";

  public final static String STATE_CODE_003001 = "003001";
  public final static String STATE_CODE_041001 = "041001";

  public final static String STATE_CODE_500001 = "500001";
  public final static String STATE_CODE_500002 = "500002";
  public final static String STATE_CODE_500003 = "500003";

  /**
   * Keys for intent extras; the values are the literal strings passed between activities.
   */
  public final static String INTENT_SHARING_AGREEMENT = "INTENT_SHARINGXIEYI";
  public final static String INTENT_SHARING_POLICY = "INTENT_SHARING_POLICY";
  public final static String INTENT_ICP = "INTENT_ICP";

  /**
   * Comma-separated code lists held as single strings; the third is the first two combined, in
   * ascending order.
   */
  public static final String LIST_CODES_5_6_11 = "5,6,11";
  public static final String LIST_CODES_1_2 = "1,2";
  public static final String LIST_CODES_1_2_5_6_11 = "1,2,5,6,11";

  /**
   * Single-digit codes as strings, matching CODE_ZERO, CODE_THREE and CODE_FOUR above.
   */
  public static final String CODE_TWO = "2";
  public static final String CODE_ONE = "1";

}
