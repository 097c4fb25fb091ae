package app.exercise.model;

/**
 * One number of the question index bar: its 1-based index and whether it is the current one.
 */
public class QuestionIndexItem {
    public int index;
    public boolean checked;
}
