/*
 * Shows the outcome of a finished question set from the homework answers and step models passed in
 * the intent. The models are grouped into pages by model group, and each page gets one bar item:
 * green when the model recorded as its answer is valid, red otherwise. The number of green pages
 * drives the score text, the result icon and the hint. Choices go back to the question screen
 * through QAHomeworkDoer's static fields: a bar tap sets lastSelectedIndex, and the finish text
 * sets submitting; both then close this screen.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa.qaresult;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.qa.QABarAdapter;
import com.tortetro.mmpublications.activity.courseactivity.qa.QabarScrollView;
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAHomeworkDoer;
import com.tortetro.mmpublications.bean.activity.qa.QABarBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import util.Logger;

import imageloader.ImageLoader2;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * qabar页面
 */
public class QAResultActivity extends BaseActivity {

    @ViewInject(R.id.t2)//分数
    public TextView scoreText;
    @ViewInject(R.id.finishtxt)
    public TextView finishText;
    @ViewInject(R.id.hintxt)//下面的提示文字
    public TextView hintText;
    @ViewInject(R.id.rimg1)//结果的图标
    public ImageView resultIcon;
    @ViewInject(R.id.rimg3)//结果的总数
    public ImageView countIcon;
    @ViewInject(R.id.img2)//结果的详情
    public ImageView resultBadge;
    @ViewInject(R.id.left_img)//返回按钮
    public ImageView backButton;
    public QABarAdapter barAdapter;
    public List<List<Stepmodelinfo>> pages;//保存分组的题目,一个页面多个题目
    @ViewInject(R.id.id_horizontalScrollView)
    public QabarScrollView barScroll;

    public List<QABarBean> barBeans = new ArrayList<>(15);
    public Ans4Gethomework homework;
    public Ans4Stepmodel modelInfo;
    public int correctCount = 0;// 答案正确个数

    @Override
    public void onHandleMessage(Message msg) {

    }


    @Override
    public void initContent() {
        setContentView(R.layout.qa_result);
        ViewUtils.inject(this);
        // Result code 19 is the same value that QAActivity.onActivityResult checks for both
        // request and result code before reloading homework.
        AppUtils.networkHelper.setResultCode(19, getThis());

        homework = (Ans4Gethomework) getIntent().getSerializableExtra("homework");
        modelInfo = (Ans4Stepmodel) getIntent().getSerializableExtra("modelinfo");

        // Picks a drawable by name from the number of homework entries, so five entries give
        // qabar_result_gray_5. getIdentifier yields 0 when no drawable has that name.
        countIcon.setImageResource(getDrawableId("qabar_result_gray_" + homework.getRlt_data().getList().size()));

        // Must run before buildBars, which reads pages and sets correctCount for the lines below.
        pages = groupByPage(modelInfo.getRlt_data());//根据page进行分组 ，page内部是多个题目
        //已经答对多少个，然后图标重新指向
        buildBars();

        // Uses the same naming as the total icon, so three correct pages show qabar_result_gray_3.
        resultIcon.setImageResource(getDrawableId("qabar_result_gray_" + correctCount));
        scoreText.setText(String.valueOf(correctCount));
        if (correctCount == 0) {
            resultBadge.setImageResource(R.drawable.qa_rlt_fail);
        } else {
            ImageLoader2.loadImage(this, R.drawable.qa_rlt_gg, resultBadge);
        }

        // Compares correct pages against homework entries rather than pages, so the all-correct
        // text appears only when the two counts are equal.
        if (correctCount != homework.getRlt_data().getList().size()) {
            hintText.setText("点击红色错题，返回重新答题");
        } else {
            hintText.setText("恭喜你，全部答对了");
            //如果全部答对，则需要对右边的灰色图标进行图片着色
            ColorStateList csl = ContextCompat.getColorStateList(this, R.color.class_select);
            Drawable drawableResult = resultIcon.getDrawable();
            // The drawable is wrapped so the tint list can apply to it, and it is set back on the
            // view so the tinted version is the one shown.
            drawableResult = DrawableCompat.wrap(drawableResult);
            DrawableCompat.setTintList(drawableResult, csl);
            resultIcon.setImageDrawable(drawableResult);//更新图标
        }

        barAdapter = new QABarAdapter(this, R.layout.qa_bar_item, barBeans);

        barScroll.setOnItemClickListener(new QabarScrollView.OnBarItemClickListener() {
            @Override
            public void onBarItemClick(View itemView, int itemPosition) {
                Logger.debug("点击 " + itemPosition + "个");
                // Bar items are built one per page in page order, so this position is also the
                // page index to reopen.
                QAHomeworkDoer.lastSelectedIndex = itemPosition;//这个值会回传给activity，激活到指定的页面
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        finishText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // QAActivity.onResume sees this flag, resets it and finishes too, so this closes
                // the question screen as well.
                QAHomeworkDoer.submitting = true;
                finish();
            }
        });
        // Binds only after buildBars has filled barBeans, and passes the item count along with the
        // adapter.
        barScroll.bindAdapter(barAdapter, barBeans.size());
        barAdapter.notifyDataSetChanged();

    }

