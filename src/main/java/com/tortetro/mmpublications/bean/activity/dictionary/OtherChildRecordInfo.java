/*
 * One customized record for a word: customer and word ids, an audio score, a customized id with
 * its audio and picture, and the customer's photo, age and name. OtherChildRecordResultBean
 * returns a list of these. Its fields match UploadResultInfo one for one, but the two classes
 * share no type, so code handling both must copy values field by field. All values are Strings
 * kept as given; audio_score and customer_age need parsing before numeric use, and unset fields
 * are null.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

public class OtherChildRecordInfo {

    private String customer_id;
    private String word_id;
    /**
     * audio_score compares as text, so "9" sorts after "10"; parse it before ranking records.
     */
    private String audio_score;
    private String customized_id;
    private String customized_audio;
    private String customized_pic;
    private String customer_photo;
    private String customer_age;
    private String customer_name;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    public String getAudio_score() {
        return audio_score;
    }

    public void setAudio_score(String audio_score) {
        this.audio_score = audio_score;
    }

    public String getCustomized_id() {
        return customized_id;
    }

    public void setCustomized_id(String customized_id) {
        this.customized_id = customized_id;
    }

    public String getCustomized_audio() {
        return customized_audio;
    }

    public void setCustomized_audio(String customized_audio) {
        this.customized_audio = customized_audio;
    }

    public String getCustomized_pic() {
        return customized_pic;
    }

    public void setCustomized_pic(String customized_pic) {
        this.customized_pic = customized_pic;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public void setCustomer_photo(String customer_photo) {
        this.customer_photo = customer_photo;
    }

    public String getCustomer_age() {
        return customer_age;
    }

    public void setCustomer_age(String customer_age) {
        this.customer_age = customer_age;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
}
