/*
 * Loads remote, file and cached images into ImageView widgets and reshapes bitmaps into rounded,
 * side-rounded or circular forms. Most display methods go through the Universal Image Loader. They
 * use the hosting BaseActivity's x loader when the view's context is a BaseActivity, and the
 * shared static ImageLoader otherwise, with one of four prebuilt option sets chosen per kind of
 * image. The rounded display methods instead load through an xUtils BitmapUtils and reshape the
 * bitmap in its completion callback. The shape helpers share one SRC_IN transfer mode and one draw
 * filter: they paint an opaque mask first, then draw the source through it. Two listener classes
 * keep static lists of URLs already shown, so a fade runs only on the first load.
 */
package app.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.core.BitmapSize;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

import util.Logger;

import app.AppConfig;
import app.checks.AppUtils;
import app.talvenex.CourseDownloader;
import app.files.FileCopier;
import text.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 下载图片工具
 */
public class ImageUtils {

	/**
	 * Process-wide loader, used whenever the view's context is not a BaseActivity.
	 */
	public static ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * SRC_IN keeps source pixels only where the destination is already opaque, so each shape
	 * helper draws its mask first and the bitmap second; every helper reuses this one instance.
	 */
	public static PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	/**
	 * Clears no paint flags and adds anti-aliasing and bitmap filtering, which smooths mask edges
	 * and any scaling done by drawBitmap.
	 */
	public static PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	public static DisplayImageOptions defaultOptions;
	public static DisplayImageOptions avatarOptions;
	public static DisplayImageOptions bannerOptions;
	public static DisplayImageOptions headOptions;
	public static final ColorDrawable transparentDrawable = new ColorDrawable(android.R.color.transparent);

