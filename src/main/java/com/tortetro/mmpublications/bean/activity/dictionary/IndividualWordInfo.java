/*
 * Short form of a word used in paged word lists: id, name, audio and picture only, all Strings
 * stored as given. Unlike IndividualWordDetailInfo it carries no personal media, status or
 * sentences, so those values must come from that class.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

public class IndividualWordInfo {

    private String word_id;
    private String word_name;
    private String word_audio;
    private String word_pic;

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    public String getWord_name() {
        return word_name;
    }

    public void setWord_name(String word_name) {
        this.word_name = word_name;
    }

    public String getWord_audio() {
        return word_audio;
    }

    public void setWord_audio(String word_audio) {
        this.word_audio = word_audio;
    }

    public String getWord_pic() {
        return word_pic;
    }

    public void setWord_pic(String word_pic) {
        this.word_pic = word_pic;
    }
}
