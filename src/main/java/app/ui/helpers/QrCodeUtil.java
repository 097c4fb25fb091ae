/*
 * Renders text as a black-and-white QR code bitmap with an optional logo centred on it.
 * createQrCode scales the logo through scaleLogo, encodes the text with ZXing at the highest error
 * correction and no margin, then writes each pixel from either the logo or the QR matrix. Empty
 * text or an encoding failure yields null.
 */
package app.ui.helpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtil {
    /**
     * 生成带logo的二维码
     */
    public static Bitmap createQrCode(String text, int widthPix, int heightPix, Bitmap logoBm) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // A null logo stays null, which leaves logoWidth and logoHeight at 0 so the logo test
            // below never matches.
            logoBm = scaleLogo(logoBm, widthPix, heightPix);
            int logoHalfWidth = widthPix / 2;
            int logoHalfHeight = heightPix / 2;

            int logoWidth = 0;
            int logoHeight = 0;
            if (logoBm != null) {
                logoWidth = logoBm.getWidth();
                logoHeight = logoBm.getHeight();
                // These offsets centre the logo; e.g. a 400-pixel width and an 80-pixel logo give
                // 160, so x from 160 to 239 comes from the logo.
                logoHalfWidth = (widthPix - logoWidth) / 2;
                logoHalfHeight = (heightPix - logoHeight) / 2;
            }

            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // High error correction lets the code still be read even though the logo hides some
            // modules.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);       //容错级别
            hints.put(EncodeHintType.MARGIN, 0);                              //设置空白边距的宽度
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (x >= logoHalfWidth && x < logoHalfWidth + logoWidth && y >= logoHalfHeight && y < logoHalfHeight + logoHeight) {
                        int pixel = logoBm.getPixel(x - logoHalfWidth, y - logoHalfHeight);
                        // Fully transparent logo pixels show the QR module underneath instead.
                        if (pixel == 0) {
                            if (matrix.get(x, y)) {
                                pixel = 0xff000000;
                            } else {
                                pixel = 0xffffffff;
                            }
                        }
                        // Pixels are stored row by row, matching the stride widthPix passed to
                        // setPixels.
                        pixels[y * widthPix + x] = pixel;
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * widthPix + x] = 0xff000000;
                        } else {
                            pixels[y * widthPix + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param logo 二维码中的logo大小限制
     */
    public static Bitmap scaleLogo(Bitmap logo, int w, int h) {
        if (logo == null) {
            return null;
        }
        Matrix matrix = new Matrix();

        // This limits the logo to a fifth of each side while keeping its aspect; e.g. 400x400 with
        // a 200x100 logo gives min(0.4, 0.8) = 0.4, so the logo becomes 80x40.
        float scaleFactor = Math.min(w * 1f / 5 / logo.getWidth(), h * 1f / 5 / logo.getHeight());
        matrix.postScale(scaleFactor, scaleFactor);
        return Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
    }

}
