/*
 * Lets a logged-in user pick one course of a training camp and an inclusive range of that course's
 * periods to check in on, then saves the choice to the server. initLayout wires the views, builds
 * both grid lists and calls getTrainingcourse; when a returned course is already marked selected,
 * getPeriodlist loads its periods and restores the saved begin and end range. Taps on periods move
 * the shared startIndex/endIndex pair through select_left_lock and selectEnd, which rewrite each
 * item's "img2" flag and notify the adapter. The save button checks the range with checkRange and
 * posts it. check_la_active gates course taps, reselect and save on the camp's status, and
 * periodsPreset decides whether leaving shows a reminder dialog.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.checks.AppUtils;
import app.AppConfig;
import app.course.CourseEntryHandler;
import util.Logger;
import ui.grid.spacing.GridSpacingItemDecoration;
import app.ui.DialogHelper;
import app.login2.LoginGuard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.WebViewActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse.Ans4GettraingingcourseBean;
import com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse.Ask4GettraingingcourseBean;
import com.tortetro.mmpublications.bean.activity.trainging.settrainging.Ans4SettraingingBean;
import com.tortetro.mmpublications.bean.activity.trainging.settrainging.Ask4SettraingingBean;
import com.tortetro.mmpublications.bean.course.Ans4Periodlist;
import com.tortetro.mmpublications.bean.course.Ask4Periodlist;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.util.IGxtConstants.CardSetFlag_v2;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置打卡课程
 */
public class CardCourseSetActivity extends BaseActivity {
    /**
     * Views are looked up by integer key; keys 601 and 602 are the course and period lists, and
     * 103 is the button that saves.
     */
    public UIBean uiViews;
    public com.gyf.immersionbar.ImmersionBar mImmersionBar;
    public CourseEntryHandler orderPresenter;
    /**
     * Its selectedIndex field is read by checkRange, onPageItemClick, getPeriodlist and the save
     * handler, so it must point at a valid course before a period is tapped.
     */
    public CardSetCourseAdapter courseAdapter;  // 课程列表
    public CardSetCoursePageAdapter pageAdapter; // 课时列表
    /**
     * Both lists are handed to their adapters in initCourseList and initPageList and later
     * refilled in place, so the adapters keep seeing the same list objects.
     */
    public List<AdapterItem> courseItems = new ArrayList<>(5);
    public List<AdapterItem> pageItems = new ArrayList<>(5); // 课时列表
    /**
     * Positions in pageItems of the first and last chosen period, or -1 while unset. The tap
     * handlers keep startIndex below endIndex, and getPeriodlist and the reselect button reset
     * both to -1.
     */
    public int startIndex = -1;
    public int endIndex = -1;

    /**
     * Nothing is launched when LoginGuard.requireLogin returns false. The bean travels under the
     * "bean" key that initLayout reads back with getSerializableExtra.
     */
    public static void start(Context context, TrainingDescIntentBean intentBean) {
        if (!LoginGuard.requireLogin(context)) return;
        Intent starter = new Intent(context, CardCourseSetActivity.class);
        starter.putExtra("bean", intentBean);
        context.startActivity(starter);
    }

    /**
     * Supplies trainingId for both server requests and the two status fields read by
     * check_la_active.
     */
    public TrainingDescIntentBean intentBean;

    /**
     * The extra "foresult" marker makes initLayout and a successful save set result code 13 with
     * the same marker, so the caller receives that result even when the user leaves without
     * saving.
     */
    public static void startForResult(Activity context, TrainingDescIntentBean intentBean) {
        if (!LoginGuard.requireLogin(context)) return;
        Intent intent = new Intent(context, CardCourseSetActivity.class);
        intent.putExtra("bean", intentBean);
        intent.putExtra("foresult", "foresult");
        context.startActivityForResult(intent, 13);
    }

