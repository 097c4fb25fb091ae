/*
 * Holds the relative endpoint paths for the server API, a request timeout and an image base
 * address, and joins a path to a cached base with withBaseUrl. Paths are plain strings grouped by
 * their first segment, such as user, course, readingpaper, training and org. Some begin with a
 * slash and some do not; withBaseUrl does no normalising, so that first character decides what
 * sits at the join.
 */
package app.ui.helpers;

import app.AppConfig;

public final class UrlBuilder {

    /**
     * Plain concatenation, evaluated on every call, so a changed cached value takes effect at
     * once. With a base ending in a slash, "user/login.json" joins cleanly while
     * "/user/phonelogin.json" gives a double slash; with a base not ending in one, the reverse
     * holds. A null argument appends the text null.
     */
    public static String withBaseUrl(String inurl) {
        return AppConfig.getCachedPhone() + inurl;
    }

    /**
     * Not final, so any code can reassign it and every later reader sees the new value. It is a
     * full absolute address, not a suffix for withBaseUrl.
     */
    public static String IMAGE_BASE_URL = "http://cdn.example/pic/user/";


    /**
     * Ten seconds in milliseconds: 10 * 1000 = 10000.
     */
    public static final int REQUEST_TIMEOUT_MS = 10 * 1000;

    /**
     * No leading slash, so withBaseUrl puts it directly after the cached base.
     */
    public static final String URL_LOGIN = "user/login.json";

    /**
     * Begins with a slash while the user paths just around it do not.
     */
    public static final String URL_THIRD_PARTY_LOGIN = "/user/thirdpartylogin.json";

    public static final String URL_SEND_CODE = "user/sendcode.json";

    public static final String URL_CHECK_CODE = "user/checkcode.json";//检查验证码

    /**
     * The only path under pay/; server-side payment uses /servicepay/ instead.
     */
    public static final String URL_PREPAY = "pay/prepay.json";

    public static final String URL_BAG_LEND_DETAILS = "bag/lenddetails.json";

    /**
     * Like the login, code and seed paths near it, has no leading slash.
     */
    public static final String URL_UNREGISTER = "user/unregister.json";

    /**
     * The only path under security/.
     */
    public static final String URL_GET_SEED = "security/getSeed.json";

    public static final String URL_RESET_ACCOUNT = "/user/resetaccount.json";//重置账号

    /**
     * Same /system/ segment as the feedback, version update, menu and online-user paths.
     */
    public static final String URL_PING = "/system/ping.json";//ping请求

    /**
     * Same message/ segment as URL_DELETE_MESSAGE but without the leading slash, so the two join
     * to the base differently.
     */
    public static final String URL_UPDATE_MESSAGE = "message/updatemessage.json";//修改消息为已读

    public static final String URL_DELETE_MESSAGE = "/message/deletemessage.json";//删除消息

    public static final String URL_PHONE_LOGIN = "/user/phonelogin.json";

    /**
     * Of the four message paths, only this one and URL_UPDATE_MESSAGE lack the leading slash.
     */
    public static final String URL_USER_MESSAGE = "message/usermessage.json";//获取消息列表

    public static final String URL_QUERY_UNREAD_MESSAGE = "/message/queryunreadmessage.json";//查詢未讀消息

    /**
     * Ends in .do rather than .json, like the user agreement page AboutDialogHelper opens under
     * /mobile/.
     */
    public static final String URL_DAILY_READING = "/mobile/dailyreading.do";

    /**
     * List and single-item pair under /readingpaper/.
     */
    public static final String URL_FM_LIST = "/readingpaper/fmlist.json";

    public static final String URL_FM = "/readingpaper/fm.json";

    public static final String URL_INITIATIVE_CHANGE_PWD = "/user/initiativechangepwd.json";

    public static final String URL_QUERY_COURSE_ORDER = "/course/qrycourseorder.json";

    public static final String URL_SERVICE_PAY = "/servicepay/servicepay.json";//服务器支付

    public static final String URL_HOT_COURSE_LIST = "/course/hotcourselist.json";

    /**
     * The /V3/ paths are separate endpoints: URL_V3_HOT_COURSE_LIST repeats the path of
     * URL_HOT_COURSE_LIST under /V3, so the two constants are not interchangeable.
     */
    public static final String URL_V3_MY_LESSON_RECOMMEND = "/V3/course/myLessonRecommend.json";

