/*
 * Describes one word in full: its id, name, audio and picture, a second audio and picture pair
 * prefixed "my_", a self status, a total word count and a list of nested sentences.
 * IndividualWordDetailResultBean returns these as a list. All values are Strings stored as given,
 * with no checks, so an unset field is null and counts need parsing by the caller.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import java.util.List;

public class IndividualWordDetailInfo {

    private String word_id;
    private String word_name;
    private String word_audio;
    private String word_pic;
    /**
     * my_word_audio and my_word_pic are separate from word_audio and word_pic; nothing here falls
     * back from one pair to the other, so a caller wanting a default must choose it.
     */
    private String my_word_audio;
    private String my_word_pic;
    private String self_status;
    /**
     * total_word_count is text; convert it before arithmetic, and expect null if it was never set.
     */
    private String total_word_count;
    /**
     * Stored and returned by reference, so edits through the getter change this object's list;
     * null, not empty, when unset.
     */
    private List<SentenceListBean> sentence_list;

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

    public String getMy_word_audio() {
        return my_word_audio;
    }

    public void setMy_word_audio(String my_word_audio) {
        this.my_word_audio = my_word_audio;
    }

    public String getMy_word_pic() {
        return my_word_pic;
    }

    public void setMy_word_pic(String my_word_pic) {
        this.my_word_pic = my_word_pic;
    }

    public String getSelf_status() {
        return self_status;
    }

    public void setSelf_status(String self_status) {
        this.self_status = self_status;
    }

    public String getTotal_word_count() {
        return total_word_count;
    }

    public void setTotal_word_count(String total_word_count) {
        this.total_word_count = total_word_count;
    }

    public List<SentenceListBean> getSentence_list() {
        return sentence_list;
    }

    public void setSentence_list(List<SentenceListBean> sentence_list) {
        this.sentence_list = sentence_list;
    }

    /**
     * One sentence entry. It repeats word_id, and nothing here checks that it matches the
     * enclosing word's word_id.
     */
    public static class SentenceListBean {

        private String sentence_id;
        private String sentence_name;
        private String word_id;
        private String sentence_audio;

        public String getSentence_id() {
            return sentence_id;
        }

        public void setSentence_id(String sentence_id) {
            this.sentence_id = sentence_id;
        }

        public String getSentence_name() {
            return sentence_name;
        }

        public void setSentence_name(String sentence_name) {
            this.sentence_name = sentence_name;
        }

        public String getWord_id() {
            return word_id;
        }

        public void setWord_id(String word_id) {
            this.word_id = word_id;
        }

        public String getSentence_audio() {
            return sentence_audio;
        }

        public void setSentence_audio(String sentence_audio) {
            this.sentence_audio = sentence_audio;
        }
    }
}
