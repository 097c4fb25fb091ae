/*
 * Static helpers around one decoding path. decodeImage loads a file into a Bitmap, decodeBitmap
 * turns a Bitmap into a ResultListener call, and decode reads the pixels into a zxing luminance
 * source and runs MultiFormatReader over it. setFragmentLayout stores a layout id on the fragment.
 */
package com.tortetro.mmpublications.widget.zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scanner helpers: the layout a CaptureFragment shows, the flashlight, and decoding a picture
 * with zxing (MultiFormatReader: QR codes and the book bar codes).
 */
public final class CaptureHelper {

    /** The flashlight state asked for; the camera is a device that is not driven here. */
    public static boolean flashlightOn = false;

    private CaptureHelper() {
    }

    public interface ResultListener {
        void onCodeScanned(Bitmap rawResult, String result, BarcodeFormat barcodeFormat);

        void onScanFailed();
    }

    /** The layout (with R.id.preview_view and R.id.viewfinder_view) that the fragment inflates. */
    public static void setFragmentLayout(CaptureFragment fragment, int layoutId) {
        fragment.layoutId = layoutId;
    }

    public static void setFlashlight(boolean on) {
        flashlightOn = on;
    }

    /** Decodes the picture in a file (e.g. picked from the album). */
    public static void decodeImage(String path, ResultListener listener) {
        // A null path, or a file BitmapFactory cannot read, gives a null bitmap, which is reported
        // as a failed scan.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        decodeBitmap(bitmap, listener);
    }

    /** Decodes a picture; the listener gets the text and format, or onScanFailed. */
    public static void decodeBitmap(Bitmap bitmap, ResultListener listener) {
        // The listener must not be null. It gets exactly one call: onScanFailed, or onCodeScanned
        // with the same bitmap.
        Result result = bitmap == null ? null : decode(bitmap);
        if (result == null) {
            listener.onScanFailed();
        } else {
            listener.onCodeScanned(bitmap, result.getText(), result.getBarcodeFormat());
        }
    }

    public static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Reads all ARGB pixels row by row, with a stride equal to the width, into the array
        // RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes zxing search more thoroughly at the cost of time; CHARACTER_SET makes
        // it read byte content as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
