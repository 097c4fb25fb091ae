/*
 * Shows a training camp's punch-in calendar: a month pager whose day cells draw on per-day
 * statuses from a panel request, and a paged list of punch-in records for the selected day.
 * initViews wires the views and buttons; refreshDateHeader selects the current day, which loads
 * the first record page; initCalendar builds the pager and calls loadPanel. The panel response
 * updates intentBean, then applyPanelData rebuilds dayStatusMap and bindPanelInfo fills the status
 * texts. The record list shares items, pageId and totalCount with the load-more listener, and
 * audio callbacks mark list items whose comment id matches the playing program's tag.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.checks.AppUtils;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.mycardrecord.MyCardrecordActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2.CardCourseSetActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardlearn.CardLearnActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardteacher.CardTeacherActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord.Ans4GetTrainingRecordBean;
import com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord.Ask4GetTrainingRecordBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingpanel.Ans4traingingpanelBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingpanel.Ask4traingingpanelBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingpanel.TraingingpanelItemBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingpanel.TraingingpanelRltDataBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.test.cardcalendar.ccdar.EnumCardDayStatus;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;
import com.tortetro.mmpublications.widget.cardcalendar.CalendarAttr;
import com.tortetro.mmpublications.widget.cardcalendar.CalendarDate;
import com.tortetro.mmpublications.widget.cardcalendar.CalendarPage;
import com.tortetro.mmpublications.widget.cardcalendar.CalendarPagerAdapter;
import app.common.DensityUtil;
import com.tortetro.mmpublications.widget.cardcalendar.MonthPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.ui.DialogHelper;

import selection.DateSelectListener;

import text.StringUtils;

import course.CourseData;

import status.DayStatusInfo;

import dayview.CalendarDayAdapter;

import pager.BasePagerAdapter;

/**
 * Implements AudioManager.AudioListener so the shared audioManager can report playback of record
 * audio back to this screen, which then updates the matching list item.
 */
