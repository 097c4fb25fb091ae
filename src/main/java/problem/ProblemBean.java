/*
 * One piece of a sentence, with a type code and the child's input for blanks.
 */
package problem;

/**
 * One piece of a fill-in-the-blank sentence: type "0" plain text, "1" a blank whose answer is
 * text, "2" a line break. inputText is what the child put in the blank ("" while it is empty).
 */
public class ProblemBean {
    public String text;
    public String type;
    public String inputText = "";
}
