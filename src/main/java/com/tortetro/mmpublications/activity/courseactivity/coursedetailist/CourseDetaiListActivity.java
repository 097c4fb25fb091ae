/*
 * Lists the periods of a course with pull-to-refresh, showing lock state, progress, training
 * check-in icons and download status; start can instead send the caller to LessonListActivity.
 * When no course name is passed, initView fetches the course detail first, and only its answer
 * calls initList. initList builds the download doer and NetRefreshListView, whose refresh calls
 * netList. The period answer then passes through onSuccessAfterNet and handlePeriodList into
 * doUIAfternet. Rows are drawn by bindItem through setAdapterConvert or onUpdateView. bindItem,
 * the item click and getCourseDetail all read the shared periodList field. Opening a period sets
 * needRefresh, so onResume reloads the list on return.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursedetailist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import lorrevo.download.LorreVoDownloadDoer;

import text.StringUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.lession.LessonListActivity;
import com.tortetro.mmpublications.bean.Intent2LessonList2Bean;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.bean.course.Ans4Periodlist;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.NetRefreshListView;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import app.ui.ToastUtil;

import adapter2.ConvertHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 课程详情页面中的第一个列表页面(章节列表)
 */
public class CourseDetaiListActivity extends BaseActivity implements INetinfoListener, NetRefreshListView.INetRefreshListListener,
		LorreVoDownloadDoer.LorreVoView, NetRefreshListView.IAdapterRefrshListener {

	@ViewInject(R.id.list_view)
	public PullToRefreshListView listView;

	@ViewInject(R.id.nonelay)
	public LinearLayout			nodata;
	@ViewInject(R.id.avv)
	public View					avv;

	@ViewInject(R.id.header_left)
	public LinearLayout			headerLeft;
	@ViewInject(R.id.header_text)
	public TextView				headerText;

	public NetRefreshListView		pullListView;
	public String					courseId, lessonPic;
	public String					courseName;
	public NetAskAnsDoer			netDoer;
	// 课程下载管理类
	public LorreVoDownloadDoer	downloadInfo;
	// 课程详情列表
	public Ans4Periodlist			periodList;

	public String					showLesson;

	// 沉浸式方案类
	public ImmersionBar				mImmersionBar;

	public String					lessonId = "";

	public boolean					needRefresh = false;
	public int						lessionlistpos = -1;

	/**
	 * With lessionList "1" the lesson list opens instead. Any non-null istry, even false, becomes
	 * istry true there, while the other branch passes istry unchanged. Both branches use request
	 * code 22.
	 */
	public static void start(Activity activity, String courseId, String coursename, Boolean istry, String lessionList) {
		if (StringUtils.isNotEmpty(lessionList) && lessionList.equals("1")) {
			Intent2LessonList2Bean intent = new Intent2LessonList2Bean();
			intent.courseId = courseId;
			intent.courseName = coursename;
			if (istry != null) {
				intent.istry = true;
			}
			Intent intent2 = new Intent(activity, LessonListActivity.class);
			intent2.putExtra("GEC_INTENT_KEY", intent);
			activity.startActivityForResult(intent2, 22);
		} else {
			Intent intent = new Intent(activity, CourseDetaiListActivity.class);
			intent.putExtra("courseid", courseId);
			intent.putExtra("coursename", coursename);
			if (istry != null) {
				intent.putExtra("istry", istry);
			}
			activity.startActivityForResult(intent, 22);
		}

	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_coursedetailist_layout);
		ViewUtils.inject(this);

		mImmersionBar = ImmersionBar.with(this);
		mImmersionBar.titleBar(avv).statusBarDarkFont(true, 0.2f)
				.init();

		netDoer = new NetAskAnsDoer(this);
		Intent intent = getIntent();
		courseId = intent.getStringExtra("courseid");
		AppUtils.networkHelper.setCourseResult(getThis(), courseId);
		if (intent.hasExtra("lessonid")) {
			lessonId = intent.getStringExtra("lessonid");
		}
		if (intent.hasExtra("lessionlistpos")) {
			lessionlistpos = intent.getIntExtra("lessionlistpos", -1);
		}
		courseName = intent.getStringExtra("coursename");
		// Without a course name the list is not set up until the course detail answer arrives; an
		// answer without rlt_data leaves the list, pullListView and downloadInfo unset.
		if (StringUtils.isEmpty(courseName)) {
			List<Object> jsonKeys = new ArrayList<Object>();
			jsonKeys.add(courseId);
			netDoer.netInfo(jsonKeys, "/course/coursedetail.json");
		} else {
			initList();
		}
	}

	@Override
	public void drawUIWithEmptyList(String order) {
		nodata.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
	}

	@Override
	public void drawUIWithList(String order) {
		nodata.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);

	}

	@Override
	public int getDataTotalSize(String order) {
		// Returns 0 until the first period answer has been stored.
		if (periodList != null && periodList.getRlt_data() != null) {
			return periodList.getRlt_data().getList().size();
		}
		return 0;
	}

	@Override
	public void netList(int page, String order) {
		List<Object> jsonKeys = new ArrayList<Object>();
		jsonKeys.add(courseId);
		// The keys are [courseId] or [courseId, lessonId]; page and order are not used, so every
		// refresh asks for the same full list.
		if (StringUtils.isNotEmpty(lessonId)) {
			jsonKeys.add(lessonId);
		}
		netDoer.netInfo(jsonKeys, "/course/periodlist.json");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// downloadInfo exists only if initList ran, which is why it is null-checked here.
		if (downloadInfo != null) {
			downloadInfo.unregisterReceiver();
		}
	}

	@Override
	public void onFailuerAfterNet(String requestId, String code, String message, Object jsonAns) {
		dismissLoading();
		if (StringUtils.isNotEmpty(message)) {
			ToastUtil.showToast(this, message);
		} else
			ToastUtil.showToast(this, "网络异常，请稍后再试");
	}

	@Override
	public void onItemClickListener(int position, String order) {
		// In download mode ("1"), an item the download doer reports it cannot download ignores the
		// click.
		Periodlistinfo item = (Periodlistinfo) pullListView.getAdapterList().get(position);
		// 如果当前是下载状态 但是并没有完全下载 则不允许点击直接返回
		if (periodList.getRlt_data().getIsdownload().equals("1") && !downloadInfo.canDownload(item)) {
			return;
		}
		// 锁定状态 ，弹Toast
		if (item.getPeriod_lock().equals("1")) {
			ToastUtil.showToast(this, "您还没有学到这里，请先完成前面的课程哦");
		} else {
			Intent intent = new Intent(this, SteplistActivity.class);
			Intent2SteplistBean intent2StepListBean = new Intent2SteplistBean();
			intent2StepListBean.courseid = courseId;
			intent2StepListBean.lessonid = lessonId;
			intent2StepListBean.periodname = item.getPeriod_name();
			intent2StepListBean.coursename = courseName;
			intent2StepListBean.period_pic = item.getPeriod_pic();
			intent2StepListBean.periodid = item.getPeriod_id();
			intent2StepListBean.downLoadType = periodList.getRlt_data().getIsdownload();
			if (StringUtils.isNotEmpty(item.getTraining_id())) {
				intent2StepListBean.training_id = item.getTraining_id();
			}
			if (StringUtils.isNotEmpty(item.getTraining_name())) {
				intent2StepListBean.training_name = item.getTraining_name();
			}
			if (StringUtils.isNotEmpty(lessonPic)) {
				intent2StepListBean.lessonpic = lessonPic;
			}
			// 不用重新判定是否分享 只要满足100%完成率就可以分享
			if (StringUtils.isNotEmpty(item.getPeriod_percent()) && item.getPeriod_percent().equals("100%")) {
				intent2StepListBean.periodlistshare = "PERIODLIST4SHARE";
			}
			intent.putExtra("GEC_INTENT_KEY", intent2StepListBean);
			// Set before launching, so onResume refreshes the list when the user comes back.
			needRefresh = true;
			startActivity(intent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (needRefresh) {
			needRefresh = false;
			showLoading();
			pullListView.refresh();
		}
	}

	@Override
	public void onSuccessAfterNet(String requestId, Object jsonBean, Object extra) {
		// Any request id other than the course detail is treated as a period list answer.
		switch (requestId) {
		case "/course/coursedetail.json":
			Ans4Coursedetails ans4Course = (Ans4Coursedetails) jsonBean;
			if (ans4Course != null && ans4Course.getRlt_data() != null) {
				courseName = ans4Course.getRlt_data().getCourse_name();
				showLesson = ans4Course.getRlt_data().getShow_lesson();
				initList();
			}
			break;

		default:
			handlePeriodList(jsonBean);
			break;
		}
	}

	/**
	 * 更新当前项目的UI 适用于重新刷新数据单独刷新每一项数据用的场景
	 */
	@Override
	public void onUpdateView(View view, int position) {
		try {
			ConvertHolder cv = (ConvertHolder) view.getTag();
			// Redraws a single row from the holder kept in the view's tag; any failure is logged
			// rather than thrown.
			bindItem((Periodlistinfo) pullListView.adapter.getList().get(position), cv);
		} catch (Exception e) {
			AppUtils.logErrorTag("GXT", e.toString());
		}

	}

	/**
	 * 设置具体视图数据，和处理一些页面显示数据的业务逻辑
	 */
	@Override
	public void setAdapterConvert(ConvertHolder cv, Object item, String order) {
		try {
			bindItem(item, cv);
		} catch (Exception e) {
			AppUtils.logErrorTag("GXT", e.toString());
		}

	}

	/**
	 * 初始化列表
	 */
	public final void initList() {
		// Also called from the course detail answer, so courseName is set by the time the header
		// is drawn.
		headerText.setText(courseName);
		Intent intent = getIntent();
		if (intent.hasExtra("LESSION_PIC")) {
			lessonPic = intent.getStringExtra("LESSION_PIC");
		}

		downloadInfo = new LorreVoDownloadDoer(this);
		// The request id given here matches the default branch of onSuccessAfterNet, which routes
		// the answer to handlePeriodList.
		pullListView = new NetRefreshListView("/course/periodlist.json", R.layout.activity_coursedetailist_item_layout,
				this);
		pullListView.initeAdapterListener(this);
		showLoading();
		pullListView.refresh();
		// Registered here and unregistered in onDestroy.
		downloadInfo.registerReceiver();
		headerLeft.setOnClickListener(view -> onBackClick(view));
	}

	/**
	 * 处理PeriodList
	 */
	public final void handlePeriodList(Object jsonBean) {
		// An answer without rlt_data skips the item setup and hands null to the list below.
		dismissLoading();
		periodList = (Ans4Periodlist) jsonBean;
		List<Periodlistinfo> list = periodList != null && periodList.getRlt_data() != null
				? periodList.getRlt_data().getList() : new ArrayList<Periodlistinfo>();
		// Each item is stamped with the course id and name before the list receives it.
		for (Periodlistinfo hp : list) {
			hp.courseid = courseId;
			hp.coursename = courseName;
		}
		// The download status is refreshed before the rows are drawn, so bindItem sees it.
		downloadInfo.refreshDownloadStatus();
		pullListView.doUIAfternet(periodList != null && periodList.getRlt_data() != null
				? periodList.getRlt_data().getList() : null);
	}

	// 更新课程详情右侧完成标识图标
	public final void updateStatusIcon(ImageView iv, Periodlistinfo item) {
		try {
			// The icon shows only when training_period_status is non-empty and not "-1".
			if (AppUtils.isNotEmpty(item.getTraining_period_status())
					&& !item.getTraining_period_status().equals("-1")) {
				iv.setVisibility(View.VISIBLE);
			} else {
				iv.setVisibility(View.GONE);
				return;
			}
			// Today and the period date both pass through formatDate, so the comparison uses one
			// text format.
			Date today = StringUtils.parseDate(StringUtils
					.formatDate(new Date()));
			Date periodDate = StringUtils.parseDate(item
					.getTraining_period_date());
			boolean future = periodDate.after(today);
			String todayStr = StringUtils.formatDate(today);
			String periodDateStr = StringUtils.formatDate(periodDate);
			boolean istoday = todayStr.equals(periodDateStr);
			// Status "1" shows the complete icon. Status "0" shows the check-in icon when the
			// formatted dates match, the future icon when the period date is after today, and
			// otherwise the timeout icon. Any other status hides the icon.
			switch (item.getTraining_period_status()) {
				case "1":
					iv.setVisibility(View.VISIBLE);
					iv.setImageResource(R.drawable.cardlist_complete);
					break;
				case "0":
					iv.setVisibility(View.VISIBLE);
					if (istoday) {
						iv.setImageResource(R.drawable.cardlist_cardit);
					}
					else if(future){
						iv.setImageResource(R.drawable.cardlist_future);
					}
					else {
						iv.setImageResource(R.drawable.cardlist_timeout);
					}
					break;
				default:
					iv.setVisibility(View.GONE);
					break;
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}

	// Item显示的UI逻辑
	public final void bindItem(Object o, ConvertHolder cv) throws ParseException {
		Periodlistinfo item = (Periodlistinfo) o;
		// 右侧完成标识图标
		ImageView status = (ImageView) cv.getView(R.id.img1);
		updateStatusIcon(status, item);
		cv.setTextValue(R.id.name, item.getPeriod_name());
		cv.setTextValue(R.id.desc, item.getPeriod_desc());
		// An empty percent hides the progress text; for example "60%" is shown as "已完成60%".
		if (StringUtils.isEmpty(item.getPeriod_percent())) {
			cv.getView(R.id.finishrate).setVisibility(View.GONE);
		} else {
			cv.getView(R.id.finishrate).setVisibility(View.VISIBLE);
			cv.setTextValue(R.id.finishrate, "已完成" + item.getPeriod_percent());
		}
		// 锁定的状态 则显示图片为锁，字体颜色置为灰色，否则显示图片，字体颜色为对应的深色
		if (item.getPeriod_lock().equals("1")) {
			cv.setImageResource(R.id.img, R.drawable.coursedetailslist_lock);
			TextView tv_name = (TextView) cv.getView(R.id.name);
			tv_name.setTextColor(Color.parseColor("#BEBEBE"));
			TextView tv_desc = (TextView) cv.getView(R.id.desc);
			tv_desc.setTextColor(Color.parseColor("#BEBEBE"));
		} else {
			AppUtils.loadCircleImage(getThis(), (ImageView) cv.getView(R.id.img), item.getPeriod_pic());
			TextView tv_name = (TextView) cv.getView(R.id.name);
			tv_name.setTextColor(Color.parseColor("#585858"));
			TextView tv_desc = (TextView) cv.getView(R.id.desc);
			tv_desc.setTextColor(Color.parseColor("#8d8d8d"));
		}
		// Only in download mode does the doer draw the row's download state; otherwise both
		// download views are hidden.
		if (periodList.getRlt_data().getIsdownload().equals("1")) {
			downloadInfo.updateStatusView(cv, item);
		} else {
			cv.getView(R.id.downloadstatus).setVisibility(View.GONE);
			cv.getView(R.id.downinglay).setVisibility(View.GONE);
		}
	}

	private void onBackClick(View view) {
		finish();
	}

	/**
	 * 获取课程详情
	 */
	@Override
	public Ans4Periodlist getCourseDetail() {
		return periodList;
	}

	/**
	 * 获取列表listview
	 */
	@Override
	public AdapterView getListView() {
		// Hands out the inner list view of the pull-to-refresh widget rather than the wrapper.
		return (AdapterView) pullListView.listView.refreshableView;
	}

	@Override
	public void handleMessage(Message msg) {

	}

	@Override
	public Context getContext() {
		return CourseDetaiListActivity.this;
	}

	@Override
	public void isEnd(String execFlag) {
		// Called when the list reports there is no more data to load.
		ToastUtil.showToast(this, "没有更多了");
	}

	@Override
	public Activity onGetContext() {
		return this;
	}

	@Override
	public PullToRefreshListView onGetPullToRefreshListView(String execFlag) {
		return listView;
	}

	/**
	 * 获取数据适配器 为了更新数据
	 */
	@Override
	public NetRefreshListView.ListAdapter getListAdapter() {
		return (NetRefreshListView.ListAdapter) pullListView.adapter;
	}

}
