/*
 * Shows a pending course order and lets the user pay for it or cancel it before a server-given
 * deadline runs out. Each time the screen resumes, queryOrder posts to the server and stores the
 * returned order fields. For VIP or renewal orders it replaces packagePrice with the adjusted
 * price, then calls refreshOrderView to fill the views, work out the payable amount in
 * updatePriceDisplay and start the per-second countdown on countdownHandler. The countdown, the
 * cancel dialog and an already expired order all end in cancelOrderRequest, and the confirm button
 * calls requestServicePay. That call needs orderId, which only a finished queryOrder sets, and
 * every request reads loginUser, which initView loads.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.activity.myactivity.AddresschangeActivity;
import com.tortetro.mmpublications.bean.activity.Ans4servicepay;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.course.Localcourseaddress;
import com.tortetro.mmpublications.entity.LoginBackVo;

import org.json.JSONObject;

import app.http.FileUploadListener;

import app.common.ImageUtils;
import app.common.AppCache;
import app.common.RequestHelper;

import app.AppConfig;

import app.course.CourseEntryHandler;

import app.ui.DialogHelper.AlertDialogBuilder;

public class CourseorderwaitActivity extends BaseActivity {

    @ViewInject(R.id.lay_addr)
    public RelativeLayout addressLayout; // 收货地址布局（点击跳转切换地址）
    @ViewInject(R.id.schloarlay)
    public RelativeLayout scholarLayout; // 奖学金布局（无则隐藏）
    @ViewInject(R.id.youhuilay)
    public RelativeLayout preferentialLayout; // 优惠金额布局（无优惠则隐藏）
    @ViewInject(R.id.discountlay)
    public RelativeLayout discountLayout; // 折后价布局
    @ViewInject(R.id.name)
    public TextView nameText; // 收货人姓名
    @ViewInject(R.id.phone)
    public TextView phoneText; // 收货人手机号
    @ViewInject(R.id.addr)
    public TextView addressText; // 收货地址（地区+详细地址）
    /**
     * Static, so it outlives this instance: refreshOrderView rebuilds it from each order response,
     * and onDestroy sets it back to null.
     */
    public static Localcourseaddress localAddress; // 本地维护的地址信息
    @ViewInject(R.id.img_pic)
    public ImageView coursePicView; // 课程配图
    @ViewInject(R.id.info_name)
    public TextView infoNameText; // 课程名称
    @ViewInject(R.id.info_countdowntime)
    public TextView countdownText; // 待支付倒计时（剩余秒数）
    @ViewInject(R.id.info_money)
    public TextView moneyText; // 课程价格
    @ViewInject(R.id.btn_cancel)
    public ImageView cancelButton; // 取消订单按钮
    @ViewInject(R.id.info_taocan)
    public TextView taocanText; // 课程套餐名称
    @ViewInject(R.id.info_originalprice)
    public TextView originalPriceText; // 课程原价（标价）
    @ViewInject(R.id.discountprice)
    public TextView discountPriceText; // 套餐折后价（套餐价格）
    @ViewInject(R.id.youhuiprice)
    public TextView preferentialPriceText; // 优惠券减免金额
    @ViewInject(R.id.discountprice_txt)
    public TextView discountLabelText; // 优惠标签文字（如“会员优惠价”）
    @ViewInject(R.id.sholarprice)
    public TextView scholarPriceText; // 奖学金金额
    @ViewInject(R.id.trueprice)
    public TextView payPriceText; // 最终支付金额（含所有优惠后）
    @ViewInject(R.id.btn_sure)
    public TextView confirmButton; // 确认支付按钮
    public LoginBackVo loginUser; // 登录用户信息（姓名、手机号等）
    public String deliveryAddress; // 收货详细地址
    public String deliveryPhone; // 收货手机号
    public String deliveryName; // 收货人姓名
    public String deliveryPost; // 未使用
    public String courseId; // 课程ID
    public String orderId; // 课程订单ID（查询订单时获取）
    public String packagePrice; // 套餐价格（折后基础价，无优惠时的支付价）
    public String courseName; // 课程名称
    public String imgPicUrl; // 传入的imgpic参数
    public String courseRate; // 传入的courserage参数（取消后传给课程详情页）
    public String feeType; // 费用类型
    public String extraInfo;
    public String packageName; // 套餐名称
    public String courseDetailPic; // 课程详情图片（用于加载课程配图）
    public String codeArea; // 收货地区（显示在详细地址前）
    public String districtCode; // 区县编码（地址细分）
    public String cityCode; // 地市编码（地址细分）
    public String provinceCode; // 省份编码（地址细分）
    public String deliveryStatus; // 配送状态（0=不显示地址栏，非0=显示）
    public String couponDiscount; // 优惠券减免金额
    public String vipDiscount; // 会员折扣
    public String renewStatus; // 续费状态（"1"时使用续费价）
    public String renewPrice; // 续费价格（续费时的基础价）
    public String listPrice; // 套餐标价（原价）
    public String scholarshipFee; // 奖学金抵扣金额
    public Courepackage coursePackage; // 传入的课程套餐
    /**
     * Set only from the order response's left_second; refreshOrderView unboxes it, so it must be
     * set before that method runs.
     */
    public Integer leftSeconds; // 待支付剩余秒数（用于倒计时）
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage may touch views directly.
     */
    public Handler countdownHandler = new Handler() { // 倒计时Handler（每秒触发1次，更新倒计时文本）
        @Override
        public void handleMessage(Message msg) {
            // Only what == 11 is ever sent in this class; any other value is ignored.
            switch (msg.what) {
                // Each tick re-sends itself, so only one message 11 should be pending at a time;
                // refreshOrderView removes any pending one before it starts a new chain.
                case 11: // 倒计时消息标识
                    // 剩余秒数递减
                    leftSeconds = leftSeconds - 1;
                    // 秒数<0时：取消订单（订单自动超时）
                    if (leftSeconds < 0) {
                        // Nothing should be queued once the order is being cancelled;
                        // cancelOrderRequest(true) finishes the screen when the server accepts.
                        countdownHandler.removeMessages(11); // 移除后续倒计时消息
                        // Timeout path: true means the screen just closes instead of opening the
                        // course details.
                        cancelOrderRequest(true); // 自动取消订单
                    } else {
                        // 计算剩余分钟/秒数（格式化显示：X分Y秒）
                        int mins = leftSeconds / 60;
                        // Example: leftSeconds 125 gives mins 2 and secs 5, shown as "剩2分5秒".
                        int secs = leftSeconds % 60;
                        countdownText.setText("剩" + mins + "分" + secs + "秒自动关闭"); // 更新倒计时文本
                        // Ticks stop only when the count drops below zero or the messages are
                        // removed; the handler keeps no other stop flag.
                        countdownHandler.sendEmptyMessageDelayed(11, 1000); // 延迟1秒再次触发（每秒更新）
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fills every view from the fields queryOrder has just parsed, hands the price work to
     * updatePriceDisplay and restarts the countdown; it runs only from the order query's success
     * callback.
     */
    public final void refreshOrderView() {
        // A null, empty or "0" package_delivery_status hides the address row, so the user cannot
        // open the address editor for such orders.
        if (StringUtils.isNotEmpty(deliveryStatus) && !deliveryStatus.equals("0")) {
            addressLayout.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.GONE);
        }
        nameText.setText(deliveryName);
        phoneText.setText(deliveryPhone);
        // Plain string concatenation, so a null area or address shows up as the text "null".
        addressText.setText(codeArea + deliveryAddress);
        infoNameText.setText(courseName);
        taocanText.setText("选择类型:" + packageName);
        originalPriceText.setText("¥" + AppConfig.formatPriceYuan(listPrice));
        // A fresh object is built on every refresh, so the static copy always mirrors the latest
        // server response and not the login profile.
        localAddress = new Localcourseaddress();
        localAddress.setAddress(deliveryAddress);
        localAddress.setName(deliveryName);
        localAddress.setPhone(deliveryPhone);
        localAddress.setArea_info(codeArea);
        localAddress.setCity_code(cityCode);
        localAddress.setProvince_code(provinceCode);
        localAddress.setDistrict_code(districtCode);
        // updatePriceDisplay also overwrites originalPriceText, with the "¥ …元" format, so the
        // text set a few lines above does not stay on screen.
        updatePriceDisplay(); // 调用优惠金额更新方法

        ImageUtils.displayEncoded(coursePicView, courseDetailPic); // 加载课程配图
        // The first frame is drawn here right away; the handler then takes over one second later
        // and counts down from this value.
        int leftMinutes = leftSeconds / 60;
        int leftSecs = leftSeconds % 60;
        countdownText.setText("剩" + leftMinutes + "分" + leftSecs + "秒自动关闭");
        // onResume re-queries on every return to the screen, so without this removal each query
        // would add another chain and the clock would run faster.
        countdownHandler.removeMessages(11); // 重复查询时避免叠加多个倒计时
        countdownHandler.sendEmptyMessageDelayed(11, 1000);
    }

    /**
     * Posts a cancel for the current courseId and orderId; on an accepted response it either just
     * closes (true) or opens the course details page and closes (false).
     */
    public final void cancelOrderRequest(final boolean isReturnToPrevious) {
        try {
            // Any exception while building or posting the request lands in the empty outer catch,
            // so nothing is shown and the screen stays as it was.
            JSONObject orderRequest = new JSONObject();
            // 填充取消订单请求参数
            orderRequest.put("customer_phone", loginUser.getCustomer_phone()); // 用户手机号
            orderRequest.put("customer_id", loginUser.getCustomer_id()); // 用户ID
            orderRequest.put("version", AppConfig.getCachedAppId()); // 版本号
            orderRequest.put("os_type", AppConfig.platformCode); // 平台类型
            orderRequest.put("course_id", courseId); // 课程ID（需取消的课程）
            orderRequest.put("order_id", orderId); // 订单ID（需取消的订单）
            // The same common fields (phone, id, version, os_type, is_encrypt) are sent by all
            // three requests in this class.
            orderRequest.put("is_encrypt", "1"); // 是否加密

            // The replace chain drops quote marks that wrap a brace and removes every backslash;
            // the fourth replace catches "}\"" pairs that only appear once the backslashes are
            // gone.
            String postData = orderRequest.toString(); // 转换为JSON字符串
            // 处理请求数据（替换转义字符，确保格式正确）
            postData = postData.replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            // 发送POST请求，接口地址：/course/cancleorder.json（取消课程订单）
            RequestHelper.postRequest("/course/cancleorder.json", postData,
                    new FileUploadListener<Object>() {
                        // 请求失败回调
                        @Override
                        public void onFailure(String error) {
                            hideLoading(); // 关闭加载框
                            showToast("服务器响应失败"); // 提示请求失败
                        }
                        // 请求成功回调（解析响应，处理取消后页面跳转）
                        @Override
                        public void postFileResult(Object result, String successInfo, String failInfo) {
                            try {
                                // checkResponse decides whether the result counts as success; on
                                // false the callback stops here, without hideLoading, and the
                                // screen stays open.
                                if (!RequestHelper.checkResponse(CourseorderwaitActivity.this, result)) {
                                    return; // 响应异常，终止流程
                                }
                                // Set before either exit path, so it is true whether the screen
                                // closes or moves on to the course details.
                                AppConfig.isExiting = true; // 设置全局标记
                                // True comes from the dialog and the countdown timeout; false
                                // comes from queryOrder finding an already expired order.
                                if (isReturnToPrevious) {
                                    finish(); // 直接关闭当前页面
                                } else {
                                    // 跳转到课程详情页
                                    Intent intent = new Intent(CourseorderwaitActivity.this, CoursedetaisActivity.class);
                                    // courseid and coursename are the values this screen received
                                    // in its own Intent, passed back unchanged.
                                    intent.putExtra("courseid", courseId); // 传递课程ID
                                    intent.putExtra("coursename", courseName); // 传递课程名称
                                    // courserage is added only when present, so the details page
                                    // sees no extra rather than an empty or null one.
                                    if (StringUtils.isNotEmpty(courseRate)) { // 有值则传递
                                        intent.putExtra("courserage", courseRate);
                                    }
                                    startActivity(intent); // 跳转
                                    finish(); // 关闭当前页面
                                }
                            } catch (Exception ex) {
                                hideLoading(); // 关闭加载框
                                ex.printStackTrace();
                            }
                        }
                    }, null, 10000); // 超时时间
        } catch (Exception e) {
        }
    }

    /**
     * Inflates the layout, injects the annotated views, reads the login user and the Intent
     * extras, and wires the three click handlers. It sends no request; the order data arrives from
     * queryOrder, which onResume calls after this.
     */
    @Override
    public void initView() {
        // 设置布局
        setContentView(R.layout.courseorderwaitpay_layout);
        // 注入控件
        ViewUtils.inject(this);
        // 获取登录用户信息（用于填充收货地址）
        loginUser = AppCache.getLoginInfo();
        // These login-profile values are only placeholders; refreshOrderView overwrites all three
        // with the order's delivery data once the query succeeds.
        if (null != loginUser) {
            nameText.setText(loginUser.getCustomer_name());
            phoneText.setText(loginUser.getCustomer_phone());
            addressText.setText(loginUser.getCustomer_address());
        }
        // 获取Intent传递的课程信息
        Intent intent = getIntent();
        // May be null when the extra is missing; queryOrder checks for null before writing the
        // adjusted price into it.
        coursePackage = (Courepackage) intent.getSerializableExtra("packageinfo");
        // 初始化基础参数
        courseName = intent.getStringExtra("coursename");
        imgPicUrl = intent.getStringExtra("imgpic");
        courseId = intent.getStringExtra("courseid");
        feeType = intent.getStringExtra("feetype");
        courseRate = intent.getStringExtra("courserage");

        // 记录课程
        AppUtils.networkHelper.setCourseResult(getThis(), courseId);
        // 显示课程名称
        infoNameText.setText(courseName);

        // 取消订单按钮点击：弹出确认对话框，确认后取消订单
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The order is cancelled only through the positive button; the negative button
                // just closes the dialog.
                AlertDialogBuilder builder = new AlertDialogBuilder(getThis());
                builder.setTitle("提示");
                builder.setMessage("您确定要取消订单么?");
                // 确认按钮：取消订单
                builder.setPositiveButton(R.string.confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The request is posted before dismiss, and the screen closes only
                                // when the server accepts the cancel.
                                cancelOrderRequest(true); // 取消订单并关闭页面
                                dialog.dismiss();
                            }
                        });
                // 取消按钮：关闭对话框
                builder.setNegativeButton(R.string.cancel, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // 确认支付按钮点击：提交服务费支付订单
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestServicePay(); // 提交支付订单
            }
        });
        // 修改收货地址布局点击：跳转到地址修改页面
        addressLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 跳转地址修改页面（AddresschangeActivity）
                Intent intent = new Intent(CourseorderwaitActivity.this, AddresschangeActivity.class);
                // The target screen receives the flag and the course id; when the user comes back,
                // onResume re-runs queryOrder, so the address shown is the one the server then
                // returns.
                intent.putExtra("INTENT_TYPE_WAITCHANGEWITHSYNC", 1); // 标记同步地址到订单
                intent.putExtra("courseid", courseId); // 传递课程ID
                startActivity(intent); // 跳转
            }
        });
    }

    /**
     * Fetches the open order for courseId and copies its fields into this activity. It cancels at
     * once if the time is already up; otherwise it adjusts the base price for VIP and renewal
     * cases and calls refreshOrderView.
     */
    public final void queryOrder() {
        try {
            JSONObject orderQueryRequest = new JSONObject();
            // 填充查询订单请求参数
            orderQueryRequest.put("customer_phone", loginUser.getCustomer_phone()); // 用户手机号
            orderQueryRequest.put("customer_id", loginUser.getCustomer_id()); // 用户ID
            orderQueryRequest.put("version", AppConfig.getCachedAppId()); // 版本号
            orderQueryRequest.put("os_type", AppConfig.platformCode); // 平台类型
            orderQueryRequest.put("course_id", courseId); // 课程ID（查询该课程的订单）
            orderQueryRequest.put("is_encrypt", "1"); // 是否加密

            String postData = orderQueryRequest.toString(); // 转换为JSON字符串
            // 处理请求数据（替换转义字符）
            postData = postData.replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            // 发送POST请求，接口地址：/course/qrycourseorder.json（查询课程订单）
            RequestHelper.postRequest("/course/qrycourseorder.json", postData,
                    new FileUploadListener<Object>() {
                        // 请求失败回调
                        @Override
                        public void onFailure(String error) {
                            hideLoading(); // 关闭加载框
                            showToast("服务器响应失败"); // 提示请求失败
                        }
                        // 请求成功回调（解析订单详情，初始化页面数据）
                        @Override
                        public void postFileResult(Object result, String successInfo, String failInfo) {
                            try {
                                if (!RequestHelper.checkResponse(CourseorderwaitActivity.this, result)) {
                                    return; // 响应异常，终止流程
                                }
                                // The checked result is cast straight to JSONObject, and each
                                // order field is read from its rlt_data object.
                                JSONObject resJson = (JSONObject) result;
                                JSONObject data = resJson.getJSONObject("rlt_data"); // 获取订单数据

                                // 解析订单基础信息（订单ID、倒计时剩余时间）
                                orderId = data.getString("order_id");
                                // A non-numeric left_second throws here, and the inner catch only
                                // hides loading, so nothing further is shown.
                                leftSeconds = Integer.valueOf(data.getString("left_second"));
                                // 倒计时<0（订单已超时）：取消订单
                                if (leftSeconds < 0) {
                                    cancelOrderRequest(false); // 取消订单并跳转课程详情页
                                    return;
                                }

                                // 解析订单详情（配图、套餐、配送信息）
                                courseDetailPic = data.getString("course_detail_pic"); // 课程详情图片
                                // Each getString throws if its key is absent, which ends the parse
                                // at that field and leaves the later fields as they were.
                                packageName = data.getString("package_name"); // 套餐名称
                                deliveryName = data.getString("delivery_name"); // 收货人姓名
                                deliveryPhone = data.getString("delivery_phone"); // 收货手机号
                                deliveryPost = data.getString("delivery_post"); // 未使用
                                deliveryAddress = data.getString("delivery_address"); // 收货详细地址
                                codeArea = data.getString("code_area"); // 收货地区
                                districtCode = data.getString("district_code"); // 区县编码
                                cityCode = data.getString("city_code"); // 地市编码
                                provinceCode = data.getString("province_code"); // 省份编码

                                // 解析优惠信息（优惠券、套餐价、奖学金、会员/续费优惠）
                                couponDiscount = data.getString("coupon_code_discount"); // 优惠券减免金额
                                // packagePrice is the base for the payable amount; the branches
                                // below may replace it before updatePriceDisplay reads it.
                                packagePrice = data.getString("package_price"); // 套餐折后价（基础支付价）
                                listPrice = data.getString("package_listprice"); // 课程原价（标价）
                                // Kept as text; updatePriceDisplay treats empty, null or the text
                                // "null" as no scholarship.
                                scholarshipFee = data.getString("scholarship_payfee"); // 奖学金抵扣金额
                                // 判断是否显示收货地址（配送状态）
                                deliveryStatus = data.getString("package_delivery_status"); // 0=不显示地址栏，非0=显示
                                // Only used when AppUtils.isVipCustomer() is true and this value
                                // is not empty.
                                vipDiscount = data.getString("vip_discount"); // 会员折扣
                                renewStatus = data.getString("renew_status"); // 续费状态
                                renewPrice = data.getString("package_renewprice"); // 续费时的基础价

                                // 处理会员优惠/续费优惠
                                if (AppUtils.isVipCustomer() && AppUtils.isNotEmpty(vipDiscount)) {
                                    // 会员用户：计算会员折后价
                                    if (String.valueOf(1).equals(renewStatus)) {
                                        // 续费+会员：基于续费价计算会员价
                                        String discountPrice = AppUtils.multiplyToInt(CourseorderwaitActivity.this.renewPrice, vipDiscount);
                                        // The adjusted price goes into both the passed-in package
                                        // object, when there is one, and packagePrice, so the
                                        // display uses it.
                                        if (null != coursePackage) coursePackage.setPackage_price(discountPrice); // 更新套餐价
                                        // From here on, packagePrice holds the VIP renewal price,
                                        // not the server's package_price.
                                        CourseorderwaitActivity.this.packagePrice = discountPrice; // 更新基础支付价
                                        CourseorderwaitActivity.this.discountLabelText.setText("会员续费优惠价:"); // 标签文字
                                    } else {
                                        // 普通会员：基于套餐价计算会员价
                                        String discountPrice = AppUtils.multiplyToInt(CourseorderwaitActivity.this.packagePrice, vipDiscount);
                                        // Same as the renewal case, but the product is taken from
                                        // the server's package_price.
                                        if (null != coursePackage) coursePackage.setPackage_price(discountPrice);
                                        CourseorderwaitActivity.this.packagePrice = discountPrice;
                                        CourseorderwaitActivity.this.discountLabelText.setText("会员优惠价:");
                                    }
                                } else {
                                    // 非会员用户：处理续费优惠
                                    if (String.valueOf(1).equals(renewStatus)) {
                                        // 续费用户：使用续费价作为基础支付价
                                        if (null != coursePackage) coursePackage.setPackage_price(CourseorderwaitActivity.this.renewPrice);
                                        // For a non-VIP renewal, the renewal price is used
                                        // unchanged as the base.
                                        CourseorderwaitActivity.this.packagePrice = CourseorderwaitActivity.this.renewPrice;
                                        CourseorderwaitActivity.this.discountLabelText.setText("Brightleaf续费优惠价:");
                                    } else {
                                        // 普通用户：仅设置标签文字
                                        CourseorderwaitActivity.this.discountLabelText.setText("Brightleaf优惠价:");
                                    }
                                }
                                // 刷新订单页面数据（价格、地址、倒计时等）
                                refreshOrderView();
                            } catch (Exception ex) {
                                // This catch also covers exceptions from refreshOrderView and
                                // updatePriceDisplay, such as a non-numeric price string, since
                                // both run inside this try.
                                hideLoading(); // 关闭加载框
                                ex.printStackTrace();
                            }
                        }
                    }, null, 10000); // 超时时间
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server to create a payment for orderId with service_type "10", then opens
     * CourseorderpayActivity with the returned pay data; it does not itself take payment.
     */
    public final void requestServicePay() {
        try {
            JSONObject payRequest = new JSONObject();
            // 填充支付请求参数
            payRequest.put("customer_phone", loginUser.getCustomer_phone()); // 用户手机号
            payRequest.put("customer_id", loginUser.getCustomer_id()); // 用户ID
            payRequest.put("version", AppConfig.getCachedAppId()); // 版本号
            payRequest.put("os_type", AppConfig.platformCode); // 平台类型
            // orderId is only set by a successful queryOrder; before that, this field is null.
            payRequest.put("service_id", orderId); // 服务ID（订单ID）
            payRequest.put("service_type", "10"); // 服务类型
            payRequest.put("is_encrypt", "1"); // 是否加密

            String postData = payRequest.toString(); // 转换为JSON字符串
            // 处理请求数据（替换转义字符）
            postData = postData.replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            // 发送POST请求，接口地址：/servicepay/servicepay.json（服务费支付）
            RequestHelper.postRequest("/servicepay/servicepay.json", postData,
                    new FileUploadListener<Object>() {
                        // 请求失败回调
                        @Override
                        public void onFailure(String error) {
                            hideLoading(); // 关闭加载框
                            showToast("服务器响应失败"); // 提示请求失败
                        }
                        // 请求成功回调（解析支付响应，跳转支付页面）
                        @Override
                        public void postFileResult(Object result, String successInfo, String failInfo) {
                            try {
                                // Loading is hidden before the response check, unlike the cancel
                                // and query callbacks, so it closes on both success and rejection.
                                hideLoading(); // 关闭加载框
                                // On a rejected response nothing opens and the user stays on this
                                // screen.
                                if (!RequestHelper.checkResponse(CourseorderwaitActivity.this, result)) {
                                    return; // 响应异常，终止流程
                                }
                                JSONObject resJson = (JSONObject) result;
                                JSONObject data = resJson.getJSONObject("rlt_data");
                                // 构建支付实体（Ans4servicepay：服务费支付结果）
                                Ans4servicepay payAnswer = new Ans4servicepay();
                                payAnswer.setCustomer_id(data.getString("customer_id")); // 用户ID
                                payAnswer.setPay_id(data.getString("pay_id")); // 支付订单ID
                                payAnswer.setPay_reason(data.getString("pay_reason")); // 支付原因
                                payAnswer.setPay_value(data.getString("pay_value")); // 支付金额

                                // 跳转支付页面（CourseorderpayActivity）
                                Intent intent = new Intent(CourseorderwaitActivity.this, CourseorderpayActivity.class);
                                // The three plain extras are also inside the Ans4servicepay object
                                // sent as activityextrainfo.
                                intent.putExtra("payid", payAnswer.getPay_id()); // 支付订单ID
                                // getActivityname is read from an object on which only the four
                                // fields above were set.
                                intent.putExtra("payname", payAnswer.getActivityname()); // 活动名称
                                intent.putExtra("payvalue", payAnswer.getPay_value()); // 支付金额
                                intent.putExtra("intentype", "coursepay"); // 标记为课程支付
                                // The object itself is put into the Intent, so Ans4servicepay must
                                // be Serializable or Parcelable for this putExtra overload to
                                // compile.
                                intent.putExtra("activityextrainfo", payAnswer); // 额外信息
                                // The current screen stays open under the pay screen; when the
                                // user returns, onResume queries the order again.
                                startActivity(intent); // 跳转
                            } catch (Exception ex) {
                                hideLoading(); // 关闭加载框
                                ex.printStackTrace();
                            }
                        }
                    }, null, 10000); // 超时时间
        } catch (Exception e) {
        }
    }

    /**
     * Works in the integer units the server sends, with coupon first and scholarship second, and
     * keeps the payable amount at least the fixed "¥ 0.01元". Any Integer.valueOf on a non-numeric
     * string throws to the caller's catch.
     */
    public final void updatePriceDisplay() {
        // 基础价格显示（课程原价、套餐折后价）
        originalPriceText.setText("¥ " + AppConfig.formatPriceYuan(listPrice) + "元"); // 原价
        // The integer round trip makes a non-numeric packagePrice throw before any later price
        // view is set.
        discountPriceText.setText("¥ " + AppConfig.formatPriceYuan(String.valueOf(Integer.valueOf(packagePrice))) + "元"); // 套餐价
        // listPrice is parsed here, but the code below uses it only in the 0.01 branches, to size
        // the shown discount.
        int courseListPrice = Integer.valueOf(listPrice); // 课程原价（整数）
        int basePayPrice = Integer.valueOf(packagePrice); // 套餐基础支付价
        int scholarshipAmount = 0; // 奖学金金额

        // 处理奖学金布局（有奖学金则显示，无则隐藏）
        if (StringUtils.isNotEmpty(scholarshipFee) && !scholarshipFee.equals("null")) {
            // The row is shown first and then hidden below when the amount parses to zero or less.
            scholarLayout.setVisibility(View.VISIBLE);
            scholarPriceText.setText("-¥ " + AppConfig.formatPriceYuan(scholarshipFee) + "元");
            // A negative amount still counts as non-zero for the later branches, though its row is
            // hidden.
            scholarshipAmount = Integer.valueOf(scholarshipFee);
            // Example: a scholarship_payfee of "0" parses to 0, so the row is hidden and the
            // amount is treated as no scholarship.
            if (scholarshipAmount <= 0) scholarLayout.setVisibility(View.GONE);
        } else {
            scholarLayout.setVisibility(View.GONE);
        }

        // 处理优惠券布局（有优惠则显示，无则隐藏）
        int couponAmount = 0; // 优惠券金额
        // Same rule as the scholarship: empty, null or the text "null" means no coupon.
        if (AppUtils.isNotEmpty(couponDiscount) && !couponDiscount.equals("null")) {
            preferentialLayout.setVisibility(View.VISIBLE);
            // Parsed before the visibility check, so a non-numeric coupon throws here with the row
            // already visible.
            couponAmount = Integer.valueOf(couponDiscount);
            // A zero or negative coupon hides its row; only a positive coupon is subtracted below.
            if (couponAmount <= 0) preferentialLayout.setVisibility(View.GONE);
        } else {
            preferentialLayout.setVisibility(View.GONE);
        }

        // 所有优惠为0：隐藏所有优惠布局，支付价=套餐价
        if (scholarshipAmount == 0 && couponAmount == 0) {
            // Both are already hidden by the checks above when both amounts are zero; here the
            // payable amount is simply packagePrice.
            scholarLayout.setVisibility(View.GONE);
            preferentialLayout.setVisibility(View.GONE);
            payPriceText.setText("¥ " + AppConfig.formatPriceYuan(packagePrice) + "元");
            return;
        }

        // 仅优惠券生效（奖学金=0）：支付价=套餐价-优惠券
        if (scholarshipAmount == 0 && couponAmount > 0) {
            // Coupon-only path; preferentialLayout stays visible from the coupon check.
            scholarLayout.setVisibility(View.GONE);
            // Example: base 3000 and coupon 4000 show "¥ 0.01元", and the shown coupon becomes list
            // 5000 − 3000 − 1 = 1999, not 4000.
            if (couponAmount > basePayPrice) {
                // 优惠券>基础支付价：支付价=0.01元（最低支付金额）
                payPriceText.setText("¥ 0.01元");
                // 显示的优惠金额=原价-套餐价-1
                int discount = Integer.valueOf(listPrice) - Integer.valueOf(packagePrice) - 1;
                // The shown amount comes from the list price, not the coupon, so for this branch
                // it reads as the list-to-pay gap less one unit.
                preferentialPriceText.setText("-¥ " + AppConfig.formatPriceYuan(String.valueOf(discount)) + "元");
            } else {
                // 优惠券≤基础支付价：支付价=基础支付价-优惠券
                preferentialPriceText.setText("-¥ " + AppConfig.formatPriceYuan(String.valueOf(couponAmount)) + "元");
                // Example: base 3000 and coupon 500 show 2500 as the payable amount.
                payPriceText.setText("¥ " + AppConfig.formatPriceYuan(String.valueOf(basePayPrice - couponAmount)) + "元");
            }
            return;
        }

        // 有奖学金时先处理优惠券
        if (couponAmount > 0) {
            // Only reached when there is a non-zero scholarship: a coupon above the base price
            // ends the work here, and the scholarship row is hidden and ignored.
            if (couponAmount > basePayPrice) {
                payPriceText.setText("¥ 0.01元");
                // Same formula as the coupon-only 0.01 case: listPrice − packagePrice − 1.
                int discount = Integer.valueOf(listPrice) - Integer.valueOf(packagePrice) - 1;
                // The scholarship row was made visible earlier; it is hidden again because the
                // coupon alone already brings the price to the floor.
                scholarLayout.setVisibility(View.GONE);
                preferentialPriceText.setText("-¥ " + AppConfig.formatPriceYuan(String.valueOf(discount)) + "元");
                return;
            } else {
                preferentialPriceText.setText("-¥ " + AppConfig.formatPriceYuan(String.valueOf(couponAmount)) + "元");
            }
        }

        // 优惠券+奖学金生效：先减优惠券，再减奖学金
        int priceAfterCoupon = basePayPrice - couponAmount; // 优惠券减免后价格
        // The scholarship is taken off what is left after the coupon; with no coupon,
        // priceAfterCoupon is just the base price.
        if (priceAfterCoupon > scholarshipAmount) {
            // 优惠券后价格>奖学金：支付价=优惠券后价-奖学金
            scholarLayout.setVisibility(View.VISIBLE);
            scholarPriceText.setText("-¥ " + AppConfig.formatPriceYuan(scholarshipFee) + "元");
            payPriceText.setText("¥ " + AppConfig.formatPriceYuan(String.valueOf(priceAfterCoupon - scholarshipAmount)) + "元");
        } else {
            // 优惠券+奖学金≥支付价：支付价=0.01元，奖学金显示=原价-套餐价-1-优惠券
            payPriceText.setText("¥ 0.01元");
            // Example: list 5000, base 3000, coupon 500, scholarship 3000 gives priceAfterCoupon
            // 2500, not above 3000, so it pays 0.01 and shows 5000 − 3000 − 1 − 500 = 1499 as the
            // scholarship.
            int scholarshipDiscount = Integer.valueOf(listPrice) - Integer.valueOf(packagePrice) - 1 - couponAmount;
            scholarPriceText.setText("-¥ " + AppConfig.formatPriceYuan(String.valueOf(scholarshipDiscount)) + "元");
        }
    }

    /**
     * Empty override; this screen uses its own countdownHandler rather than this hook.
     */
    @Override
    public void handleMessage2(Message msg) {
    }

    /**
     * Clears the static address copy so it does not carry over once this screen is gone;
     * countdownHandler messages are not removed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Other code that reads localAddress after this point sees null until the next refresh.
        localAddress = null; // 清空本地地址缓存

    }

    /**
     * Every resume either takes the one-time flag path or re-queries the order, which also
     * restarts the countdown from the server's current left_second.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 标记为真时：打开课程并关闭当前页面
        if (AppConfig.isDebugMode) {
            // The flag is reset before use, so this path runs once per setting of the flag.
            AppConfig.isDebugMode = false;
            // The course is opened with the courseId this screen got from its Intent, and no order
            // request is sent on this path.
            new CourseEntryHandler(getThis()).openCourse(courseId);
            finish();
            return;
        }
        // The first resume after initView is also what loads the order the first time.
        queryOrder();
    }

}
