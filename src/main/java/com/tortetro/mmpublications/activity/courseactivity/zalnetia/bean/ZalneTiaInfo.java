/*
 * Data holder for one vocabulary item: the word with its phonetic, meaning, example sentence and
 * sound value, plus a list of answer options. Each option has its text and whether it is selected.
 * The flagged and completed fields carry per-item state. It implements Serializable so it can pass
 * through Java serialization, such as an Intent extra. The answers list is serialized with it,
 * which is why AnswerInfo is Serializable too.
 */
package com.tortetro.mmpublications.activity.courseactivity.zalnetia.bean;

import java.io.Serializable;
import java.util.List;

public class ZalneTiaInfo implements Serializable {
    public List<AnswerInfo>answers;
    public String phonetic;
    public String meaning;
    public boolean flagged;
    /**
     * An item starts not completed until setCompleted(true) is called.
     */
    public boolean completed=false;
    public String word;
    public String sentence;
    public String sound;

    public List<AnswerInfo> getAnswers() {
        return answers;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getWord() {
        return word;
    }

    public String getSentence() {
        return sentence;
    }

    public String getSound() {
        return sound;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setAnswers(List<AnswerInfo> answers) {
        this.answers = answers;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     * Being a static nested class, it holds no reference to an enclosing ZalneTiaInfo, so each
     * option serializes on its own.
     */
    public static class AnswerInfo implements Serializable {
        public String text;
        /**
         * Options start unselected; selection is recorded per option rather than as an index on
         * the parent item.
         */
        public boolean selected = false;

        public String getText() {
            return text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
