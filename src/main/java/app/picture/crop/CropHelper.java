package app.picture.crop;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.d_2;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.yalantis.ucrop.c_2;
import com.yalantis.ucrop.model.CutInfo;

import app.picture.PictureConfigHelper;
import app.picture.style.PictureUiStyle;

import app.util.common.ClickUtils;
import app.util.common.FileNameUtils;
import app.util.common.FileUtils;
import app.util.common.ResourceUtils;
import app.util.common.SdkUtils;
import app.util.common.StringUtils;
import app.util.common.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds crop options from the shared PictureSelectionConfig and starts a single-image or list
 * crop.
 */
public class CropHelper {

    public static c_2.a_2 buildCropOptions(Context context) {
        PictureSelectionConfig config = PictureSelectionConfig.c();
        PictureUiStyle style = PictureSelectionConfig.S8;

        int statusBarColorRes = 0;
        int toolbarColorRes = 0;
        int closeDrawableRes = 0;
        int widgetColorRes = 0;
        boolean styleMultiCropEnabled;
        // Style sources are tried in order: S8, then U8, then config fields with resource
        // defaults. In the S8 and U8 branches a zero value leaves the field at 0 and no resource
        // is read.
        if (style != null) {
            widgetColorRes = style.widgetColor;
            styleMultiCropEnabled = style.multiCropEnabled;
            toolbarColorRes = style.toolbarColor != 0 ? style.toolbarColor : statusBarColorRes;
            statusBarColorRes = style.statusBarColor != 0 ? style.statusBarColor : statusBarColorRes;
            closeDrawableRes = style.closeDrawable != 0 ? style.closeDrawable : closeDrawableRes;
        } else {
            // Only this branch replaces zero or false config values with resource defaults;
            // widgetColorRes stays 0 here.
            PictureCropParameterStyle imageEngine = PictureSelectionConfig.U8;
            if (imageEngine == null) {
                styleMultiCropEnabled = config.r8;
                if (!styleMultiCropEnabled) {
                    styleMultiCropEnabled = ResourceUtils.getBooleanRes(context, d_2.b_2.u3);
                }
                toolbarColorRes = config.w8;
                if (toolbarColorRes == 0) {
                    toolbarColorRes = ResourceUtils.getColorRes(context, d_2.b_2.j3);
                }
                statusBarColorRes = config.x8;
                if (statusBarColorRes == 0) {
                    statusBarColorRes = ResourceUtils.getColorRes(context, d_2.b_2.h3);
                }
                closeDrawableRes = config.y8;
                if (closeDrawableRes == 0) {
                    closeDrawableRes = ResourceUtils.getColorRes(context, d_2.b_2.i3);
                }
            } else {
                widgetColorRes = imageEngine.e;
                styleMultiCropEnabled = imageEngine.a;
                toolbarColorRes = imageEngine.b != 0 ? imageEngine.b : toolbarColorRes;
                statusBarColorRes = imageEngine.c != 0 ? imageEngine.c : statusBarColorRes;
                closeDrawableRes = imageEngine.d != 0 ? imageEngine.d : closeDrawableRes;
            }
        }
        // A preset config.k8 is reused, so the setters below are called on that same instance
        // rather than on a new one.
        c_2.a_2 cropOptions = config.k8;
        if (cropOptions == null) {
            cropOptions = new c_2.a_2();
        }

        cropOptions.e(styleMultiCropEnabled);
        cropOptions.O(toolbarColorRes);
        cropOptions.M(statusBarColorRes);
        cropOptions.R(closeDrawableRes);

        cropOptions.k(config.I2);
        cropOptions.x(config.K2);
        cropOptions.w(config.I4);
        cropOptions.l(config.R4);
        cropOptions.K(config.Z7);

        cropOptions.y(config.h8);
        cropOptions.L(config.a8);
        cropOptions.J(config.d8);
        cropOptions.I(config.c8);
        cropOptions.d(config.J);

        cropOptions.A(config.b8);
        cropOptions.n(config.u);
        cropOptions.G(config.h);
        cropOptions.b(config.b);

        int aspectX = config.B;
        int aspectY = config.C;
        cropOptions.F(widgetColorRes);
        cropOptions.f(config.j8);
        cropOptions.z(config.C2);
        cropOptions.o(PictureSelectionConfig.V8.f);
        cropOptions.T(aspectX, aspectY);
        cropOptions.c(config.I);
        int maxWidth = config.D;
        int maxHeight = config.E;
        // The maximum result size is set only when both bounds are positive.
        if (maxWidth > 0 && maxHeight > 0) {
            cropOptions.U(maxWidth, maxHeight);
        }
        return cropOptions;
    }

