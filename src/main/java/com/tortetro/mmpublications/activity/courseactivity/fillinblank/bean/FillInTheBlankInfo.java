/*
 * Serializable model for one fill-in-the-blank page: a picture, an audio clip, the question text
 * and its answer options. FillInTheBlankActivity builds these from step data and sets answered
 * when the user picks a wrong option.
 */
package com.tortetro.mmpublications.activity.courseactivity.fillinblank.bean;

import java.io.Serializable;
import java.util.List;

public class FillInTheBlankInfo implements Serializable {

      public String picUrl;
      public String audioUrl;
      public String text;
      public List<AnswerInfo> answers;

      /**
       * Set by FillInTheBlankActivity.onWrongAnswer; on submit, pages where it is still false are
       * counted into the result.
       */
      public boolean answered = false;

      /**
       * One answer option, taken from a comma-separated list. checked starts false for each
       * option.
       */
      public static class AnswerInfo implements Serializable {
            public String text;
            public boolean checked = false;

            public String getText() {
                  return text;
            }

            public boolean isChecked() {
                  return checked;
            }

            public void setText(String text) {
                  this.text = text;
            }

            public void setChecked(boolean checked) {
                  this.checked = checked;
            }
      }

      public List<AnswerInfo> getAnswers() {
            return answers;
      }

      public String getAudioUrl() {
            return audioUrl;
      }

      public String getPicUrl() {
            return picUrl;
      }

      public String getText() {
            return text;
      }

      public boolean isAnswered() {
            return answered;
      }

      public void setAnswers(List<AnswerInfo> answers) {
            this.answers = answers;
      }

      public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
      }

      public void setAnswered(boolean answered) {
            this.answered = answered;
      }

      public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
      }

      public void setText(String text) {
            this.text = text;
      }
}
