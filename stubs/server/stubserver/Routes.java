/*
 * Stand-in server (see StubServer): the route table, one place for every endpoint. Paths are
 * the app's paths after intfBaseUrl, with one leading slash. Area work adds its lines here.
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
        // A03 account: login/register, seed, profile, phone, password, WeChat, course lock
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
        // J68 study time and study info upload
        s.route("/course/studytime.json", StatsApi::studyTime);
        s.route("/course/uploadstudyinfo.json", StatsApi::uploadStudyInfo);
        CourseStepApi.register(s); // A08-A10 step engine and exercises
        NewspaperApi.register(s); // A06/A07: J25 J27 J29 J30 J31
        PaperApi.register(s); // A06: J28
        ColumnApi.register(s); // A06: J26
        // J69 legacy calls
        s.route("/bag/lenddetails.json", LegacyApi::lendDetails);
        s.route("/booktype/typelist.json", LegacyApi::bookTypeList);
        s.route("/advertisement/advertisementlist.json", LegacyApi::advertisementList);
        s.route("/course/mycourselist.json", LegacyApi::myCourseList);
        EventsApi.register(s); // A14: J64 J65
        TrainingApi.register(s); // A12: J55 J57 J58
        HomeworkApi.register(s); // A15: J53 J54
        ClassApi.register(s); // A13: J60-J63
        CourseApi.register(s); // A04: J12 J14-J18
        OrderApi.register(s); // A05: J19-J24
    }
}
