/*
 * Shared string constants used as keys into data maps, as bus event names and as result markers;
 * classes implement the interface to use the names unqualified, and the exact text of each string
 * matters wherever it is stored or compared.
 */
package app.syllable;

public interface DataKeys{

    String SYLLABLE_PIC_TYPE="DA_Syllable_Pic_Type";
    String SYLLABLE_ID = "DA_Syllable_id";

    String SONG_PIC_TYPE_ONE="SongPicType_One";
    String SONG_PIC_TYPE_TWO="SongPicType_Two";
    String SONG_PIC_TYPE_THREE="SongPicType_Three";
    String ONE_VALUE="1";
    int FLAG_ONE=1;



    /**
     * Values stored under HOMEWORK_RESULT; each page built by the controller starts at
     * RESULT_INIT.
     */
    String RESULT_OK ="Enum_Rlt_OK";
    String RESULT_NO = "Enum_Rlt_NO";
    String RESULT_INIT = "Enum_Rlt_Init";

    String IS_PLAYING_FOR_NEXT_PAGE="Enum_IsPlaying4NextPage";
    String BUS_CLOSE_PAGE = "Bus_ClosePage";
    String BUS_MAIN = "Bus_Main";
    String BUS_CHANGE_PAGE = "Bus_ChangePage";
    String BUS_START_PLAY_SONG = "Bus_StartPlaySong";
    String BUS_FINISH_PLAY_SONG = "Bus_FinishPlaySong";
    String BUS_SONG_PLAY = "Bus_SongPlay";
    String BUS_CLICK_FOR_SPLICE="Bus_Click4Splice";
    String BUS_REFRESH_HOMEWORK = "Bus_RefreshHomework";

    /**
     * STEP_INFO holds the step object read from the launching intent, and STEP_ID is derived from
     * it.
     */
    String STEP_INFO = "DA_StepInfo";
    String STEP_ID = "DA_StepId";
    String CUSTOMER_ID="daCustomerId";

    String STEP_MODEL = "DA_StepModel";
    String STEP_MODEL_ID = "DA_StepModel_id";

    String HOMEWORK_RESULT = "DA_Homework_Rlt";
    String RESULT_ALL_NUM = "DA_Rlt_AllNum";
    String RESULT_OK_NUM = "DA_Rlt_OKNum";
    String COURSE_ID="DA_CourseId";

    String PAGE_LIST="DA_PageList";
    String PAGE_MARK = "DA_pagemark";

    String SYLLABLE_PIC = "DA_Syllable_Pic";
    String SYLLABLE_SONG_PROGRAM = "DA_SyllableSong_Program";
    String SYLLABLE_SONG = "DA_Syllable_Song";
    String SYLLABLE_WORD_LIST = "DA_Syllable_WordList";
    String SYLLABLE_SYLLABLE_LIST = "DA_Syllable_SyllableList";
}