    /**
     * 检查训练营当前状态是否允许设置
     */
    public final boolean check_la_active() {
        // Status 2 always allows changes, and status 3 allows them only while orderStatus is 0.
        // For example, status 3 with orderStatus 1 shows the camp-in-progress toast and returns
        // false, and status 4 shows the expired toast.
        if (intentBean.trainingDateStatus == 2)
            return true;
        if (intentBean.trainingDateStatus == 3 && intentBean.orderStatus == 0)
            return true;
        if (intentBean.trainingDateStatus == 3)
            AppUtils.showShortToast("训练营已进行，不允许重新设置");
        else if (intentBean.trainingDateStatus == 4)
            AppUtils.showShortToast("训练营已过期，不允许重新设置");
        else
            AppUtils.showShortToast("当前不允许设置训练营");
        return false;
    }

    /**
     * 检测选择的课时范围
     */
    public final boolean checkRange(int index1, int index2) {
        // count is the inclusive number of periods between the two positions in either order, for
        // example 3 and 7 give 5. It is computed before the -1 check, so with one index at -1 the
        // count is off by one and the min/max messages can appear first.
        int count = Math.abs(index1 - index2) + 1;
        // The limits come from the currently selected course; a missing or non-numeric "mincount"
        // or "maxcount" makes Integer.valueOf throw NumberFormatException.
        AdapterItem course = courseItems.get(courseAdapter.selectedIndex);
        int mincount = Integer.valueOf(course.get("mincount"));
        int maxcount = Integer.valueOf(course.get("maxcount"));
        if (count < mincount) {
            AppUtils.showShortToast("不能选择少于" + mincount + "个");
            return false;
        }
        if (count > maxcount) {
            AppUtils.showShortToast("不能选择多于" + maxcount + "个");
            return false;
        }
        if (index1 == -1 || index2 == -1) {
            AppUtils.showShortToast("请正确选择打卡区间");
            return false;
        }
        // Ordering the pair lets the loop run from low to high; arguments (7, 3) are scanned as 3
        // through 7.
        if (index1 >= index2) {
            int n = index1;
            index1 = index2;
            index2 = n;
        }
        boolean ok = false;
        // The range passes as soon as one period has period_lock "0"; a period with no lock value
        // counts as locked because "0".equals(null) is false.
        for (int i = index1; i <= index2; i++) {
            AdapterItem item = pageItems.get(i);
            boolean unlocked = "0".equals(item.get("period_lock"));
            if (unlocked) {
                ok = true;
                break;
            }
        }
        if (!ok) {
            AppUtils.showShortToast("至少包含一个未锁阶段");
            return false;
        }
        return true;
    }

