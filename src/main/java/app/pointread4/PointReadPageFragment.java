/*
 * Shows one page of a point-reading book as a fragment inside a pager: either a home page with a
 * "read" and a "test" button, or a stack of layered images whose opaque pixels start audio. On a
 * content page, item 0 of the page's list is loaded first to learn its pixel size.
 * computeAllLayouts then fits and centres that base image on the screen and gives every later item
 * the base scale and offset. addAllHotspots stacks one ImageView per item into the FrameLayout,
 * and each view's touch listener either plays its program or hands the tap down to lower layers.
 * The fragment reads and writes state on the host activity: its mode, screen size, page
 * indicators, mute flag and audio manager.
 */
package app.pointread4;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checks.AppUtils;
import app.common.ImageUtils;
import util.Logger;
import text.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.sepcialeffortspointread.SpecialEffectsPointReadActivity;
import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.test.record.SelfLocatioBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 显示一张图片的界面。
 */
public class PointReadPageFragment extends Fragment implements IGxtConstants {

    private PointItemBean pointItem; // 当前图片的页面信息
    private SpecialEffectsPointReadActivity pointActivity;
    private FrameLayout container;
    private LinearLayout homeLayout; // 主页布局
    public RelativeLayout readLayout, playLayout;

    private View rootView;

    /**
     * Each item's province is its key here; a repeated province replaces the earlier entry,
     * although both views stay in the container.
     */
    private Map<String, ImageView> hotspotViews=new HashMap<String, ImageView>(5); // 保存热点控件，<热点标识, 热点控件>
    private boolean visibleToUser; // 界面当前是否显示

    public PointReadPageFragment() {
    }

