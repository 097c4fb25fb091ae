/*
 * Dispatches a request path to a handler by reflection. Each map value names a handler class, a
 * method suffix and Ask4TrueInfo field names. netCourseInfo and netInfo look the path up, build
 * the handler with the shared listener, copy the caller's list into a new Ask4TrueInfo field by
 * field, and invoke the handler's "net4" method. netCourseInfo uses the path stored by
 * initAskInfo, so that call must come first; netInfo takes the path as an argument and stores it.
 * Results reach the caller only through the listener.
 */
package com.tortetro.mmpublications.controller.netinfo;

import app.checks.AppUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetAskAnsDoer {
    public INetinfoListener jjListener;
    /**
     * Key into map, set by initAskInfo or by each netInfo call.
     */
    public String jjnetype;
    public List<Object> jjNetExtraInfo = new ArrayList<>();
    /**
     * msgs[0] is appended to this prefix, so each handler class must be in this package or
     * Class.forName throws.
     */
    public static final String NET_CLASS_PATH = "com.tortetro.mmpublications.controller.netinfo.";
    public static Map<String, String> map;

    // Value format: "<class>.<method suffix>.<Ask4TrueInfo field>..."
    static {
        // Example: "/course/getsinglestep.json" splits into CourseStepNetInfoDoer, getsinglestep,
        // courseid and stepid. net4getsinglestep then gets courseid from list element 0 and stepid
        // from element 1.
        map = new HashMap<>();
        //课程设置
        map.put("/course/courselist.json", "CourseNetInfoDoer.courselist.page.count.course_category");//课程列表
        map.put("/course/mycourselist.json", "CourseNetInfoDoer.mycourselist.page.count");//个人课程列表
        map.put("/area/getmarea.json", "AreaNetInfoDoer.getmarea");
        //图书设置
        map.put("/booktype/typelist.json", "BookNetInfoDoer.getbooktypelist");
        //课程设置
        map.put("/course/stepmodel.json", "CourseStepNetInfoDoer.stepmodel.stepid");
        //图书设置
        map.put("bag/lenddetails.json", "BookNetInfoDoer.lenddetails.lendid");
        //消息设置
        map.put("message/updatemessage.json", "MessageNetInfoDoer.messageupdate.messageid.messagetype.pushids");//修改消息状态接口
        //课程设置
        map.put("/course/getsinglestep.json", "CourseStepNetInfoDoer.getsinglestep.courseid.stepid");//根据流程步骤号获取课程流程
        map.put("/course/gethomework.json", "CourseStepNetInfoDoer.gethomework.courseid.stepid.extradotype");//根据流程步骤号获取对应作业
        map.put("/course/submithomework.json", "CourseStepNetInfoDoer.submitwork.courseid.stepid.extradotype");//提交作业
        map.put("/course/stepcomplete.json", "CourseStepNetInfoDoer.stepcomplete.courseid.stepid");//告知流程完成

        map.put("/advertisement/advertisementlist.json", "AdvertisementNetInfoDoer.advertisementlist");//广告列表

        map.put("/course/coursedetail.json", "CourseNetInfo2Doer.coursedetails.courseid");//根据课程id获取课程详情
        map.put("/course/courseorder.json", "CourseNetInfo2Doer.courseorder.courseid.packageid");//根据课程id获取课程订单
        map.put("/course/coursemusiclist.json", "CourseNetInfo2Doer.coursemusiclist.page.count");
        map.put("/servicepay/servicepay.json", "CourseNetInfo2Doer.servicepay.serviceid");
        map.put("/course/trialperiodlist.json", "CourseNetInfo2Doer.tryperiodlist.courseid.extradotype");//获取课程试听单元列表
        map.put("/course/periodlist.json", "CourseNetInfo2Doer.periodlist.courseid.extradotype");//获取课程单元列表
        map.put("/course/studytime.json", "CourseNetInfo2Doer.studytime.studytimelist");
        map.put("/course/uploadstudyinfo.json", "CourseNetInfo2Doer.uploadstudyinfo.studyinfolist");//上传学习信息
        map.put("/course/courseorderforscan.json", "CourseNetInfo2Doer.scanorder.courseid.couponcodestr");//扫码请求订单信息接口
        map.put("/course/getcoursebookforscan.json", "CourseNetInfo2Doer.scancoursebook.extradotype");//扫码课程获取图书列表
        map.put("/course/homeworkcourselist.json", "CourseStepNetInfoDoer.homeworkcourselist");//获取作业课程列表
        map.put("/course/gethistoryhomework.json", "CourseStepNetInfoDoer.homeworkrecord.courseid.stepid");//获取历史作业记录
        map.put("/course/getotherhomework.json", "CourseStepNetInfoDoer.otherchildrecord.courseid.stepid");
        map.put("/course/gethomeworkperiodlist.json", "CourseStepNetInfoDoer.homeworkperiodlist.courseid");//作业课程单元列表
        //专栏设置
        map.put("/velrinex/specollist.json", "VelrinexNetInfoDoer.specollist.page.count");//专栏列表
        map.put("/velrinex/specoldetail.json", "VelrinexNetInfoDoer.specoldetails.specolid");//根据专栏id获取专栏详情
        map.put("/velrinex/getspetypelist.json", "VelrinexNetInfoDoer.getspetypelist.specolid.istrial");//根据专栏id获取专栏学习试听单元
        map.put("/velrinex/specolorder.json", "VelrinexNetInfoDoer.getspetypelist.specolid.istrial");
    }

    public NetAskAnsDoer(final INetinfoListener listener) {
        this.jjListener = listener;
    }

    public void initAskInfo(String jjnetype, List<Object> jjNetExtraInfo) {
        this.jjnetype = jjnetype;
        this.jjNetExtraInfo = jjNetExtraInfo;
    }

    public void netCourseInfo(List<Object> object_info) {
        Ask4TrueInfo truesk;
        try {
            // An unknown path gives null here, split throws, and the catch ends the call silently.
            String jjmsg = map.get(this.jjnetype);
            String[] msgs = jjmsg.split("\\.");
            Class<?> jjneinfon = Class.forName(NET_CLASS_PATH + msgs[0]);
            // A new handler is built for each call, so it needs a public constructor taking
            // INetinfoListener.
            Object jjneio = jjneinfon.getConstructor(INetinfoListener.class).newInstance(jjListener);
            truesk = null;
            // The handler gets null instead when the list is null or empty, or when the entry has
            // no field names, as with "/area/getmarea.json".
            if (object_info != null && object_info.size() > 0 && msgs.length > 2) {
                truesk = new Ask4TrueInfo();
                for (int i = 2; i < msgs.length; i++) {
                    // List element i - 2 fills field msgs[i]. If the list is shorter than the
                    // names, get throws and no handler runs. Each element must also fit its public
                    // field's type.
                    Field jjfc = Ask4TrueInfo.class.getField(msgs[i]);
                    jjfc.set(truesk, object_info.get(i - 2));
                }
            }
            // Example: "/course/coursedetail.json" leads to net4coursedetails. An exception inside
            // it reaches the catch, wrapped by invoke.
            Method jjmthnet = jjneinfon.getMethod("net4" + msgs[1], Ask4TrueInfo.class);
            jjmthnet.invoke(jjneio, truesk);
        } catch (Exception e) {
        }

    }

    /**
     * Overwrites jjnetype and, unlike netCourseInfo, fills only the fields the list covers.
     */
    public void netInfo(List<Object> object_info, String jjnetype) {
        Ask4TrueInfo truesk;
        try {
            this.jjnetype = jjnetype;
            String jjmsg = map.get(this.jjnetype);
            String[] msgs = jjmsg.split("\\.");
            Class<?> jjneinfon = Class.forName(NET_CLASS_PATH + msgs[0]);
            Object jjneio = jjneinfon.getConstructor(INetinfoListener.class).newInstance(jjListener);
            truesk = null;
            if (object_info != null && msgs.length > 2) {
                if (object_info.size() > 0) {
                    truesk = new Ask4TrueInfo();
                    for (int i = 2; i < msgs.length; i++) {
                        Field jjfc = Ask4TrueInfo.class.getField(msgs[i]);
                        // getField still runs for names past the list's end, so a bad name throws,
                        // but those fields stay unset. For example, ["12"] for
                        // "/course/getsinglestep.json" sets courseid and leaves stepid alone.
                        if (i - 2 < object_info.size()) {
                            jjfc.set(truesk, object_info.get(i - 2));
                        }
                    }
                }
            }
            Method jjmthnet = jjneinfon.getMethod("net4" + msgs[1], Ask4TrueInfo.class);
            jjmthnet.invoke(jjneio, truesk);
        } catch (Exception e) {
            // Any failure is only logged, and the listener is not called.
            AppUtils.logErrorTag("GXT", "网络获取失败");
        }
    }
}
