/*
 * Stand-in server (see StubServer): the route table, one place for every endpoint. Paths are
 * the app's paths after intfBaseUrl, with one leading slash. Each new endpoint adds its line here.
 */
package stubserver;

final class Routes {

    private Routes() {
    }

    static void register(StubServer s) {
        // start: system/*
        s.route("/system/versionupdate.json", SystemApi::versionUpdate);
        s.route("/system/systemuseronline.json", SystemApi::userOnline);
        s.route("/system/ping.json", SystemApi::ping);
        s.route("/system/feedback.json", SystemApi::feedback);
        s.route("/system/mymenu.json", SystemApi::myMenu);
        // account: login/register, seed, profile, phone, password, WeChat, course lock
        s.route("/user/sendcode.json", AccountApi::sendCode);
        s.route("/user/checkcode.json", AccountApi::checkCode);
        s.route("/user/phonelogin.json", AccountApi::phoneLogin);
        s.route("/security/getSeed.json", AccountApi::seed);
        s.route("/user/login.json", AccountApi::login);
        s.route("/user/changedata.json", AccountApi::changeData);
        s.route("/user/changephoto.json", AccountApi::changePhoto);
        s.route("/user/resetaccount.json", AccountApi::resetAccount);
        s.route("/user/initiativechangepwd.json", AccountApi::initiativeChangePwd);
        s.route("/user/changepwd.json", AccountApi::changePwd);
        s.route("/user/unregister.json", AccountApi::unregister);
        s.route("/user/checkwxstatus.json", AccountApi::checkWxStatus);
        s.route("/user/wxunbundling.json", AccountApi::wxUnbundling);
        s.route("/user/thirdpartylogin.json", AccountApi::thirdPartyLogin);
        s.route("/user/wxregister.json", AccountApi::wxRegister);
        s.route("/course/courselocklist.json", AccountApi::courseLockList);
        s.route("/course/periodunlock.json", AccountApi::periodUnlock);
        // start: preload (PreloadManager)
        s.route("/banner/bannerlist.json", PreloadApi::bannerList);
        s.route("/course/courseclassinfo.json", PreloadApi::courseClassInfo);
        s.route("/course/hotcourselist.json", PreloadApi::hotCourseList);
        s.route("/course/myLessonCommend.json", PreloadApi::myLessonCommend);
        s.route("/readingpaper/paperrecommend.json", PreloadApi::paperRecommend);
        // study time and study info upload
        s.route("/course/studytime.json", StatsApi::studyTime);
        s.route("/course/uploadstudyinfo.json", StatsApi::uploadStudyInfo);
        CourseStepApi.register(s); // step engine and exercises
        NewspaperApi.register(s); // paper, column and radio lists, collections, my course songs
        PaperApi.register(s); // reading a paper, its comments, likes and collections
        ColumnApi.register(s); // viewing and buying a column
        // legacy calls
        s.route("/bag/lenddetails.json", LegacyApi::lendDetails);
        s.route("/booktype/typelist.json", LegacyApi::bookTypeList);
        s.route("/advertisement/advertisementlist.json", LegacyApi::advertisementList);
        s.route("/course/mycourselist.json", LegacyApi::myCourseList);
        EventsApi.register(s); // local events and the message centre
        TrainingApi.register(s); // training camps and the daily check-in
        HomeworkApi.register(s); // homework hand-in and history
        ClassApi.register(s); // classes run by teachers
        CourseApi.register(s); // home shell and course catalogue
        OrderApi.register(s); // orders, payment, coupons, scholarships and delivery
    }
}