    /**
     * pageIndex is not stored; only the bean travels in the arguments, under the key that
     * onCreateView reads back.
     */
    public static Fragment newInstance(int pageIndex, PointItemBean bean) {
        Fragment fragment = new PointReadPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("GEC_INTENT_KEY", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception below is only logged, so the method can return a null or partly wired
        // view; the activity and item must be read before setupClickListeners, which uses both.
        Bundle arguments = getArguments();
        try {
            pointActivity = (SpecialEffectsPointReadActivity) getActivity();
            pointItem = (PointItemBean) arguments.getSerializable("GEC_INTENT_KEY");

            // 读取界面尺寸
            readActivityMetrics();

            // The layout is inflated with attachToRoot false because the pager attaches the
            // returned view itself.
            rootView = inflater.inflate(R.layout.fragment_epr_homepage, container, false);
            homeLayout = rootView.findViewById(R.id.home_lay);
            readLayout = rootView.findViewById(R.id.lay_read);
            playLayout = rootView.findViewById(R.id.lay_play);
            this.container = rootView.findViewById(R.id.laylay);
            setupClickListeners();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    private void setupClickListeners() {
        // Indicators are refreshed here as well as in setUserVisibleHint, because the visibility
        // hint can arrive before the view exists.
        updateIndicators();
        if (pointItem.isHomePage()) {
            homeLayout.setVisibility(View.VISIBLE);
            readLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 显示阅读背景
                    readLayout.setBackgroundResource(R.drawable.epr_circle);
                    playLayout.setBackgroundResource(0);
                    // Message 5 switches the activity to mode 2 and turns the page 600 ms later,
                    // so the highlight is seen before the page changes.
                    handler.sendEmptyMessageDelayed(5, 600);
                }
            });
            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 播放音频，并显示测试背景
                    pointActivity.playPromptSound();
                    // The activity stays muted while the prompt plays, and message 4 unmutes it
                    // when test mode starts.
                    pointActivity.setMuted(true);
                    readLayout.setBackgroundResource(0);
                    playLayout.setBackgroundResource(R.drawable.epr_circle);
                    // Pending starts are removed first, so repeated taps restart the 1.5 s delay
                    // instead of starting test mode more than once.
                    handler.removeMessages(4);
                    handler.sendEmptyMessageDelayed(4, 1500); // 1.5s后发送消息
                }
            });
        } else {
            homeLayout.setVisibility(View.GONE);
            loadBaseImage();
        }
    }
    /**
     * The Handler is created on the thread that builds the fragment, so the delayed page turn and
     * test start run there; message codes other than 4 and 5 are ignored.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 5:
                        // 切换到下一页
                        pointActivity.mode = 2;
                        pointActivity.goNextPage();
                        break;
                    case 4:
                        // 开始测试模式
                        pointActivity.setMuted(false);
                        pointActivity.startTestMode();
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };
    private void readActivityMetrics() {
        // These screen dimensions are the bounds that computeLayout fits and centres the base
        // image in.
        screenWidth = pointActivity.screenWidth;
        screenHeight = pointActivity.screenHeight;
        screenDensity = pointActivity.statusBarHeight;
    }

    private void loadBaseImage() {
        // 基准图片
        final SelfLocatioBean bean = pointItem.getItemList().get(0);
        String imgUrl = bean.code;
        ImageLoader.getInstance().loadImage(imgUrl, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The natural pixel width and height go into startIndex and endIndex, which
                // computeLayout reads as the source size.
                bean.startIndex = loadedImage.getWidth();
                bean.endIndex = loadedImage.getHeight();

                // 保存基准图片尺寸后，再计算其他图片的显示情况
                computeAllLayouts();
                // 计算好其他图片的显示情况后，再添加热点图片
                addAllHotspots();
            }
        });
    }

    /**
     * Returns the first item whose province equals key, or null if none does.
     */
    private SelfLocatioBean findBean(String key) {
        for (SelfLocatioBean bean : pointItem.getItemList()) {
            // A null province throws here; playAnimation and stopAnimation catch and log it.
            if (bean.province.equals(key)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Pixel size of the page area, copied from the host activity in readActivityMetrics.
     */
    private int screenWidth, screenHeight, screenDensity;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        updateIndicators();
    }

    public void playAnimation(Program p) {
        try {
            String key = p.hotspotKey;
            // Nothing happens for a key that has no hotspot view on this page or no matching item.
            if (!hotspotViews.containsKey(key)) return;
            ImageView view = hotspotViews.get(key);
            SelfLocatioBean bean = findBean(key);
            if (bean == null) return;
            // Only items whose content is "1" get the zoom animation, while stopAnimation clears
            // any running animation whatever the content.
            if (bean.content.equals("1")) {
                view.startAnimation(AnimationUtils.loadAnimation(pointActivity, R.anim.zoom_t));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    public void stopAnimation(Program p) {
        try {
            String key = p.hotspotKey;
            if (!hotspotViews.containsKey(key)) return;
            ImageView view = hotspotViews.get(key);
            SelfLocatioBean bean = findBean(key);
            if (bean == null) return;
            view.clearAnimation();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 计算热点图片的显示大小和位置。
     * @param bean
     */
    private void computeLayout(SelfLocatioBean bean) {
        // A positive speed means a scale is already known, either the base scale copied in by
        // computeAllLayouts or one set earlier; speed is source pixels per displayed pixel.
        if (bean.speed > 0) {
            // 使用基准图片的缩放比例来计算
            bean.latitudeE6 = (int) Math.ceil(bean.startIndex / bean.speed);
            bean.longitudeE6 = (int) Math.ceil(bean.endIndex / bean.speed);

            // pageIndex and recordIndex hold the base image's left and top offsets. startTime and
            // endTime are divided by the same scale, so they act as source-pixel offsets from the
            // base's corner. Example: scale 2.0, base offsets (0, 150), startTime 600, endTime 300
            // give left 300 and top 300.
            bean.duration = bean.pageIndex + (int) Math.ceil(bean.startTime / bean.speed);
            bean.position = bean.recordIndex + (int) Math.ceil(bean.endTime / bean.speed);
            return;
        }
        // 需要自己计算缩放比
        int oriWdis = bean.startIndex;
        int oriHdis = bean.endIndex;
        if (oriWdis <= screenWidth && oriHdis <= screenHeight) { // 缩放图片到和整个页面大小相适应。
            float widthRatio = oriWdis * 1.0f / screenWidth;
            float heightRatio = oriHdis * 1.0f / screenHeight;
            // Dividing by the larger ratio makes the image fit both dimensions. Example: a
            // 2000x1000 image on a 1000x800 screen gives ratios 2.0 and 1.25, so the scale is 2.0
            // and the size becomes 1000x500; a 500x400 image gives ratios 0.5 and 0.5, so the
            // scale is 0.5 and it grows to 1000x800.
            float scale = Math.max(widthRatio, heightRatio);
            bean.latitudeE6 = (int) Math.ceil(bean.startIndex / scale);
            bean.longitudeE6 = (int) Math.ceil(bean.endIndex / scale);
            bean.speed = scale;
        } else {
            // 大于页面大小，进行缩放到小于等于页面大小。
            float widthRatio = oriWdis * 1.0f / screenWidth;
            float heightRatio = oriHdis * 1.0f / screenHeight;
            float scale = Math.max(widthRatio, heightRatio);
            bean.latitudeE6 = (int) Math.ceil(bean.startIndex / scale);
            bean.longitudeE6 = (int) Math.ceil(bean.endIndex / scale);
            bean.speed = scale;
        }
        // 图片在页面中居中对齐
        bean.duration = ((bean.latitudeE6 == screenWidth) ? 0 : (screenWidth - bean.latitudeE6) / 2); // 居中对齐时的x方向偏移量
        bean.position = ((bean.longitudeE6 == screenHeight) ? 0 : (screenHeight - bean.longitudeE6) / 2);
    }

    /**
     * 基准图片自己计算缩放比和偏移量，其他图片沿用基准图片的值。
     */
    private void computeAllLayouts() {
        int baseLeft = 0;
        int baseTop = 0;
        float baseScale = 0.0f;
        for (int index = 0; index < pointItem.getItemList().size(); index++) {
            // Later items receive the base scale and offsets before their own layout, so
            // computeLayout takes its scaled branch for them whenever the base scale is positive.
            if (index > 0) {
                pointItem.getItemList().get(index).speed = baseScale;
                pointItem.getItemList().get(index).pageIndex = baseLeft;
                pointItem.getItemList().get(index).recordIndex = baseTop;
            }
            SelfLocatioBean bean = pointItem.getItemList().get(index);
            // A negative offset marks a layout not yet computed; items whose offsets are already
            // non-negative keep their stored values.
            if (bean.duration < 0 || bean.position < 0) {
                computeLayout(bean);
            }
            // The base values are captured after item 0's layout, so every later item in the loop
            // sees them.
            if (index == 0) {
                baseScale = pointItem.getItemList().get(index).speed;
                baseLeft = pointItem.getItemList().get(index).duration;
                baseTop = pointItem.getItemList().get(index).position;
            }
        }
    }

    private void addAllHotspots() {
        for (SelfLocatioBean bean : pointItem.getItemList()) {
            // The image load can finish after the fragment has left its activity; without an
            // activity, no ImageView can be created, so every item is skipped.
            if (getActivity() == null) continue;
            addHotspot(bean);
        }
    }

    public void updateIndicators() {
        if (visibleToUser && pointItem != null) {
            if (pointItem.isHomePage()) {
                pointActivity.indicator_lay.setVisibility(View.GONE);
                resetButtonBackgrounds();
            } else {
                pointActivity.indicator_lay.setVisibility(View.VISIBLE);
                // These indicators depend on the activity's current page, not this fragment's own
                // item. With 5 pages and current page 4, img3 is hidden; with page 0, img2 is
                // hidden. INVISIBLE keeps their space.
                if (pointActivity.getCurrentPage() == pointActivity.pointList.size() - 1)
                    pointActivity.img3.setVisibility(View.INVISIBLE);
                else
                    pointActivity.img3.setVisibility(View.VISIBLE);
                if (pointActivity.getCurrentPage() == 0)
                    pointActivity.img2.setVisibility(View.INVISIBLE);
                else
                    pointActivity.img2.setVisibility(View.VISIBLE);
            }
        }
    }

    private void resetButtonBackgrounds(){
        if (playLayout != null && readLayout != null) {
            // Mode 2 highlights the read button and mode 1 the play button; any other mode leaves
            // both backgrounds unchanged.
            if (pointActivity.mode == 2) {
                // 显示阅读背景
                readLayout.setBackgroundResource(R.drawable.epr_circle);
                playLayout.setBackgroundResource(0);
            }
            if (pointActivity.mode == 1) {
                // 显示测试背景
                playLayout.setBackgroundResource(R.drawable.epr_circle);
                readLayout.setBackgroundResource(0);
            }
        }
    }

    /**
     * 从被点击图片的下面一层开始，逐层向下查找点中的热点。
     * @param elaborated
     * @param x rawX
     * @param y rawY
     */
    private void dispatchPassThroughTap(String elaborated, float x, float y) {
        // Views were added in list order, so a higher index draws on top; the search begins at the
        // top layer to find the tapped one.
        int i= pointItem.getItemList().size()-1;
        while (true) {
            // If no item matches, the index is reset to 0 and only the base layer is tested.
            if (i < 0) { i = 0; break; }
            SelfLocatioBean temp= pointItem.getItemList().get(i);
            // Example: with 4 items and the tapped code at index 2, the scan tests index 1 and
            // then index 0; a match at index 0 leaves nothing below to test.
            if (temp.code.equals(elaborated)) { i--;break; }
            i--;
        }
        for (; i >= 0; i--) {
            String key= pointItem.getItemList().get(i).province;
            ImageView moveImgView= hotspotViews.get(key);
            SelfLocatioBean bean = pointItem.getItemList().get(i);
            boolean onClickInside = hitTestPixel(moveImgView, x, y, i);
            if (onClickInside) {
                if (AppUtils.isNotEmpty(bean.title)) {
                    Program program = new Program(bean.title, 6);
                    program.hotspotKey = bean.province;
                    program.pagePos = pointItem.getPagePos();
                    pointActivity.audioManager.playProgram(program);
                }
                // The first layer hit stops the search, even if it has no title and so plays
                // nothing.
                break;
            }
        }
    }
    private boolean hitTestPixel(final ImageView img, final float x, final float y, int moveIndex) {
        try {
            int location[] = new int[2];
            img.getLocationInWindow(location);
            // Screen coordinates become view-local offsets, and a tap above or left of the view
            // fails at once.
            int dx = (int) (x - location[0]);
            int dy = (int) (y - location[1]);
            if (dx < 0 || dy < 0) {
                return false;
            }
            SelfLocatioBean bean = pointItem.getItemList().get(moveIndex);
            AppUtils.logDebugTag(tag, "穿透点击--->" + bean.name);
            // Local offsets are multiplied by the scale to reach source pixels; at scale 2.0, a
            // tap at (30, 40) samples (60, 80). A pixel value of 0 is fully transparent.
            if (((BitmapDrawable) img.getDrawable()).getBitmap().getPixel((int) Math.ceil(dx * bean.speed), (int) Math.ceil(dy * bean.speed)) == 0) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            // Any failure, such as a missing view, a drawable that is not a bitmap or a point
            // outside the bitmap, counts as a miss.
            Logger.logException(ex);
        }
        return false;
    }

    /**
     * 创建测控热点控件，一个图片一个控件
     */
    private void addHotspot(final SelfLocatioBean bean) {
        final ImageView imageView = new ImageView(getActivity()); // 热点的控件view
        // Views are added in list order, so each later item sits above the earlier ones.
        container.addView(imageView);
        hotspotViews.put(bean.province, imageView);
        // A size of -1 means unknown; the image is then loaded, measured and laid out before it is
        // placed.
        if (bean.startIndex != -1 && bean.endIndex != -1) {
            placeHotspot(imageView, bean, null);
            return;
        }

        // 尺寸未知时先加载图片
        ImageLoader.getInstance().loadImage(bean.code, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                bean.startIndex = loadedImage.getWidth();
                bean.endIndex = loadedImage.getHeight();
                computeLayout(bean);
                placeHotspot(imageView, bean, loadedImage);
            }
        });
    }

    /**
     * @param iv 所加入的热点view
     * @param bean iv的图片参数信息
     */
    private void placeHotspot(ImageView iv, SelfLocatioBean bean, Bitmap bitmap) {
        ViewGroup.LayoutParams originParams = iv.getLayoutParams();
        // Copying the params keeps the ones the container assigned in addView before the size and
        // margins are overwritten.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(originParams);
        int width = params.width = bean.latitudeE6;
        int height = params.height = bean.longitudeE6;
        int marginLeft = bean.duration;
        int marginTop = bean.position;
        // Only the left and top margins position the view in the FrameLayout, since the default
        // gravity anchors it at the top-left.
        params.setMargins(marginLeft, marginTop, marginLeft + width, marginTop + height);
        iv.setLayoutParams(new FrameLayout.LayoutParams(params));
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        } else {
            ImageUtils.displayEncoded(iv, bean.code);
        }
        // The listener is bound after the image is set because it reads the view's bitmap to test
        // pixels.
        bindTouchListener(iv, bean);
    }
    private void bindTouchListener(final ImageView imageView, final SelfLocatioBean bean) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // Only ACTION_DOWN is handled and consumed; other actions return false.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        AppUtils.logInfoTag(tag, "rawx " + event.getRawX() + "--->" + event.getRawY());
                        AppUtils.logDebugTag(tag, "触摸" + bean.name);
                        if (StringUtils.isEmpty(bean.title)) {
                            AppUtils.logDebugTag(tag, "触摸" + bean.name + " 的URL为空");
                            // A layer with no title plays nothing itself, so the tap goes to the
                            // layers below.
                            dispatchPassThroughTap(bean.code, event.getRawX(), event.getRawY());
                            return true;
                        }

                        Bitmap curBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                        if (curBitmap == null) return false;
                        // 传入当前图片缩放比，来计算点击位置在原图片上对应的点。
                        int pixelColor = curBitmap.getPixel((int) Math.ceil(event.getX()*bean.speed), (int) Math.ceil(event.getY() * bean.speed));
                        if (pixelColor == 0) {
                            // 透明区域
                            AppUtils.logInfoTag(tag, "透明区域");
                            dispatchPassThroughTap(bean.code, event.getRawX(), event.getRawY());
                            return true;
                        } else {
                            // 实体区域，播放对应的点读内容
                            AppUtils.logInfoTag(tag, "实体区域");
                            if (AppUtils.isNotEmpty(bean.title)) {
                                Program program = new Program(bean.title, 6);
                                program.hotspotKey = bean.province;
                                program.pagePos = pointItem.getPagePos();
                                pointActivity.audioManager.playProgram(program);
                            }
                            return true;
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logErrorTag(tag, e.getMessage());
                }
                return false;
            }
        });
    }

    /**
     * Log tag for the touch and hit-test messages.
     */
    public String tag = "GXT";
}
