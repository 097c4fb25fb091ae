/*
 * Supplies fixed sample data for a syllable lesson to a SyllableActivity by writing values into
 * its dataBean.objMap under string keys. onDataRequested is the synchronous entry point: the
 * page-list key builds seven pages through buildSyllablePage, which fills word and syllable lists
 * through addSyllableItem, and then updates the activity's button bar page mark; the step-info key
 * stores a Stepinfo. The enabled flag, fixed in the constructor, turns both onDataRequested and
 * postRequest into no-ops. postRequest instead queues a keyed request with its callback on the
 * handler after a short delay.
 */
package app.state;

import android.os.Handler;
import android.os.Message;

import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.syllable.SyllableItemBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import app.syllable.DataKeys;
import app.syllable.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SyllableDataProvider implements DataKeys {
    /**
     * Must be set and have its dataBean ready before onDataRequested runs, since both handled keys
     * write through activity.dataBean.objMap.
     */
    public SyllableActivity activity;
    /**
     * When false, postRequest returns false without queuing and onDataRequested returns without
     * touching the activity.
     */
    public boolean enabled = true;

    /**
     * Payload carried in Message.obj from postRequest to the handler, pairing the requested key
     * with the callback to answer it.
     */
    public class SyllableRequest {
        public String key;
        public ResultCallback callback;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the provider, so
     * the provider must be created on a thread that has one, normally the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    SyllableRequest reqData = (SyllableRequest) msg.obj;
                    break;
            }
        }
    };


    public SyllableDataProvider(boolean enable, SyllableActivity act) {
        activity = act;
        enabled = enable;
    }


    /**
     * Returns false only when disabled; otherwise wraps key and callback in a SyllableRequest,
     * sends it as message 1 to be delivered no sooner than 100 ms later, and returns true to mean
     * it was queued.
     */
    public boolean postRequest(String key, ResultCallback callback) {
        if (!enabled) {
            return false;
        }
        SyllableRequest reqData = new SyllableRequest();
        reqData.key = key;
        reqData.callback = callback;
        Message msg = new Message();
        msg.what = 1;
        msg.obj = reqData;
        handler.sendMessageDelayed(msg, 100);
        return true;
    }


    /**
     * Keys other than the two handled here are ignored, leaving objMap unchanged.
     */
    public void onDataRequested(String key) {
        if (!enabled) {
            return;
        }
        switch (key) {
            case "DA_PageList":
                populatePageList();
                break;
            case "DA_StepInfo":
                // The step id is the fixed value "14", stored under the requested key itself.
                Stepinfo step = new Stepinfo();
                step.setStep_id("14");
                activity.dataBean.objMap.put(key, step);
                break;
        }
    }


    /**
     * Builds pages "a" to "g", so the page mark becomes "1/7". The list is put into objMap before
     * it is filled; because the same list object is stored, readers see all seven pages once this
     * method returns.
     */
    public final void populatePageList() {
        List<DataBean> pageList = new ArrayList<>();
        activity.dataBean.objMap.put("DA_PageList", pageList);
        pageList.add(buildSyllablePage("a"));
        pageList.add(buildSyllablePage("b"));
        pageList.add(buildSyllablePage("c"));
        pageList.add(buildSyllablePage("d"));
        pageList.add(buildSyllablePage("e"));
        pageList.add(buildSyllablePage("f"));
        pageList.add(buildSyllablePage("g"));
        activity.buttonBar.notifyDataChanged("DA_pagemark", "1/" + pageList.size(), null);
    }

    /**
     * Appends one bean to the given list; linePos is kept as a string such as "1", "2" or "3".
     */
    public final void addSyllableItem(List<SyllableItemBean> list, String word, String song, String linePos) {
        SyllableItemBean bean = new SyllableItemBean();
        bean.setLinepos(linePos);
        bean.setSong(song);
        bean.setWord(word);
        list.add(bean);
    }

    /**
     * modelId must not be null, because both equals and the string switch throw a
     * NullPointerException on null. Every page gets the same picture and a default song; an id
     * outside "a" to "g" still yields a page with empty word and syllable lists.
     */
    public final DataBean buildSyllablePage(String modelId) {
        DataBean bean = new DataBean();
        bean.objMap.put("DA_Syllable_Pic", "https://images.pexels.com/photos/46274/pexels-photo-46274.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940");
        bean.objMap.put("DA_Syllable_Song","http://203.0.113.10:8083/data//resources/course/111768/audio/step1505897406816_audio.mp3");
        // Pages "b" and "c" put a second value under the song key, overwriting the default set
        // just above.
        if(modelId.equals("b")) {
            bean.objMap.put("DA_Syllable_Song","http://203.0.113.10:8083/data//resources/course/113496/audio/step1513564023471_audio.mp3");
        }
        if(modelId.equals("c")) {
            bean.objMap.put("DA_Syllable_Song","http://203.0.113.10:8083/data//resources/course/113496/audio/step1513564040729_audio.mp3");
        }
        bean.objMap.put("DA_StepModel_id", modelId);
        // Both lists are stored in the map empty and filled afterwards through the same
        // references.
        List<SyllableItemBean> wordList = new ArrayList<>();
        bean.objMap.put("DA_Syllable_WordList", wordList);
        List<SyllableItemBean> syllableList = new ArrayList<>();
        bean.objMap.put("DA_Syllable_SyllableList", syllableList);

        // Each syllable list repeats the page's words first and then adds more entries. For
        // example, page "a" has three words and six syllables with linePos cycling 1, 2, 3, 1, 2,
        // 3. Page "g" adds "yo" twice to both lists, and the lists keep the duplicates.
        switch (modelId) {
            case "a":
                addSyllableItem(wordList, "a", "", "1");
                addSyllableItem(wordList, "b", "", "2");
                addSyllableItem(wordList, "c", "", "3");

                addSyllableItem(syllableList, "a", "", "1");
                addSyllableItem(syllableList, "b", "", "2");
                addSyllableItem(syllableList, "c", "", "3");
                addSyllableItem(syllableList, "d", "", "1");
                addSyllableItem(syllableList, "efff5", "", "2");
                addSyllableItem(syllableList, "f", "", "3");
                break;
            case "b":
                addSyllableItem(wordList, "al", "", "1");
                addSyllableItem(wordList, "bl", "", "2");

                addSyllableItem(syllableList, "al", "", "1");
                addSyllableItem(syllableList, "bl", "", "2");
                addSyllableItem(syllableList, "cl", "", "1");
                addSyllableItem(syllableList, "dl", "", "2");
                break;
            case "c":
                addSyllableItem(wordList, "all", "", "1");
                addSyllableItem(wordList, "bll", "", "2");

                addSyllableItem(syllableList, "all", "", "1");
                addSyllableItem(syllableList, "bll", "", "2");
                addSyllableItem(syllableList, "cll", "", "1");
                addSyllableItem(syllableList, "dll", "", "2");
                addSyllableItem(syllableList, "ell", "", "1");
                addSyllableItem(syllableList, "fll", "", "2");
                break;
            case "d":
                addSyllableItem(wordList, "alll", "", "1");
                addSyllableItem(wordList, "blll", "", "2");

                addSyllableItem(syllableList, "alll", "", "1");
                addSyllableItem(syllableList, "blll", "", "2");
                addSyllableItem(syllableList, "clll", "", "1");
                addSyllableItem(syllableList, "dlll", "", "2");
                break;
            case "e":
                addSyllableItem(wordList, "allll", "", "1");
                addSyllableItem(wordList, "bllll", "", "2");

                addSyllableItem(syllableList, "allll", "", "1");
                addSyllableItem(syllableList, "bllll", "", "2");
                addSyllableItem(syllableList, "cllll", "", "1");
                addSyllableItem(syllableList, "dllll", "", "2");
                break;
            case "f":
                addSyllableItem(wordList, "allll6", "", "1");
                addSyllableItem(wordList, "bllll6", "", "2");

                addSyllableItem(syllableList, "allll6", "", "1");
                addSyllableItem(syllableList, "bllll6", "", "2");
                addSyllableItem(syllableList, "cllll6", "", "1");
                addSyllableItem(syllableList, "dllll6", "", "2");
                break;
            case "g":
                addSyllableItem(wordList, "yo", "", "1");
                addSyllableItem(wordList, "yo", "", "1");

                addSyllableItem(syllableList, "yo", "", "1");
                addSyllableItem(syllableList, "yo", "", "1");
                addSyllableItem(syllableList, "ki", "", "1");
                addSyllableItem(syllableList, "mi", "", "2");
                break;
        }
        return bean;
    }

    public final void buildStepModel(String modelId, ResultCallback callback) {
        Ans4Stepmodel stepsel = new Ans4Stepmodel();
        List<Stepmodelinfo> stepmodelinfo = new ArrayList<>();
        Stepmodelinfo inf = new Stepmodelinfo();
        stepmodelinfo.add(inf);
        stepsel.setRlt_data(stepmodelinfo);
    }
}
