/*
 * Binds one step card and opens that step's screen when the card is tapped. Each step type is
 * looked up in SCREENS by its text code, and the screen is started by class name through
 * setClassName; types without an entry fall back to StepageActivity. bindStep and loadStep both
 * read the step from the host each time, so the card always shows and opens the step the host
 * holds at that moment.
 */
package app.course2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.common.ImageUtils;
import text.StringUtils;

import com.tortetro.mmpublications.bean.course.Stepinfo;

/**
 * 步骤卡片：显示步骤的名称、图片和完成状态，点击时按步骤类型打开步骤页面。
 */
public class StepViewBinder {
    public static final String PKG = "com.tortetro.mmpublications.activity.courseactivity.";

    /**
     * Step type to screen, as MyhomeworkActivity, MyMessageFragment and ResultCheckoutActivity open them; the screens are
     * named, not linked, so the pager does not wait on every step screen to build. Any other type
     * opens the generic step page.
     */
    public static final Map<String, String> SCREENS = new HashMap<>();

    static {
        // Several types share a screen: 5, 11 and 14 open DalmetecActivity, and 18 and 21 open
        // FollowReadActivity. Keys are exact strings, so "05" does not match "5".
        SCREENS.put("2", PKG + "homeworkpic.HomeworkpicActivity");
        SCREENS.put("5", PKG + "dalmetec2.DalmetecActivity");
        SCREENS.put("11", PKG + "dalmetec2.DalmetecActivity");
        SCREENS.put("14", PKG + "dalmetec2.DalmetecActivity");
        SCREENS.put("6", PKG + "Texthomework");
        SCREENS.put("12", PKG + "coursestep.BralaBexStepActivity");
        SCREENS.put("18", PKG + "followread.FollowReadActivity");
        SCREENS.put("21", PKG + "followread.FollowReadActivity");
        SCREENS.put("19", PKG + "qa.v2.QAActivity");
        SCREENS.put("22", PKG + "cyrovik.WordMemoryActivity");
        SCREENS.put("23", PKG + "garbedor.GarbeDorActivity");
        SCREENS.put("24", PKG + "syllablestep.SyllableActivity");
        SCREENS.put("25", PKG + "simplewordmem.SimpleCyroVikActivity");
        SCREENS.put("28", PKG + "homeworkpic.HomeworkVideoActivity");
        SCREENS.put("30", PKG + "dragjudgment.ui.DragJudgmentActivity");
        SCREENS.put("31", PKG + "fillinblank.ui.FillInTheBlankActivity");
        SCREENS.put("32", PKG + "multiplechoice.ui.MultipleChoiceActivity");
    }

    public StepViewHost host;
    /**
     * One guard serves every loadStep call on this binder.
     */
    public ClickGuard clickGuard = new ClickGuard();

    public interface StepViewHost {
        ImageView getTypeIconView();

        Stepinfo getStep();

        ImageView getTipView();

        ImageView getCoverView();

        ImageView getHintIconView();

        Activity getHostActivity();

        TextView getTypeLabel();

        ImageView getStatusView();

        ImageView getImageView();
    }

    public StepViewBinder(StepViewHost host) {
        this.host = host;
    }

    public static String screenOf(String stepType) {
        String screen = SCREENS.get(stepType);
        // Example: type "7" has no entry and gets PKG + "StepageActivity"; a null type also falls
        // back, because HashMap.get(null) finds no entry here.
        return screen == null ? PKG + "StepageActivity" : screen;
    }

    /**
     * Name, picture and the finished mark (step_status "1"; trial steps never show it).
     */
    public void bindStep() {
        Stepinfo step = host.getStep();
        if (step == null) {
            return;
        }
        // The theme, when set, takes precedence over the step name.
        host.getTypeLabel().setText(StringUtils.isNotEmpty(step.getStep_theme()) ? step.getStep_theme() : step.getStep_name());
        // With no picture, the cover view is left unchanged.
        if (StringUtils.isNotEmpty(step.getStep_pic())) {
            ImageUtils.displayEncoded(host.getCoverView(), step.getStep_pic());
        }
        // The status is compared with the exact string "1", so "01" or a null status counts as
        // unfinished.
        boolean finished = !step.istry() && "1".equals(step.getStep_status());
        host.getStatusView().setVisibility(finished ? View.VISIBLE : View.GONE);
    }

    /**
     * 打开步骤页面（stepinfo 随 Intent 传入，请求码 10：训练营的证书随结果 11 返回）；连点只打开一次。
     */
    public void loadStep() {
        Stepinfo step = host.getStep();
        Activity activity = host.getHostActivity();
        // The null checks come first, so a missing step or activity returns without using up the
        // click guard.
        if (step == null || activity == null || !clickGuard.tryClick()) {
            return;
        }
        Intent intent = new Intent();
        // A class name is checked only when the screen starts; a name that matches no declared
        // activity throws ActivityNotFoundException there.
        intent.setClassName(activity, screenOf(step.getStep_type()));
        intent.putExtra("stepinfo", step);
        // The result for request code 10 arrives in the host activity's onActivityResult.
        activity.startActivityForResult(intent, 10);
    }
}
