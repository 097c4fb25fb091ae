/*
 * Shows the signed-in user's homework as a paged, pull-to-refresh list, with a header drop-down
 * that filters it by course or, when the intent carries a course id, by period within that course.
 * initViews builds the views and the popup, then requests the filter list and the first page;
 * replies to both arrive in onAfterNet, which dispatches on the request path and on the "loadmore"
 * tag. Tapping a homework item copies it into a Stepinfo and opens an activity chosen by step
 * type; two types first fetch the stored homework to choose between a result screen and the
 * exercise. Between onResume and onPause the activity binds the playback service and listens for
 * playback broadcasts, driving the list's audio buttons through messageHandler.
 */
package com.tortetro.mmpublications.activity.myactivity.myhomework;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.Texthomework;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.GarbeDorActivity;
import com.tortetro.mmpublications.activity.courseactivity.followread.FollowReadActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAActivity;
import com.tortetro.mmpublications.activity.courseactivity.dalmetec2.DalmetecActivity;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.syllablerlt.SyllableRltActivity;
import com.tortetro.mmpublications.activity.courseactivity.cyrovik.WordMemoryActivity;
import com.tortetro.mmpublications.activity.courseactivity.cyrovik.wordmemrlt.CyroVikResultActivity;
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.adapter.indexapt.HomeworkCourselistAdapter;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4getmycoursehomework;
import com.tortetro.mmpublications.bean.course.Ask4MyCourselist;
import com.tortetro.mmpublications.bean.course.Ask4gethomework;
import com.tortetro.mmpublications.bean.course.Getmycoursehomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.homework.Ans4homeworkcourselistBean;
import com.tortetro.mmpublications.bean.course.homework.Ask4homeworkcourselistBean;
import com.tortetro.mmpublications.bean.course.homework.HomeworkCourselistRltData;
import com.tortetro.mmpublications.bean.course.homeworkperiodlist.Ans4hperiodlistBean;
import com.tortetro.mmpublications.bean.course.homeworkperiodlist.Ask4hperiodlistBean;
import com.tortetro.mmpublications.bean.course.homeworkperiodlist.HPLBean;
import com.tortetro.mmpublications.bean.course.homeworkperiodlist.MyhomeworkClassBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;
import com.umeng.analytics.MobclickAgent;

import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.AppCache;

import util.Logger;

import playback.PlaybackController;

/**
 * 功能：我的作业
 * 未传入 INTENTKEY_COUSEDETAILS_HOMEWORK 时加载全部课程列表；传入时加载该课程的课节列表
 */
