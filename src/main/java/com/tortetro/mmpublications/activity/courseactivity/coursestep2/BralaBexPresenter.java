/*
 * Extends the base presenter with a play-order flag and with on-demand building of the
 * single-model Program. When nothing is stored under the key, getData assembles the program from
 * the stored audio url and name plus the hosting activity's course step id. The built program is
 * never put into the store, so each lookup creates a new instance.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursestep2;

import android.app.Activity;

import app.checks.AppUtils;

import com.tortetro.mmpublications.service.Program;

public class BralaBexPresenter extends BaseNetPresenter {

    public BralaBexPresenter(Activity activity, BaseStepView view) {
        super(activity, view);
    }

    /**
     * Toggled by the play type button; when true, the activity's completion callback loads the
     * finished program again.
     */
    public boolean orderMode = false;

    // builds the program for the single model when it is not stored yet
    @Override
    public Object getData(String key) {
        Object object = super.getData(key);

        if (object != null) {
            return object;
        }
        Program program = null;
        try {
            switch (key) {
                case "Daa_LM_Program":
                    String url = (String) getData("Daa_Single_Model_Audio");
                    Program built = new Program(url, 8);
                    built.courseAudio = true;
                    built.singleModel = true;
                    built.name = (String) getData("Daa_Single_Model_Name");
                    // The cast needs the hosting activity to be a BralaBexStep2Activity; any
                    // failure is logged and null is returned.
                    built.id = ((BralaBexStep2Activity) activity).getCourseStepId();
                    program = built;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return program;
    }
}
