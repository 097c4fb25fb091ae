/*
 * Fragment that inflates the layout chosen through CaptureHelper.setFragmentLayout and decodes the
 * pictures passed to onPreviewFrame. The scanning flag lets only one result through: it drops
 * after a frame with a code, and onResume or restartScan set it again.
 */
package com.tortetro.mmpublications.widget.zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tortetro.mmpublications.R;

/**
 * The scanner screen part of ScanActivity. Stand-in for the camera: no camera preview runs here
 * (the camera is a device); a picture is handed to the scanner through onPreviewFrame, and zxing
 * decodes it (CaptureHelper). After one result the scanner waits until restartScan, or until its
 * screen resumes, where a camera scanner restarts its preview and decoding.
 */
public class CaptureFragment extends Fragment {

    /**
     * Must be set before onCreateView runs, because it is read only there.
     */
    public int layoutId = R.layout.fragment_capture;
    public CaptureHelper.ResultListener resultListener;
    public boolean scanning = true;

    public void setResultListener(CaptureHelper.ResultListener listener) {
        this.resultListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        scanning = true;
    }

    /** A frame from the camera: decoded while scanning; a frame without a code is skipped. */
    public void onPreviewFrame(Bitmap frame) {
        // Without a listener, frames are dropped and scanning stays true.
        if (!scanning || resultListener == null) {
            return;
        }
        // The first decode only checks for a code, so frames without one never reach onScanFailed.
        // decodeBitmap then decodes again and reports the text and format.
        if (CaptureHelper.decode(frame) != null) {
            // Cleared before reporting, so later frames are ignored until scanning is set again.
            scanning = false;
            CaptureHelper.decodeBitmap(frame, resultListener);
        }
    }

    public void restartScan() {
        scanning = true;
    }
}
