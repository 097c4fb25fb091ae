package app.checks;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import text.DataHelper;
import text.StringUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.GXTDevice;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.global.DefaultImgBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.umeng.analytics.MobclickAgent;

import app.AppConfig;
import app.AppConstants;
import app.net.NetRequester;
import capture.ViewCapture;
import cn.pedant.SweetAlert.SweetAlertDialog;
import util.Logger;
import app.common.AppCache;
import imageloader.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import app.ui.ToastUtil;
import transform.CircleTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AppUtils implements AppConstants, IGxtConstants {


    public static NetRequester sharedStore = new NetRequester();

    public static NetErrorHandler prefStore = new NetErrorHandler();
    public static AppHelper networkHelper = new AppHelper();
    public static DeviceInfo resourceMapper = new DeviceInfo();
    public static DataHelper dataHelper = new DataHelper();
    public static int animationDuration = 620;

    /**
     * 根据URL信息加载图片
     *
     * @param context   上下文
     * @param imageView 图片显示视图
     * @param url       图片URL
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (isEmpty(url))
            return;
        if (imageView == null)
            return;
        if (context == null)
            return;

        RequestBuilder<Drawable> imageRequest = com.bumptech.glide.Glide
                .with(context)
                .load(url)
                .centerCrop();
        imageRequest.into(imageView);

    }

    public static boolean hasSupplementaryChars(String s) {
        Pattern pattern = Pattern.compile("[^\\u0000-\\uFFFF]");
        Matcher matcher = pattern.matcher(s);
        return  matcher.find();
    }

    /**
     * 校验包含汉字(中文)、大小写字母
     */
    public static boolean isChineseOrLetters(String input){
        //去除所有空格
        input = input.replace(" ", "");
        String regex = "^[\\u4e00-\\u9fa5_a-zA-Z]{1,}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(input);
        return m.matches();
    }

    /**
     *  判断是否是VIPCustomer.
     */
    public static boolean isVipCustomer(){
        LoginBackVo loginBackVo = AppCache.getLoginInfo();
        if(loginBackVo != null
                && StringUtils.isNotEmpty(loginBackVo.getCustomer_status())
                &&loginBackVo.getCustomer_status().equals("2")){
            return true;
        }
        return false;
    }

    /**
     * 根据URL信息加载图片
     *
     * @param context
     * @param imageView  显示图片的视图
     * @param url        图片URL
     * @param defaultImg 默认显示的图片
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int defaultImg) {
        RequestBuilder<Drawable> imageRequest = com.bumptech.glide.Glide
                .with(context)
                .load(url)
                .placeholder(R.drawable.default_glide_load3)
                .error(defaultImg)
                .centerCrop();
        imageRequest.into(imageView);

    }


    /**
     *
     * @param eventName
     * @param params
     * {@link com.umeng.analytics.MobclickAgent}
     */
    public static void reportEvent(String eventName,HashMap<String,String> params){
        try {
            if(isEmpty(eventName)){
                return;
            }
            if(params == null){
                params = new HashMap<String,String>(5);
            }

            StringBuffer userInfo = new StringBuffer();

            GXTDevice gxtDevice=AppCache.getGxtDevice();

            if(gxtDevice!= null){
                userInfo.append(gxtDevice.version);
                userInfo.append(" : ");
                userInfo.append(gxtDevice.simpleInfo());
            }
            LoginBackVo loginBackVo=AppCache.getLoginInfo();
            if(loginBackVo != null ){
                userInfo.append(" : ");
                userInfo.append(loginBackVo.getCustomer_phone());

            }

            if(userInfo.toString() != null){
                params.put("userinfo", userInfo.toString());
            }

            MobclickAgent.onEvent(ApplicationController.getInstance().getApplicationContext(), eventName, params);

        } catch (Exception e) {
            logException(e);
        }

    }

    /**
     * 保存bitmap为jpg 文件
     *
     * @param context
     * @param bmp
     * @param absPath 保存文件的绝对路径
     * @return
     */
    public static boolean saveBitmap(Context context, Bitmap bmp, String absPath) {
        boolean b = false;
        File file = new File(absPath);
        try {

            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            b = bmp.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            //扫描图片
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            logException(e);
            return false;
        }
        if (b) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保存一个view为jpg文件
     *
     * @param v
     * @param c
     * @param absPath
     */
    public static void saveViewAsImage(View v, Context c, String absPath) {

        Bitmap bitmap = ViewCapture.toBitmap(v);
        AppUtils.saveBitmap(c, bitmap, absPath);
        Toast.makeText(c, "成功保存图片到" + absPath, Toast.LENGTH_LONG).show();
    }

    /**
     * 自定义接口ConfirmCallback，接收点击的确认信息
     */
    public interface ConfirmCallback {
        void onConfirm(SweetAlertDialog dialog);
    }

    /**
     * @param cxt
     * @param title        标题
     * @param message      内容
     * @param confirm      决定按钮的名字
     * @param connectBack
     */
    public static void showConfirmDialog(Context cxt, String title, String message, String confirm, final ConfirmCallback connectBack) {
        new SweetAlertDialog(cxt, 3)
                .setTitleText(title)
                .setContentText("")
                .setCancelText(confirm)
                .setConfirmText(message)
                .showCancelButton(true)

                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })

                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        sDialog.cancel();
                        connectBack.onConfirm(sDialog);
                    }
                })

                .show();

    }

    /**
     * 前台服务降级
     *
     * @param service
     */
    public static void startForegroundCompat(final Service service) {
        try {
            int notificationId = (int) (System.currentTimeMillis() % 10000);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                service.startForeground(notificationId, new Notification.Builder(service).build());
            }
        } catch (Exception e) {
            logException(e);
        }

    }

    /**
     * service 降级
     *
     * @param context
     * @param intent
     */
    public static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static String formatMegabytes(String text) {
        double dB = Double.valueOf(text.trim()).doubleValue();
        double decodeNum = dB / (1024 * 1024);
        return String.valueOf(AppConfig.round3(decodeNum));
    }

    /**
     * 将以分为单位的价格转换为元显示
     *
     * @param text
     * @return
     */
    public static String formatCents(String text) {
        double dB = Double.valueOf(text.trim()).doubleValue();
        double decodeNum = dB/100;
        String strVal=String.valueOf(AppConfig.round2(decodeNum));
        if(strVal.endsWith(".0")){
            strVal=strVal.substring(0,strVal.length()-2);
        }

        return strVal;
    }


    /**
     * 播放动画
     * @param target
     * @param technique
     */
     public static void playAnimation(View target,Techniques technique){
        if(technique == null){
            technique = Techniques.Tada;
        }
        YoYo.with(technique)
                     .duration(animationDuration)
                    .playOn(target);  //找到view引用播放即可

     }

    /**
     * 延迟播放动画
     * @param target
     * @param technique
     * @param delayedMS
     */
    public static void playAnimationDelayed(View target,Techniques technique,int delayedMS){
        if(technique == null){
            technique = Techniques.Tada;
        }
        YoYo.with(technique)
                .duration(animationDuration)
                .delay(delayedMS)
                .playOn(target);  //找到view引用播放即可

    }


    /**
     * 将Bitmap中所有白色背景转换为其他色.
     * @param map
     * @param r
     * @param g
     * @param b
     * @return
     */
    public static Bitmap replaceWhiteWith(Bitmap map,int r,int g,int b){

        int width = map.getWidth();
        int height = map.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        int length = width*height;
        int[] res = new int[length];
        int[] ret = new int[length];
        map.getPixels(res,0,width,0,0,width,height);

        for(int i =0;i< length;i++){

            int color = res[i];
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int alpha = Color.alpha(color);
            if(red>=255 && green >=255 && blue>=255){
                red = r;
                green=g;
                blue = b;
            }

            color = Color.argb(alpha, red, green, blue);
            ret[i] = color;

        }

        bitmap.setPixels(ret, 0, width, 0, 0, width, height);

        return bitmap;

    }


    /**
     * 返回值编码为'00' ，说明成功.
     * @param response
     * @return
     */
    public static boolean isResponseSuccess(Response response){


        if(response != null && response.getRlt_code() != null ){

            if(isNotEmpty(response.getRlt_code()) && response.getRlt_code().equals("00"))
                return true;

            else{
                if(isNotEmpty(response.getRlt_msg())){
                    showShortToast(response.getRlt_msg());
                }else{
                    showShortToast("网络异常，请稍后再试");

                }

                return false;
            }
        }else{
            showShortToast("网络异常，请稍后再试");

        }
        return false;
    }


    /**
     *计算两个日期之间相差的天数
      */
    public static int daysBetween(Date smdate, Date bdate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        smdate = dateFormat.parse(dateFormat.format(smdate));
        bdate = dateFormat.parse(dateFormat.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     *  Toast : 显示3秒，仅在开关打开时显示.
     * @param text
     */
    public static void showToast(String text) {

        logGxtInfo(text);
        if (!AppConfig.isNetworkChecked) {
            return;
        }
        ToastUtil.showToast(ApplicationController.getInstance(), text, 3000);
    }

    /**
     * 打印出现的异常信息
     * @param e
     */
    public static void logException(Exception e) {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

        // 打印异常的方法 和具体的行号
       String name = stackTraceElement.getClassName();
       String simplename =   name.substring(name.lastIndexOf(".") + 1);
        if(e!= null && StringUtils.isNotEmpty(e.getMessage()))
            Logger.errorWithTag("ERRORINFO", "[" +simplename+":" +stackTraceElement.getLineNumber()+"] --> " +e.getMessage());
        else
            Logger.errorWithTag("ERRORINFO", "[" +simplename+":" +stackTraceElement.getLineNumber()+"] --> " +e.toString());

    }

    /**
     * error open manually,not exception happened.
     * @param message
     */
    public static void logErrorMessage(String message){
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

        // 打印调用的类 和具体的行号
         String fullname = stackTraceElement.getClassName();
        String simplename =   fullname.substring(fullname.lastIndexOf(".") + 1);
        Logger.infoWithTag("ERRORINFO", "[" +simplename+":" +stackTraceElement.getLineNumber()+"] --> "+message);

    }


    /**
     * 计算单价和数量的乘积，
     * @param unitprice
     * @param quantity
     * @return 乘积除以100后保留两位小数的结果
     */
    public static String multiplyPrice(String unitprice,String quantity){
        LoginBackVo loginBackVo = AppCache.getLoginInfo();
        if(loginBackVo != null
                && StringUtils.isNotEmpty(loginBackVo.getCustomer_status())
                &&loginBackVo.getCustomer_status().equals("2")){
            Double unitPriceDbl = Double.valueOf(unitprice);
            Double quantityDbl = Double.valueOf(quantity);
            if(quantityDbl == 0d){
                return "0";
            }

            Double result = unitPriceDbl * quantityDbl;
            result /=100.00d;

            String retStr = String.valueOf(AppConfig.round2(result));
            return retStr;

        }else{
            return AppConfig.formatPriceYuan(unitprice);
        }


    }


    /**
     * 计算单价和数量的乘积，
     * @param unitprice
     * @param quantity
     * @return 乘积的整数（去掉小数点后的部分）
     */
    public static String multiplyToInt(String unitprice,String quantity){
        LoginBackVo loginBackVo = AppCache.getLoginInfo();
        if(loginBackVo != null
                && StringUtils.isNotEmpty(loginBackVo.getCustomer_status())
                &&loginBackVo.getCustomer_status().equals("2")){
            Double unitPriceDbl = Double.valueOf(unitprice);
            Double quantityDbl = Double.valueOf(quantity);
            if(quantityDbl == 0d){
                return "0";
            }

            Double result = unitPriceDbl * quantityDbl;
            Integer resultInt = result.intValue();

            String retStr = String.valueOf(resultInt);
            return retStr;

        }else{
            return unitprice;
        }


    }


    /**
     * get int value of given resource  id.
     * @param id
     * @return
     */
    public static int getPixelOffset(int id){

        return ApplicationController.getInstance().getApplicationContext().getResources().getDimensionPixelOffset(id);
    }

    /*
    * 获取指定的尺寸像素值。
    * value as float type.
    * */
    public static float getDimensionSize(int valueId){
        return ApplicationController.getInstance().getApplicationContext().getResources().getDimension(valueId);
    }

    /**
     * 将类中各字段的值映射为“类名.字段名”
     */
    public static void collectConstantNames(Class<?> cls, Map<Integer, String> map) {
        Field[] field = cls.getDeclaredFields();
        for (Field declaredField : field) {
            try {
                Object value = declaredField.get(cls);
                String clsName = cls.getName();
                String[] arr = clsName.split("\\.");
                String simpleName = arr[arr.length - 1];
                simpleName=simpleName.replace("$",".");
                if (map.containsKey(Integer.valueOf(value.toString()))) {
                    System.out.println("已包含");
                }
                map.put(Integer.valueOf(value.toString()), simpleName + "." + declaredField.getName());

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
    }
    public static void collectConstantNamesRecursive(Class<?> cls, Map<Integer, String> map) {
        Class<?> re[] = cls.getDeclaredClasses();
        collectConstantNames(cls,map);
        for(Class<?> cre:re){
            collectConstantNamesRecursive(cre,map);
        }
    }

    public static Map<Integer, String> getConstantMap(){
        ApplicationController.initConstantMap();
        return ApplicationController.constantMap;
    }

    public static void hideKeyboard(Activity activity){

        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            logException(e);
        }

    }

    public static void logGxtInfo(String msg) {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

        // 打印调用的类 和具体的行号
        String fullname = stackTraceElement.getClassName();
        String simplename =   fullname.substring(fullname.lastIndexOf(".") + 1);
        Logger.infoWithTag("GXT", "[" +simplename+":" +stackTraceElement.getLineNumber()+"] --> "+msg);

    }

    public static void loadImageWithDefaults(Context context, ImageView imageView, String url,int ... types){
        try {

            if (isEmpty(url))
                return;
            if (imageView == null)
                return;
            if (context == null)
                return;
            DefaultImgBean firstVisblePosbean = new DefaultImgBean();
            firstVisblePosbean.switchType(types);


            RequestBuilder<Drawable> imageRequest = com.bumptech.glide.Glide
                    .with(context)
                    .load(url)
                    .placeholder(firstVisblePosbean.defaultype)
                    .error(firstVisblePosbean.failtype)
                    .centerCrop();

            imageRequest.into(imageView);

        } catch (Exception e) {
            logException(e);
        }

    }

    public static void loadRoundedImageRes(Context context, ImageView imageView, int streamId, int ... type){
        try {

            DefaultImgBean firstVisblePosbean = new DefaultImgBean();
            int r=10;
            if(type != null && type.length == 1){
                r=type[0];
            }
            if(type != null && type.length == 2){
                if(type[0] > 0){
                    r=type[0];
                }
                firstVisblePosbean.switchType(type[1]);
            }
            firstVisblePosbean.switchType(type);

            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.ALL))
                    .placeholder(firstVisblePosbean.defaultype)
                    .error(firstVisblePosbean.failtype).centerCrop();


            com.bumptech.glide.Glide.with(context).load(streamId).apply(options).into(imageView);

        } catch (Exception e) {
            logException(e);
        }

    }


    public static void loadRoundedImage(Context context, ImageView imageView, String url,int ... type){
        try {

            DefaultImgBean firstVisblePosbean = new DefaultImgBean();
            int r=10;
            if(type != null && type.length == 1){
                r=type[0];
            }
            if(type != null && type.length == 2){
                if(type[0] > 0){
                    r=type[0];
                }
                firstVisblePosbean.switchType(type[1]);
            }
            firstVisblePosbean.switchType(type);

            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.ALL))
                    .placeholder(firstVisblePosbean.defaultype)
                    .error(firstVisblePosbean.failtype).centerCrop();


            com.bumptech.glide.Glide.with(context).load(url).apply(options).into(imageView);

        } catch (Exception e) {
            logException(e);
        }

    }

    public static boolean containsPinyinTone(String lableText) {
        if(  lableText == null){
            return false;
        }else{
            if(lableText.contains("ā") ||
                    lableText.contains("á") ||
                    lableText.contains("ǎ") ||
                    lableText.contains("à")){
                return true;
            }else{
                return false;
            }
        }

    }

    /**
     * 判断整数是否是偶数
     * @param k
     * @return 是偶数返回true
     */
    public static boolean isEven(int k)
    {
        return k % 2 == 0;
    }

    public static <T> boolean isListEmpty(List<T> list) {
        return StringUtils.isListEmpty(list);
    }

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return StringUtils.isNotEmpty(str);
    }

    public static void showShortToast(String text) {
        ToastUtil.showToast(ApplicationController.getInstance(), text, 1500);
    }

    /**
     * Activity的跳转操作
     * @param cxt
     * @param cls
     * @param param
     */
    public static void startActivityWithArgs(Context cxt, Class<?> cls, Object... param) {

        IntentRouter.openPage(cxt,cls,param);

    }
    public static void logDebugTag(String tag, String msg) {

        Logger.debugWithTag(tag, msg);
    }

    public static void logErrorTag(String tag, String msg) {

        Logger.errorWithTag(tag, msg);
    }

    public static int getResourceValue(int id) {

        return resourceMapper.getColor(id);

    }

    public static String getFileSeparator() {
        return  System.getProperty("file.separator");
    }
    public static void logInfoTag(String TAG, String msg) {
        Logger.infoWithTag(TAG, msg);

    }

    public static void loadCircleImage(Context context, ImageView imageView, String url){
        ImageLoader.loadTransformed(context, url, R.drawable.default_glide_circle, imageView, new CircleTransformation());

    }


}