    /**
     * A three-tap state machine that uses the numeric flags "1" for start, "2" for end and "3" for
     * plain. The first tap marks a start, the second marks an end after checkRange accepts the
     * span, and a tap after both are set clears everything and starts again. For example, with
     * start 2, tapping 5 calls checkRange(5, 2), which counts 4 periods, and then sets endIndex to
     * 5.
     */
    public final void selectByCodes(int position) {
        AdapterItem item = pageItems.get(position);
        if (startIndex == -1) {
            startIndex = position;
            item.valueMap.put("img2", "1");
            item.valueMap.put("isSelected", "1");
            pageAdapter.notifyItemChanged(position);
        } else {
            if (endIndex == -1) {
                // 点击自身不允许的
                if (position == startIndex) {
                    // Tapping the start again leaves both indices unchanged.
                    return;
                }
                if (position > startIndex) {
                    if (!checkRange(position, startIndex)) {
                        return;
                    }
                    endIndex = position;
                    item.valueMap.put("img2", "2");
                    item.valueMap.put("isSelected", "1");
                    pageAdapter.notifyItemChanged(position);
                    // 刷新区间内的所有状态
                    refresh();
                } else {
                    // 后点击的开始点在左边
                    if (!checkRange(position, startIndex)) {
                        return;
                    }
                    // When the second tap lies left of the start, the old start becomes the end
                    // and the tapped row becomes the new start; start 6 followed by a tap on 3
                    // gives start 3 and end 6.
                    endIndex = startIndex; // 开始的结束了
                    AdapterItem ori = pageItems.get(endIndex);
                    ori.valueMap.put("img2", "2");
                    ori.valueMap.put("isSelected", "1");
                    pageAdapter.notifyItemChanged(endIndex);
                    startIndex = position;
                    item.valueMap.put("img2", "1");
                    item.valueMap.put("isSelected", "1");
                    pageAdapter.notifyItemChanged(position);
                    // 刷新区间内的所有状态
                    refresh();
                }
            } else {
                // 已选完区间时清除选中，重新开始选择
                clearSelection();
                // clearSelection only resets item flags, so the indices are reset here before the
                // tapped row becomes the new start.
                endIndex = -1;
                startIndex = position;
                item.valueMap.put("img2", "1");
                item.valueMap.put("isSelected", "1");
                pageAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * The tap path wired to the period list, reading the enum-named flags that select_left_lock
     * writes. With no start it tries to set one, with only a start the tapped row's flag decides
     * the action, and once both ends are set taps only show a hint toward the reselect button.
     * Exceptions, including those from CardSetFlag_v2.valueOf on an unknown flag, are caught and
     * logged by the listener in initPageList.
     */
    public final void onPageItemClick(int position) {
        AdapterItem item = pageItems.get(position);
        int maxcount = Integer.valueOf(courseItems.get(courseAdapter.selectedIndex).get("maxcount"));
        if (startIndex == -1) {
            select_left_lock(position, maxcount);
        } else if (endIndex == -1) {
            // Only a mid_white row, which lies inside the window after the start, can become the
            // end; the other flags just explain why the tap is refused.
            CardSetFlag_v2 flag = CardSetFlag_v2.valueOf(item.get("img2"));
            switch (flag) {
                case up_gray:
                    AppUtils.showShortToast("请选择开始之后区间");
                    break;
                case start:
                    AppUtils.showShortToast("结束点不能与开始点相同");
                    break;
                case mid_white:
                    selectEnd(position);
                    break;
                case down_gray:
                    AppUtils.showShortToast("不可选择多于" + maxcount + "个数据");
                    break;
                default:
                    break;
            }
        } else {
            AppUtils.showShortToast("请点击\"重新选择\"按钮设置");
        }
    }

    // 保存按钮设置
    public void updateSaveBtn() {
        // Inclusive count of the chosen periods, so start 2 and end 6 give 5.
        int size = Math.abs(startIndex - endIndex) + 1;
        TextView saveBtn = (TextView) uiViews.get(103);
        saveBtn.setText("已选择" + size + "课，保存设置");
        saveBtn.setBackgroundColor(getResources().getColor(R.color.c23b48a)); // 真纯绿
    }

    /**
     * Restores the plain label and the cb7 background that the button shows before a range is
     * complete.
     */
    public void resetBtn() {
        TextView saveBtn = (TextView) uiViews.get(103);
        saveBtn.setText("保存设置");
        saveBtn.setBackgroundColor(getResources().getColor(R.color.cb7));
    }

    public final void getTrainingcourse() {
        Ask4GettraingingcourseBean sendbean = new Ask4GettraingingcourseBean();
        sendbean.setTraining_id(intentBean.trainingId);
        // The callback runs after the course list is fetched; responses that
        // AppUtils.isResponseSuccess rejects are ignored.
        AppUtils.sharedStore.request(getThis(), sendbean, new INetinfoOnlySuccessListener() {

            @Override
            public void onAfterNet(Response netBean, Object extra) {
                if (!AppUtils.isResponseSuccess(netBean)) {
                    return;
                }
                Ans4GettraingingcourseBean bean = (Ans4GettraingingcourseBean) netBean;
                // 打卡课程
                List<AdapterItem> courses = courseAdapter.buildItems(bean);
                // A null result from buildItems leaves the current course list and selection
                // untouched.
                if (courses != null) {
                    courseItems.clear();
                    courseItems.addAll(courses);

                    // The adapter is given the same courseItems instance that was just cleared and
                    // refilled.
                    courseAdapter.setNewData(courseItems);

                    // 查找已选中的课程
                    int i = 0;
                    // Finds the first course whose "isSelect" is "1". A loop that finds none ends
                    // with i equal to the size, which is mapped to -1.
                    for (i = 0; i < courseItems.size(); i++) {
                        if (courseItems.get(i).valueMap.containsKey("isSelect")
                                && courseItems.get(i).get("isSelect").equals("1")) {
                            break;
                        }
                    }
                    if (i >= courseItems.size()) {
                        i = -1;
                    }
                    // For a preselected course the selection index is recorded, view 102 is hidden
                    // and the period list (602) is shown. Its periods are then loaded with isCheck
                    // true so that the saved range is restored.
                    if (i != -1) {// 有选中的
                        courseAdapter.selectedIndex = i;
                        uiViews.get(102).setVisibility(View.GONE);
                        if (uiViews.get(602).getVisibility() == View.GONE) {
                            uiViews.get(602).setVisibility(View.VISIBLE);
                        }
                        getPeriodlist(i, true);
                    }
                }
            }
        });

    }

    /**
     * 获取计划课程的课时信息
     */
    public final void getPeriodlist(int index, boolean isCheck) {
        // Both indices are cleared before the request so they never point into the period list
        // that the response will replace.
        startIndex = -1;
        endIndex = -1;
        // 已选中的item
        AdapterItem item = courseItems.get(index);
        Ask4Periodlist sendBean = new Ask4Periodlist();
        sendBean.setCourse_id(item.get("courseid"));
        AppUtils.sharedStore.request(getThis(), sendBean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response netBean, Object extra) {
                if (!AppUtils.isResponseSuccess(netBean)) {
                    return;
                }
                Ans4Periodlist response = (Ans4Periodlist) netBean;
                // Only rlt_code "00" fills the list. Any other code empties it and toasts the
                // server message when there is one, and a null rlt_data also empties it.
                if (response.getRlt_code().equals("00")) {
                    if (response.getRlt_data() != null) {
                        AppUtils.logGxtInfo("数量 " + response.getRlt_data().getList().size());
                        List<AdapterItem> periods = pageAdapter.buildItems(response);
                        pageItems.clear();
                        pageItems.addAll(periods);
                        pageAdapter.setNewData(pageItems);
                        // isCheck is true only on the call from getTrainingcourse. A course that
                        // has a saved "begin_period" gets its range rebuilt, and periodsPreset
                        // becomes true, so leaving no longer asks for confirmation.
                        if (isCheck) {
                            AdapterItem item = courseItems.get(courseAdapter.selectedIndex);
                            if (item.get("begin_period") != null) {
                                periodsPreset = true;
                                String beginPeriod=item.get("begin_period");
                                String endPeriod=item.get("end_period");
                                // Each saved period id is turned into a row position; an id that
                                // is not found gives -1.
                                startIndex = indexOfPeriod(pageItems,beginPeriod );
                                endIndex = indexOfPeriod(pageItems,endPeriod );
                                // 立即生成打卡效果
                                applyRangeFlags();
                            }
                        }
                    } else {
                        pageItems.clear();
                        pageAdapter.setNewData(pageItems);
                    }
                } else {
                    pageItems.clear();
                    pageAdapter.setNewData(pageItems);
                    if (AppUtils.isNotEmpty(response.getRlt_msg())) {
                        AppUtils.showShortToast(response.getRlt_msg());
                    }
                }
            }
        });
    }
    /**
     * Linear scan that returns the first row whose "period_id" equals the given id, or -1 when
     * none matches.
     */
    public final int indexOfPeriod(List<AdapterItem> pageItems,String period_id){
        for (int i=0;i<pageItems.size();i++){
            AdapterItem item=pageItems.get(i);
            if(item.get("period_id").equals(period_id)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Resets every row whose flag is not "3", or that still carries isSelected "1", to flag "3"
     * without isSelected. Only rows that actually change are notified.
     */
    public final void clearSelection() {
        for (int i = 0; i < pageItems.size(); i++) {
            AdapterItem item = pageItems.get(i);
            if (item.valueMap.containsKey("img2") && !item.valueMap.get("img2").equals("3")) {
                item.valueMap.put("img2", "3");
                item.valueMap.remove("isSelected");
                pageAdapter.notifyItemChanged(i);
            } else {
                if (item.valueMap.containsKey("isSelected") && item.valueMap.get("isSelected").equals("1")) {
                    item.valueMap.put("img2", "3");
                    item.valueMap.remove("isSelected");
                    pageAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    // 根据开始、结束索引刷新课时的选中状态
    public final void refresh() {
        // Rebuilds the numeric flags from the two indices, with one case for neither set, one for
        // only the start set and one for both set.
        if (startIndex == -1 && endIndex == -1) {
            clearSelection();
        } else {
            // With only a start, a start row ("1") keeps its flag and gains isSelected, any end
            // row ("2") is downgraded to "3", and any other row loses a leftover isSelected.
            if (startIndex != -1 && endIndex == -1) {
                // 只选了开始点的情况
                for (int i = 0; i < pageItems.size(); i++) {
                    AdapterItem item = pageItems.get(i);
                    if (item.valueMap.containsKey("img2") && item.valueMap.get("img2").equals("1")) {
                        item.valueMap.put("img2", "1");
                        item.valueMap.put("isSelected", "1");
                        pageAdapter.notifyItemChanged(i);
                    } else {
                        if (item.valueMap.containsKey("img2") && item.valueMap.get("img2").equals("2")) {
                            item.valueMap.put("img2", "3");
                            item.valueMap.remove("isSelected");
                            pageAdapter.notifyItemChanged(i);
                        } else {
                            if (item.valueMap.containsKey("isSelected")
                                    && item.valueMap.get("isSelected").equals("1")) {
                                item.valueMap.remove("isSelected");
                                pageAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            } else {
                // With both set, rows from startIndex to endIndex get isSelected "1" and rows
                // outside get "-1" when their state differs. Flags become "1" at the start, "2" at
                // the end and "3" elsewhere. For start 2 and end 4, rows 2 to 4 are selected with
                // flags 1, 3, 2, and only rows whose state or flag changed are redrawn.
                for (int i = 0; i < pageItems.size(); i++) {
                    AdapterItem item = pageItems.get(i);
                    // 已经选中的范围
                    boolean wasSelected = item.valueMap.containsKey("isSelected") && item.valueMap.get("isSelected").equals("1");
                    boolean inRange = false;
                    if (i >= startIndex && i <= endIndex) {
                        inRange = true;
                    }
                    boolean dirty = false;
                    if (wasSelected != inRange) {
                        dirty = true;
                        if (inRange) {
                            item.valueMap.put("isSelected", "1");
                        } else {
                            item.valueMap.put("isSelected", "-1");
                        }
                    }
                    // A row with no flag counts as "3", so plain rows that need no change trigger
                    // no redraw.
                    String oldFlag = "3";
                    if (item.valueMap.containsKey("img2")) {
                        oldFlag = item.valueMap.get("img2");
                    }
                    String newFlag = "3";
                    if (i == startIndex) {
                        newFlag = "1";
                    }
                    // 开始点和结束点状态改变
                    if (i == endIndex) {
                        // This check runs after the start check, so when both indices are equal
                        // the row ends up with "2".
                        newFlag = "2";
                    }
                    if (!oldFlag.equals(newFlag)) {
                        dirty = true;
                        item.valueMap.put("img2", newFlag);
                    }
                    if (dirty) {
                        pageAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Marks the tapped row as end and splits the mid_white window at it: rows before become
     * mid_white_select and rows after become down_gray, while up_gray and start rows stay as they
     * are. For example, start 2 with maxcount 4 makes rows 3 to 5 mid_white; tapping 4 gives 3
     * mid_white_select, 4 end and 5 down_gray. The save button label is then updated with the
     * inclusive count.
     */
    public final void selectEnd(int position) {
        for (int i = 0; i < pageItems.size(); i++) {
            AdapterItem item = pageItems.get(i);
            // Every row's flag is parsed here, so every row must carry a constant name;
            // select_left_lock provides that by flagging all rows.
            CardSetFlag_v2 flag = CardSetFlag_v2.valueOf(item.get("img2"));
            if (i == position) {
                endIndex = position;
                item.valueMap.put("img2", "end");
                pageAdapter.notifyItemChanged(i);
            } else if (flag == CardSetFlag_v2.mid_white) {
                if (i > position) {
                    item.valueMap.put("img2", "down_gray");
                    pageAdapter.notifyItemChanged(i);
                } else {
                    item.valueMap.put("img2", "mid_white_select");
                    pageAdapter.notifyItemChanged(i);
                }
            }
            updateSaveBtn();
        }
    }

    /**
     * Draws a complete range with enum flags straight from the two indices. With 5 rows, start 1
     * and end 3, the rows become up_gray, start, mid_white_select, end, down_gray. Because both
     * indices are now set, later period taps only show the reselect hint.
     */
    public final void applyRangeFlags() {
        for (int i = 0; i < pageItems.size(); i++) {
            AdapterItem atom = pageItems.get(i);
            if (i < startIndex) {
                atom.valueMap.put("img2", CardSetFlag_v2.up_gray.name());
                pageAdapter.notifyItemChanged(i);
            } else {
                if (i == startIndex) {
                    atom.valueMap.put("img2", CardSetFlag_v2.start.name());
                    pageAdapter.notifyItemChanged(i);
                } else {
                    if (i < endIndex) {
                        atom.valueMap.put("img2", CardSetFlag_v2.mid_white_select.name());
                        pageAdapter.notifyItemChanged(i);
                    } else {
                        if (i == endIndex) {
                            atom.valueMap.put("img2", CardSetFlag_v2.end.name());
                            pageAdapter.notifyItemChanged(i);
                        } else {
                            atom.valueMap.put("img2", CardSetFlag_v2.down_gray.name());
                            pageAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * The tapped row may become the start only when its period_lock is "0"; a missing lock counts
     * as locked and only shows a toast. Rows before the start become up_gray. The maxcount-1 rows
     * after it become mid_white, so start 2 with maxcount 3 allows rows 3 and 4, and everything
     * later becomes down_gray. mincount is not enforced here; checkRange enforces it at save.
     */
    public final void select_left_lock(int start, int maxcount) {
        AdapterItem startItem = pageItems.get(start);
        boolean unlocked = startItem.get("period_lock") != null && startItem.get("period_lock").equals("0");
        if (unlocked) {
            startIndex = start;
            for (int i = 0; i < pageItems.size(); i++) {
                AdapterItem item = pageItems.get(i);
                if (i < start) {
                    item.valueMap.put("img2", "up_gray");
                    pageAdapter.notifyItemChanged(i);
                } else {
                    if (i == start) {
                        item.valueMap.put("img2", "start");
                        pageAdapter.notifyItemChanged(i);
                    } else {
                        // start + maxcount is exclusive because the start item itself counts toward
                        // maxcount.
                        if (i < start + maxcount) {
                            item.valueMap.put("img2", "mid_white");
                            pageAdapter.notifyItemChanged(i);
                        } else {
                            item.valueMap.put("img2", "down_gray");
                            pageAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } else {
            AppUtils.showShortToast("请选择未加锁的课节作为起始点");
        }
    }

    // 未设置前提示
    public final void showUnfinishedDialog() {
        // "去完成" only closes the dialog so the user can keep editing, while "返回" closes it and
        // leaves through goBack.
        DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(getThis());
        builder.setMessage("您还没有完成设置哦?");
        builder.setPositiveButton("去完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goBack();
            }
        });
        builder.create().show();
    }
    /**
     * Set to true only in getPeriodlist when a saved range is restored; the back key and view 201
     * read it to decide whether to ask first.
     */
    public boolean periodsPreset=false;
    public final void initCourseList() {
        // View 201 behaves like the hardware back key: it shows the reminder dialog unless a saved
        // range was loaded.
        uiViews.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 未设置优先提示框
                if(!periodsPreset) {
                    showUnfinishedDialog();
                } else {
                    goBack();
                }
            }
        });
        // Two columns, matching the span count of 2 passed to GridSpacingItemDecoration below.
        uiViews.list(601).setGridColumns(2);
        courseAdapter = new CardSetCourseAdapter(getThis(), courseItems);
        uiViews.list(601).getRecyclerView().setAdapter(courseAdapter);
        uiViews.list(601).getRecyclerView().setNestedScrollingEnabled(false);
        // 设置预先缓冲
        courseAdapter.setPreLoadNumber(5);
        // Gaps of 27 dp and 28 dp are converted to pixels and passed to the decoration as vertical
        // spacing first, then horizontal.
        int horizontalSpacing = AppUtils.networkHelper.dpToPx(getThis(), 27);
        int verticalSpacing = AppUtils.networkHelper.dpToPx(getThis(), 28);
        AppUtils.logGxtInfo(horizontalSpacing + " " + verticalSpacing);
        uiViews.list(601).getRecyclerView()
                .addItemDecoration(new GridSpacingItemDecoration(2, verticalSpacing, horizontalSpacing, false));
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                try {
                    // Course taps are ignored unless the camp status allows changes;
                    // check_la_active shows the reason.
                    if(!check_la_active()){
                        // 屏蔽点击
                        return;
                    }
                    AdapterItem item = courseItems.get(index);
                    // A course with order_status "0" is handed to orderPresenter.openCourse
                    // instead of being selected.
                    if (item.get("order_status") != null && item.get("order_status").equals("0")) {
                        orderPresenter.openCourse(item.get("courseid"));
                    } else {
                        // 之前选中的改为非选中
                        if (courseAdapter.selectedIndex != -1) {
                            courseItems.get(courseAdapter.selectedIndex).valueMap.put("isSelect", "-1");
                            courseAdapter.notifyItemChanged(courseAdapter.selectedIndex);
                        }
                        if (item.valueMap.containsKey("isSelect")
                                && item.valueMap.get("isSelect").equals("1")) {
                            // 如果选中的是当前也取消选中
                            item.valueMap.put("isSelect", "-1");
                        } else {
                            item.valueMap.put("isSelect", "1");
                        }
                        courseAdapter.notifyItemChanged(index);
                        courseAdapter.selectedIndex = index;
                        uiViews.get(102).setVisibility(View.GONE);
                        if (uiViews.get(602).getVisibility() == View.GONE) {
                            uiViews.get(602).setVisibility(View.VISIBLE);
                        }
                        getPeriodlist(index, false);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

    }

    public final void initPageList() {
        // The period list is initialised before its adapter is attached; the adapter shares
        // pageItems, which getPeriodlist refills in place.
        uiViews.list(602).init();
        pageAdapter = new CardSetCoursePageAdapter(getThis(), pageItems);

        uiViews.list(602).getRecyclerView().setAdapter(pageAdapter);
        uiViews.list(602).getRecyclerView().setNestedScrollingEnabled(false);
        // 设置预先缓冲
        pageAdapter.setPreLoadNumber(5);
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // All period taps go through onPageItemClick; any exception it throws is
                    // logged and the tap is dropped.
                    onPageItemClick(position);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

    }

    @Override
    public void initLayout() {
        // The order matters: views and intentBean must exist before initCourseList and
        // initPageList create the adapters, and both adapters must exist before getTrainingcourse,
        // whose callbacks use them.
        setContentView(R.layout.activity_cardcourseset_layout);
        uiViews = new UIBean(this);
        mImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        intentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");

        mImmersionBar.titleBar(uiViews.get(401)).statusBarDarkFont(true, 0.2f).init();
        orderPresenter = new CourseEntryHandler(getThis());

        // The result is set up front, so a caller that used startForResult gets code 13 even when
        // the user leaves without saving.
        if (getIntent().hasExtra("foresult")) {
            Intent intent = new Intent();
            intent.putExtra("foresult", "foresult");
            getThis().setResult(13, intent);
        }
        initCourseList();
        initPageList();
        getTrainingcourse();
        // The header text opens the training help page, built from AppConfig.mobileUrl, in
        // WebViewActivity.
        findViewById(R.id.header_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(CardCourseSetActivity.this, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.mobileUrl+"html/other/training_help.html");
                    CardCourseSetActivity.this.startActivity(intent);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
        // 重新选择
        uiViews.get(104).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!check_la_active()){
                    return;
                }
                // Reselect works only on a finished range. It removes the flag from every row and
                // resets both indices and the save button. The next period tap then goes through
                // select_left_lock, which flags all rows again.
                if (startIndex == -1 || endIndex == -1) {
                    AppUtils.showShortToast("请先选择当前区间完毕");
                    return;
                }
                if (pageItems == null || pageItems.size() <= 0) {
                    return;
                }
                for (int i = 0; i < pageItems.size(); i++) {
                    AdapterItem item = pageItems.get(i);
                    item.valueMap.remove("img2");
                    pageAdapter.notifyItemChanged(i);
                    startIndex = -1;
                    endIndex = -1;
                    resetBtn();
                }
            }
        });
        // 保存设置
        uiViews.get(103).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!check_la_active()){
                    return;
                }
                // Save needs both ends and a range that checkRange accepts. It then posts the
                // training id, the selected course id, the period ids at both ends and the period
                // count.
                if (startIndex == -1 || endIndex == -1) {
                    AppUtils.showShortToast("请正确选择打卡区间");
                } else if (checkRange(endIndex, startIndex)) {
                    // 选中的课程
                    String course_id = courseItems.get(courseAdapter.selectedIndex).get("courseid");
                    // 第一个阶段号
                    String begin_period = pageItems.get(startIndex).get("period_id");
                    // 最后一个阶段号
                    String end_period = pageItems.get(endIndex).get("period_id");
                    Ask4SettraingingBean sendbean = new Ask4SettraingingBean();
                    sendbean.setTraining_id(intentBean.trainingId);
                    sendbean.setCourse_id(course_id);
                    sendbean.setBegin_period(begin_period);
                    sendbean.setEnd_period(end_period);
                    // For start 2 and end 6 the count is 5.
                    sendbean.setPeriod_count(Math.abs(endIndex - startIndex + 1) + "");
                    AppUtils.sharedStore.request(getThis(), sendbean, new INetinfoOnlySuccessListener() {

                        @Override
                        public void onAfterNet(Response netBean, Object extra) {
                            if (!AppUtils.isResponseSuccess(netBean)) {
                                return;
                            }
                            Ans4SettraingingBean bean = (Ans4SettraingingBean) netBean;
                            // On rlt_code "00" a success toast is shown, the for-result marker is
                            // set again and the screen closes. Any other code leaves the screen
                            // open with no message.
                            if (bean.getRlt_code() != null && bean.getRlt_code().equals("00")) {
                                AppUtils.showShortToast("保存成功");
                                if (getIntent().hasExtra("foresult")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("foresult", "foresult");
                                    getThis().setResult(13, intent);
                                }
                                goBack();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int request_id, int pos, Intent intent) {
        super.onActivityResult(request_id, pos, intent);
        // When the returned result code is 22, the course list is reloaded whatever the request id
        // was.
        if (pos == 22 && pos == 22) {
            try {
                Logger.debug("测试 " + request_id + " " + pos);
                getTrainingcourse();
            } catch (Exception e2) {
                AppUtils.logException(e2);
            }
        }
    }

    /**
     * 拦截物理返回键
     * @return: boolean--true 拦截按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) after showing the reminder dialog or calling
        // goBack. Only if that throws does the key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if(!periodsPreset) {
                    showUnfinishedDialog();
                } else {
                    goBack();
                }
                return true;
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
