/*
 * Serializable record of one pending video cache download, pairing its step info with a network
 * URL and a local path.
 */
package com.tortetro.mmpublications.controller.coursecache.coursevideocache;

import com.tortetro.mmpublications.bean.course.Stepinfo;

import java.io.Serializable;

// 待下载的 cache任务
public class CVCDownLoadBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public Stepinfo stepInfo;// 方便获得视频的扩展信息。
    // 网络视频
    public String downloadUrl;
    // 本地视频
    public String localPath;
}