    public static final String URL_V3_HOT_COURSE_LIST = "/V3/course/hotcourselist.json";

    public static final String URL_MY_RECOMMEND_COURSE_LIST = "/course/myrecommendcourselist.json";

    public static final String URL_STEP_MODEL = "/course/stepmodel.json";

    /**
     * The homework paths (get, refresh, submit, other, do, my course, history, homework period
     * list) all sit under /course/.
     */
    public static final String URL_GET_HOMEWORK = "/course/gethomework.json"; //获取作业

    public static final String URL_REFRESH_HOMEWORK = "/course/refreshhomework.json";

    public static final String URL_SUBMIT_HOMEWORK = "/course/submithomework.json"; //提交作业

    public static final String URL_OTHER_HOMEWORK = "/course/getotherhomework.json"; //获取其他人的作业

    /**
     * Same file name as URL_TRAINING_STEP_COMPLETE but under /course/, so the two constants point
     * at different modules.
     */
    public static final String URL_STEP_COMPLETE = "/course/stepcomplete.json"; //步骤完成提交

    public static final String URL_DO_HOMEWORK = "/course/dohomework.json"; //做作业提交

    public static final String URL_MY_COURSE_HOMEWORK = "/course/getmycoursehomework.json"; //获取我的课程作业内容

    public static final String URL_SINGLE_STEP = "/course/getsinglestep.json";//获取单个音频

    public static final String URL_MY_RECOMMEND_GROUP_LIST = "/coursegroup/myrecommendcoursegrouplist.json";//获取推荐的课程组

    /**
     * The velrinex group runs down to URL_VELRINEX_TYPE_LIST; its directory is /velrinex/ while
     * the file names use a specol stem.
     */
    public static final String URL_VELRINEX_LIST = "/velrinex/specollist.json";//专栏列表

    public static final String URL_VELRINEX_DETAIL = "/velrinex/specoldetail.json";//专栏详情

    public static final String URL_VELRINEX_ORDER = "/velrinex/specolorder.json";//专栏下单

    public static final String URL_MY_VELRINEX_LIST = "/velrinex/myspecollist.json";//我的专栏列表

    public static final String URL_VELRINEX_ORDER_QUERY = "/velrinex/qryspecolorder.json";//查询专栏订单

    /**
     * The file name cancleorder.json is shared with URL_COURSE_ORDER_CANCEL under /course/. The
     * text is literal, so editing its spelling changes the requested path.
     */
    public static final String URL_VELRINEX_ORDER_CANCEL = "/velrinex/cancleorder.json";//取消专栏报名

    public static final String URL_VELRINEX_TYPE_LIST = "/velrinex/getspetypelist.json";//专栏分类列表

    /**
     * Activity sign-up detail, check and cancel plus comment add, all under /activity/.
     */
    public static final String URL_ACTIVITY_SIGNUP_DETAIL = "/activity/signupdetail.json";

    public static final String URL_ACTIVITY_SIGNUP_CHECK = "/activity/signupcheck.json";

    public static final String URL_ACTIVITY_SIGNUP_CANCEL = "/activity/canclesignup.json";

    public static final String URL_ACTIVITY_COMMENT_ADD = "/activity/commentadd.json";

    /**
     * Paper reads stay under /readingpaper/, while paper comments, admires and store writes sit
     * under /systemutil/readingpaper/.
     */
    public static final String URL_PAPER_RECOMMEND = "/readingpaper/paperrecommend.json";//情感推荐

    public static final String URL_PAPER_LIST = "/readingpaper/paperlist.json";//情感列表

    public static final String URL_PAPER_DETAIL = "/readingpaper/paperdetail.json";//情感详情页

    public static final String URL_PAPER_CLASS_INFO = "/readingpaper/paperclassinfo.json";//课程详情页

    /**
     * The flip group covers list, detail, catalog and the customized read, upload and delete
     * paths.
     */
    public static final String URL_FLIP_WORD = "/flip/flipword.json";//列表分栏

    public static final String URL_FLIP_WORD_DETAIL = "/flip/flipworddetail.json";//列表分栏详情

    public static final String URL_FLIP_CATALOG = "/flip/flipcatalog.json";//目录

    public static final String URL_FLIP_OTHER_CUSTOMIZED = "/flip/othercustomized.json";//查看其他课程作业

