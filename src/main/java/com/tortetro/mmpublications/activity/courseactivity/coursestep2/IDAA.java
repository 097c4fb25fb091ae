/*
 * Defines string keys and an enum of key names for course step data such as banners, step models,
 * homework, newspapers and music playback. As interface fields, the strings are implicitly public
 * static final constants, so any class can reach them as IDAA.SUBMIT_HOMEWORK or by implementing
 * the interface. Every value has the Daa_ prefix except STEP_ID and COURSE_ID, which are plain
 * lowercase words.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursestep2;

/**
 * DAA KEYS
 */
public interface IDAA {

    /**
     * 作业提交
     */
    String SUBMIT_HOMEWORK = "Daa_SubmitHomework";
    /**
     * 作业
     */
    String HOMEWORK = "Daa_Homework";
    /**
     * 作业状态
     */
    String HOMEWORK_STATUS = "Daa_HomeworkStatus";

    /**
     * 报纸 换一换 数据
     */
    String FM_PAPER = "Daa_Fm_Paper";
    /**
     * 写一写报纸
     */
    String STARPAPER_PAPER = "Daa_Starpaper_Paper";
    /**
     * 读一读报纸
     */
    String NEWSPAPER_LIST = "Daa_NewsPaper_list";
    /**
     * 类型列表
     */
    String ELLETOR_LIST = "Daa_ElleTor_list";
    /**
     * 广播列表
     */
    String PAPER_FM_LIST = "Daa_Paper_FM_list";
    /**
     * 音乐播放节目
     */
    String LM_PROGRAM = "Daa_LM_Program";
    /**
     * 音乐是否循环
     */
    String LM_IS_LOOP = "Daa_LM_ISLOOP";

    /**
     * 广告条
     */
    String FR_BANNER_LIST = "Daa_FR_BannerList";
    /**
     * 广告条
     */
    String BANNER_LIST = "Daa_BannerList";

    /**
     * 模型
     */
    String STEP_MODEL = "Daa_Stepmodel";

    /**
     * 步骤图
     */
    String SMODEL_PIC = "Daa_SModel_Pic";

    /**
     * 当前音乐
     */
    String SINGLE_MODEL_AUDIO = "Daa_Single_Model_Audio";
    /**
     * 单个模型
     */
    String SINGLE_STEP_MODEL = "Daa_Single_Step_Model";
    /**
     * 当前模型名称
     */
    String SINGLE_MODEL_NAME = "Daa_Single_Model_Name";

    /**
     * 步骤信息
     */
    String STEP_INFO = "Daa_Stepinfo";

    /**
     * step id
     */
    String STEP_ID = "stepid";

    /**
     * 课程id
     */
    String COURSE_ID = "courseid";

    /**
     * 是否是试听
     */
    String IS_TRY = "Daa_Istry";

    /**
     * An enum nested in an interface is implicitly public and static. For several entries, name()
     * returns the same text as a string constant above, for example Daa_BannerList equals
     * BANNER_LIST and Daa_Stepinfo equals STEP_INFO, so either form gives the same key. Daa_Stepid
     * and Daa_Single_Model_Pic differ from STEP_ID and SMODEL_PIC, and the LML_ and V5_ entries
     * have no string counterpart here. ordinal() follows declaration order, so inserting or
     * reordering entries changes those numbers.
     */
    enum EDAA {
        /**
         * 广告条
         */
        Daa_BannerList,
        /**
         * 模型
         */
        Daa_Stepmodel,
        /**
         * 当前模型图片
         */
        Daa_Single_Model_Pic,
        /**
         * 当前模型音乐
         */
        Daa_Single_Model_Audio,
        /**
         * 当前步骤模型
         */
        Daa_Single_Step_Model,
        /**
         * 当前模型名称
         */
        Daa_Single_Model_Name,
        /**
         * 步骤信息
         */
        Daa_Stepinfo,
        /**
         * step id
         */
        Daa_Stepid,
        /**
         * 是否是试听
         */
        Daa_Istry,
        /**
         * 提交作业
         */
        Daa_SubmitHomework,
        /**
         * 作业
         */
        Daa_Homework,
        /**
         * 作业状态
         */
        Daa_HomeworkStatus,

        /**
         * 报纸 换一换 数据
         */
        Daa_Fm_Paper,
        /**
         * 写一写报纸
         */
        Daa_Starpaper_Paper,
        /**
         * 读一读报纸
         */
        Daa_NewsPaper_list,
        /**
         * 类型列表
         */
        Daa_ElleTor_list,
        /**
         * 广播列表
         */
        Daa_Paper_FM_list,


        /**
         * 音乐播放列表
         */
        LML_List,
        /**
         * 音乐播放模式
         */
        LML_PLAYMODE,
        /**
         * 音乐播放模式资源
         */
        LML_PLAYMODE_RES,
        /**
         * 当前歌曲
         */
        LML_Cur_SONG,
        /**
         * 当前歌曲节目
         */
        LML_Cur_SONG_PROGRAM,
        /**
         * 英语课程根据热点课程跳转
         */
        V5_HotCourse_English,
        /**
         * 儿童课程根据热点课程跳转
         */
        V5_HotCourse_Child,

    }

}