    /**
     * Groups models by model group, keeping groups in the order they first appear and models in
     * input order within each group. The map stores each group's position in result. For example,
     * groups A, B, A give [[A1, A3], [B2]], and an empty input gives an empty list.
     */
    public final List<List<Stepmodelinfo>> groupByPage(List<Stepmodelinfo> modelInfos) {
        List<List<Stepmodelinfo>> result = new ArrayList<>();
        Map<String, Integer> groupPntMap = new HashMap<String, Integer>();//记录groupId对应下标

        for (int i = 0; i < modelInfos.size(); i++) {
            Stepmodelinfo src = modelInfos.get(i);
            if (groupPntMap.containsKey(src.getModel_group())) {
                result.get(groupPntMap.get(src.getModel_group())).add(src);
            } else {
                groupPntMap.put(src.getModel_group(), result.size());
                List<Stepmodelinfo> group = new ArrayList<>();
                group.add(src);
                result.add(group);
            }
        }
        return result;
    }

    /**
     * Returns the first homework entry whose model id equals model_id. Returns null when homework,
     * its data or its list is missing or empty, or when nothing matches.
     */
    public Gethomeworkinfo findHomework(String model_id){
        if(homework != null && homework.getRlt_data()!= null && !StringUtils.isEmptyList(homework.getRlt_data().getList())){
            for(int i = 0; i < homework.getRlt_data().getList().size(); i++){
                if( homework.getRlt_data().getList().get(i).getModel_id().equals(model_id) ){
                    return homework.getRlt_data().getList().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Resolves a drawable id by name within this app's package; the result is 0 when no drawable
     * has that name.
     */
    public int getDrawableId(String drawableName) {
        Resources resource = getResources();
        return resource.getIdentifier(drawableName, "drawable", getPackageName());
    }

    /**
     * Builds one bar item per page, in page order. Each page's homework entry is found by the
     * page's first model id, and that entry's homework_desc is matched against model ids in the
     * page to find the answered model. Validity "0" gives a red item; any other value gives a
     * green item and increments correctCount. For example, a correct third page (index 2) gets
     * qabar_green_3.
     */
    public final void buildBars() {
        barBeans.clear();
        Logger.debug("页数 " + pages.size());
        // Reset so that a repeated call does not add to an earlier count.
        correctCount = 0;//重置
        for (int i = 0; i < pages.size(); i++) {
            QABarBean bean = new QABarBean();
            bean.selecType = 6;
            bean.type = 1;

            //得到这一页面中的第一道小题 是什么结果
            Stepmodelinfo first = pages.get(i).get(0);
            Logger.debug("页数指标 " + (i + 1));

            Gethomeworkinfo myhomeInfo = findHomework(first.getModel_id());
            Stepmodelinfo modelOfHome = null;
            for (Stepmodelinfo temp : pages.get(i)) {
                if (temp.getModel_id().equals(myhomeInfo.getHomework_desc())) {
                    modelOfHome = temp;
                    break;
                }
            }
            if (!modelOfHome.getModel_validity().equals("0")) {
                //如果没有直接判错，则为对
                bean.resId = getDrawableId("qabar_green_" + (i + 1));
                correctCount++;
            } else {
                bean.resId = getDrawableId("qabar_red_" + (i + 1));
            }
            bean.index = i;
            barBeans.add(bean);
        }
    }

}