    public static final String URL_FLIP_UPLOAD_CUSTOMIZED = "/flip/uploadcustomized.json";//上传美化封面

    public static final String URL_FLIP_DELETE_CUSTOMIZED = "/flip/deletecustomized.json";//删除美化内容

    /**
     * No leading slash, unlike most of the user paths that change account data.
     */
    public static final String URL_REFRESH_MY_AVATAR = "user/changephoto.json";//刷新我的头像

    /**
     * Comment list, add and delete, sub-comment list, add and delete, and admire add and delete
     * form matched pairs under one prefix.
     */
    public static final String URL_PAPER_COMMENT_LIST = "/systemutil/readingpaper/commentlist.json";//获取情感评论列表

    public static final String URL_PAPER_COMMENT_ADD = "/systemutil/readingpaper/commentadd.json";//情感课程评论

    public static final String URL_PAPER_COMMENT_ADMIRE = "/systemutil/readingpaper/commentadmire.json";//情感课程评论点赞

    public static final String URL_PAPER_COMMENT_ADMIRE_DELETE = "/systemutil/readingpaper/commentadmiredel.json";//情感课程评论取消点赞

    public static final String URL_PAPER_SUB_COMMENT_LIST = "/systemutil/readingpaper/subcommentlist.json";//情感课程子评论

    public static final String URL_PAPER_SUB_COMMENT_ADD = "/systemutil/readingpaper/subcommentadd.json";//情感课程子评论

    /**
     * Differs from URL_PAPER_SUB_COMMENT_ADD only by v2 in the file name; the two are separate
     * endpoints.
     */
    public static final String URL_PAPER_SUB_COMMENT_ADD_V2 = "/systemutil/readingpaper/subcommentaddv2.json";//情感课程子评论

    public static final String URL_PAPER_COMMENT_DELETE = "/systemutil/readingpaper/commentdel.json";//删除课程评论

    public static final String URL_PAPER_SUB_COMMENT_DELETE = "/systemutil/readingpaper/subcommentdel.json";//删除课程子评论

    public static final String URL_PAPER_ADMIRE = "/systemutil/readingpaper/admire.json";//情感课程点赞

    public static final String URL_PAPER_ADMIRE_DELETE = "/systemutil/readingpaper/admiredel.json";//情感课程取消点赞

    public static final String URL_COURSE_DETAIL = "/course/coursedetail.json";//课程详情

    public static final String URL_FEEDBACK = "/system/feedback.json";//意见反馈

    /**
     * Store query is the only store path outside /systemutil/; add and delete below go through it.
     */
    public static final String URL_PAPER_STORE_QUERY = "/readingpaper/storequery.json";//查询星星

    public static final String URL_PAPER_STORE_ADD = "/systemutil/readingpaper/storeadd.json";//点赞

    public static final String URL_PAPER_STORE_DELETE = "/systemutil/readingpaper/storedel.json";//删除点赞

    public static final String URL_VERSION_UPDATE = "/system/versionupdate.json";//版本更新

    public static final String URL_PAPER_STAR = "/readingpaper/starpaper.json";//点星课程

    /**
     * Course lock list and period unlock both sit under /course/.
     */
    public static final String URL_LOCK_LIST = "/course/courselocklist.json";//获取课程锁列表

    /**
     * The wx paths (status check, register, unbundling) all sit under /user/.
     */
    public static final String URL_CHECK_WX_STATUS = "/user/checkwxstatus.json";//判断微信状态

    public static final String URL_WX_REGISTER = "/user/wxregister.json";//微信登录

    public static final String URL_MY_LESSON_COMMENT = "/course/myLessonCommend.json";//课程点评

    public static final String URL_HISTORY_HOMEWORK = "/course/gethistoryhomework.json";

    public static final String URL_CERTIFICATE_AWARD = "/certificate/getCertificateAward.json";//获取证书评语

    public static final String URL_UPDATE_CUSTOM_STUDY_DATE = "/course/updatecustomstudydate.json";//修改自定义学习日期

    /**
     * vipinfo2.json and the two benefit paths below carry a 2 in the file name; the digit is part
     * of the path.
     */
    public static final String URL_VIP_INFO = "/user/vipinfo2.json";

    public static final String URL_VIP_ACTIVATION = "/user/vipactivation.json";

