/*
 * Serializable data bean for one exercise, holding its answer options, topic expansions and child
 * exercises. Children are ExerciseInfo objects themselves, so an exercise forms a tree of any
 * depth. Every field is public and also has a getter and setter, so callers may use either. A
 * fixed serialVersionUID is declared on ExerciseInfo and AnswerBean, so their serialized forms
 * stay compatible while that value is unchanged. TopicExpand has no explicit UID, so Java derives
 * one from its structure.
 */
package com.tortetro.mmpublications.activity.courseactivity.sort.bean;

import java.io.Serializable;
import java.util.List;

public class ExerciseInfo implements Serializable {
    /**
     * Keep this value unchanged unless old serialized instances should stop deserializing.
     */
    private static final long serialVersionUID = -243846188913764568L;
    public String exerciseId;
    public String type;
    public String content;
    public List<TopicExpand> topicExpands;
    /**
     * Each child is a full ExerciseInfo with its own children, answers and topics. Walking the
     * tree needs recursion, and null or empty lists must be handled at each level.
     */
    public List<ExerciseInfo> children;
    public String status;
    /**
     * difficulty and order are primitives and default to 0 when unset. Unlike the String fields,
     * they can never be null.
     */
    public int difficulty;
    public int order;
    public String description;
    public String title;
    /**
     * Answer options for this exercise only; child exercises carry their own lists.
     */
    public List<AnswerBean> answers;

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public String getContent() {
        return content;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public List<ExerciseInfo> getChildren() {
        return children;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public List<TopicExpand> getTopicExpands() {
        return topicExpands;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getDescription() {
        return description;
    }

    public void setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setChildren(List<ExerciseInfo> children) {
        this.children = children;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicExpands(List<TopicExpand> topicExpands) {
        this.topicExpands = topicExpands;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Serializable without a declared serialVersionUID. Adding, removing or changing its members
     * changes the derived UID, and instances stored before the change then fail to deserialize.
     */
    public static class TopicExpand implements Serializable {
        public String topicContent;
        public String topicId;
        public String topicTitle;

        public String getTopicContent() {
            return topicContent;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicContent(String topicContent) {
            this.topicContent = topicContent;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }

    /**
     * Holds one answer option together with the user's state on it, selected and correct, so a
     * single list serves both display and checking.
     */
    public static class AnswerBean implements Serializable {
        private static final long serialVersionUID = -4003236288022309677L;
        public String answerText;
        public String answerImage;
        public String answerTitle;
        public String answerAudio;
        public String answerContent;
        public String question;
        public String answerId;
        public String correctAnswer;
        /**
         * correct and selected start false and are kept in the object; serialization carries their
         * current values with it.
         */
        public boolean correct = false;
        public String answerHint;
        /**
         * score, answerIndex, wordCount and duration are primitives that read as 0 when never set.
         */
        public int score;
        public String explanation;
        public int answerIndex;
        public int wordCount;
        public int duration;
        public boolean selected = false;

        public void setCorrectAnswer(String correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setAnswerIndex(int answerIndex) {
            this.answerIndex = answerIndex;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getAnswerText() {
            return answerText;
        }

        public String getAnswerImage() {
            return answerImage;
        }

        public String getAnswerTitle() {
            return answerTitle;
        }

        public String getAnswerAudio() {
            return answerAudio;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswerHint() {
            return answerHint;
        }

        public int getScore() {
            return score;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public String getExplanation() {
            return explanation;
        }

        public int getAnswerIndex() {
            return answerIndex;
        }

        public int getWordCount() {
            return wordCount;
        }

        public int getDuration() {
            return duration;
        }

        /**
         * Boolean getters use the get prefix rather than is, so tools that expect isCorrect or
         * isSelected will not find these properties.
         */
        public boolean getCorrect() {
            return correct;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setAnswerText(String answerText) {
            this.answerText = answerText;
        }

        public void setAnswerImage(String answerImage) {
            this.answerImage = answerImage;
        }

        public void setAnswerTitle(String answerTitle) {
            this.answerTitle = answerTitle;
        }

        public void setAnswerAudio(String answerAudio) {
            this.answerAudio = answerAudio;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }

        public void setAnswerHint(String answerHint) {
            this.answerHint = answerHint;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
