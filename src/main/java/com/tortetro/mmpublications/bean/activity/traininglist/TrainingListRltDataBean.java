/*
 * Holds one page of the training list: a text total and page_id, the TraininglessItem list, and
 * two text blocks, as plain get/set pairs.
 */
package com.tortetro.mmpublications.bean.activity.traininglist;

import java.util.List;

public class TrainingListRltDataBean {
    /**
     * total and page_id are Strings, while Ask4TrainingListBean sends page_id as an int, so
     * compare after parsing, for example Integer.parseInt("2") == 2.
     */
    private String total;
    private String page_id;
    /**
     * Null until setTraininglesslist is called; check it before iterating.
     */
    private List<TraininglessItem> traininglesslist;
    private String training_text;
    private String welcome_text;//欢迎词

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public String getTraining_text() {
        return training_text;
    }

    public List<TraininglessItem> getTraininglesslist() {
        return traininglesslist;
    }

    public String getWelcome_text() {
        return welcome_text;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTraining_text(String training_text) {
        this.training_text = training_text;
    }

    public void setTraininglesslist(List<TraininglessItem> traininglesslist) {
        this.traininglesslist = traininglesslist;
    }

    public void setWelcome_text(String welcome_text) {
        this.welcome_text = welcome_text;
    }
}