    /**
     * Stick order sits under /course/ beside the VIP paths.
     */
    public static final String URL_STICK_ORDER = "/course/stickorder.json";

    public static final String URL_VIP_BENEFIT_GOODS = "/vip/getbenifitsgoods2.json";

    public static final String URL_VIP_BENEFIT_ORDER = "/vip/benifitsgoodsorder2.json";

    public static final String URL_CHANNEL_FEE = "/channel/getchannelfee.json";
    /**
     * Grouped with the channel paths but points under /course/.
     */
    public static final String URL_SEND_FLOWER = "/course/sendflower.json";


    /**
     * Channel customer and its process list, then scholarship and headmaster bonus under
     * /scholarship/.
     */
    public static final String URL_CHANNEL_CUSTOMER = "/channel/getchannelcustomer.json";
    public static final String URL_CHANNEL_CUSTOMER_PROCESS = "/channel/getchannelcustomerprocess.json";
    public static final String URL_MY_SCHOLARSHIP = "/scholarship/myscholarship.json";
    public static final String URL_SCHOLARSHIP_LIST = "/scholarship/scholarshiplist.json";
    public static final String URL_HEADMASTER_BONUS = "/scholarship/headmasterbonus.json";

    /**
     * The only path under /area/.
     */
    public static final String URL_AREA_LIST = "/area/getmarea.json";


    public static final String URL_MY_COURSE_LIST = "/course/mycourselist.json";
    public static final String URL_MY_MENU = "/system/mymenu.json";
    public static final String URL_COURSE_MUSIC_LIST = "/course/coursemusiclist.json";
    /**
     * Named for coupons but lives under course/ and has no leading slash, unlike the /couponcode/
     * card and validity paths below.
     */
    public static final String URL_COUPON_CHANNEL = "course/getcouponcodechannel.json";
    public static final String URL_COURSE_ORDER = "/course/courseorder.json";

    /**
     * Course and velrinex validity checks differ only in the final word of the file name.
     */
    public static final String URL_MY_COUPON_CARDS = "/couponcode/getmycouponcodecards.json";
    public static final String URL_COUPON_VALID_COURSE = "/couponcode/isvalidforcourse.json";
    public static final String URL_COUPON_VALID_VELRINEX = "/couponcode/isvalidforspecol.json";
    /**
     * The only couponcode path without a leading slash.
     */
    public static final String URL_COUPON_DECRYPT = "couponcode/codedecrypt.json";


    public static final String URL_ONLINE_USERS = "/system/systemuseronline.json";


    public static final String URL_BOOK_TYPE_LIST = "/booktype/typelist.json";

    public static final String URL_ADVERTISEMENT_LIST = "/advertisement/advertisementlist.json";


    /**
     * Course, period, lesson and step lists share /course/; the trial paths further down mirror
     * the period, lesson and step lists.
     */
    public static final String URL_COURSE_LIST = "/course/courselist.json";

    public static final String URL_PERIOD_LIST = "/course/periodlist.json";
    public static final String URL_LESSON_LIST = "/course/lessonlist.json";
    public static final String URL_STEP_LIST = "/course/steplist.json";
    public static final String URL_BANNER_LIST = "/banner/bannerlist.json";
    public static final String URL_UPLOAD_STUDY_INFO = "/course/uploadstudyinfo.json";

    /**
     * Both scan paths sit under /course/ and end in forscan.
     */
    public static final String URL_COURSE_ORDER_FOR_SCAN = "/course/courseorderforscan.json";

    public static final String URL_COURSE_BOOK_FOR_SCAN = "/course/getcoursebookforscan.json";

    public static final String URL_STUDY_TIME = "/course/studytime.json";

    /**
     * The training group runs through URL_TRAINING_ORDER; several file names use the stem
     * trainging, which is literal text in the path.
     */
    public static final String URL_MY_TRAINING_RECORD = "/training/getmytrainingrecord.json";//获取我的培训记录

    public static final String URL_TRAINING_LIST = "/training/trainginglist.json";//培训班列表

    public static final String URL_SET_TRAINING = "/training/settrainging.json";//设定,删除,修改培训班

    /**
     * Uses an underscore suffix, _newuser, in its file name, unlike the other training paths.
     */
    public static final String URL_TRAINING_LIST_NEW_USER = "/training/trainginglist_newuser.json";//新用户培训班列表接口

