/*
 * Holds the app's process-wide settings as mutable statics: server root URLs, cached copies of
 * three of them, session flags and a few helpers. When the class loads, the static block reads the
 * mm.server system property, and if it is set, useServer rewrites every root and clears the
 * caches. The getCached* methods refill those caches lazily from the current roots, so a read
 * after useServer sees the new server. openStatisPage adds device and user details from AppCache
 * to an event-statistics bean before starting the statistics activity. The roundN helpers format
 * numbers through DecimalFormat with US symbols.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.bg.VersionUpdaterDialogActivity;
import com.tortetro.mmpublications.activity.pay.StatisActivity;
import com.tortetro.mmpublications.activity.pay.bean.Info4EventStatis;
import com.tortetro.mmpublications.bean.GXTDevice;
import com.tortetro.mmpublications.bean.activity.PayStatus;
import com.tortetro.mmpublications.bean.course.Localcourseaddress;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.HashMap;
import java.util.Map;

import app.common.AppCache;

/**
 * APP 配置<br>
 * 配置参数储存、服务器地址配置、缓存等信息。
 */
public class AppConfig implements AppConstants {

  /**
   * 课程地址信息缓存
   */
  public static Localcourseaddress localCourseAddress = null;
  /**
   * 接口根路径
   */
  public static String intfBaseUrl = "https://www.service.example/app/intf/";
  /**
   * 服务器系统地址根路径
   */
  public static String baseUrl = "https://www.service.example/app/";
  /**
   * 移动端地址根路径
   */
  public static String mobileUrl = "https://www.service.example/appmobile/";
  /**
   * 服务器根路径
   */
  public static String siteUrl = "https://www.service.example/";

  /**
   * 分享地址
   */
  public static String shareUrl = "https://www.service.example/";
  /**
   * 网页内容加载地址
   */
  public static String webUrl = "https://www.service.example/";

  public static boolean isNetworkChecked = false;

  public static boolean isUpdateRequired = false;

  public static boolean isPrivacyAccepted = false;

  public static boolean isFirstLaunch = true;

  /**
   * 平台编号
   */
  public static String platformCode = "2";

  public static String cachedServerUrl = "";
  /**
   * 缓存的接口路径
   */
  public static String cachedPhone = "";
  /**
   * 缓存的系统路径
   */
  public static String cachedBaseUrl = "";
  /**
   * 缓存的移动端路径
   */
  public static String cachedMobileUrl = "";

  /**
   * 服务器地址设置：系统属性 mm.server（如 http://127.0.0.1:8097/），设置后所有根路径都指向它。
   */
  public static final String SERVER_SETTING = "mm.server";

  static {
    // Runs once, when AppConfig is first used, so the property must be set before then; if it is
    // absent, useServer returns false and the defaults above stay in place.
    useServer(System.getProperty(SERVER_SETTING));
  }

  /**
   * 把各根路径指向给定服务器并清空缓存路径；server 为空时不变。
   *
   * @return 是否已设置
   */
  public static boolean useServer(String server) {
    // A null or blank server changes nothing, so callers can pass an unset property straight
    // through.
    if (server == null || server.trim().equals("")) {
      return false;
    }
    String root = server.endsWith("/") ? server : server + "/";
    intfBaseUrl = root + "mm/intf/";
    baseUrl = root + "mm/";
    mobileUrl = root + "mmmobile/";
    siteUrl = shareUrl = webUrl = root;
    // The update dialog's APK link is redirected too, so downloads come from the same server.
    VersionUpdaterDialogActivity.apkUrl = root + "downloads/app.apk";
    // Emptying the caches makes the next getCachedMobileUrl or getCachedPhone call rebuild all
    // three from the new roots instead of returning the old server's paths.
    cachedPhone = cachedBaseUrl = cachedMobileUrl = "";
    return true;
  }

  /**
   * 登录状态
   */
  public static boolean loggedIn = false;

