/*
 * Shows one image from a URL passed in the intent, with gesture zoom, and lets the user save it.
 * onCreate reads the "IMAGE_URL" extra into imageUrl and loads it into the PhotoView. Both views
 * share onClick: tapping the image closes the page, and tapping the download icon fetches the file
 * into the publications directory. When the download finishes, the file is registered with the
 * system gallery and a toast shows where it was saved.
 */
package com.tortetro.mmpublications.activity.common.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bm.library.PhotoView;
import com.lzy.okgo.model.Progress;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

import app.common.StoragePaths;
import app.net.FileDownloader;
import imageloader.ImageLoader2;
import app.ui.ToastUtil;
import app.network.DownloadListener;

import java.io.File;
import java.io.OutputStream;

/**
 * 显示图片的页面
 *
 */
public class ImageViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only in onCreate; stays null if the extra is absent, and that null is still passed to
     * both the image loader and the downloader.
     */
    public String imageUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_view);

        PhotoView imageView = (PhotoView) findViewById(R.id.iv);
        // Turns on the PhotoView's zoom gestures, which are off until enabled.
        imageView.enable();
        ImageView ivDownload = (ImageView) findViewById(R.id.iv_download);

        if (getIntent() != null) {
            imageUrl = getIntent().getStringExtra("IMAGE_URL");
        }

        ImageLoader2.loadImage(this, imageUrl, imageView);
        ivDownload.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // The image and the download icon share this listener and are told apart by view ID.
        switch (v.getId()) {
            case R.id.iv:
                finish();
                break;

            // The file is named after the current time in milliseconds with a .png suffix,
            // whatever format the server sends.
            case R.id.iv_download:
                // 下载图片
                FileDownloader.download(imageUrl, StoragePaths.publicationsDir, System.currentTimeMillis() + ".png", new DownloadListener() {

                    // The start, progress, error and remove callbacks are empty, so a failed
                    // download shows the user nothing.
                    @Override
                    public void onStart(Progress progress) {
                    }

                    @Override
                    public void onProgress(Progress progress) {

                    }

                    @Override
                    public void onError(Progress progress) {

                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // On Android 10 (Q) and later, the image is copied into MediaStore as a
                        // new entry; earlier versions only ask the media scanner to index the
                        // downloaded file where it is.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 把文件插入到系统图库
                            try {
                                // Inserts an entry with no values set and writes the image bytes
                                // into the URI it returns.
                                Uri saveUrl = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                                try (OutputStream outputStream = getContentResolver().openOutputStream(saveUrl)) {
                                    // The file is decoded to a bitmap and re-encoded as JPEG at
                                    // quality 100, so the gallery copy is JPEG even though the
                                    // download is named .png.
                                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    if (compress) { //当文件通过BitmapFactory 已经保存到手机上时，我们用Intent 发送广播，通知图库更新
                                        Intent intent = new Intent();
                                        intent.setData(saveUrl);
                                        sendBroadcast(intent); //发送广播
                                        //刷新媒体库
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, saveUrl));
                                    }
                                }
                            } catch (Exception e) {
                                // A failure anywhere in the copy is only logged, and the success
                                // toast below is still shown.
                                e.printStackTrace();
                            }
                        } else {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        }
                        // The toast reports the downloaded file's path in the app directory, not
                        // the MediaStore entry.
                        ToastUtil.showToast(ImageViewActivity.this, "成功保存图片到" + file.getAbsolutePath());
                    }
                });
                break;
        }
    }
}