    public static final String URL_TRAINING_PANEL = "/training/traingingpanel.json";//培训班面板

    public static final String URL_TRAINING_PERIOD = "/training/traingingperiod.json";//培训班期列表

    public static final String URL_TRAINING_COURSE = "/training/gettraingingcourse.json";//培训班课程

    public static final String URL_TRAINING_DETAIL = "/training/traingingdetail.json";//培训班详情

    public static final String URL_TRAINING_STEP_COMPLETE = "/training/stepcomplete.json";//完成训班任务
    public static final String URL_UPDATE_SHARE_TIMES = "/training/updatesharetimes.json";//分享后刷新分享次数

    public static final String URL_MY_TRAINING_LIST = "/training/mytrainginglist.json";//我的训班列表

    /**
     * Comment list sits under /systemutil/training/ while comment add and the record admires sit
     * under /systemutil/trainingrecord/.
     */
    public static final String URL_TRAINING_COMMENT_LIST = "/systemutil/training/commentlist.json";//评论列表

    public static final String URL_TRAINING_COMMENT_ADD = "/systemutil/trainingrecord/commentadd.json";//添加评论

    public static final String URL_TRAINING_RECORD = "/training/gettrainingrecord.json";//获取培训记录

    public static final String URL_TRAINING_RECORD_ADMIRE = "/systemutil/trainingrecord/admire.json";//培训记录点赞

    public static final String URL_TRAINING_RECORD_ADMIRE_DELETE = "/systemutil/trainingrecord/admiredel.json";//取消点赞

    /**
     * Save, get and delete form a triple that differs only in the verb at the start of the file
     * name.
     */
    public static final String URL_TRAINING_WEIXIN_NOTICE_SAVE = "/training/saveTrainingWeixNotice.json";//保存培训班微信通知

    public static final String URL_TRAINING_WEIXIN_NOTICE_GET = "/training/getTrainingWeixNotice.json";//获取培训班微信通知

    public static final String URL_TRAINING_WEIXIN_NOTICE_DELETE = "/training/deleteTrainingWeixNotice.json";//删除培训班微信通知

    public static final String URL_TRAINING_ORDER = "/training/traingingorder.json";//提交培训班订单接口

    public static final String URL_WX_UNBUNDLING = "/user/wxunbundling.json";//微信解除绑定

    /**
     * Homework course list and homework period list are the only paths with homework as the first
     * word of their file names.
     */
    public static final String URL_HOMEMEWORK_COURSE_LIST = "/course/homeworkcourselist.json";

    public static final String URL_PERIOD_UNLOCK = "/course/periodunlock.json";

    public static final String URL_CHANGE_PWD = "/user/changepwd.json";

    /**
     * No leading slash, unlike URL_CHANGE_PWD above it.
     */
    public static final String URL_CHANGE_DATA = "user/changedata.json";//修改用户信息

    public static final String URL_HOMEWORK_PERIOD_LIST = "/course/gethomeworkperiodlist.json";

    public static final String URL_COURSE_DELIVERY = "/course/getcoursedelivery.json";

    /**
     * Trial counterparts of URL_LESSON_LIST, URL_PERIOD_LIST and URL_STEP_LIST, plus the class
     * info path.
     */
    public static final String URL_TRIAL_LESSON_LIST = "/course/triallessonlist.json";//体验课程节

    public static final String URL_TRIAL_PERIOD_LIST = "/course/trialperiodlist.json";//体验课程期

    public static final String URL_TRIAL_STEP_LIST = "/course/trialsteplist.json";//体验课程步骤

    public static final String URL_COURSE_CLASS_INFO = "/course/courseclassinfo.json";//体验课程班级信息

    /**
     * Delivery read and update both sit under /course/.
     */
    public static final String URL_UPDATE_DELIVERY = "/course/updatedelivery.json";//更新配送信息

    public static final String URL_UPDATE_ORDER_STUDY_STATUS = "/course/updateOrderStudyStatus.json";

    public static final String URL_SINGLE_PERIOD = "/course/getsingleperiod.json";

    public static final String URL_COURSE_ORDER_CANCEL = "/course/cancleorder.json";

    /**
     * Generic admire and comment paths under /systemutil/common/, next to the paper and training
     * ones that have their own prefixes.
     */
    public static final String URL_COMMON_ADMIRE = "/systemutil/common/admire.json";//通用点赞

