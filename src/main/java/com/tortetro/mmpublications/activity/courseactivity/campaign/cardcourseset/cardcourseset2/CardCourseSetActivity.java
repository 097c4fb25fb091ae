/*
 * Lets a logged-in user set up a check-in plan for a training camp. The user picks one course from
 * a two-column grid, picks a starting period on CardCourseSetWheelActivity, chooses how many
 * periods to cover, and saves that range to the server. initViews wires the views and calls
 * loadCourses. If a course is already marked selected, loadPeriods runs with restore and rebuilds
 * startIndex and endIndex from the saved begin and end period ids. The click handlers share
 * periodsRestored, the two indices into periodList, selectCount and maxCount, and these decide
 * which controls show and what plus, minus and save allow.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.AppConfig;
import app.checks.AppUtils;
import app.course.CourseEntryHandler;
import app.datetime.SoftKeyboardWatcher;
import app.login2.LoginGuard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.WebViewActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.CardSetCourseAdapter;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2.cardcoursesetwheel.CardCourseSetWheelActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse.Ans4GettraingingcourseBean;
import com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse.Ask4GettraingingcourseBean;
import com.tortetro.mmpublications.bean.activity.trainging.settrainging.Ans4SettraingingBean;
import com.tortetro.mmpublications.bean.activity.trainging.settrainging.Ask4SettraingingBean;
import com.tortetro.mmpublications.bean.course.Ans4Periodlist;
import com.tortetro.mmpublications.bean.course.Ask4Periodlist;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.widget.editext.KeyEditText;

import util.Logger;

import app.ui.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import ui.grid.spacing.GridSpacingItemDecoration;

/**
 * 打卡设置
 */
public class CardCourseSetActivity extends BaseActivity {
    public ImmersionBar immersionBar;
    public UIBean uiBean;                                         //统一管理UI控件
    public CardSetCourseAdapter courseAdapter;
    /**
     * Period list of the last successful loadPeriods reply; startIndex and endIndex are positions
     * in its getRlt_data().getList(). Picking another course does not clear it, only the next
     * reply replaces it.
     */
    public Ans4Periodlist periodList;
    public CourseEntryHandler orderController;                    //订阅控制器
    public TrainingDescIntentBean intentBean;
    /**
     * True once a start period is known, either restored from the saved plan in loadPeriods or
     * picked on the wheel screen. updateCountControls takes its full branch only when it is true,
     * and the back button asks for confirmation while it is false.
     */
    public boolean periodsRestored = false;                          //是否已恢复已保存的目录(用于控制保存按钮显示样式和流程)
    public SoftKeyboardWatcher uiHelper;
    public KeyEditText countInput;
    /**
     * Positions in periodList's list, with -1 meaning unset. loadPeriods and the reset button
     * clear both, and the count code uses Math.abs, so either index may be the larger.
     */
    public int startIndex = -1;             //开始选中的索引
    public int endIndex = -1;               //结束选中的索引
    /**
     * The same list object is handed to CardSetCourseAdapter and to setNewData, so loadCourses
     * refills it in place and the adapter's selectedIndex points into it.
     */
    public List<AdapterItem> courseItems = new ArrayList<>(5);
    ////////////////////////////////////////////////////////////记录选课
    public int selectCount = 1;             //选课的数量
    /**
     * Upper bound checked by applyInputCount and the plus button. updateCountControls sets it to
     * at most 1 before a start period is known, and afterwards to the periods left from
     * startIndex, capped by the course's maxcount.
     */
    public int maxCount = 1;                //当前课程可选的最大数量

