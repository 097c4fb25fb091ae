/*
 * Shows one course step as a page. newInstance stores the Stepinfo in the arguments, and
 * onCreateView hands off to initView. initView inflates the layout, sizes it to the screen, binds
 * view fields, reads the step back, creates the StepViewBinder and StepCompletePresenter, and sets
 * the training and completion badges. The fragment serves as StepViewHost and CourseStepSource,
 * handing its views and step to those collaborators through getters. onResume recomputes the
 * completion badge, setUserVisibleHint reveals the layout when the page becomes visible, and a
 * click on the step block calls presenter.loadStep.
 */
package ui.steplist;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checks.AppUtils;
import app.common.AppCache;
import app.common.ImageUtils;
import app.course2.StepViewBinder;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

public class StepListFragment extends Fragment implements IGxtConstants, StepViewBinder.StepViewHost, CourseStepSource {
    /**
     * Key under which the serialized Stepinfo is stored and read back.
     */
    public static final String PAGE_NUMBER_KEY = "pageNumber";
    public RelativeLayout stepBgLayout;

    public StepCompletePresenter stepController;
    public StepViewBinder presenter;
    public Stepinfo stepInfo;
    public RelativeLayout stepBg;
    public ImageView trainingImage; // 加强练习标签
    public LoginBackVo loginInfo;


    public Ask4Stepmodel askModel;
    public Ans4Stepmodel answerModel;

    public ImageView bgImage;
    public ImageView picBgImage;
    public TextView hintText;

    public ImageView picImage;
    public ImageView hintImage;
    public ImageView refreshImage;

    public ImageView finishImage; // 这个是完成状态的图片

    public static StepListFragment newInstance(int pageNumber, Stepinfo stepinfo) {
        StepListFragment fragment = new StepListFragment();
        Bundle args = new Bundle();
        // Only the Stepinfo goes into the arguments. The framework keeps these across re-creation,
        // and initView reads the step from them.
        args.putSerializable(PAGE_NUMBER_KEY, stepinfo);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs initView to have run and stepInfo to be non-null. The badge is shown only for a
        // non-trial step whose step_status is "1", keeping whatever image initView chose; for a
        // trial step it is hidden even if initView showed it.
        if (!stepInfo.istry() && StringUtils.isNotEmpty(stepInfo.getStep_status()) && stepInfo.getStep_status().equals("1")) { // 已做
            finishImage.setVisibility(View.VISIBLE); // 显示完成标记
        } else {
            finishImage.setVisibility(View.GONE); // 隐藏完成标记
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, while the fields are still null, hence the
        // checks. A layout width of 0 means no layout pass yet, and only then is the step picture
        // loaded here.
        if (stepInfo != null && stepBgLayout != null && isVisibleToUser) {
            stepBgLayout.setVisibility(View.VISIBLE);  // 改变视区可见
            // 尚未完成布局时加载题目图片
            if (stepBgLayout.getWidth() == 0) ImageUtils.displayEncoded(picImage, stepInfo.getStep_pic());
        }
    }

    public final View initView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.steplist_fragment_layout, container, false);

        // The binder is created before the views exist, but bindStep runs only after all view
        // fields and stepInfo are assigned, so the host getters no longer return null by then.
        presenter = new StepViewBinder(this);
        loginInfo = AppCache.getLoginInfo();
        {
            // 设置布局的宽度：屏幕宽度减去 y40
            LinearLayout step_lay = (LinearLayout) rootView.findViewById(R.id.step_lay);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ViewGroup.LayoutParams params = step_lay.getLayoutParams();
            // For example, a 1080 px wide screen with y40 resolving to 40 px gives a width of 1040
            // px.
            params.width = (dm.widthPixels - getResources().getDimensionPixelOffset(R.dimen.y40));
            step_lay.setLayoutParams(params);

            bgImage = (ImageView) rootView.findViewById(R.id.step_img_bg);
            hintText = (TextView) rootView.findViewById(R.id.step_text_hint);
            picImage = (ImageView) rootView.findViewById(R.id.step_img_pic);  // step_pic
            hintImage = (ImageView) rootView.findViewById(R.id.step_img_hint);
            picBgImage = (ImageView) rootView.findViewById(R.id.step_img_pic_bg);  // step_pic_bg
            trainingImage = (ImageView) rootView.findViewById(R.id.img2);  // 加强练习标签
            refreshImage = (ImageView) rootView.findViewById(R.id.step_img_pic4refresh);  // 刷新样式
            finishImage = (ImageView) rootView.findViewById(R.id.step_img_finish);  // 有关题目完成情况的
            stepBg = (RelativeLayout) rootView.findViewById(R.id.step_bg); // 整个题目的块
            stepBgLayout = (RelativeLayout) rootView.findViewById(R.id.lay_bg);

            stepInfo = (Stepinfo) getArguments().getSerializable(PAGE_NUMBER_KEY);

            stepController = new StepCompletePresenter(this);

            // 以下处理单题的样式
            {
                presenter.bindStep();
            }
        }


