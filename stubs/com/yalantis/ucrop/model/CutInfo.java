// Stand-in for com.yalantis.ucrop.model.CutInfo (PictureSelector <= 2.6, not in the served
// pictureselector aar): one picture of a multi-crop list.
package com.yalantis.ucrop.model;

import java.io.Serializable;

public class CutInfo implements Serializable {

    private String path;
    private String mimeType;
    private String androidQToPath;

    /** The picture's path or content:// / http(s) address. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** e.g. "image/png". */
    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** A local copy of the picture (Android Q sandbox), or empty. */
    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }
}
