/*
 * Holds one message entry's icon, sender name, time and title, fixed at construction since there
 * are no setters.
 */
package com.tortetro.mmpublications.entity;

public class MyMessage {
    private int userIconMsg;
    private String userNameMsg;
    private String timeMsg;
    private String titleMsg;

    /**
     * Icon comes first as an int, then name, time and title as strings; swapping the strings still
     * compiles.
     */
    public MyMessage(int userIconMsg, String userNameMsg, String timeMsg, String titleMsg) {
        this.userIconMsg = userIconMsg;
        this.userNameMsg = userNameMsg;
        this.timeMsg = timeMsg;
        this.titleMsg = titleMsg;
    }

    public String getTimeMsg() {
        return timeMsg;
    }

    public String getTitleMsg() {
        return titleMsg;
    }

    public int getUserIconMsg() {
        return userIconMsg;
    }

    public String getUserNameMsg() {
        return userNameMsg;
    }
}
