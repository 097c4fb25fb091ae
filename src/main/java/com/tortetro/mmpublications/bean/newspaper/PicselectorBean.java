package com.tortetro.mmpublications.bean.newspaper;

import android.net.Uri;

import java.io.File;

import app.common.StoragePaths;

/**
 * Holds shared capture and crop targets; every path is built from StoragePaths.photoTempDir when this
 * class is first loaded, so a later change to that path is not picked up.
 */
public class PicselectorBean {
	public final static int PHOTO_REQUEST_CODE = 1;// 启动摄像头打开相机
	public final static int PICSELECT_REQUEST_CODE = 2;// 获取相册图片
	public static Uri photosrcuri = Uri.fromFile(new File(getImagePath(), "papercmt.png"));
	public static Uri homeworksrcuri = Uri.fromFile(new File(getImagePath(), "homework.png"));
	public static Uri cropuri = Uri.fromFile(new File(getImagePath(), "papercropcmt.png"));
	/**
	 * The plain path strings are formed by appending to getImagePath(), unlike the File-based URIs
	 * above, so they only match those URIs if imagePath ends with a separator.
	 */
	public static String cropfilepath = getImagePath()+"papercropcmt.png";
	public static String crop4net_filepath = getImagePath()+"papercropcmtnet.png";
	public static String photosrcuri_filepath = getImagePath()+"papercmt.png";
	public static String homeworksrcuri_filepath = getImagePath()+"homework.png";
	
	public static String getImagePath() {
        return StoragePaths.photoTempDir;
    }
}
