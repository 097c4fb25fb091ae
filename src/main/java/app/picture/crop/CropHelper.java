/*
 * Builds uCrop options from the shared static PictureSelectionConfig and starts the uCrop activity
 * for a single image or for a list. buildCropOptions takes the toolbar, status bar, widget and nav
 * bar colors and the white status bar flag from one of three style sources, then copies the
 * config's crop settings onto the options. startCrop and startCropList both ignore fast repeated
 * clicks and show a toast when the input is empty. Each builds an output file in the disk cache
 * directory and starts the crop activity with those options and the configured enter animation.
 * startCropList also attaches the whole list and chooses the index to start at.
 */
package app.picture.crop;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.yalantis.ucrop.UCrop;
import com.luck.picture.lib.entity.LocalMedia;

import app.ui.ToastUtil;

import java.io.File;
import java.util.ArrayList;

public class CropHelper {

    /**
     * PictureSelectionConfig.windowAnimationStyle must be set before this is called, because it is
     * read without a null check.
     */
    public static UCrop.Options buildCropOptions(Context context) {
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        PictureSelectorUIStyle style = PictureSelectionConfig.uiStyle;

        // These four values start at 0. In the uiStyle and cropStyle branches, a style field of 0
        // falls back to the current value of these locals. In the uiStyle branch that current
        // value is still 0.
        int statusBarColorRes = 0;
        int toolbarColorRes = 0;
        int closeDrawableRes = 0;
        int widgetColorRes = 0;
        boolean styleMultiCropEnabled;
        // Style sources are tried in order: uiStyle, then cropStyle, then config fields with resource
        // defaults. In the uiStyle and cropStyle branches a zero value leaves the field at 0 and no resource
        // is read.
        if (style != null) {
            widgetColorRes = style.picture_navBarColor;
            styleMultiCropEnabled = style.picture_statusBarChangeTextColor;
            // The fallback here is statusBarColorRes, which is still 0 because it is assigned on
            // the next line. So a title bar background of 0 gives a toolbar color of 0.
            toolbarColorRes = style.picture_top_titleBarBackgroundColor != 0 ? style.picture_top_titleBarBackgroundColor : statusBarColorRes;
            statusBarColorRes = style.picture_statusBarBackgroundColor != 0 ? style.picture_statusBarBackgroundColor : statusBarColorRes;
            closeDrawableRes = style.picture_top_titleTextColor != 0 ? style.picture_top_titleTextColor : closeDrawableRes;
        } else {
            PictureCropParameterStyle imageEngine = PictureSelectionConfig.cropStyle;
            if (imageEngine == null) {
                // In this branch widgetColorRes stays 0. A false flag in the config falls back to
                // the theme attribute picture_statusFontColor.
                styleMultiCropEnabled = config.isChangeStatusBarFontColor;
                if (!styleMultiCropEnabled) {
                    styleMultiCropEnabled = AttrsUtils.getTypeValueBoolean(context, R.attr.picture_statusFontColor);
                }
                toolbarColorRes = config.cropTitleBarBackgroundColor;
                // Each config color of 0 is replaced by a theme attribute color. For example,
                // cropTitleBarBackgroundColor 0 becomes the value of picture_crop_toolbar_bg.
                if (toolbarColorRes == 0) {
                    toolbarColorRes = AttrsUtils.getTypeValueColor(context, R.attr.picture_crop_toolbar_bg);
                }
                statusBarColorRes = config.cropStatusBarColorPrimaryDark;
                if (statusBarColorRes == 0) {
                    statusBarColorRes = AttrsUtils.getTypeValueColor(context, R.attr.picture_crop_status_color);
                }
                closeDrawableRes = config.cropTitleColor;
                if (closeDrawableRes == 0) {
                    closeDrawableRes = AttrsUtils.getTypeValueColor(context, R.attr.picture_crop_title_color);
                }
            } else {
                widgetColorRes = imageEngine.cropNavBarColor;
                styleMultiCropEnabled = imageEngine.isChangeStatusBarFontColor;
                toolbarColorRes = imageEngine.cropTitleBarBackgroundColor != 0 ? imageEngine.cropTitleBarBackgroundColor : toolbarColorRes;
                statusBarColorRes = imageEngine.cropStatusBarColorPrimaryDark != 0 ? imageEngine.cropStatusBarColorPrimaryDark : statusBarColorRes;
                closeDrawableRes = imageEngine.cropTitleColor != 0 ? imageEngine.cropTitleColor : closeDrawableRes;
            }
        }
        // A preset config.uCropOptions is reused, so the setters below are called on that same instance
        // rather than on a new one.
        UCrop.Options cropOptions = config.uCropOptions;
        if (cropOptions == null) {
            cropOptions = new UCrop.Options();
        }

        // The resolved style values are applied here. closeDrawableRes holds a title color and
        // becomes the toolbar widget color; widgetColorRes is applied later as the nav bar color.
        cropOptions.isOpenWhiteStatusBar(styleMultiCropEnabled);
        cropOptions.setToolbarColor(toolbarColorRes);
        cropOptions.setStatusBarColor(statusBarColorRes);
        cropOptions.setToolbarWidgetColor(closeDrawableRes);

        // From here on, config fields are copied onto the options one for one, with no fallback.
        cropOptions.setCircleDimmedLayer(config.circleDimmedLayer);
        cropOptions.setDimmedLayerColor(config.circleDimmedColor);
        cropOptions.setDimmedLayerBorderColor(config.circleDimmedBorderColor);
        cropOptions.setCircleStrokeWidth(config.circleStrokeWidth);
        cropOptions.setShowCropFrame(config.showCropFrame);

        cropOptions.setDragFrameEnabled(config.isDragFrame);
        cropOptions.setShowCropGrid(config.showCropGrid);
        cropOptions.setScaleEnabled(config.scaleEnabled);
        cropOptions.setRotateEnabled(config.rotateEnabled);
        cropOptions.isMultipleSkipCrop(config.isMultipleSkipCrop);

        cropOptions.setHideBottomControls(config.hideBottomControls);
        cropOptions.setCompressionQuality(config.cropCompressQuality);
        cropOptions.setRenameCropFileName(config.renameCropFileName);
        cropOptions.isCamera(config.camera);

        int aspectX = config.aspect_ratio_x;
        int aspectY = config.aspect_ratio_y;
        cropOptions.setNavBarColor(widgetColorRes);
        cropOptions.isWithVideoImage(config.isWithVideoImage);
        cropOptions.setFreeStyleCropEnabled(config.freeStyleCropEnabled);
        cropOptions.setCropExitAnimation(PictureSelectionConfig.windowAnimationStyle.activityCropExitAnimation);
        cropOptions.withAspectRatio(aspectX, aspectY);
        cropOptions.isMultipleRecyclerAnimation(config.isMultipleRecyclerAnimation);
        int maxWidth = config.cropWidth;
        int maxHeight = config.cropHeight;
        // A maximum result size is set only when both sides are positive. For example, cropWidth
        // 800 with cropHeight 0 leaves no maximum set.
        if (maxWidth > 0 && maxHeight > 0) {
            cropOptions.withMaxResultSize(maxWidth, maxHeight);
        }
        return cropOptions;
    }

