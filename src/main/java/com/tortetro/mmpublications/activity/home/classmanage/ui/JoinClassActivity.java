/*
 * Lets a student find a class by its class code, see its description and courses, and then ask to
 * join it. Clicks are handled by onViewClicked, which switches on the view id: a search sends the
 * trimmed code to the presenter, and the join button sends the class id from the last result.
 * showSearchResults keeps the found class in classInfo and shows the result panel, while
 * showSearchEmpty clears both, so the join button can never send a class from an older search.
 * showSearchStart is the join-success callback and turns the button into a disabled 已加入 label.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.adapter.CourseListAdapter;
import com.tortetro.mmpublications.bean.classmanage.SearchClassResultBean;
import com.tortetro.mmpublications.bean.classmanage.SearchClassResultInfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.widget.MyGridView;

import app.classmanage.ClassJoinPresenter;
import app.classview.ClassSearchView;

/**
 * 加入班级：输入班级码查找班级，查看班级介绍和课程后申请加入
 */
public class JoinClassActivity extends MvpBaseActivity<ClassJoinPresenter, ClassSearchView> implements ClassSearchView {

    @BindView(R.id.view)
    public View view;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_no_invitation_code)
    public ImageView ivNoInvitationCode;
    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.tv_class_name)
    public TextView tvClassName;
    @BindView(R.id.tv_class_content)
    public TextView tvClassContent;
    @BindView(R.id.tv_join_class)
    public TextView tvJoinClass;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.gv)
    public MyGridView gv;
    @BindView(R.id.sl_search_result)
    public ScrollView slSearchResult;

    public CourseListAdapter courseAdapter;
    /**
     * The class found by the last search; null until a search succeeds.
     */
    public SearchClassResultInfo classInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_class);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(true, 0.2f).init();
        courseAdapter = new CourseListAdapter(this);
        gv.setAdapter(courseAdapter);
        // The result panel stays hidden until a search finds a class.
        slSearchResult.setVisibility(View.GONE);
    }

    @Override
    public ClassJoinPresenter createPresenter() {
        return new ClassJoinPresenter();
    }

    /**
     * Every clickable view shares this handler; ids that are not listed are ignored.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_no_invitation_code:
                showToast("请向老师索取班级码");
                break;
            case R.id.iv_search:
                // The code is trimmed, so input made only of spaces counts as empty and sends no
                // request.
                String code = et.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入班级码");
                    return;
                }
                presenter.searchClass(code);
                break;
            case R.id.tv_join_class:
                // A tap before any successful search, or after a failed one, does nothing, because
                // classInfo is null then.
                if (classInfo != null) {
                    presenter.joinClass(classInfo.getClass_id());
                }
                break;
        }
    }

    /**
     * Disabling the button stops a second join request for the same class until another search
     * enables it again.
     */
    @Override
    public void showSearchStart() {
        // 申请已提交：按钮变为已加入
        tvJoinClass.setText("已加入");
        tvJoinClass.setEnabled(false);
        showToast("加入班级成功");
    }

    @Override
    public void showSearchEmpty(String message) {
        // Clearing the class together with hiding the panel keeps the join button from sending a
        // class that is no longer shown.
        classInfo = null;
        slSearchResult.setVisibility(View.GONE);
        showToast(TextUtils.isEmpty(message) ? "没有找到该班级" : message);
    }

    @Override
    public void showSearchError(String message) {
        showToast(message);
    }

    @Override
    public void showSearchResults(SearchClassResultBean result) {
        // The field is set before the null check, so an empty response also clears the class found
        // earlier.
        classInfo = result.getRlt_data();
        if (classInfo == null) {
            showSearchEmpty(result.getRlt_msg());
            return;
        }
        slSearchResult.setVisibility(View.VISIBLE);
        tvClassName.setText(classInfo.getClass_name());
        tvClassContent.setText(classInfo.getClass_desc());
        tvDesc.setText(classInfo.getCreate_time());
        // The button is reset for every new result, because a join for an earlier class leaves it
        // disabled and reading 已加入.
        tvJoinClass.setText("加入班级");
        tvJoinClass.setEnabled(true);
        courseAdapter.setData(classInfo.getCourse_list());
        courseAdapter.notifyDataSetChanged();
    }
}