	static {
		// All four option sets decode as RGB_565, which uses two bytes per pixel instead of four
		// and has no alpha; shaped output gets its transparency from the ARGB_8888 bitmaps the
		// shape helpers create. This default set caches in memory and on disk and fades in over
		// 300 ms.
		defaultOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.empty_photo).showImageOnFail(R.drawable.empty_photo).cacheInMemory(true).displayer(new FadeInBitmapDisplayer(300)).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).build();

		// 基本资源图片不缓存到磁盘
		avatarOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.empty_photo).showImageOnFail(R.drawable.empty_photo).cacheInMemory(true).cacheOnDisc(false)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).build();

		// Banners skip the memory cache and use EXACTLY scaling rather than power-of-two sampling.
		bannerOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.empaybanner_bg).showImageOnFail(R.drawable.empaybanner_bg).cacheInMemory(false).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

		// Head images fall back to the default head drawable for empty or failed URIs and are
		// cached in memory and on disk.
		headOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.msg_head_default).showImageOnFail(R.drawable.msg_head_default).cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public static void displayBanner(ImageView imageView, String url) {
		// An empty URL leaves the view's current image as it was.
		if (StringUtils.isEmpty(url)) {
			return;
		}
		Context context = imageView.getContext();
		// Both branches pass the same options and listener; only the loader differs.
		if (context instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) context;
			baseActivity.x.displayImage(url, imageView, bannerOptions, new FadeLoadListener());
		} else {
			imageLoader.displayImage(url, imageView, bannerOptions, new FadeLoadListener());
		}
	}

	public static void displayFile(ImageView imageView, String url) {
		if (StringUtils.isEmpty(url)) {
			return;
		}
		Context context = imageView.getContext();
		String fileUrl = url;
		// A path without the "file:" scheme gets "file:/" put in front so the loader reads it as a
		// local file.
		if (!url.startsWith("file:")) {
			fileUrl = "file:/" + url;
		}
		if (context instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) context;
			// This branch passes no listener, so only views outside a BaseActivity get the
			// first-load fade here.
			baseActivity.x.displayImage(fileUrl, imageView, avatarOptions);
		} else {
			imageLoader.displayImage(fileUrl, imageView, avatarOptions, new FadeLoadListener());
		}
	}

	public static void displayRounded(final ImageView imageView, String url, final int radius, final int LeftOrRight) {
		final Context context = imageView.getContext();
		String bannerUrl = url;
		if (StringUtils.isEmpty(url)) {
			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_photo));
			return;
		}
		// Assumes url has at least 4 characters; shorter non-empty strings throw
		// StringIndexOutOfBoundsException. Anything not starting with "http" is treated as
		// relative to AppConfig.baseUrl.
		String preUrl = url.substring(0, 4);
		if (!preUrl.equals("http")) {
			bannerUrl = AppConfig.baseUrl + url;
		}
		// A new BitmapUtils is built on each call, and decoding is capped at the screen size held
		// in StoragePaths.
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		BitmapDisplayConfig bigPicDisplayConfig = new BitmapDisplayConfig();
		bigPicDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.empaybanner_bg));
		bigPicDisplayConfig.setBitmapMaxSize(new BitmapSize(StoragePaths.screenWidth, StoragePaths.screenHeight));
		bitmapUtils.display(imageView, bannerUrl, bigPicDisplayConfig, new BitmapLoadCallBack<View>() {

			@Override
			public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
				// LeftOrRight chooses which pair of corners stays square, as roundCornersSides
				// describes.
				Bitmap roundCornersSides = roundCornersSides(bitmap, radius, LeftOrRight);// 圆角
				imageView.setImageBitmap(roundCornersSides);
			}

			@Override
			public void onLoadFailed(View container, String uri, Drawable drawable) {
				// On failure the banner placeholder is rounded on all four corners, whatever
				// LeftOrRight was.
				Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.empaybanner_bg)).getBitmap();
				Bitmap roundCorners = roundCorners(bitmap, radius);// 圆角
				imageView.setImageBitmap(roundCorners);
			}
		});
	}

	/**
	 * There is no empty check here; an empty URI reaches the loader, which shows empty_photo under
	 * defaultOptions.
	 */
	public static void displayDefault(ImageView imageView, String url) {
		Context context = imageView.getContext();
		if (context instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) context;
			baseActivity.x.displayImage(url, imageView, defaultOptions, new FadeLoadListener());
		} else {
			imageLoader.displayImage(url, imageView, defaultOptions, new FadeLoadListener());
		}
	}

	public static void displayEncoded(ImageView imageView, String url) {
		Context context = imageView.getContext();
		// Shows the path returned by CourseDownloader.getCachedPath rather than the URL itself.
		String cachePath = CourseDownloader.getCachedPath(url);
		if (context instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) context;
			baseActivity.x.displayImage(cachePath, imageView, avatarOptions, new FadeLoadListener());
		} else {
			imageLoader.displayImage(cachePath, imageView, avatarOptions, new FadeLoadListener());
		}
	}

	public static void displayAvatar(ImageView imageView, String url) {
		// A null URL returns at once. An empty one sets a sampled default head and still goes to
		// the loader, whose headOptions show the same default for an empty URI.
		if (url == null) {
			return;
		}
		if (StringUtils.isEmpty(url)) {
			imageView.setImageBitmap(decodeSampledResource(imageView.getContext(), R.drawable.msg_head_default));
		}
		Context context = imageView.getContext();
		if (context instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) context;
			// CircleLoadListener replaces the bitmap the loader set with a circular crop.
			baseActivity.x.displayImage(url, imageView, headOptions, new CircleLoadListener());
		} else {
			imageLoader.displayImage(url, imageView, headOptions, new CircleLoadListener());
		}
	}

	public static void displayAvatarCopy(ImageView imageView, String url) {
		if (url == null) {
			return;
		}
		if (StringUtils.isEmpty(url)) {
			imageView.setImageBitmap(decodeSampledResource(imageView.getContext(), R.drawable.msg_head_default));
		}
		Context context = imageView.getContext();
		if (context instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) context;
			// Follows the same path as displayAvatar: a null URL returns, an empty one sets the
			// default head, then the circle listener loads.
			baseActivity.x.displayImage(url, imageView, headOptions, new CircleLoadListener());
		} else {
			imageLoader.displayImage(url, imageView, headOptions, new CircleLoadListener());
		}
	}

	/**
	 * 压缩图片
	 * 
	 * @param bitmap
	 * @param targetSize 目标大小(KB)
	 * @return 压缩后的图片，未压缩时返回原图
	 */
	public static Bitmap compressToSize(Bitmap bitmap, int targetSize) {
		Bitmap result = bitmap;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		boolean bBitmap = false;// 判断图片是否不等于原图
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
		// The threshold is in bytes, the target in KB. For example, a 2,000,000-byte encoding with
		// targetSize 200 sets quality to 50, but the loop's first check still sees the quality-100
		// bytes, so the first re-encode is at 40, then 30, and so on.
		if (bytes.toByteArray().length > (1500 * 1000)) { // 大于1.5M的提前处理
			quality = 50;
		}
		// Each pass re-encodes from the original bitmap at 10 points lower quality, e.g. 100 -> 90
		// -> 80. Starting at 50 for outputs over 1.5 MB skips the upper steps. The loop stops once
		// quality reaches 0, even if the output is still over targetSize.
		while (bytes.toByteArray().length / 1024 > targetSize && quality > 0) { // 循环判断压缩后图片是否大于目标大小,大于继续压缩
			quality -= 10;// 每次都减少10
			bytes.reset();// 重置bytes,不然大小无效
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);// 这里压缩quality%,把压缩后的数据存放到bytes中
			bBitmap = true;
		}
		// The bytes are decoded into a new bitmap only if at least one re-encode ran. Otherwise,
		// such as when the quality-100 encoding already fits, the caller gets back the same
		// instance it passed in.
		if (bBitmap) {
			result = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.toByteArray().length);// 把压缩后的数据bytes存放到bitmap中
		}
		return result;
	}

	public static class FadeLoadListener extends SimpleImageLoadingListener {
		/**
		 * Being static, the list is shared by every instance for the life of the process, so a URL
		 * animates only the first time any view finishes loading it.
		 */
		public static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A null bitmap leaves nothing to animate. The view is cast to ImageView, so this
			// listener expects image views only.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				if (!loadedUrls.contains(imageUri)) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUrls.add(imageUri);
				}
			}
		}
	}

	public static class CircleLoadListener extends SimpleImageLoadingListener {
		public static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				if (!loadedUrls.contains(imageUri)) {
					// 首次加载时渐变显示
					loadedUrls.add(imageUri);
					// On a first load the circle fades in over 500 ms through showWithFade; later
					// loads of the same URL set the circle directly.
					showWithFade(imageView, toCircle(loadedImage));
				} else {
					imageView.setImageBitmap(toCircle(loadedImage));
				}
			}
		}
	}

	/**
	 * 显示带透明渐变的图片
	 * 
	 * @param view
	 * @param bitmap
	 */
	public static void showWithFade(ImageView view, Bitmap bitmap) {
		// Cross-fades from a transparent layer to the new bitmap; the 500 ms transition starts
		// after the drawable is attached to the view.
		TransitionDrawable drawable = new TransitionDrawable(new Drawable[] { transparentDrawable,
				new BitmapDrawable(view.getResources(), bitmap) });
		view.setImageDrawable(drawable);
		drawable.startTransition(500);
	}

	/**
	 * 生成圆角图片
	 * 
	 * @param bitmap
	 * @param pixels 圆角半径
	 * @return Bitmap
	 */
	public static Bitmap roundCorners(Bitmap bitmap, int pixels) {
		if (bitmap == null || bitmap.isRecycled()) {
			return null;
		}
		try {
			// ARGB_8888 output keeps the area outside the mask transparent.
			Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);

			final Paint paint = new Paint();
			final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			final RectF rectF = new RectF(rect);
			paint.setAntiAlias(true);
			// Clears the output to fully transparent before the mask is painted.
			canvas.drawARGB(0, 0, 0, 0);
			// Any opaque color works for the mask, since under SRC_IN only its alpha matters.
			paint.setColor(0xff424242);
			canvas.setDrawFilter(drawFilter);
			canvas.drawRoundRect(rectF, pixels, pixels, paint);
			paint.setXfermode(xfermode);
			// The same rect is used as source and destination, so the bitmap is copied one to one
			// and only pixels inside the rounded mask survive.
			canvas.drawBitmap(bitmap, rect, rect, paint);
			return output;
		} catch (Exception e) {
			// Exceptions are logged and null is returned, the same result as for a null or
			// recycled input.
			AppUtils.logException(e);
		}
		return null;
	}

	/**
	 * 生成圆角图片，LeftOrRight为1时上方两角保持直角，为2时下方两角保持直角
	 * 
	 * @param bitmap
	 * @param pixels 圆角半径
	 * @param LeftOrRight
	 * @return Bitmap
	 */
	public static Bitmap roundCornersSides(Bitmap bitmap, int pixels, int LeftOrRight) {
		if (bitmap == null || bitmap.isRecycled()) {
			return null;
		}
		try {
			Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);

			final Paint paint = new Paint();
			final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			final RectF rectF = new RectF(rect);
			paint.setAntiAlias(true);
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(0xff424242);
			canvas.setDrawFilter(drawFilter);
			canvas.drawRoundRect(rectF, pixels, pixels, paint);
			// Square patches with sides of length pixels, laid over a pair of corners, fill back
			// the curve the rounded rect cut there. Example: on 400x200 with pixels 20, value 1
			// fills (0,0,20,20) and (380,0,400,20), so only the bottom corners stay rounded. Any
			// value other than 1 or 2 rounds all four corners.
			if (LeftOrRight == 1) {
				// 坐标都从左上角开始计算（左上角坐标是（0,0））
				// left,top,right,bottom 这就定义了一个矩形坐标的四个边
				canvas.drawRect(0, 0, pixels, pixels, paint);// 左上角
				canvas.drawRect(rectF.right - pixels, 0, rectF.right, pixels, paint);// 右上角
			}
			if (LeftOrRight == 2) {
				canvas.drawRect(0, rectF.bottom - pixels, pixels, rectF.bottom, paint); // 左下角
				canvas.drawRect(rectF.right - pixels, rectF.bottom - pixels, rectF.right, rectF.bottom, paint); // 右下角
			}
			// The transfer mode is set only after every mask shape is drawn, so the patches add to
			// the mask instead of clipping against it.
			paint.setXfermode(xfermode);
			canvas.drawBitmap(bitmap, rect, rect, paint);
			return output;
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		return null;
	}

	/**
	 * 图片加载并且适配宽度(圆角)
	 * 
	 * @param imageView
	 *            需要赋予图片的视图
	 * @param url
	 *            图片路径
	 * @param radius
	 *            圆角半径
	 * @param scaleWidth
	 *            需要适配的宽度
	 */
	public static void displayAvatarScaled(final ImageView imageView, String url, final int radius, final int scaleWidth) {
		final Context context = imageView.getContext();
		String bannerUrl = url;
		if (StringUtils.isEmpty(url)) {
			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_avatar));
			return;
		}
		String preUrl = url.substring(0, 4);
		if (!preUrl.equals("http")) {
			bannerUrl = AppConfig.baseUrl + url;
		}

		BitmapUtils bitmapUtils = new BitmapUtils(context);
		BitmapDisplayConfig bigPicDisplayConfig = new BitmapDisplayConfig();
		bigPicDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.empaybanner_bg));
		bigPicDisplayConfig.setBitmapMaxSize(new BitmapSize(StoragePaths.screenWidth, StoragePaths.screenHeight));
		bitmapUtils.display(imageView, bannerUrl, bigPicDisplayConfig, new BitmapLoadCallBack<View>() {

			@Override
			public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
				Bitmap roundCorners = roundCorners(bitmap, radius);// 圆角
				// The compressed result is what gets displayed and measured below.
				roundCorners = FileCopier.compressBitmap(roundCorners);
				BitmapDrawable drawable = new BitmapDrawable(roundCorners);
				imageView.setImageBitmap(roundCorners);
				Logger.debug("bitmap大小后是 " + FileCopier.formatSize(roundCorners.getByteCount()));
				ViewGroup.LayoutParams para = imageView.getLayoutParams();
				// The height keeps the bitmap's aspect ratio at the requested width. Example: a
				// 1080x540 result with scaleWidth 720 gives 720 / 1080 * 540 = 360, computed in
				// float and then truncated to int.
				int scaleHeight = (int) ((float) (scaleWidth) / (float) drawable.getMinimumWidth() * (float) drawable.getMinimumHeight());
				para.height = scaleHeight;
				imageView.setLayoutParams(para);

			}

			@Override
			public void onLoadFailed(View container, String uri, Drawable drawable) {
				// On failure the view gets the rounded banner placeholder, and its layout height
				// is left as it was.
				Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.empaybanner_bg)).getBitmap();
				Bitmap roundCorners = roundCorners(bitmap, radius);// 圆角
				imageView.setImageBitmap(roundCorners);
			}
		});

	}

	/**
	 * 按屏幕尺寸采样加载资源图片
	 * 
	 * @param context
	 * @param resId
	 * @return 解码出的图片，失败时为null
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	public static Bitmap decodeSampledResource(Context context, int resId) {
		Bitmap inputBitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		try {
			// RGB_565 halves per-pixel memory compared with ARGB_8888 and drops alpha.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inPurgeable = true;
			options.inInputShareable = true;
			// First pass reads only the bounds: with inJustDecodeBounds set, decodeStream fills
			// outWidth/outHeight and returns null. The second decode reads a freshly opened stream,
			// since the first pass has already consumed the first one.
			options.inJustDecodeBounds = true;
			InputStream is = context.getResources().openRawResource(resId);
			inputBitmap = BitmapFactory.decodeStream(is, null, options);
			// Integer ratios against the screen size; taking the smaller keeps both decoded sides
			// at or above the screen. Example: 2160x3840 on a 1080x1920 screen gives 2 and 2, so
			// inSampleSize is 2. An image smaller than the screen on either side gives 0 and
			// decodes at full size.
			final int heightRatio = options.outHeight / StoragePaths.screenHeight;
			final int widthRatio = options.outWidth / StoragePaths.screenWidth;
			int sampleSize = (heightRatio <= widthRatio) ? heightRatio : widthRatio;
			if (sampleSize > 0) {
				options.inSampleSize = sampleSize;
			}
			options.inJustDecodeBounds = false;
			is.close();
			is = context.getResources().openRawResource(resId);
			inputBitmap = BitmapFactory.decodeStream(is, null, options);
		} catch (OutOfMemoryError e) {
			AppUtils.logDebugTag("readBitMap", " 内存OOM" + StoragePaths.screenWidth + "   " + StoragePaths.screenHeight);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		return inputBitmap;
	}

	/**
	 * 把bitmap处理成圆形图片
	 * 
	 * @param bitmap
	 * @return Bitmap
	 */
	public static Bitmap toCircle(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// Crop to max square then draw circle.
		int square = Math.min(width, height);
		// Centered square crop: for 300x200 the square is 200 and the source rect is
		// (50,0,250,200).
		Rect srcRect = new Rect((width - square) / 2, (height - square) / 2, (width - square) / 2 + square, (height - square) / 2 + square);
		Rect destRect = new Rect(0, 0, square, square);
		Bitmap output = Bitmap.createBitmap(square, square, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.setDrawFilter(drawFilter);
		// The paint has no color set, so its default opaque color serves as the mask before SRC_IN
		// is applied.
		canvas.drawOval(new RectF(0, 0, square, square), paint);
		paint.setXfermode(xfermode);
		canvas.drawBitmap(bitmap, srcRect, destRect, paint);
		return output;
	}
}