    /**
     * currentMimeType must be non-null, since replace is called on it once the path check has
     * passed.
     */
    public static void startCrop(Activity activity, String currentLocalPath, String currentMimeType) {
        // A repeated call inside DoubleUtils' fast-click window returns without doing anything.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(currentLocalPath)) {
            ToastUtil.showToast(activity.getApplicationContext(), activity.getString(R.string.picture_not_crop_data));
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        boolean isHttp = PictureMimeType.isHasHttp(currentLocalPath);
        // "image/png" becomes ".png". A type without "image/", such as "video/mp4", is kept
        // unchanged as the suffix.
        String suffix = currentMimeType.replace("image/", ".");
        // Output goes to the disk cache dir. A non-empty config.renameCropFileName is used as the fixed name;
        // otherwise the name is IMG_CROP_ plus a generated name plus the suffix.
        File outFile = new File(PictureFileUtils.getDiskCacheDir(activity.getApplicationContext()),
                TextUtils.isEmpty(config.renameCropFileName) ? DateUtils.getCreateFileName("IMG_CROP_") + suffix :
                        config.renameCropFileName);
        Uri inputUri;
        // HTTP paths, and all paths when SdkVersionUtils.isQ() is true, are parsed as URI strings.
        // Other local paths are wrapped as file URIs.
        if (isHttp || SdkVersionUtils.isQ()) {
            inputUri = Uri.parse(currentLocalPath);
        } else {
            inputUri = Uri.fromFile(new File(currentLocalPath));
        }

        // Options are rebuilt on each call, so they reflect the config as it is at that moment.
        UCrop.Options options = buildCropOptions(activity);
        UCrop.of(inputUri, Uri.fromFile(outFile))
                .withOptions(options)
                .startAnimationActivity(activity,
                        PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation);
    }

