/*
 * Sits between the adapter, acting as DalmetecView, and a DalmeTecRecordDoer that it creates with
 * itself as the listener. toggleRecording and release go down to the controller, and each listener
 * callback is passed up unchanged to a matching view method.
 */
package com.tortetro.mmpublications.activity.courseactivity.dalmetec2;

import android.app.Activity;

import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

/**
 * Passes recording events from the record controller on to the view.
 */
public class DalmetecPresenter implements DalmeTecRecordDoer.RecordListener {
    public DalmetecView view;
    public DalmeTecRecordDoer recordingController;

     /**
      * Each presenter creates and owns its own record controller.
      */
     public DalmetecPresenter(DalmetecView view) {
        this.view = view;
        recordingController = new DalmeTecRecordDoer(this);
    }

    @Override
    public void updateTimer(String formatted, Stepmodelinfo selectedModel) {
        view.onRecordingUpdated(formatted,selectedModel);
    }

    /**
     * When a new recording starts, the view clears the old timer text for that model.
     */
    @Override
    public void startRecord(Stepmodelinfo selectedModel) {
        view.onRecordingCleared(selectedModel);
    }

    public void toggleRecording(Stepmodelinfo inputModel) {
        recordingController.toggleRecording(inputModel);
    }

    public interface DalmetecView {
        void onRecordingUpdated(String time, Stepmodelinfo jjModel);
        void onRecordingCleared(Stepmodelinfo jjModel);
        void onRecordingStopped(Stepmodelinfo jjModel);
        void onRecordSuccess(Stepmodelinfo stepmodelinfo);
        void onStartRecording();
        Activity onGetContext();
    }

    /**
     * Stops recording through the owned controller.
     */
    public void release() {
        recordingController.stopRecording();
    }

    @Override
    public void onRecordDone(Stepmodelinfo jjModel) {
        view.onRecordingStopped(jjModel);
    }

    @Override
    public void onUploaded(Stepmodelinfo stepmodelinfo) {
        view.onRecordSuccess(stepmodelinfo);
    }

    @Override
    public void prepareRecord() {
        view.onStartRecording();
    }

    /**
     * The controller's context comes from the view, which in the adapter is the host's activity.
     */
    @Override
    public Activity onGetContext() {
        return view.onGetContext();
    }
}
