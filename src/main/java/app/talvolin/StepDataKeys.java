/*
 * Holds the string keys shared by StepDataHelper and the page data. DA_ values name entries in a
 * DataBean's objMap, and STEP_MODEL_EVENT also serves as an event tag and as the dependent name in
 * requireData. Bus_ values name bus events.
 */
package app.talvolin;

public interface StepDataKeys {
    //----------------存储的数据KEY--------------
    String PAGE_MARK_KEY = "DA_pagemark";
    //        元数据键值
    String STEP_MODEL_KEY = "DA_stepmodel";
    String STEPINFO_KEY = "DA_stepinfo";


    String STEP_ID_KEY = "DA_Stepid";
    String CUSTOMER_ID_KEY = "DA_customer_id";
    String AUTO_PAGE_TURN_KEY = "DA_isAutoPageTurn";
    // ---------------------事件key----------------------
    String STEP_MODEL_EVENT = "DA_StepModel";
    /**
     * Despite sitting under the event heading, this is a per-page storage key for the word items
     * built by buildTeeItems.
     */
    String TIMESTAMP_LIST_KEY = "DA_Timestamp_list";

    String WORD_TEXT_KEY = "DA_wordtxt";
    String MODEL_ID_KEY = "DA_Modelid";
    String MODEL_PIC_KEY = "DA_model_pic";
    String MODEL_AUDIO_KEY = "DA_model_audio";
    String PAGE_LIST_KEY = "DA_PageList";
    String PAGE_POS_KEY = "DA_PagePos";
    String FRAGMENT_RESULT_PAGE_KEY = "DA_ISFragmentResult_Page";


    //-------------------------总线事件KEY---------------------
    String BUS_CLOSE_PAGE = "Bus_closepage";
    String BUS_PAGE_TURNING = "Bus_pageTurning";


    String BUS_GET_STEP_MODEL = "Bus_getStepModel";
    String BUS_CHANGE_PAGE = "Bus_ChangePage";

}