  /**
   * App的口号
   */
  public static String slogan = "我们要用有趣、易用的成长课程，为你和孩子提供高质量的家庭陪伴空间。";

  /**
   * 事件时间记录
   */
  public static Map<String, Long> eventTimestamps = new HashMap<String, Long>(20);

  public static boolean isSharingEnabled = false;

  public static boolean isPushEnabled = false;

  public static boolean isDebugMode = false;

  public static boolean isCrashReporting = false;

  public static boolean isLogUpload = false;

  public static boolean isTestServer = false;

  public static boolean isOfflineMode = false;

  public static boolean isVip = false;

  public static int loginFailCount = 0;

  public static String customerName = "";

  /**
   * 游客手机号
   */
  public static String visitorPhone = null;

  /**
   * 订单信息
   */
  public static PayStatus payStatus = new PayStatus();

  public static long lastPayTime = 0;

  public static boolean isPaying = false;

  public static boolean isRefreshing = false;

  public static boolean isCourseLoaded = false;

  public static boolean isExiting = false;

  /**
   * 补充设备与用户信息后打开统计页面
   * 
   * @param info
   */
  public static void openStatisPage(Context context, Info4EventStatis info) {
    try {
      // Attributes are only added when both the bean and its map exist; a null bean is still
      // passed to the activity below.
      if (info != null && info.attributes != null) {
        GXTDevice dev = AppCache.getGxtDevice();
        if (dev != null) {
          info.attributes.put("devinfo", dev.simpleInfo());
          info.attributes.put("version", dev.version);
        }
        LoginBackVo login = AppCache.getLoginInfo();
        if (login != null) {
          // A logged-in user with phone P and device version V gives "P : V : "; with no phone it
          // starts "unknown : ", and the version part is dropped when no device or version is
          // cached.
          StringBuffer sb = new StringBuffer();
          if (StringUtils.isNotEmpty(login.getCustomer_phone())) {
            sb.append(login.getCustomer_phone());
            sb.append(" : ");
          } else {
            sb.append("unknown");
            sb.append(" : ");
          }
          if (dev != null && AppUtils.isNotEmpty(dev.version)) {
            sb.append(dev.version);
            sb.append(" : ");
          }
          info.attributes.put("userinfo", sb.toString());
        } else {
          // Visitors get "visitor : " followed by the visitor phone or "unknown", then the cached
          // device's phone.
          StringBuffer sb = new StringBuffer("visitor : ");
          if (StringUtils.isNotEmpty(visitorPhone)) {
            sb.append(visitorPhone);
            sb.append(" : ");
          } else {
            sb.append("unknown");
            sb.append(" : ");
          }
          if (StringUtils.isNotEmpty(AppCache.getGxtDevice().phone)) {
            sb.append(AppCache.getGxtDevice().phone);
            sb.append("");
          } else {
            sb.append("unknown");
            sb.append(" : ");
          }
          info.attributes.put("userinfo", sb.toString());
        }
      }

      Intent intent = new Intent(context, StatisActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // its caller is the player service
      Bundle bundle = new Bundle();
      // The activity receives a page-end flag set to true and the (possibly enriched) bean under
      // the "statis-info" key.
      bundle.putBoolean("statis-ispageend", true);
      bundle.putSerializable("statis-info", info);
      intent.putExtras(bundle);
      context.startActivity(intent);
    } catch (Exception e) {
      // Any exception from building the attributes or starting the activity is only logged, so in
      // that case no statistics page opens.
      AppUtils.logErrorTag(TAG_GXT, "统计失败异常");
    }
  }

  /**
   * 保留两位小数 0.00
   * 
   * @param d
   * @return
   */
  public static double round2(double d) {
    // US symbols force '.' as the decimal separator; with a comma-decimal default locale the text
    // would read "1,76" and Double.valueOf would fail. DecimalFormat rounds half-even by default;
    // 1.756 gives "1.76" and then 1.76, while 2.5 stays 2.5 because a double keeps no trailing
    // zeros.
    DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    return Double.valueOf(df.format(d));
  }

  /**
   * 保留三位小数 0.000
   * 
   * @param d
   * @return
   */
  public static double round3(double d) {
    // Same approach as round2 with three places; 2.0/3 gives "0.667".
    DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
    return Double.valueOf(df.format(d).toString());
  }

  /**
   * 保留六位小数 0.000000
   * 
   * @param d
   * @return
   */
  public static double round6(double d) {
    // Six places; 1.0/3 gives 0.333333.
    DecimalFormat df = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.US));
    return Double.valueOf(df.format(d).toString());
  }

  /**
   * 获得缓存的移动端路径
   * 
   * @return
   */
  public static String getCachedMobileUrl() {
    // An empty mobile cache triggers a refill of all three caches from the current roots, not only
    // this one.
    if (cachedMobileUrl == null || cachedMobileUrl.trim().equals("")) {
      setCachedBaseUrl(baseUrl);
      setCachedPhone(intfBaseUrl);
      setCachedMobileUrl(mobileUrl);
    }
    return cachedMobileUrl;
  }

  /**
   * 获得缓存的接口路径
   * 
   * @return
   */
  public static String getCachedPhone() {
    // Same refill rule, triggered by the interface cache; cachedPhone receives intfBaseUrl.
    if (cachedPhone == null || cachedPhone.trim().equals("")) {
      setCachedBaseUrl(baseUrl);
      setCachedPhone(intfBaseUrl);
      setCachedMobileUrl(mobileUrl);
    }
    return cachedPhone;
  }

  /**
   * 获得对应服务器的标记key
   * 
   * @return 对应接口服务器的Key编号。
   */
  public static String getCachedAppId() {
    // The refill here is only a side effect; the returned value comes from resourceMapper, not
    // from any cached path.
    if (cachedServerUrl == null || cachedServerUrl.trim().equals("")) {
      setCachedBaseUrl(baseUrl);
      setCachedPhone(intfBaseUrl);
      setCachedMobileUrl(mobileUrl);
    }
    return AppUtils.resourceMapper.getAppVersionName();
  }

  /**
   * 设置系统全局路径
   * 
   * @param cachedBaseUrl
   */
  public static void setCachedBaseUrl(String cachedBaseUrl) {
    AppConfig.cachedBaseUrl = cachedBaseUrl;
  }

  /**
   * 设置移动端路径
   * 
   * @param cachedMobileUrl
   */
  public static void setCachedMobileUrl(String cachedMobileUrl) {
    AppConfig.cachedMobileUrl = cachedMobileUrl;
  }

  /**
   * 设置接口路径
   * 
   * @param cachedPhone
   */
  public static void setCachedPhone(String cachedPhone) {
    AppConfig.cachedPhone = cachedPhone;
  }

  /**
   * 分转元，并保留两位小数
   * 
   * @param cost_price
   * @return
   */
  public static String formatPriceYuan(String cost_price) {
    double tmpdouble;
    try {
      // A null or non-numeric input throws inside the try and falls back to 0, so the method
      // returns "0.0" instead of failing.
      tmpdouble = Double.valueOf(cost_price.trim());
    } catch (Exception e1) {
      tmpdouble = 0;
    }
    // The input is in fen and is divided by 100; "1999" gives 19.99 and "19.99", while "1500"
    // gives 15.0 and "15.0", not "15.00".
    tmpdouble = round2(tmpdouble / 100.0);
    return String.valueOf(tmpdouble);
  }

  /**
   * 返回该App的口号
   * 
   * @return
   */
  public static String getSlogan() {
    return AppConfig.slogan;
  }

  /**
   * 获得分享地址
   * 
   * @return
   */
  public static String getShareUrl() {
    return shareUrl;
  }

  /**
   * 是否已经登录
   * 
   * @return
   */
  public static boolean isLoggedIn() {
    // Login is judged from AppCache's login info, not from the loggedIn field.
    return AppCache.getLoginInfo() != null;
  }
}