    public static void startCrop(Activity activity, String currentLocalPath, String currentMimeType) {
        // A fast repeated tap returns without any feedback.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(currentLocalPath)) {
            ToastUtils.showToast(activity.getApplicationContext(), activity.getString(d_2.m_2.h0));
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.c();
        boolean isHttp = PictureConfigHelper.isUrl(currentLocalPath);
        // The suffix comes from the MIME type, e.g. "image/jpeg" gives ".jpeg"; a null MIME type
        // throws here.
        String suffix = currentMimeType.replace("image/", ".");
        // Output goes to the disk cache dir. A non-empty config.h is used as the fixed name;
        // otherwise the name is IMG_CROP_ plus a generated name plus the suffix.
        File outFile = new File(FileUtils.getDiskCacheDir(activity.getApplicationContext()),
                TextUtils.isEmpty(config.h) ? StringUtils.generateFileName("IMG_CROP_") + suffix :
                        config.h);
        Uri inputUri;
        // URLs, and every path on Android Q or later, are parsed as URI strings; older local paths
        // become file URIs.
        if (isHttp || SdkUtils.isAndroidQ()) {
            inputUri = Uri.parse(currentLocalPath);
        } else {
            inputUri = Uri.fromFile(new File(currentLocalPath));
        }

        c_2.a_2 options = buildCropOptions(activity);
        c_2.i(inputUri, Uri.fromFile(outFile))
                .x(options)
                .p(activity,
                        PictureSelectionConfig.V8.e);
    }

    public static void startCropList(Activity activity, ArrayList<CutInfo> multipleList) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // A null or empty list shows the same toast as an empty single path.
        if (multipleList == null || multipleList.size() == 0) {
            ToastUtils.showToast(activity.getApplicationContext(), activity.getString(d_2.m_2.h0));
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.c();
        c_2.a_2 options = buildCropOptions(activity);
        options.v(multipleList);
        int showCropNumber = multipleList.size();
        int cropPosition = 0;
        // Only in picture mode, with j8 set and a GIF first item, does cropping start at the first
        // long image; otherwise it starts at index 0. The size check always passes because the
        // list is non-empty here.
        if (config.a == PictureConfigHelper.getPictureMode()
                && config.j8
                && PictureConfigHelper.isGif(showCropNumber > 0 ?
                multipleList.get(0).h()
                : "")) {
            for (int i = 0; i < showCropNumber; i++) {
                CutInfo check = multipleList.get(i);
                if (check != null && PictureConfigHelper.isLongImage(check.h())) {
                    cropPosition = i;
                    break;
                }
            }
        }

        // Always true, since cropPosition is either 0 or an index found by the loop.
        if (cropPosition < showCropNumber) {
            CutInfo check = multipleList.get(cropPosition);
            boolean isHttps = PictureConfigHelper.isUrl(check.k());
            // A non-empty a() is opened as a local file; otherwise k() is handled the same way as
            // the path in startCrop.
            Uri uri = TextUtils.isEmpty(check.a()) ? isHttps || SdkUtils.isAndroidQ() ? Uri.parse(check.k())
                    : Uri.fromFile(new File(check.k()))
                    : Uri.fromFile(new File(check.a()));
            // Same MIME-to-suffix mapping as startCrop, e.g. "image/png" gives ".png".
            String cameraFileName = check.h().replace("image/", ".");
            // With config.h set, the name is made unique when b is false and more than one item is
            // listed; otherwise config.h is used unchanged.
            c_2.i(uri,
                    Uri.fromFile(new File(FileUtils.getDiskCacheDir(activity),
                            TextUtils.isEmpty(config.h) ? StringUtils.generateFileName("IMG_CROP_") + cameraFileName :
                                    !config.b && showCropNumber != 1 ?
                                            FileNameUtils.getUniqueFileName(
                                                    config.h) : config.h)))
                    .x(options)
                    .q(activity,
                            PictureSelectionConfig.V8.e);
        }
    }
}