public class CardcalendarActivity extends BaseActivity implements AudioManager.AudioListener {
    public UIBean uiBean;
    public Context context;
    public CalendarPagerAdapter calendarAdapter;
    public ArrayList<CalendarPage> pages=new ArrayList<>();
    /**
     * Starts at the pager's centre page; onPageSelected overwrites it with each selected position.
     */
    public int currentPage= MonthPager.CENTER_POSITION;
    public DateSelectListener calendarListener;
    public CalendarDate currentDate;
    public ImmersionBar immersionBar;
    /**
     * Cleared before the course-settings screen opens, so a panel reload on return does not show
     * the "setting not finished" dialog again.
     */
    public boolean promptEnabled=true;
    public CalendarDayAdapter dayAdapter;
    /**
     * Keyed by year-month-day with a 1-based month and no zero padding; applyPanelData and
     * isTodayCompleted must build keys the same way or lookups miss.
     */
    public HashMap<String, DayStatusInfo> dayStatusMap;
    public CardCmtAdapter adapter;
    /**
     * Backing list for the record adapter; it is cleared and refilled on a first-page load and
     * appended to on load-more.
     */
    public List<AdapterItem> items = new ArrayList<>(5);
    public TrainingDescIntentBean intentBean;
    public MonthPager monthPager;
    public TextView statusText;
    public CalendarDate selectedDate;
    public Ans4traingingpanelBean panelBean;
    /**
     * -1 means the total is not known yet; the load-more check needs totalCount >= 0 before it can
     * end paging.
     */
    public int totalCount=-1;
    /**
     * Page number of the last record request; the first page is 1 and each load-more adds one.
     */
    public int pageId=1;
    /**
     * Passes the bean under the "bean" extra, which initViews reads back, and starts with request
     * code 18, the same code onActivityResult later passes to setResultCode.
     */
    public static void startCardcalendar(Activity activity,TrainingDescIntentBean bean){
        Intent intent=new Intent(activity,CardcalendarActivity.class);
        intent.putExtra("bean",bean);
        activity.startActivityForResult(intent,18);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_cardcalendar_layout);
        uiBean=new UIBean(this);
        context=this;
         dayStatusMap=new HashMap<String, DayStatusInfo>();
        // intentBean is read before any click handler or request uses it; they dereference it
        // directly.
        intentBean=(TrainingDescIntentBean)getIntent().getSerializableExtra("bean");
        audioManager = new
                AudioManager(this,this);
        immersionBar=ImmersionBar.with(this);
        // The view from uiBean.get(401) is used as the immersion title bar, with dark status-bar
        // font at 0.2 alpha.
        immersionBar.titleBar(uiBean.get(401)).statusBarDarkFont(true, 0.2f)
                .init();
        statusText=findViewById(R.id.name_txt2);
        uiBean.get(215).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // entrySource is set on the shared intentBean before the detail screen opens, so
                // the value stays on that bean afterwards.
                intentBean.entrySource="1";
                TrainingDescActivity.start(getThis(),intentBean);
            }
        });

        monthPager=findViewById(R.id.calendar_view);
        // 270 dp is converted to pixels for the current screen density before being given to the
        // pager.
        monthPager.setViewHeight(DensityUtil.dip2px(getThis(), 270.0F));
        // Called before initCalendar and initAdapter, so the first record request is sent while
        // the calendar and list are still being set up.
        refreshDateHeader();
        initCalendar();
        findViewById(R.id.lay1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        uiBean.get(6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the pager one month back; the next handler steps one month forward the
                // same way.
                monthPager.setCurrentItem (monthPager.getCurrentPosition () - 1);
            }
        });

        uiBean.get(7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthPager.setCurrentItem (monthPager.getCurrentPosition () + 1);
            }
        });
        uiBean.get(119).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateTitleClick();
            }
        });
        uiBean.get(213).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The record screen gets the training bean, the selected day if any, and, once the
               // panel has loaded, a subtitle reading "punched N times / M needed in total".
               IntentBean bean=new IntentBean();
               bean.putOBJ("trainbean",intentBean);

               if(selectedDate!=null)bean.put("date", StringUtils.formatDay(selectedDate.toDate()));
                if(panelBean!=null&&panelBean.getRlt_data()!=null){
                    String period_count=panelBean.getRlt_data().getPeriod_count();
                    String others="/共需打卡"+period_count+"次";
                    bean.put("subtitle","已打卡"+panelBean.getRlt_data().getMy_punch_count()+"次"+others);
                }
                MyCardrecordActivity.start(getThis(),bean);
            }
        });
        uiBean.get(101).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns off the unfinished-setting prompt before leaving, as
                // showUnfinishedDialog's positive button also does.
                promptEnabled=false;
                CardCourseSetActivity.startActivityForResult(getThis(),(intentBean));
            }
        });
        uiBean.get(202).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(panelBean!=null&&panelBean.getRlt_data()!=null){
                    // Copies the teacher account and QR picture from the latest panel so the
                    // teacher screen sees values newer than the ones passed in.
                    intentBean.teacherWxAccount=panelBean.getRlt_data().getTeacher_wxaccount();
                    intentBean.teacherWxQrcodePic=panelBean.getRlt_data().getTeacher_wxqcodepic();
                }
                CardTeacherActivity.startCardTeacher(getThis(),intentBean);
            }
        });
        uiBean.get(210).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(panelBean!=null&&panelBean.getRlt_data()!=null){
                    // Status "4" shows "camp has expired" and stops; otherwise date status 3 with
                    // order status -1 shows "registration for this period has ended". Only when
                    // neither matches does the learn screen open.
                    String date_status=panelBean.getRlt_data().getTraining_date_status();
                    if(date_status!=null&&date_status.equals("4")){
                        AppUtils.showShortToast("训练营已过期");
                        return;
                    }
                }
                if(intentBean!=null){
                    if(intentBean.trainingDateStatus==3&&intentBean.orderStatus==-1){//  不能学习，只能查看
                        AppUtils.showShortToast("本期报名已经结束");
                        return;
                    }
                }
                CardLearnActivity.start(getThis(),intentBean);
            }
        });
        // The photo pager is built before the adapter; initAdapter hands the adapter the
        // audioManager created above.
        initPhotoPager();
        initAdapter();

    }

    @Override
    public void onProgramPlaying(Program content) {
        // Ignores programs that isValidSong rejects, so other audio played through the manager
        // leaves the list alone.
        if(!isValidSong(content)){
            return;
        }
        // indexOfComment returns -1 when no item matches, e.g. after the list was reloaded for
        // another date; nothing is updated then.
        int index=indexOfComment(content.tag);
        if(index<0){
            return;
        }
        // The duration is stored as a string, and the "songpic" flag set to "1", on the matching
        // item; notifyItemChanged redraws only that row.
        long length= audioManager.getDuration();
        items.get(index).valueMap.put("songlength",String.valueOf(length));
        items.get(index).valueMap.put("songpic","1");
        adapter.notifyItemChanged(index);
    }

    /**
     * Linear search by the "cmtid" value. Items without a cmtid, and a null id, never match.
     */
    public int indexOfComment(String commentId) {
        for(int i=0;i<items.size();i++){
            AdapterItem item=items.get(i);
            if(commentId!=null&&commentId.equals(item.get("cmtid")))return i;
        }
        return -1;
    }

    @Override
    public void onProgramPlaybackCompleted(Program content) {
        if(!isValidSong(content)){
            return;
        }
        int index=indexOfComment(content.tag);
        if(index<0){
            return;
        }
        // Removing "songpic" clears the playing mark set in onProgramPlaying; the duration value
        // stays in the map.
        items.get(index).valueMap.remove("songpic");
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onProgramPaused(Program content) {
    }

    /**
     * Accepts only programs whose intent type is 22, the same value onDestroy passes to
     * audioManager.clear, and whose url is not empty.
     */
    public final boolean isValidSong(Program content) {
        return content.intent.intentype==22&&!AppUtils.isEmpty(content.url);
    }

    @Override
    public void onAudioMessage(Message msg) {

    }

    @Override
    public void onProgramPreparing(Program program) {
        AppUtils.logGxtInfo("播放准备完成");
    }


    /**
     * Result pairs 13/13 and 16/16 take the same path: reload the panel, reset the header to the
     * current day (which reselects it and reloads the first record page), then pass 18 to
     * setResultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13 && resultCode == 13) {
            loadPanel();
            refreshDateHeader();
            AppUtils.networkHelper.setResultCode(18,this);
        }
        if(requestCode==16&&resultCode==16){
            loadPanel();
            refreshDateHeader();
            AppUtils.networkHelper.setResultCode(18,this);
        }
    }

    /**
     * Created in initViews and shared with the record adapter in initAdapter, so both work on one
     * player.
     */
    public AudioManager audioManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (audioManager != null) {
                audioManager.clear(22);
                audioManager.release();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Wrapped in try so an exception from resume is logged and does not escape onResume.
            audioManager.resume();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Binds the shared items list to the adapter and preloads five items before the end, so
     * load-more fires before the user reaches the last row.
     */
    public final void initAdapter() {
        adapter = new CardCmtAdapter(this,items);
        uiBean.list(601).init();
        // Nested scrolling is turned off, so the list scrolls with its parent and does not scroll
        // on its own.
        uiBean.list(601).getRecyclerView().setNestedScrollingEnabled(false);
        uiBean.list(601).getRecyclerView().setAdapter(adapter);
        adapter.setPreLoadNumber(5);
        adapter.audioManager=audioManager;
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check is posted 5 ms later. It ends paging once items reach a known total:
                // with total 23 and pages of 10, after pages 1 to 3 there are 23 items and
                // loadMoreEnd is called. Otherwise it asks for the next page of the selected day.
                uiBean.list(601).getRecyclerView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(items.size()>=totalCount&&totalCount>=0){
                            adapter.loadMoreEnd();
                        }else{
                            loadTrainingRecords(selectedDate,false);
                        }
                    }
                }, 5);
            }
        }, uiBean.list(601).getRecyclerView());
    }

    /**
     * Only a successful response is used; panelBean is replaced, so later button handlers read the
     * newest panel.
     */
    public final void loadPanel(){
        Ask4traingingpanelBean request=new Ask4traingingpanelBean();
        request.setTraining_id(intentBean.trainingId);
        AppUtils.sharedStore.request(request, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response resp, Object obj) {
                if(!AppUtils.isResponseSuccess(resp)){
                    return;
                }
                panelBean=(Ans4traingingpanelBean) resp;
                if(panelBean.getRlt_data()!=null){
                    intentBean.trainingName=panelBean.getRlt_data().getTraining_name();
                    TextView textView=findViewById(R.id.header_text);
                    textView.setText(intentBean.trainingName);
                    intentBean.teacherWxAccount=panelBean.getRlt_data().getTeacher_wxaccount();
                    intentBean.teacherWxQrcodePic=panelBean.getRlt_data().getTeacher_wxqcodepic();
                    intentBean.trainingListPic=panelBean.getRlt_data().getTraining_list_pic();
                    // Integer.valueOf throws NumberFormatException on a null or non-numeric
                    // status; it is caught and logged, the previous values are kept, and
                    // applyPanelData is still reached in that case.
                    try {
                        intentBean.trainingDateStatus=Integer.valueOf(panelBean.getRlt_data().getTraining_date_status());
                        intentBean.orderStatus=Integer.valueOf(panelBean.getRlt_data().getOrder_status());
                    } catch (NumberFormatException e) {
                        AppUtils.logException(e);
                    }
                 // Called only when rlt_data is not null, so bindPanelInfo never runs for an empty
                 // panel.
                 applyPanelData((panelBean));
                }

            }
        });

    }

    public final void initCalendar() {
        // The listener must exist before the pager adapter is created, since the adapter is built
        // with calendarListener; initPager then needs calendarAdapter, and loadPanel comes last.
        initCalendarListener();
        dayAdapter=new CalendarDayAdapter(context,R.layout.cardcalendar_day_v2,this);
        calendarAdapter = new
                CalendarPagerAdapter(context, calendarListener, CalendarAttr.CalendarType.MONTH, CalendarAttr.WeekArrayType.Monday,dayAdapter);
        // The type-change callback is registered with an empty body, so a change of calendar type
        // triggers nothing here.
        calendarAdapter.setOnTypeChangeListener(new CalendarPagerAdapter.TypeChangeListener() {
            @Override
            public void onTypeChanged(CalendarAttr.CalendarType type) {
            }
        });
        initPager();
        loadPanel();
    }

    public void onDateTitleClick() {
        // The title click only moves the calendar back; goToToday does not select a day or reload
        // records.
        goToToday();
    }

    public final void refreshDateHeader() {
        // Resets the header to year and month from a freshly built CalendarDate and selects that
        // day, which starts a first-page record load.
        currentDate = new CalendarDate();
        uiBean.txt(119).setText(currentDate.getYear()+"年"+currentDate.getMonth()+"月");
        selectDate(currentDate);
    }

    public final void goToToday() {
        CalendarDate today = new CalendarDate();
        currentDate = today;
        // Unlike refreshDateHeader this does not call selectDate, so selectedDate and the record
        // list stay on the day chosen before.
        calendarAdapter.moveTo(today);
        uiBean.txt(119).setText(currentDate.getYear()+"年"+currentDate.getMonth()+"月");
    }

    public final void selectDate(CalendarDate date) {
        Date selectDate=date.toDate();
        // The header shows the formatted day followed by "punch-in records"; pageId goes back to 1
        // before the clearable load, which also sets it.
        uiBean.txt(121).setText(StringUtils.formatDay(selectDate)+" 打卡记录");
        selectedDate=date;
        pageId=1;
        loadTrainingRecords(date,true);
    }

    public final void initCalendarListener() {
        calendarListener = new DateSelectListener() {
            @Override
            public void onPositionChanged(int weekCount) {
                // The week count from the calendar adapter is passed straight to
                // monthPager.setPosition.
                monthPager.setPosition(weekCount);
            }

            @Override
            public void onDateSelected(CalendarDate date) {
                selectDate(date);
            }
        };
    }
    public final void initPager() {
        monthPager.setAdapter(calendarAdapter);
        // Starting at CENTER_POSITION leaves pages on both sides, so the previous and next buttons
        // can move either way.
        monthPager.setCurrentItem(MonthPager.CENTER_POSITION);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages as they slide: position 0 gives alpha 1, position 0.75 gives
                // sqrt(0.25) = 0.5, and position 1 or -1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });

        monthPager.addPageListener(new MonthPager.PageListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                pages = calendarAdapter.getPages();
                // The pager position is reduced modulo the adapter's page count to find the page;
                // the header is updated from its seed date only when that page exists.
                if (pages.get(position % pages.size()) != null) {
                    currentDate = pages.get(position % pages.size()).getSeedDate();
                    uiBean.txt(119).setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void showUnfinishedDialog(){
        // Returns at once when prompting is turned off, so the dialog is shown at most until the
        // user chooses to finish the settings.
        if(!promptEnabled)return;
        DialogHelper.AlertDialogBuilder builder=new DialogHelper.AlertDialogBuilder(getThis());
        builder.setTitle("提示");
        builder.setMessage("您还没有完成设置哦?");
        // The positive button, "go finish", turns off the prompt and opens the settings screen for
        // a result; the negative button has no label and only dismisses.
        builder.setPositiveButton("去完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                promptEnabled=false;
                CardCourseSetActivity.startActivityForResult(getThis(),(intentBean));
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Drawables shown by the photo pager; getCount returns this array's length, so pages match
     * entries one to one.
     */
    public int[] photoResIds={R.drawable.test_pic_bg,R.drawable.fm_child,R.drawable.share};

    public View photoContainer;
    public View photoBg;
    public ViewPager photoPager;

    public final void initPhotoPager(){
        try {
            photoContainer=findViewById(R.id.parent);
            photoBg=findViewById(R.id.bg);
            photoPager=findViewById(R.id.photopager);
            photoPager.setAdapter(new BasePagerAdapter() {
                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Each page is a PhotoView on which enable() is called, fitted to the centre;
                    // tapping it hides the container, the background and the pager together.
                    PhotoView p=new PhotoView(CardcalendarActivity.this);
                    p.enable();
                    p.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    p.setImageResource(photoResIds[position]);
                    p.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photoContainer.setVisibility(View.GONE);
                            photoBg.setVisibility(View.GONE);
                            photoPager.setVisibility(View.GONE);
                        }
                    });
                    container.addView(p);
                    return p;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // instantiateItem returns the view itself, so destroyItem removes that object,
                    // and isViewFromObject can compare by identity.
                    container.removeView((View) object);
                }

                @Override
                public int getCount() {
                    return photoResIds.length;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return (view==object);
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public final void applyPanelData(Ans4traingingpanelBean panelBean){
        try {
            if(panelBean!=null&&panelBean.getRlt_data()!=null){
                // The map is rebuilt only when the panel has a list; with a null list the old day
                // statuses stay and bindPanelInfo still runs.
                List<TraingingpanelItemBean> items=panelBean.getRlt_data().getList();
                if(items!=null){
                    dayStatusMap.clear();
                    for(int i=0;i<panelBean.getRlt_data().getList().size();i++){
                        TraingingpanelItemBean item=panelBean.getRlt_data().getList().get(i);
                        DayStatusInfo dayStatusInfo=new DayStatusInfo();
                        // A status or date that fails to parse throws out of the loop into the
                        // catch, leaving the map partly filled and skipping both the calendar
                        // refresh and bindPanelInfo.
                        dayStatusInfo.status=Integer.valueOf(item.getTraining_period_status());
                        Date date=StringUtils.parseDay(item.getTraining_period_date());
                        dayStatusInfo.date=date;
                        Calendar c=Calendar.getInstance();
                        c.setTime(date);
                        // Calendar.MONTH counts from 0, hence +1; two items on the same day give
                        // one key, and the later item replaces the earlier one.
                        String dateKey=c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH);
                        dayStatusInfo.key=dateKey;
                        dayStatusMap.put(dateKey,dayStatusInfo);
                    }
                    // The calendar is redrawn only once, after the whole map has been filled.
                    calendarAdapter.refresh();
                }
            }
            bindPanelInfo(panelBean);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public final void loadTrainingRecords(CalendarDate date,boolean clearable){
        String sDate=StringUtils.formatDay(date.toDate());
        Ask4GetTrainingRecordBean request=new Ask4GetTrainingRecordBean();
        // Pages hold 10 records. A clearable load asks for page 1; any other load first adds one
        // to pageId, so page 2 follows page 1.
        request.setCount(10);
        if(clearable){
            pageId=1;
        }else{
            pageId=pageId+1;
        }
        request.setPage_id(pageId);
        request.setTraining_id(intentBean.trainingId);
        request.setTraining_date(sDate);
        AppUtils.sharedStore.request(request, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response resp, Object obj) {
                if(!AppUtils.isResponseSuccess(resp)){
                    return;
                }
                Ans4GetTrainingRecordBean bean=(Ans4GetTrainingRecordBean)resp;
                // A first-page load replaces items and sets totalCount from the response total. If
                // no records come back, the list is hidden and the view from uiBean.get(212)
                // shown, with items left as they were.
                if(clearable){
                    if(bean!=null&&bean.getRlt_data()!=null){
                        totalCount=Integer.valueOf(bean.getRlt_data().getTotal());
                        uiBean.get(601).setVisibility(View.VISIBLE);
                        List<AdapterItem> list=adapter.toItems(bean);
                        if(list!=null&&list.size()>0){
                            items.clear();
                            items.addAll(list);
                            adapter.setNewData(items);
                            uiBean.get(212).setVisibility(View.GONE);
                        }else{
                            uiBean.get(601).setVisibility(View.GONE);
                            uiBean.get(212).setVisibility(View.VISIBLE);
                        }
                    }else{
                        uiBean.get(601).setVisibility(View.GONE);
                        uiBean.get(212).setVisibility(View.VISIBLE);
                    }

                }else{
                    // A load-more appends the converted records, and loadMoreComplete is called
                    // even when the response has no data, so the adapter leaves its loading state.
                    if(bean!=null&&bean.getRlt_data()!=null){
                        List<AdapterItem> list=adapter.toItems(bean);
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * A message with what == 1 stores its CourseData and shows the photo overlay; tapping a photo
     * hides it again.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                courseData=(CourseData) msg.obj;

                photoContainer.setVisibility(View.VISIBLE);
                photoPager.setVisibility(View.VISIBLE);
                photoBg.setVisibility(View.VISIBLE);
            }
        }
    };
    public CourseData courseData;
    /**
     * Builds today's key in the same year-month-day form as applyPanelData; it returns true only
     * when that day's status is green_card, and a missing day counts as not completed.
     */
    public final boolean isTodayCompleted(){
        Date today=new Date();
        Calendar c=Calendar.getInstance();
        c.setTime(today);
        String dateKey=c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH);
        if(dayStatusMap.containsKey(dateKey)&&dayStatusMap.get(dateKey)!=null){
            DayStatusInfo dayStatus=dayStatusMap.get(dateKey);
            if(dayStatus.getStatus(null)==EnumCardDayStatus.green_card){
                return true;
            }
        }
        return false;
    }
    public final void bindPanelInfo(Ans4traingingpanelBean panelBean){
        try {
            if(panelBean!=null&&panelBean.getRlt_data()!=null){
                TraingingpanelRltDataBean rltData=panelBean.getRlt_data();
                String date_status=rltData.getTraining_date_status();
                String order_status=rltData.getOrder_status();
                // Status strings are compared with equals on the value, so a null status throws;
                // the catch logs it and the display fields below are left as they were.
                if(date_status.equals("3")){
                    // Date status 3 with order status -1 hides the button from uiBean.get(101),
                    // greys out the one from uiBean.get(210) and shows "registration for this
                    // period has ended".
                    if(order_status.equals("-1")){
                        uiBean.get(101).setVisibility(View.GONE);
                        uiBean.get(210).setVisibility(View.VISIBLE);
                        uiBean.get(210).setBackgroundColor(AppUtils.resourceMapper.getColor(R.color.gray_8d));
                        statusText.setText("本期报名已经结束");
                    }
                    // Order status 0 hides the learn button and shows the unfinished-setting
                    // dialog, unless promptEnabled was turned off.
                    if(order_status.equals("0")){
                        uiBean.get(101).setVisibility(View.VISIBLE);
                        uiBean.get(210).setVisibility(View.GONE);
                        showUnfinishedDialog();
                    }
                    if(order_status.equals("1")){
                        uiBean.get(101).setVisibility(View.VISIBLE);
                        uiBean.get(210).setVisibility(View.VISIBLE);
                        uiBean.get(210).setBackgroundColor(AppUtils.resourceMapper.getColor(R.color.c23b48a));
                        statusText.setVisibility(View.VISIBLE);
                        // With an undo count, a count of 0 or less shows "today's punch-in done"
                        // or "no punch-in task now" depending on isTodayCompleted, and a positive
                        // count such as 3 shows "3 pending punch-in tasks". Without one it shows
                        // "start learning".
                        if(AppUtils.isNotEmpty(rltData.getUndo_period_count())){
                            int count=Integer.valueOf(rltData.getUndo_period_count());
                            AppUtils.logGxtInfo("当前数量 "+count);
                            if(count<=0){
                                if(isTodayCompleted()){
                                    statusText.setText("今日打卡已完成");
                                }else{
                                    statusText.setText("当前无打卡任务");
                                }
                            }else{
                                String tips=count+"条待打卡任务";
                                statusText.setText(tips);
                            }
                        }else{
                            statusText.setText("开始学习");
                        }
                    }

                }
                // With date status 4, order statuses -1 and 0 hide both buttons, and 1 keeps only
                // the button from uiBean.get(101).
                if(date_status.equals("4")){
                    if(order_status.equals("-1")){
                        uiBean.get(101).setVisibility(View.GONE);
                        uiBean.get(210).setVisibility(View.GONE);
                    }
                    if(order_status.equals("0")){
                        uiBean.get(101).setVisibility(View.GONE);
                        uiBean.get(210).setVisibility(View.GONE);
                    }
                    if(order_status.equals("1")){
                        uiBean.get(101).setVisibility(View.VISIBLE);
                        uiBean.get(210).setVisibility(View.GONE);
                    }
                }
                //==================呈现数据==================
                if(AppUtils.isNotEmpty(rltData.getLeft_day())){
                    uiBean.txt(111).setText(rltData.getLeft_day());
                }else{
                    // Empty values blank their text rather than skipping it, so figures from an
                    // earlier panel load do not remain.
                    uiBean.txt(111).setText("");
                }
                if(AppUtils.isNotEmpty(rltData.getPercent())){
                    uiBean.txt(117).setText(rltData.getPercent());
                }else{
                    uiBean.txt(117).setText("");
                }
                if(AppUtils.isNotEmpty(rltData.getShare_times())){
                    uiBean.txt(114).setText(rltData.getShare_times());
                }else{
                    uiBean.txt(114).setText("");
                }
                if(AppUtils.isNotEmpty(rltData.getPunch_count())){
                    uiBean.txt(108).setText(rltData.getPunch_count()+"次打卡");
                }else{
                    uiBean.txt(108).setText("");
                }
                if(AppUtils.isNotEmpty(rltData.getOrder_count())){
                    uiBean.txt(107).setText(rltData.getOrder_count()+"人已参加");
                }else{
                    uiBean.txt(107).setText("");
                }
                if(AppUtils.isNotEmpty(rltData.getTraining_rangefrom())&&AppUtils.isNotEmpty(rltData.getTraining_rangeto())){
                    // Both ends are parsed with pattern "yyyy-MM-dd HH:mm:ss.S" and shown as
                    // year-month-day Chinese dates joined by "to"; the range is shown only when
                    // both ends are present.
                    Date startDate=StringUtils.parse(rltData.getTraining_rangefrom(),"yyyy-MM-dd HH:mm:ss.S");
                    String start=StringUtils.format(startDate,"yyyy年MM月dd日");
                    Date endDate=StringUtils.parse(rltData.getTraining_rangeto(),"yyyy-MM-dd HH:mm:ss.S");
                    String end=StringUtils.format(endDate,"yyyy年MM月dd日");
                    String time=start+" 至 "+end;
                    uiBean.txt(104).setText(time);
                }else{
                    uiBean.txt(104).setText("");
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

}