    /**
     * Starts the page with no extras, so intentBean is null and no result marker is set; returns
     * early when LoginGuard.requireLogin refuses.
     */
    public static void startActivity(Context context) {
        if (!LoginGuard.requireLogin(context)) {
            return;
        }
        Intent intent = new Intent(context, CardCourseSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the page for request code 13 with the training bean and a "foresult" marker. The
     * marker makes initViews and saveSettings set result code 13, with the same marker, for the
     * caller.
     */
    public static void startActivityForResult(Activity thiz, TrainingDescIntentBean o) {
        if (!LoginGuard.requireLogin(thiz)) {
            return;
        }
        Intent intent = new Intent(thiz, CardCourseSetActivity.class);
        intent.putExtra("bean", o);
        intent.putExtra("foresult", "foresult");
        thiz.startActivityForResult(intent, 13);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_cardcourseset_v2);
        uiBean=new UIBean(this);
        countInput = findViewById(R.id.edit1);
        immersionBar = ImmersionBar.with(this);
        // loadCourses reads intentBean.trainingId and isTrainingStatusValid reads its date and
        // order status, so the bean is needed before any of them runs.
        intentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");
        immersionBar.titleBar(uiBean.get(401)).statusBarDarkFont(true, 0.2f).init();
        orderController=new CourseEntryHandler(getThis());
        // The result is set up front, so the caller gets code 13 even when the user leaves without
        // saving.
        if (getIntent().hasExtra("foresult")) {
            Intent intent = new Intent();
            intent.putExtra("foresult", "foresult");
            getThis().setResult(13, intent);
        }
        // Order matters: initCourseList creates courseAdapter, which loadCourses and the click
        // handlers read. hideWheelButton keeps the wheel entry hidden until a later state shows
        // it.
        initCourseList();
        hideWheelButton();
        loadCourses();
        initClickListeners();

        //软键盘的一些操作
        countInput.setBackListener(new KeyEditText.BackListener() {

            @Override
            public void onBack(TextView editTextView) {
                // Leaving the box with the back key applies the typed count just as the done key
                // does.
                AppUtils.logGxtInfo("按键测试 " + editTextView.getText().toString());
                applyInputCount();
            }
        });
        countInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                AppUtils.logGxtInfo("软键盘按钮 " + i);
                // 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes every editor action,
                // including those that are not done.
                if (i == 6) {//完成键
                    applyInputCount();
                }
                return true;
            }

        });
    }

    public final void initClickListeners() {
        // Opens the training help page in WebViewActivity at a path under AppConfig.mobileUrl; a
        // failure to start it is logged and ignored.
        findViewById(R.id.header_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(CardCourseSetActivity.this, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.mobileUrl + "html/other/training_help.html");
                    CardCourseSetActivity.this.startActivity(intent);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
        // Clears the chosen range once a course is picked and the camp is editable. Both indices
        // return to -1, showDefaultState brings back the wheel entry and resets the counts, and
        // the save button loses its chosen look.
        uiBean.get(104).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseAdapter.selectedIndex == -1) {
                    AppUtils.showShortToast("请选择一门课程");
                    return;
                }

                if (!isTrainingStatusValid()) return;


                startIndex = -1;
                endIndex = -1;
                periodsRestored = false;
                showDefaultState();
                resetSaveButton();
            }
        });
        // Save checks in order: a course is picked, the camp is editable, both indices are set,
        // the range fits the course's min and max and holds an unlocked period, and finally the
        // typed count is valid.
        uiBean.get(103).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseAdapter.selectedIndex == -1) {
                    AppUtils.showShortToast("请选择一门课程");
                    return;
                }

                if (!isTrainingStatusValid()) return;
                if (startIndex == -1 || endIndex == -1) {
                    AppUtils.showShortToast("请正确选择打卡区间");
                    return;
                }
                // isSelectionValid sees the indices from before applyInputCount re-reads the box,
                // and that call can move endIndex to startIndex + count - 1.
                if (!isSelectionValid(endIndex, startIndex)) return;
                if (!applyInputCount()) return;

                // Integer halving decides the prompt: with maxCount 7, maxCount / 2 is 3, so a
                // count of 2 asks for confirmation while 3 saves at once.
                if (maxCount / 2 > selectCount) {
                    confirmOverLimit();
                    return;
                }


                saveSettings();

            }
        });
    }


    /**
     * 判断当前是否处于可设置状态
     *
     * @return 是否可设置
     */
    public final boolean isTrainingStatusValid() {
        // Editable when the date status is 2, or when it is 3 and orderStatus is 0. Every other
        // case shows a toast picked by date status and returns false; for example, status 3 with
        // orderStatus 1 gets the already-running message.
        if (intentBean.trainingDateStatus == 2) {
            return true;
        } else if (intentBean.trainingDateStatus == 3 && intentBean.orderStatus == 0) {
            return true;
        }

        if (intentBean.trainingDateStatus == 3) {
            AppUtils.showShortToast("训练营已进行，不允许重新设置");
        } else if (intentBean.trainingDateStatus == 4) {
            AppUtils.showShortToast("训练营已过期，不允许重新设置");
        } else {
            AppUtils.showShortToast("当前不允许设置训练营");
        }

        return false;
    }

    public final void initCourseList() {
        // The back button closes at once only after a start period is known; otherwise
        // showUnfinishedDialog asks first.
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!periodsRestored) {
                    showUnfinishedDialog();
                } else {
                    finishPage();
                }
            }
        });

        uiBean.list(601).setGridColumns(2);
        // The adapter holds selectedIndex, which is -1 until a course is picked; the other methods
        // read the selected course through it.
        courseAdapter = new CardSetCourseAdapter(getThis(), courseItems);
        uiBean.list(601).getRecyclerView().setAdapter(courseAdapter);
        uiBean.list(601).getRecyclerView().setNestedScrollingEnabled(false);
        courseAdapter.setPreLoadNumber(5);
        //分割线
        int spancount = 2;
        int space = AppUtils.networkHelper.dpToPx(getThis(), 27);
        int spaceEnable = AppUtils.networkHelper.dpToPx(getThis(), 28);
        AppUtils.logGxtInfo(space + " " + spaceEnable);
        // The 28 dp and 27 dp values, converted to pixels, space the two-column grid.
        uiBean.list(601).getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(spancount, spaceEnable, space, false));
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                try {
                    if (!isTrainingStatusValid()) return;
                    AdapterItem item = courseItems.get(i);
                    // A course whose order_status is "0" is not selected; its courseid goes to
                    // CourseEntryHandler.openCourse instead.
                    if (item.get("order_status") != null && item.get("order_status").equals("0")) {
                        orderController.openCourse(item.get("courseid"));
                        return;
                    }

                    //选中的Item状态为 1  不选中则为 -1
                    if (courseAdapter.selectedIndex != -1) {
                        // The previously selected item is marked -1 first. If the tapped item was
                        // already selected, the toggle below then sets it back to "1", so a second
                        // tap keeps it selected.
                        AdapterItem temp = courseItems.get(courseAdapter.selectedIndex);
                        temp.valueMap.put("isSelect", "-1");
                        courseAdapter.notifyItemChanged(courseAdapter.selectedIndex);
                    }

                    if (item.valueMap.containsKey("isSelect") && item.valueMap.get("isSelect").equals("1")) {
                        item.valueMap.put("isSelect", "-1");
                    } else {
                        item.valueMap.put("isSelect", "1");
                    }
                    courseAdapter.notifyItemChanged(i);
                    courseAdapter.selectedIndex = i;
                    // No restore here, so a newly picked course reaches showDefaultState once a
                    // successful period reply arrives.
                    loadPeriods(i, false);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }


    /**
     * 当目录数据已恢复后
     */
    public final void refreshAfterLoad() {
        // Reached from the restore path of loadPeriods after periodsRestored, startIndex and
        // endIndex are set. showSelectedState therefore has a valid start period, and
        // updateCountControls takes its full branch.
        showSelectedState();
        updateCountControls();
    }

    /**
     * 显示默认状态(清空当前已选作业)
     */
    public void showDefaultState() {
        // Clearing the flag makes updateCountControls take its short branch and makes the back
        // button ask before leaving.
        periodsRestored = false;
        uiBean.get(221).setVisibility(View.VISIBLE);
        uiBean.get(222).setVisibility(View.VISIBLE);
        uiBean.get(223).setVisibility(View.GONE);
        // In this state the wheel always opens at position 0. With no list loaded, the toast tells
        // apart "no course picked" from a failed fetch.
        uiBean.get(221).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isTrainingStatusValid()) return;
                if (periodList != null) {
                    CardCourseSetWheelActivity.start(getThis(), periodList.getRlt_data(), 0);
                } else {
                    if (courseAdapter.selectedIndex == -1) {
                        AppUtils.showShortToast("请选择一门课程");
                    } else {
                        AppUtils.showShortToast("网络错误，请稍后再试");
                    }

                }
            }
        });
        // Reads courseItems.get(selectedIndex): only once a course is picked (none is on a first set-up).
        if (courseAdapter.selectedIndex != -1) updateCountControls();

    }

    /**
     * 显示选择打卡作业后的状态
     */
    public void showSelectedState() {
        // startIndex must be a valid position in periodList, because showPeriodInfo reads that
        // period directly.
        uiBean.get(221).setVisibility(View.VISIBLE);
        uiBean.get(222).setVisibility(View.GONE);
        uiBean.get(223).setVisibility(View.VISIBLE);
        showPeriodInfo();
    }

    /**
     * 选择的课时较少时显示确认弹框
     */
    public final void confirmOverLimit() {
        // The positive button saves as it stands; the negative button only closes, so the user can
        // change the range.
        DialogHelper.AlertDialogBuilder dialogBuilder = new DialogHelper.AlertDialogBuilder(getThis());
        dialogBuilder.setTitle("");
        dialogBuilder.setMessage("你已选择" + selectCount + "课打卡任务，最大可选择" + maxCount + "课打卡任务，系统检测到您选择的课时较少，是否需要重新选择。");
        dialogBuilder.setPositiveButton("不改了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                saveSettings();
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton("返回重选", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        dialogBuilder.create().show();


    }

    /**
     * 加载课程列表
     */
    public final void loadCourses() {
        // Runs from initViews and again when a screen returns result code 22; a usable reply
        // replaces courseItems entirely.
        Ask4GettraingingcourseBean ask = new Ask4GettraingingcourseBean();
        ask.setTraining_id(intentBean.trainingId);
        AppUtils.sharedStore.request(getThis(), ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object srcAsk) {
                if (!AppUtils.isResponseSuccess(response)) return;
                Ans4GettraingingcourseBean o = (Ans4GettraingingcourseBean) response;
                List<AdapterItem> items = courseAdapter.buildItems(o);
                // When buildItems returns null, the current list and selection stay untouched.
                if (items == null) return;
                //课程列表
                courseItems.clear();
                courseItems.addAll(items);
                courseAdapter.setNewData(courseItems);
                //遍历是否有选中的课程 如果有的话记录索引
                int selectId = -1;
                // The first item whose isSelect is "1" counts as the saved course. Items without
                // the key are skipped, so get is not called on them.
                for (int i = 0; i < courseItems.size(); i++) {
                    if (!courseItems.get(i).valueMap.containsKey("isSelect")) continue;
                    if (courseItems.get(i).get("isSelect").equals("1")) {
                        selectId = i;
                        break;
                    }
                }

                // With no saved course, showDefaultState runs with no course picked (selectedIndex -1).
                if (selectId == -1) {
                    showDefaultState();
                } else {
                    // selectedIndex is set before loadPeriods because its restore path reads the
                    // course through it.
                    courseAdapter.selectedIndex = selectId;
                    loadPeriods(selectId, true);
                }

            }
        });

    }

    /**
     * 加载作业目录
     *
     * @param index            选中的课程
     * @param ifRestoreHistory 是否恢复上次设置的打卡计划信息
     */
    public final void loadPeriods(int index, boolean ifRestoreHistory) {
        //初始化区间索引
        startIndex = -1;
        // Both indices are cleared before the request, so until the reply arrives the range is
        // unset.
        endIndex = -1;

        AdapterItem item = courseItems.get(index);
        Ask4Periodlist ask = new Ask4Periodlist();
        ask.setCourse_id(item.get("courseid"));
        AppUtils.sharedStore.request(getThis(), ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object srcAsk) {
                if (!AppUtils.isResponseSuccess(response)) return;
                // periodList is replaced on every reply that passes isResponseSuccess, even one
                // whose rlt_code is not "00".
                periodList = (Ans4Periodlist) response;
                if (periodList.getRlt_code().equals("00")) {
                    if (periodList != null) {
                        if (periodList.getRlt_data() != null) {
                            AppUtils.logGxtInfo("数量 " + periodList.getRlt_data().getList().size());
                            boolean needShowWheelButton = true;
                            if (ifRestoreHistory) {
                                // Only an item whose begin_period is still in the list is restored.
                                // periodsRestored is set first because refreshAfterLoad depends on
                                // it through updateCountControls.
                                AdapterItem selectItem = courseItems.get(courseAdapter.selectedIndex);
                                if (selectItem.get("begin_period") != null
                                        && findPeriodIndex(periodList.getRlt_data().getList(), selectItem.get("begin_period")) != -1) {
                                    periodsRestored = true;
                                    String begin_period_id = selectItem.get("begin_period");
                                    String end_period_id = selectItem.get("end_period");
                                    // If the saved end period id is no longer in the list,
                                    // findPeriodIndex returns -1 and that -1 is stored as the
                                    // index.
                                    int index1 = findPeriodIndex(periodList.getRlt_data().getList(), begin_period_id);
                                    int index2 = findPeriodIndex(periodList.getRlt_data().getList(), end_period_id);
                                    //记录开始和结束索引
                                    startIndex = index1;
                                    endIndex = index2;
                                    needShowWheelButton = false;
                                    refreshAfterLoad();
                                }
                            }
                            // Any reply that restored nothing, including a restore whose
                            // begin_period is gone, falls back to showDefaultState.
                            if (needShowWheelButton) {
                                showDefaultState();
                            }

                        }
                    }
                } else {
                    // For other codes, rlt_msg is shown when it is non-empty and the screen is
                    // left as it was.
                    if (AppUtils.isNotEmpty(periodList.getRlt_msg())) {
                        AppUtils.showShortToast(periodList.getRlt_msg());
                    }
                }
            }
        });

    }

    /**
     * Linear search that returns the first position whose period id equals id, or -1 if none does;
     * with ids a, b, c, looking up b gives 1.
     */
    public final int findPeriodIndex(List<Periodlistinfo> periodlistinfoList, String id) {
        int find = -1;
        for (int i = 0; i < periodlistinfoList.size(); i++) {
            if (periodlistinfoList.get(i).getPeriod_id().equals(id)) {
                find = i;
                break;
            }
        }
        return find;
    }

    /**
     * 应用输入框的数值
     */
    public final boolean applyInputCount() {
        // Returns true only when the typed count passes both bounds. A course mincount below 1 is
        // treated as 1.
        if (!isTrainingStatusValid()) return false;
        if (AppUtils.isNotEmpty(countInput.getText().toString())) {
            int tempCount = Integer.valueOf(countInput.getText().toString());
            if (tempCount > maxCount) {
                AppUtils.showShortToast("最大可选择" + maxCount + "课时打卡任务，请重新设置");
                return false;
            }
            //获取最小课时值
            AdapterItem item = courseItems.get(courseAdapter.selectedIndex);
            int mincount = Integer.valueOf(item.get("mincount"));
            if (mincount <= 0) {
                mincount = 1;
            }
            if (tempCount < mincount) {
                AppUtils.showShortToast("最小可选择" + mincount + "课时打卡任务，请重新设置");
                return false;
            }
            selectCount = tempCount;
            // The range is rebuilt from startIndex: start 3 with 4 typed gives endIndex 6.
            endIndex = startIndex + tempCount - 1;
            // Writing the parsed value back normalises the box, so "05" becomes "5".
            countInput.setText("" + selectCount);
            updateSelectedText();
            return true;
        } else {
            AppUtils.showShortToast("请设置打卡课时数");
            return false;
        }

    }

    /**
     * 显示选中的作业课时信息
     */
    public final void showPeriodInfo() {
        // Reads the period at startIndex, so the index must be in range.
        Periodlistinfo periodlistinfo = periodList.getRlt_data().getList().get(startIndex);
        //作业封面
        if (periodlistinfo.getPeriod_pic() != null && !periodlistinfo.getPeriod_pic().endsWith("null")) {
            // A cover URL ending in "null" is handled like a missing one and gets the placeholder
            // drawable.
            AppUtils.loadRoundedImage(getThis(), uiBean.img(23).getImageView(), periodlistinfo.getPeriod_pic(), -1, -1);
        } else {
            uiBean.img(23).getImageView().setImageResource(R.drawable.test_pic_bg);
        }

        //作业信息
        uiBean.txt(122).setText(periodlistinfo.getPeriod_name());
        uiBean.txt(123).setText(periodlistinfo.getPeriod_desc());
        uiBean.txt(124).setText("已完成" + periodlistinfo.getPeriod_percent());
        // Rebinding the wheel entry makes it open at the current start period instead of position
        // 0 as in showDefaultState.
        uiBean.get(221).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (periodList != null) {
                    CardCourseSetWheelActivity.start(getThis(), periodList.getRlt_data(), startIndex);
                } else {
                    AppUtils.showShortToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 执行保存设置 (打卡计划的数据封装)
     */
    public final void saveSettings() {
        // Needs a selected course and both indices inside periodList's list; the period ids at
        // those positions are sent as begin and end.
        AdapterItem item = courseItems.get(courseAdapter.selectedIndex);
        String courseid = item.get("courseid");
        String beginperiodid = periodList.getRlt_data().getList().get(startIndex).getPeriod_id();
        String endperiodid = periodList.getRlt_data().getList().get(endIndex).getPeriod_id();
        Ask4SettraingingBean ask = new Ask4SettraingingBean();
        ask.setTraining_id(intentBean.trainingId);
        ask.setCourse_id(courseid);
        ask.setBegin_period(beginperiodid);
        ask.setEnd_period(endperiodid);
        // Start 2 and end 5 give |5 - 2 + 1| = 4 periods.
        int countx = Math.abs(endIndex - startIndex + 1);
        ask.setPeriod_count(String.valueOf(countx));
        AppUtils.sharedStore.request(getThis(), ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object srcAsk) {
                if (!AppUtils.isResponseSuccess(response)) return;
                Ans4SettraingingBean o = (Ans4SettraingingBean) response;
                if (o.getRlt_code() != null && o.getRlt_code().equals("00")) {
                    AppUtils.showShortToast("保存成功");
                    // The result is set again so the caller receives code 13 with the marker. Only
                    // a "00" reply closes the page; other codes leave it open.
                    if (getIntent().hasExtra("foresult")) {
                        Intent intent = new Intent();
                        intent.putExtra("foresult", "foresult");
                        getThis().setResult(13, intent);
                    }
                    finishPage();
                }
            }


        });
    }

    /**
     * 显示未保存设置的弹框
     */
    public final void showUnfinishedDialog() {
        DialogHelper.AlertDialogBuilder dialogBuilder = new DialogHelper.AlertDialogBuilder(getThis());
        dialogBuilder.setMessage("您还没有完成设置哦?");
        // "去完成" only closes the dialog so setup can go on, while "返回" closes it and then the page.
        dialogBuilder.setPositiveButton("去完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                finishPage();
            }
        });
        dialogBuilder.create().show();
    }


    /**
     * 隐藏wheel选择按钮
     */
    public final void hideWheelButton() {
        // Hidden at start; showDefaultState and showSelectedState make it visible again.
        uiBean.get(221).setVisibility(View.GONE);
    }

    /**
     * 更新最大数量和当前选择更显示信息
     */
    public final void updateCountControls() {
        // Needs a selected course, since mincount and maxcount come from that item. The restored
        // branch also reads periodList and startIndex.
        AdapterItem item = courseItems.get(courseAdapter.selectedIndex);

        //判断当前课程需要选择的最小课时
        int mincount = Integer.valueOf(item.get("mincount"));
        if (mincount <= 0) {
            mincount = 1;
        }

        //判断当前课程可选的最大课时
        int maxcount = Integer.valueOf(item.get("maxcount"));

        // Before a start period is known, the counters are hidden and selectCount starts at the
        // course minimum. maxCount becomes 1, or maxcount if that is smaller.
        if (!periodsRestored) {
            uiBean.get(131).setVisibility(View.GONE);
            uiBean.get(231).setVisibility(View.GONE);
            //初始化操作
            selectCount = mincount;
            //计算最大课时
            int tempcount = 1;
            //课时数量
            if (tempcount > maxcount) tempcount = maxcount;
            maxCount = tempcount;
            countInput.setText("" + selectCount);
            uiBean.txt(107).setText("（最多选择" + maxCount + "课时）");
            resetSaveButton();
            return;
        }
        // With a start period known, selectCount comes from the existing range, or from the
        // minimum if endIndex is still -1.
        uiBean.get(131).setVisibility(View.VISIBLE);
        uiBean.get(231).setVisibility(View.VISIBLE);
        //首次初始化

        selectCount = endIndex == -1 ? mincount : Math.abs(endIndex - startIndex) + 1;

        //初始化结束索引
        if (endIndex == -1) {
            // With no end yet, the range spans the minimum: start 4 with mincount 3 gives endIndex
            // 6.
            endIndex = startIndex + mincount - 1;
        }

        //剩余课时数量
        int tempcount = Math.abs(periodList.getRlt_data().getList().size() - startIndex);
        //课时数量
        if (tempcount > maxcount) tempcount = maxcount;
        // maxCount is the number of periods left from startIndex, capped by the course maximum: 10
        // periods, start 7 and maxcount 5 give 3.
        maxCount = tempcount;
        countInput.setText("" + selectCount);

        uiBean.txt(107).setText("（最多选择" + maxCount + "课时）");

        // The minimum is captured for the minus button, which stops there; the plus button checks
        // maxCount as it stands at click time.
        int leastCount = mincount;
        //减课程
        uiBean.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isTrainingStatusValid()) return;
                if ((selectCount - 1) < leastCount) {

                    AppUtils.showShortToast("至少选择" + leastCount + "节课程");
                    return;
                }
                selectCount--;
                // Each step moves only endIndex; startIndex stays fixed.
                endIndex = startIndex + selectCount - 1;
                countInput.setText("" + selectCount);
                updateSelectedText();
            }
        });
        //加课程
        uiBean.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isTrainingStatusValid()) return;
                if ((selectCount + 1) > maxCount) {
                    AppUtils.showShortToast("最多选择" + maxCount + "课时");
                    return;
                }
                selectCount++;
                endIndex = startIndex + selectCount - 1;
                countInput.setText("" + selectCount);
                updateSelectedText();
            }
        });

        updateSelectedText();
    }

    /**
     * 更新按钮的已选择文案
     */
    public void updateSelectedText() {
        // Counts the positions inclusively in either order, so start 2 and end 5 shows 4, and
        // colours the button to mark a range as chosen.
        int count = Math.abs(startIndex - endIndex) + 1;
        TextView btnSave = (TextView) uiBean.get(103);
        btnSave.setText("已选择" + count + "课，保存设置");
        btnSave.setBackgroundColor(getResources().getColor(R.color.c23b48a));
    }

    /**
     * 重置保存按钮状态
     */
    public void resetSaveButton() {
        // Puts back the plain label and colour used while no range is chosen.
        TextView btnSave = (TextView) uiBean.get(103);
        btnSave.setText("保存设置");
        btnSave.setBackgroundColor(getResources().getColor(R.color.cb7));
    }

    /**
     * 判断选择区间是否满足需求
     *
     * @param endIndex   结束区间索引
     * @param startIndex 开始区间索引
     */
    public final boolean isSelectionValid(int endIndex, int startIndex) {
        //判断是否满足选择课时
        int count = Math.abs(endIndex - startIndex) + 1;
        //获取最小课时值和最大课时
        AdapterItem item = courseItems.get(courseAdapter.selectedIndex);
        // Bounds use mincount and maxcount as stored, without raising a minimum below 1 as
        // applyInputCount does.
        int mincount = Integer.valueOf(item.get("mincount"));
        int maxcount = Integer.valueOf(item.get("maxcount"));
        if (count < mincount) {
            AppUtils.showShortToast("不能选择少于" + mincount + "个");
            return false;
        } else if (count > maxcount) {
            String strNotify = "不能选择多于" + maxcount + "个";
            AppUtils.showShortToast(strNotify);
            return false;
        }

        //是否满足课时锁定(至少有一个课时没锁)
        boolean hasUnlocked = false;
        int end = endIndex;
        int start = startIndex;
        // This check follows the count check, so an unset index may first be reported as a count
        // that is out of bounds.
        if (end == -1 || start == -1) {
            AppUtils.showShortToast("请正确选择打卡区间");
            return false;
        }
        int low;
        int high;
        // The range is walked from the lower to the higher index whichever was chosen first. For
        // start 2 and end 4, periods 2, 3 and 4 are checked, and one with lock "0" is enough.
        if (end < start) {
            low = end;
            high = start;
        } else {
            low = start;
            high = end;
        }
        for (int i = low; i <= high; i++) {
            Periodlistinfo period = periodList.getRlt_data().getList().get(i);
            if (period.getPeriod_lock().equals("0")) {//没锁
                hasUnlocked = true;
                break;
            }
        }
        if (!hasUnlocked) {
            AppUtils.showShortToast("至少包含一个未锁阶段");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == 23) {
            // The wheel screen returns the chosen period id, and its position becomes the new
            // start.
            String id = data.getStringExtra("Enum_Wheel_PeriodId");
            startIndex = findPeriodIndex(periodList.getRlt_data().getList(), id);
            // endIndex keeps its earlier value, so updateCountControls derives selectCount from it
            // unless it is -1. periodsRestored is set before that call so the full branch runs.
            showSelectedState();
            periodsRestored = true;
            updateCountControls();
        }

        // This branch depends on the result code alone, with any request code, and reloads the
        // course list.
        if (resultCode == 22 && resultCode == 22) {
            try {
                Logger.debug("测试 " + requestCode + " " + resultCode);
                loadCourses();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    /**
     * Does nothing with any message it receives.
     */
    @Override
    public void handleMessage(Message msg) {

    }


}
