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
        // start: preload (PreloadManager)
        s.route("/banner/bannerlist.json", PreloadApi::bannerList);
        s.route("/course/courseclassinfo.json", PreloadApi::courseClassInfo);
        s.route("/course/hotcourselist.json", PreloadApi::hotCourseList);
        s.route("/course/myLessonCommend.json", PreloadApi::myLessonCommend);
        s.route("/readingpaper/paperrecommend.json", PreloadApi::paperRecommend);
        // J68 study time and study info upload
        s.route("/course/studytime.json", StatsApi::studyTime);
        s.route("/course/uploadstudyinfo.json", StatsApi::uploadStudyInfo);
        // J69 legacy calls
        s.route("/bag/lenddetails.json", LegacyApi::lendDetails);
        s.route("/booktype/typelist.json", LegacyApi::bookTypeList);
        s.route("/advertisement/advertisementlist.json", LegacyApi::advertisementList);
        s.route("/course/mycourselist.json", LegacyApi::myCourseList);
    }
}