public class MyhomeworkActivity extends BaseActivity implements INetinfo2Listener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.default_anim_bg)
    public LinearLayout defaultAnimBg;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    @BindView(R.id.header_text)
    public TextView headerText;
    @BindView(R.id.right_one_img)
    public ImageView rightOneImg;
    @BindView(R.id.right_two_img)
    public ImageView rightTwoImg;
    @BindView(R.id.headerline)
    public View headerline;
    @BindView(R.id.nonelay)
    public LinearLayout nonelay;
    @BindView(R.id.loadingTv)
    public TextView loadingTv;
    @BindView(R.id.loadingIv)
    public ImageView loadingIv;
    /**
     * Frame animation read back from loadingIv's background in startLoadingAnimation; it is
     * started from a posted Runnable so it begins after the view is attached.
     */
    public AnimationDrawable loadingAnim;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;
    @BindView(R.id.shuoming)
    public TextView shuoming;

    @BindView(R.id.text_tip_info)
    public TextView textTipInfo;

    /**
     * Re-read from AppCache each time selectClass runs.
     */
    public LoginBackVo loginInfo;
    /**
     * Filled from the intent extra in initViews and onRefresh; when non-empty, loadClassList asks
     * for periods instead of courses, and every period selection keeps this course as its filter.
     */
    public String courseId; //从课程详情传入的课程id
    /**
     * Backing list shared with classAdapter, so it is cleared and refilled in place rather than
     * replaced; after each course or period reply its first entry is the "-100" sentinel that
     * means no filter.
     */
    public List<MyhomeworkClassBean> classBeans = new ArrayList<>(5); // 课程列表
    public HomeworkCourselistAdapter classAdapter; //课程列表 适配器
    public PopupWindow classPopup; // 班级列表弹窗容器
    public ListView classListView; //班级列表 视图

    public Ans4homeworkcourselistBean courseListResult; //我的作业 - 全部班级（课程）
    public Ans4hperiodlistBean periodListResult; //我的作业 - 全部班级（课节）
    /**
     * The current homework query. onRefresh and selectClass replace it with a page-1 request,
     * while onLoadMoreRequested reuses it and changes only the page id, so later pages keep
     * whichever filter was last applied.
     */
    public Ask4MyCourselist myCourseRequest;
    public Ans4getmycoursehomework myHomeworkResult; //我的全部作业
    /**
     * Used both as the count of every homework request and as the adapter's preload threshold.
     */
    public int pageSize = 10;

    public MyhomeworkAdapter adapter;
    /**
     * Filled with the first page by handleMyHomeworkResponse; onLoadMoreRequested compares its
     * size with totalCount to decide whether every page has been loaded.
     */
    public List<Getmycoursehomeworkinfo> homeworkList = new ArrayList<>(); //全部作业的集合
    public IRadioService radioService;
    public RadioReceiver radioReceiver;
    /**
     * The audio button currently playing; message 60 swaps it, and serviceConnection hands it the
     * service once connected.
     */
    public TwolevercmtRadioBtn playingButton;


    /**
     * Message 60 carries the new button's view id in arg1, 322 binds the playback service when not
     * yet connected, and 323 pushes the duration to the playing button and re-posts itself every
     * 800 ms. The 323 loop runs until removed, and an exception from the service also ends it
     * because the re-post is skipped.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 60: //切换正在播放的按钮
                    // The previous button is reset only when a different id arrives, so a repeated
                    // message for the same button keeps its state.
                    int btnid = msg.arg1;
                    if(playingButton!=null && playingButton.getId()!=btnid)
                        playingButton.resetState();
                    playingButton = (TwolevercmtRadioBtn)findViewById(btnid);
                    break;
                case 322: //未连接时绑定播放服务
                    if(radioService==null){
                        Intent intent = new Intent(MyhomeworkActivity.this, RadioPlayback2Service.class);
                        // Flags 0 omit BIND_AUTO_CREATE, so this connects only to a service that
                        // is already running and does not start one.
                        bindService(intent, serviceConnection, 0);
                    }
                    break;
                case 323: //更新进度条
                    try{
                        if(playingButton!=null && radioService!=null){
                            long ZMAX = radioService.getDuration();
                            playingButton.updateDuration(ZMAX);
                        }
                        messageHandler.sendEmptyMessageDelayed(323, 800L);
                    }catch (Exception e){
                        Logger.logException(e);
                    }
                    break;
            }
        }
    };

    /**
     * Converts the binder into the IRadioService proxy and gives it to the current button; on
     * disconnect radioService goes back to null, which lets message 322 bind again.
     */
    public ServiceConnection serviceConnection =  new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.logDebugTag("GXT", "服务建立连接");
            radioService = IRadioService.Stub.asInterface(service);
            if(playingButton!=null)
                playingButton.setPlayer(radioService);
        }
        @Override public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebugTag("GXT", "服务连接关闭"); radioService = null;
        }
    };

    //自增加载
    public int pageLoad; //页码
    /**
     * Total reported by the last first-page reply that had a non-empty list; it stays null until
     * such a reply arrives.
     */
    public Integer totalCount;
    @Override public void onHandleMessage(Message msg) { }

    // 界面初始化
    @Override
    public void initViews() {
        setContentView(R.layout.myhomework_v2_layout);
        ButterKnife.bind(this);

        View taskbarParent = findViewById(R.id.avv);
        initTaskbar(taskbarParent);

        desktopTaskbar.setVisibility(View.VISIBLE);
        nonelay.setVisibility(View.GONE);
        //加载动画
        startLoadingAnimation();
        //广播接收器
        radioReceiver = new RadioReceiver();
        //我的作业 - 全部课程 - 请求参数
        myCourseRequest = new Ask4MyCourselist();
        //从课程详情进入时，intent 带一个课程id
        if(getIntent().hasExtra("INTENTKEY_COUSEDETAILS_HOMEWORK")){
            courseId = getIntent().getStringExtra("INTENTKEY_COUSEDETAILS_HOMEWORK");
            myCourseRequest.setCourse_id(courseId);
        }

        //初始化 班级列表弹窗
        classPopup = new PopupWindow(this);
        View classView = getLayoutInflater().inflate(R.layout.pop_homeworkcourselist_layout, null);
        // 设置弹窗的尺寸和内容
        classPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        classPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // An empty background drawable together with setOutsideTouchable lets touches outside the
        // popup dismiss it.
        classPopup.setBackgroundDrawable(new BitmapDrawable());
        classPopup.setFocusable(true);
        classPopup.setOutsideTouchable(true);
        classPopup.setContentView(classView);
        //适配器
        classListView = (ListView)classView.findViewById(R.id.listview);
        classAdapter = new HomeworkCourselistAdapter(this, R.layout.item_homeworkcourselist_layout, classBeans);
        classListView.setAdapter(classAdapter);

        //班级弹出窗关闭时的事件，恢复图标为 "下"
        classPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                rightOneImg.setImageResource(R.drawable.dropdown);
            }
        });

        //标题点击切换班级
        headerText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(classPopup.isShowing()){
                    classPopup.dismiss();
                }else{
                    rightOneImg.setImageResource(R.drawable.dropup);
                    classPopup.showAsDropDown(headerline, 0, 0);
                }
            }
        });
        //返回
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWithAnimation();
            }
        });
        //切换班级 事件
        rightOneImg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(classPopup.isShowing()){
                    classPopup.dismiss();
                }else{
                    rightOneImg.setImageResource(R.drawable.dropup);
                    classPopup.showAsDropDown(headerline, 0, 0);
                }
            }
        });
        //选择班级
        classListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyhomeworkClassBean classBean = classAdapter.getItem(position);
                selectClass(classBean);
            }
        });

        //加载班级列表
        loadClassList();

        //刷新视图初始化
        refreshLayout.setColorSchemeColors(0xFFFF0000, 0xFF0000FF, 0xFF00FF00);
        refreshLayout.setOnRefreshListener(this);//设置监听器
        //全部作业的列表视图
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //作业列表 图文列表适配器
        adapter = new MyhomeworkAdapter(getThis(), homeworkList);
        // isFirstOnly(false) replays the fade-in each time an item scrolls into view; the preload
        // number triggers load-more once the list is within pageSize items of its end.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN); //加载动画
        adapter.setPreLoadNumber(pageSize);
        recyclerView.setAdapter(adapter);//设置适配器
        adapter.setCallbacks(messageHandler,radioService);
        adapter.setOnLoadMoreListener(this, recyclerView);
        //刷新视图
        onRefresh();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Playback is released before leaving, so audio from the list does not carry on
                // into the step screen.
                releaseRadioService();

                Object item = adapter.getItem(position);
                Getmycoursehomeworkinfo hwInfo = (Getmycoursehomeworkinfo)item;

                String courseId = hwInfo.getCourse_id();
                String stepId = hwInfo.getStep_id();
                String stepType = hwInfo.getStep_type();
                String lessonId = hwInfo.getLesson_id();
                String periodId = hwInfo.getPeriod_id();
                String status = hwInfo.getStatus();
                String courseName = hwInfo.getCourse_name();
                String stepName = hwInfo.getStep_name();
                String stepPic = hwInfo.getStep_pic();
                String periodName = hwInfo.getPeriod_name();

                Stepinfo stepinfo = new Stepinfo();
                stepinfo.setStep_id(stepId);
                stepinfo.setCourse_id(courseId);
                stepinfo.setLesson_id(lessonId);
                stepinfo.setPeriod_id(periodId);
                stepinfo.setCourse_name(courseName);
                stepinfo.setStep_name(stepName);
                stepinfo.setStep_pic(stepPic);
                stepinfo.setStep_type(stepType);
                stepinfo.setPeriod_name(periodName);
                // Properties are copied only when non-empty, leaving Stepinfo's own value
                // otherwise.
                if(StringUtils.isNotEmpty(hwInfo.getStep_properties()))
                    stepinfo.setStep_properties(hwInfo.getStep_properties());
                stepinfo.setSubmit_homework(hwInfo.getSubmit_homework());
                Intent intent = null;
                // stepType must be non-null here, because a switch on a null String throws
                // NullPointerException. Types 2 and 28 also pass the period id under "isfirst";
                // types 18, 19, 23 and 28 pass no status.
                switch (stepType){
                    case "2":
                        stepinfo.setStep_type("2");
                    intent = new Intent(MyhomeworkActivity.this, HomeworkpicActivity.class);
                    intent.putExtra("stepinfo", stepinfo);
                    intent.putExtra("isfirst", periodId);
                    intent.putExtra("myhomeworkstatus", status);
                    startActivity(intent);
                    break;
                    case "5":
                        stepinfo.setStep_type("5");
                    intent = new Intent(MyhomeworkActivity.this, DalmetecActivity.class);
                    intent.putExtra("stepinfo", stepinfo);
                    intent.putExtra("myhomeworkstatus", status);
                    startActivity(intent);
                    break;
                    case "6":
                        stepinfo.setStep_type("6");
                    intent = new Intent(MyhomeworkActivity.this, Texthomework.class);
                    intent.putExtra("stepinfo", stepinfo);
                    intent.putExtra("myhomeworkstatus", status);
                    startActivity(intent);
                    break;
                    // Goes through carStepIntent, which attaches the same two extras as types 5
                    // and 14.
                    case "11":
                        carStepIntent( stepType,intent,DalmetecActivity.class,stepinfo,status);
                        break;
                    case "14":
                        stepinfo.setStep_type(stepType);
                        intent = new Intent(MyhomeworkActivity.this, DalmetecActivity.class);
                        intent.putExtra("stepinfo", stepinfo);
                        intent.putExtra("myhomeworkstatus", status);
                        startActivity(intent);
                        break;
                    case "18":
                        stepinfo.setStep_type(stepType);
                        intent = new Intent(MyhomeworkActivity.this, FollowReadActivity.class);
                        intent.putExtra("stepinfo", stepinfo);
                        startActivity(intent);
                        break;
                    case "19":
                        stepinfo.setStep_type(stepType);
                        intent = new Intent(MyhomeworkActivity.this, QAActivity.class);
                        intent.putExtra("stepinfo", stepinfo);
                        startActivity(intent);
                        break;
                    // Type 22 first asks the server for the stored homework before choosing a
                    // screen.
                    case "22":
                        stepinfo.setStep_type(stepType);
                        handleCyroVikStep(stepinfo);
                        break;
                    case "23":
                        stepinfo.setStep_type(stepType);
                        intent = new Intent(MyhomeworkActivity.this, GarbeDorActivity.class);
                        intent.putExtra("stepinfo", stepinfo);
                        startActivity(intent);
                        break;
                    // Type 24 is relabelled as "22" in the Stepinfo before it enters the syllable
                    // flow.
                    case "24":
                        stepinfo.setStep_type("22");
                        handleSyllableStep(stepinfo);
                        break;
                    case "28":
                        stepinfo.setStep_type(stepType);
                        intent = new Intent(MyhomeworkActivity.this, HomeworkVideoActivity.class);
                        intent.putExtra("stepinfo", stepinfo);
                        intent.putExtra("isfirst", periodId);
                        startActivity(intent);
                        break;
                    default:
                        ToastUtil.showToast(MyhomeworkActivity.this, "未知的作业类型");
                        break;
                }

            }

        });




    }

    /**
     * The intent argument is overwritten on the next lines, so whatever the caller passes, here
     * null, has no effect.
     */
    private void carStepIntent(String stepType, Intent intent, Class activityca, Stepinfo stepinfo, String status) {
        stepinfo.setStep_type(stepType);
        intent = new Intent(MyhomeworkActivity.this, activityca);
        intent.putExtra("stepinfo", stepinfo);
        intent.putExtra("myhomeworkstatus", status);
        startActivity(intent);
    }

    //点击事件
    @OnClick({R.id.header_left, R.id.nonetip_text})
    public void onViewClicked(View view) {
        view.getId();
    }
    /**************************************网络请求回调方法*****************************************/
    @Override
    public void onAfterNet(String path, Response response, NetErrorBean error, Object tag) {
        try {
            if(!AppUtils.networkHelper.isActivityAlive(getThis())){
                return;
            }
            if(error != null){
                AppUtils.showShortToast(error.msg);
                setRefreshingState(false);
                // A failed load-more steps pageLoad back, so the adapter's retry asks for the same
                // page again.
                if("loadmore".equals(tag)) {
                    pageLoad--;
                    adapter.loadMoreFail();
                }
            }else{
                setRefreshingState(false);
                //申明对象
                MyhomeworkClassBean classBean = new MyhomeworkClassBean();
                switch (path){
                    case "/course/homeworkcourselist.json":
                        // The list is cleared and the sentinel added before the data is read; if
                        // getRlt_data returns null the loop throws, the catch logs it, and the
                        // adapter is not notified.
                        classBeans.clear();
                        // Type "1" marks entries that selectClass treats as course filters.
                        classBean.id = "-100"; //标识所有课程
                        classBean.name = "所有课程";
                        classBean.type = "1"; //课程
                        classBeans.add(classBean);
                        //获取数据
                        Ans4homeworkcourselistBean ans4homeworkcourselistBean = (Ans4homeworkcourselistBean) response;
                        courseListResult = ans4homeworkcourselistBean;
                        List<HomeworkCourselistRltData> courseList = ans4homeworkcourselistBean.getRlt_data();
                        for (HomeworkCourselistRltData craft: courseList) {
                            classBean = new MyhomeworkClassBean();
                            classBean.id = craft.getCourse_id();
                            classBean.name = craft.getCourse_name();
                            classBean.type = "1";
                            classBeans.add(classBean);
                        }
                        classAdapter.notifyDataSetChanged();
                        break;
                    case "/course/gethomeworkperiodlist.json":
                        classBeans.clear();
                        classBean.id = "-100"; //标识所有课节
                        // Type "2" marks entries that selectClass treats as period filters within
                        // courseId.
                        classBean.type = "2"; //课节
                        classBean.name = "所有课节";
                        classBeans.add(classBean);
                        //获取数据
                        Ans4hperiodlistBean ans4hperiodlistBean = (Ans4hperiodlistBean) response;
                        periodListResult = ans4hperiodlistBean;
                        List<HPLBean> periodList = ans4hperiodlistBean.getRlt_data();
                        for (HPLBean cls: periodList) {
                            classBean = new MyhomeworkClassBean();
                            classBean.id = cls.getPeriod_id();
                            classBean.name = cls.getPeriod_name();
                            classBean.type = "2";
                            classBeans.add(classBean);
                        }
                        classAdapter.notifyDataSetChanged();
                        break;
                    case "/course/getmycoursehomework.json": //我的全部作业
                        // A null tag means a page-1 reply from onRefresh or selectClass, which
                        // replaces the list; "loadmore" appends; any other tag is ignored.
                        if(tag!=null){ //加载更多的回调
                            String dataFlag = (String) tag;
                            if (dataFlag.equals("loadmore")) {
                                handleLoadMoreResponse(response, error, tag);
                            }
                        }else{
                            handleMyHomeworkResponse(response, error, tag);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /********* 加载动画相关 **********/
    public final void startLoadingAnimation() {
        loadingIv.setBackgroundResource(R.drawable.frame2);
        loadingAnim = (AnimationDrawable) loadingIv.getBackground();
        loadingIv.post(new Runnable() {
            @Override public void run() {
                loadingAnim.start();
            }
        });

    }

    //加载班级（课程/课节）列表
    public final void loadClassList() {
        if(StringUtils.isNotEmpty(courseId)){ //从课程详情传进来
            //根据courseid 加载课程对应的课节 - 二级课程
            Ask4hperiodlistBean ask4hperiodlistBean = new Ask4hperiodlistBean();
            ask4hperiodlistBean.setCourse_id(courseId); //获取课节列表的网络请求
            AppUtils.sharedStore.request(ask4hperiodlistBean, this);
        }else{ //我的所有作业，一级课程-> 选择班级
            Ask4homeworkcourselistBean ask4homeworkcourselistBean = new Ask4homeworkcourselistBean();
            AppUtils.sharedStore.request(ask4homeworkcourselistBean, this);
        }
    }

    /************** 班级（课程/课节）选择调用此方法 **************/
    public final void selectClass(MyhomeworkClassBean classBean) {
        loginInfo = AppCache.getLoginInfo();
        pageLoad = 1;
        myCourseRequest = new Ask4MyCourselist();
        myCourseRequest.setCount(pageSize);
        myCourseRequest.setPage_id(pageLoad);

        String id = classBean.id;
        if(classBean.type.equals("1")){
            if((!StringUtils.isEmpty(id) && !id.equals("-100"))) {
                myCourseRequest.setCourse_id(id);
            }
        }
        else{
            myCourseRequest.setCourse_id(courseId);
            if((!StringUtils.isEmpty(id) && !id.equals("-100"))) {
                myCourseRequest.setPeriod_id(id);
            }
        }

        AppUtils.sharedStore.request(myCourseRequest, this);

        classPopup.dismiss();
    }

    //设置刷新状态
    public void setRefreshingState(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
    @Override
    public void onRefresh() {

        setRefreshingState(true);
        pageLoad = 1;
        myCourseRequest = new Ask4MyCourselist();
        myCourseRequest.setCount(pageSize);
        myCourseRequest.setPage_id(pageLoad);
        if(getIntent().hasExtra("INTENTKEY_COUSEDETAILS_HOMEWORK")){
            courseId = getIntent().getStringExtra("INTENTKEY_COUSEDETAILS_HOMEWORK");
            myCourseRequest.setCourse_id(courseId);
        }
        AppUtils.sharedStore.request(myCourseRequest, this);
    }

    /**
     * Hides the startup animation background, then shows the list with the new page when the reply
     * has at least one item, or the empty-state layout otherwise. A null total in a non-empty
     * reply makes intValue throw, and onAfterNet's catch logs it.
     */
    public final void handleMyHomeworkResponse(Response response, NetErrorBean error, Object tag){
        defaultAnimBg.setVisibility(View.GONE);
        myHomeworkResult = (Ans4getmycoursehomework)response;
        if(myHomeworkResult != null
                && myHomeworkResult.getRlt_data() != null
                && myHomeworkResult.getRlt_data().getList() != null
                && myHomeworkResult.getRlt_data().getList().size() != 0){
            if(nonelay.getVisibility() != View.GONE)
                nonelay.setVisibility(View.GONE);
            if(refreshLayout.getVisibility() != View.VISIBLE)
                refreshLayout.setVisibility(View.VISIBLE);
            totalCount = myHomeworkResult.getRlt_data().getTotal().intValue();
            // homeworkList is cleared and refilled and then handed to setNewData, so the adapter
            // shows exactly this page.
            homeworkList.clear();
            homeworkList.addAll(myHomeworkResult.getRlt_data().getList());
            adapter.setNewData(homeworkList);
        }else{
            adapter.setNewData(null);
            refreshLayout.setVisibility(View.GONE);
            nonelay.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called only from onAfterNet's success branch with a "loadmore" tag, so failures reach
     * loadMoreFail there.
     */
    public final void handleLoadMoreResponse(Response response, NetErrorBean error, Object tag){
        if(error != null){
            adapter.loadMoreFail();
        }else{
            Ans4getmycoursehomework homeworkResult = (Ans4getmycoursehomework)response;
            if(homeworkResult != null
                    && homeworkResult.getRlt_data() != null
                    && homeworkResult.getRlt_data().getList() != null
                    && homeworkResult.getRlt_data().getList().size() != 0){
                // A non-empty page is appended and load-more stays enabled; an empty or missing
                // page calls loadMoreEnd, which stops further load-more requests.
                adapter.addData(homeworkResult.getRlt_data().getList());
                adapter.loadMoreComplete();
            }else{
                adapter.loadMoreEnd();
            }

        }
    }
    //监听程序变化于播放状态变化的广播接收器
    public class RadioReceiver extends BroadcastReceiver {


        @Override public void onReceive(Context context, Intent intent) {
            AppUtils.logInfoTag("GXT", "接收到音乐广播信息: %s"+intent.getAction());
            // The program extra is read before the action is checked; COMPLETE broadcasts are
            // expected to carry it, because its intent field is read without a null check.
            Program playProgram = (Program) intent.getSerializableExtra("program");
            if(intent.getAction().equals("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED")
                    || intent.getAction().equals("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED")){
                handleProgramChange(playProgram);
            }
            if(intent.getAction().equals("com.tortetro.mmpublications.intent.action.COMPLETE")){
                PlaybackController.onComplete(MyhomeworkActivity.this);
                // For programs whose intentype is 5, the playing button reloads its duration after
                // completion.
                if(playProgram.intent.intentype == 5){
                    if(playingButton!=null)
                        playingButton.loadDurationAsync();
                }
            }
        }
    }
    /**
     * Undoes registerRadioReceivers; onResume and onPause call them as a pair, so each pause
     * releases what the last resume set up.
     */
    public final void unregisterRadioReceivers(){
        unregisterReceiver(radioReceiver);
        unbindService(serviceConnection);
    }

    /**
     * Binds without the auto-create flag, so the connection forms only while the playback service
     * is running, then listens for the three playback actions handled by RadioReceiver.
     */
    public final void registerRadioReceivers(){
        Intent playbackServiceIntent = new Intent(this, RadioPlayback2Service.class);
        bindService(playbackServiceIntent, serviceConnection, 0);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.COMPLETE");
        registerReceiver(radioReceiver, intentFilter);

    }

    /**
     * A null program is ignored. When no service is bound, message 322 tries to bind one; for
     * intentype 5 any pending 323 is removed before a new one is posted 500 ms later, so only one
     * progress loop runs at a time.
     */
    public final void handleProgramChange(Program playProgram) {
        if(playProgram==null) return;
        try{
            if(radioService==null)
                messageHandler.sendEmptyMessage(322);
            if (playProgram.intent.intentype == 5) { //更新进度条
                messageHandler.removeMessages(323);
                messageHandler.sendEmptyMessageDelayed(323, 500L);
            }

        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
    /**
     * Fetches the stored homework for this step. When exactly one step property comes back and its
     * hotspot parses as an integer, the result screen opens with yesNum set to it and allNum -1;
     * for example, hotspot "7" gives yesNum 7. A failed request, any other property count, or a
     * hotspot that fails to parse (null included) opens WordMemoryActivity instead.
     */
    public final void handleCyroVikStep(final Stepinfo stepinfo){
        Ask4gethomework ask4gethomework = new Ask4gethomework();
        ask4gethomework.setCourse_id(stepinfo.getCourse_id());
        ask4gethomework.setStep_id(stepinfo.getStep_id());
        AppUtils.sharedStore.request(ask4gethomework, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String path, Response response, NetErrorBean error, Object tag) {
                if(error != null){
                    startStepActivity(WordMemoryActivity.class, stepinfo);
                } else {
                    Ans4Gethomework result = (Ans4Gethomework)response;
                    if(result!=null && result.getRlt_data()!=null
                            && result.getRlt_data().getSteppropertylist()!=null
                            && result.getRlt_data().getSteppropertylist().size()==1){
                        CyroVikResultBean cyrovikResultBean = new CyroVikResultBean();
                        cyrovikResultBean.m_stepinfo = stepinfo;
                        String hotspot = result.getRlt_data().getSteppropertylist().get(0).getHotspot();
                        // A hotspot that is empty or not numeric starts the exercise instead.
                        try {
                            cyrovikResultBean.yesNum = Integer.valueOf(hotspot);
                        } catch (NumberFormatException e) {
                            startStepActivity(WordMemoryActivity.class, stepinfo);
                            return;
                        }
                        cyrovikResultBean.allNum = -1;
                        CyroVikResultActivity.start(getThis(), cyrovikResultBean);
                    }else{
                        startStepActivity(WordMemoryActivity.class, stepinfo);
                    }

                }
            }
        });
    }
    /**
     * Same check as handleCyroVikStep, except the hotspot must be non-empty before parsing, the
     * Stepinfo travels as the request tag, and a failed request opens neither screen. A match
     * opens SyllableRltActivity with yesNum from the hotspot and allNum -1; otherwise
     * SyllableActivity starts.
     */
    public final void handleSyllableStep(final Stepinfo stepinfo){
        Ask4gethomework ask4gethomework = new Ask4gethomework();
        ask4gethomework.setCourse_id(stepinfo.getCourse_id());
        ask4gethomework.setStep_id(stepinfo.getStep_id());
        AppUtils.sharedStore.requestWithTag(ask4gethomework, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String path, Response response, NetErrorBean error, Object tag) {
                if(error != null){
                } else {
                    Ans4Gethomework result = (Ans4Gethomework)response;
                    if(result!=null && result.getRlt_data()!=null
                            && result.getRlt_data().getSteppropertylist()!=null
                            && result.getRlt_data().getSteppropertylist().size()==1
                            && AppUtils.isNotEmpty(result.getRlt_data().getSteppropertylist().get(0).getHotspot())){
                        CyroVikResultBean cyrovikResultBean = new CyroVikResultBean();
                        cyrovikResultBean.m_stepinfo = stepinfo;
                        String hotspot = result.getRlt_data().getSteppropertylist().get(0).getHotspot();
                        cyrovikResultBean.yesNum = Integer.valueOf(hotspot);
                        cyrovikResultBean.allNum = -1;

                        SyllableRltActivity.launch(getThis(), cyrovikResultBean);
                    }else{
                        startStepActivity(SyllableActivity.class, stepinfo);
                    }

                }
            }
        }, stepinfo);
    }
    /**
     * Starts the step screen with request code 10, passing only the Stepinfo.
     */
    public final void startStepActivity(Class targetClass, Stepinfo stepinfo){
        Intent intent = new Intent(getThis(), targetClass);
        intent.putExtra("stepinfo", stepinfo);
        startActivityForResult(intent, 10);
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (homeworkList.size() >= totalCount && totalCount.intValue() >= 0) { //数据全部加载完毕
                    adapter.loadMoreEnd();
                } else {
                    // pageLoad is advanced before the request is sent and stepped back if it
                    // fails, so a retry asks for the same page.
                    pageLoad++;
                    if (myCourseRequest != null) {
                        myCourseRequest.setCount(pageSize);
                        myCourseRequest.setPage_id(pageLoad);
                        // The "loadmore" tag sends the reply to handleLoadMoreResponse, and on
                        // failure makes onAfterNet step pageLoad back.
                        AppUtils.sharedStore.requestWithTag(myCourseRequest, MyhomeworkActivity.this, "loadmore");
                    }
                }
            }
        }, 5L);
    }
    /**
     * Starts analytics page tracking and connects playback each time the screen becomes visible.
     */
    @Override public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PAGE-Found");
        registerRadioReceivers();
    }
    /**
     * Ends page tracking and unbinds playback, which registerRadioReceivers sets up again on the
     * next resume.
     */
    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        unregisterRadioReceivers();
    }
    /**
     * Removing all handler messages ends the 323 progress loop, so it no longer touches this
     * activity's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseRadioService();
        messageHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Does nothing while no service is bound; otherwise it releases playback only when the service
     * reports play state 5, and a failing service call is logged instead of thrown.
     */
    public final void releaseRadioService() {
        if(radioService!=null){
            try {
                if(radioService.getPlayState()==5){//释放播放
                    PlaybackController.release(this);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }



}