    /**
     * Shares startCrop's fast-click guard and empty-input toast. The media at the chosen index
     * must have a non-null mime type and path.
     */
    public static void startCropList(Activity activity, ArrayList<LocalMedia> multipleList) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (multipleList == null || multipleList.size() == 0) {
            ToastUtil.showToast(activity.getApplicationContext(), activity.getString(R.string.picture_not_crop_data));
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        UCrop.Options options = buildCropOptions(activity);
        // The whole list goes into the options, so the multiple-crop activity gets every item even
        // though it starts at cropPosition.
        options.setCutListData(multipleList);
        int showCropNumber = multipleList.size();
        int cropPosition = 0;
        // Only in all-media mode, with isWithVideoImage set and a video first item, does cropping
        // start at the first image; otherwise it starts at index 0. The size check always passes because the
        // list is non-empty here.
        if (config.chooseMode == PictureMimeType.ofAll()
                && config.isWithVideoImage
                && PictureMimeType.isHasVideo(showCropNumber > 0 ?
                multipleList.get(0).getMimeType()
                : "")) {
            // Example: with [video, video, image], cropPosition becomes 2. If the list has no
            // image, it stays 0.
            for (int i = 0; i < showCropNumber; i++) {
                LocalMedia check = multipleList.get(i);
                if (check != null && PictureMimeType.isHasImage(check.getMimeType())) {
                    cropPosition = i;
                    break;
                }
            }
        }

        // cropPosition is either 0 or an index found by the loop, and the list is non-empty, so
        // this test always passes.
        if (cropPosition < showCropNumber) {
            LocalMedia check = multipleList.get(cropPosition);
            boolean isHttps = PictureMimeType.isHasHttp(check.getPath());
            // A non-empty getAndroidQToPath() is opened as a local file; otherwise getPath() is
            // handled the same way as the path in startCrop.
            Uri uri = TextUtils.isEmpty(check.getAndroidQToPath()) ? isHttps || SdkVersionUtils.isQ() ? Uri.parse(check.getPath())
                    : Uri.fromFile(new File(check.getPath()))
                    : Uri.fromFile(new File(check.getAndroidQToPath()));
            // The output suffix comes from this item's mime type, in the same way as in startCrop.
            String cameraFileName = check.getMimeType().replace("image/", ".");
            // With config.renameCropFileName set, the name is made unique when camera is false and
            // more than one item is listed; otherwise it is used unchanged.
            UCrop.of(uri,
                    Uri.fromFile(new File(PictureFileUtils.getDiskCacheDir(activity),
                            TextUtils.isEmpty(config.renameCropFileName) ? DateUtils.getCreateFileName("IMG_CROP_") + cameraFileName :
                                    !config.camera && showCropNumber != 1 ?
                                            PictureFileUtils.rename(
                                                    config.renameCropFileName) : config.renameCropFileName)))
                    .withOptions(options)
                    .startAnimationMultipleCropActivity(activity,
                            PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation);
        }
    }
}
