/*
 * Holds one check slot: the displayed text, its expected digit and the entered digit.
 */
package model;

/**
 * One slot of the parent check: the Chinese numeral shown, the digit it stands for (answer) and
 * the digit entered so far (value, -1 while empty).
 */
public class VerificationItem {
    private String text;
    private int answer;
    /**
     * -1 marks the slot as not yet filled, so it never equals a digit answer from 0 to 9.
     */
    private int value = -1;

    public VerificationItem(String text, int answer) {
        this.text = text;
        this.answer = answer;
    }

    public String getText() {
        return text;
    }

    public int getAnswer() {
        return answer;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