        {
            if (stepInfo != null) {
                // Badges apply only when AppUtils.isNotEmpty accepts training_id; both status
                // strings must then be non-null, since equals is called on them.
                if (AppUtils.isNotEmpty(stepInfo.training_id)) {
                    // Training status "0" shows the card image and "1" the finish image; any other
                    // value leaves trainingImage as the layout set it.
                    if (stepInfo.getTraining_step_status().equals("0")) { //（加强练习）未完成时显示之
                        trainingImage.setVisibility(View.VISIBLE);
                        trainingImage.setImageResource(R.drawable.step_training_card);
                    }
                    if (stepInfo.getTraining_step_status().equals("1")) { //（加强练习）已完成时显示之
                        trainingImage.setVisibility(View.VISIBLE);
                        trainingImage.setImageResource(R.drawable.step_training_finish);
                    }
                    String trainging_status = stepInfo.getTraining_step_status(); // （加强练习）0未完成， 1 已完成
                    String step_status = stepInfo.getStep_status(); // 正常练习(step_status：0未完成, 1已完成
                    // The completion badge is shown only when step_status is "1": the review image
                    // with training "0", the finish image with training "1". Step "0" hides it,
                    // and other values leave it unchanged.
                    if (step_status.equals("0")
                            && trainging_status.equals("0")) {// 题目和加强题都没有做
                        finishImage.setVisibility(View.GONE);
                    } else if (step_status.equals("1")
                            && trainging_status.equals("0")) { // 原题完成，加强题没有完成
                        finishImage.setVisibility(View.VISIBLE);
                        finishImage.setImageResource(R.drawable.step_training_review);
                    } else if (step_status.equals("0")
                            && trainging_status.equals("1")) { // 原题都没完成，加强题完成
                        finishImage.setVisibility(View.GONE);
                    } else if (step_status.equals("1")
                            && trainging_status.equals("1")) { // 原题完成，加强题完成
                        finishImage.setVisibility(View.VISIBLE);
                        finishImage.setImageResource(R.drawable.step_finish);
                    }
                }
            }
            stepBg.setOnClickListener(new View.OnClickListener() { // 这里加载题目的东西
                @Override
                public void onClick(View view) {
                    presenter.loadStep();
                }
            });
        }

        return rootView;
    }



    /**
     * The host getters map roles to views: type icon to bgImage, tip to picBgImage, cover to
     * picImage, hint icon to hintImage, type label to hintText, status to finishImage and image to
     * refreshImage. All are null before initView.
     */
    @Override
    public ImageView getTypeIconView() {
        return bgImage;
    }

    @Override
    public Stepinfo getStep() {
        return stepInfo;
    }

    @Override
    public ImageView getTipView() {
        return picBgImage;
    }

    @Override
    public ImageView getCoverView() {
        return picImage;
    }

    @Override
    public ImageView getHintIconView() {
        return hintImage;
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public TextView getTypeLabel() {
        return hintText;
    }

    @Override
    public ImageView getStatusView() {
        return finishImage;
    }

    @Override
    public ImageView getImageView() {
        return refreshImage;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    @Override
    public Activity onGetContext() {
        // Like getHostActivity, returns null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public Stepinfo getStepInfo2() {
        // Returns the same Stepinfo as getStep.
        return stepInfo;
    }
}