    public static final String URL_COMMON_ADMIRE_DELETE = "/systemutil/common/admiredel.json";//通用删除赞

    public static final String URL_COMMON_COMMENT_ADD = "/systemutil/common/commentadd.json";//通用添加评论

    public static final String URL_COMMON_COMMENT_LIST = "/systemutil/common/commentlist.json";//通用获取评论

    public static final String URL_COMMON_COMMENT_DELETE = "/systemutil/common/commentdel.json";//通用删除评论

    /**
     * The /org/user/ and /org/leader/ groups repeat names such as upload file, my class page, task
     * page, message page and task detail with different prefixes, so the prefix picks the
     * endpoint.
     */
    public static final String URL_ORG_USER_UPLOAD_FILE = "/org/user/uploadfile.json";//上传文件接口
    public static final String URL_ORG_USER_CLASS_PAGE = "/org/user/getclasspage.json";//教师获取班级列表接口
    public static final String URL_ORG_USER_MESSAGE_PAGE = "/org/user/getmessagepage.json";//教师获取班级消息接口
    public static final String URL_ORG_USER_MESSAGE_DETAIL = "/org/user/getmessagedetail.json";//教师获取班级消息详情
    public static final String URL_ORG_USER_TASK_PAGE = "/org/user/gettaskpage.json";//教师获取任务列表
    public static final String URL_ORG_USER_TASK_COMPLETE = "/org/user/taskcomplete.json";//教师完成任务接口
    public static final String URL_ORG_USER_TASK_DETAIL = "/org/user/gettaskdetail.json";//教师获取任务详情接口
    public static final String URL_ORG_USER_CANCEL_TASK_FEEDBACK = "/org/user/canceltaskfeedback.json";//教师删除任务反馈接口
    public static final String URL_ORG_USER_TASK_FEEDBACK_PAGE = "/org/user/gettaskfeedbackpage.json";//教师任务反馈列表接口
    public static final String URL_ORG_USER_MY_CLASS_PAGE = "/org/user/getmyclasspage.json";//教师我的班级列表分页
    public static final String URL_ORG_USER_CLASS_SEARCH = "/org/user/classsearch.json";//组织班级搜索接口
    public static final String URL_ORG_USER_CLASS_ORDER = "/org/user/classorder.json";//班级订单接口
    public static final String URL_ORG_USER_CANCEL_CLASS_ORDER = "/org/user/cancelclassorder.json";//取消订单接口
    public static final String URL_ORG_LEADER_UPLOAD_FILE = "/org/leader/uploadfile.json";//上传文件接口
    public static final String URL_ORG_LEADER_MY_CLASS_PAGE = "/org/leader/getmyclasspage.json";//管理员班级列表分页
    public static final String URL_ORG_LEADER_TASK_PAGE = "/org/leader/gettaskpage.json";//管理员获取任务列表
    public static final String URL_ORG_LEADER_MESSAGE_PAGE = "/org/leader/getmessagepage.json";//管理员班级消息接口
    public static final String URL_ORG_LEADER_TASK_DETAIL = "/org/leader/gettaskdetail.json";//管理员获取任务详情
    public static final String URL_ORG_LEADER_DELETE_TASK = "/org/leader/deletetask.json";//任务删除
    public static final String URL_ORG_LEADER_PUBLISH_TASK = "/org/leader/publishtask.json";//发布任务接口
    /**
     * Shares the updatetask stem with URL_ORG_LEADER_UPDATE_TASK_POS but is a separate path.
     */
    public static final String URL_ORG_LEADER_UPDATE_TASK = "/org/leader/updatetask.json";
    public static final String URL_ORG_LEADER_UPDATE_TASK_POS = "/org/leader/updatetaskpos.json";//修改任务位置
    public static final String URL_ORG_LEADER_DELETE_MESSAGE = "/org/leader/deletemessage.json";//消息删除
    public static final String URL_ORG_LEADER_CLASS_DETAIL = "/org/leader/classdetail.json";//班级详情接口
    public static final String URL_ORG_LEADER_PUBLISH_MESSAGE = "/org/leader/publishmessage.json";//发布消息
    public static final String URL_ORG_LEADER_UPDATE_MESSAGE = "/org/leader/updatemessage.json";//修改消息
}
