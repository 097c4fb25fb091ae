/*
 * Holds four optional strings, one for each kind of content, each null until set; nothing here
 * enforces that only one of them is filled.
 */
package com.tortetro.mmpublications.bean.wiki;

/**
 * One entry of a question or reply: its text, or the address of an uploaded image, audio or video.
 */
public class QuestionOrReplyUploadInfo {
    private String txt;
    private String image;
    private String audio;
    private String video;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
