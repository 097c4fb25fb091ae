/*
 * Constants shared by the step page beans: string keys that DalmetecActivityDataBean.get switches
 * on, and item type codes returned by getItemType. Each code must stay distinct, because the
 * adapter and the position scans tell rows apart only by this number.
 */
package com.tortetro.mmpublications.bean.activity.dalmetec;

import com.tortetro.mmpublications.util.IGxtConstants;

/**
 * 跟读页面定义常量的接口类。
 *
 */
public interface IRRA extends IGxtConstants {
    String Daa_HomeworkPos = "Daa_HomeworkPos";
    String CC_Data4Intent = "CC_Data4Intent";

    String Daa_Stepinfo = "Daa_Stepinfo";
    String Daa_Stepmodel = "Daa_Stepmodel";
    String Daa_Adapterlist = "Daa_Adapterlist";
    String Daa_Homework = "Daa_Homework";
    String Daa_SubmitHomework = "Daa_SubmitHomework";
    String Daa_HomeworkStatus = "Daa_HomeworkStatus";
    String Daa_LastUncompletePos = "Daa_LastUncompletePos";
    String Daa_Istry = "Daa_Istry";
    int Multiple_TYPE_Page = 1;
    int Multiple_TYPE_Homework = 2;
    int Multiple_TYPE_End = 3;
    int Multiple_TYPE_Homework_rate = 4;
    int Multiple_TYPE_FollowVideo = 5;
    int Multiple_TYPE_Homework_submit = 6;
    int Multiple_TYPE_Homework_sendflower = 7;
    /**
     * Unlike the other keys, these values differ from their constant names, so pass the constant
     * rather than a typed string.
     */
    String Daa_Stepid = "stepid";
    String Daa_Courseid = "courseid";


}
