/*
 * Bundles the target URL, form parameters, file list and multipart key for a multi-file upload.
 * The constructor stamps the cached app id and platform code into the given HttpParams, and the
 * getters return exactly what was passed in.
 */
package com.tortetro.mmpublications.bean.net;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

import app.AppConfig;

//多文件上传的请求类
public class FileUploadRequest {
    private HttpParams params = null;
    private String url = null;
    private List<File> files;
    private String multipleFileUploadKey = null;

    //设置请求网络的基本参数
    public FileUploadRequest(String url, HttpParams params, String multipleFileUploadKey, List<File> files) {
        this.params = params;
        // The list reference is stored as given, so later changes made by the caller show up in
        // getFiles.
        this.files = files;
        this.url = url;
        this.multipleFileUploadKey = multipleFileUploadKey;
        // The caller's own HttpParams object gains these two entries; with null params nothing is
        // added and getParams returns null.
        if (params != null) {
            params.put("version",  AppConfig.getCachedAppId());
            params.put("os_type", AppConfig.platformCode);
        }
    }

    public List<File> getFiles() {
        return files;
    }

    public String getMultipleFileUploadKey() {
        return multipleFileUploadKey;
    }

    public HttpParams getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

}
