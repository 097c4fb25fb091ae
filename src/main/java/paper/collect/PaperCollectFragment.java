/*
 * Shows the user's favourite newspapers as a paged pull-to-refresh list and opens a paper's
 * details on tap. initViews wires the views, and when the host activity's intent carries an
 * "elletor" paper class it restyles the header and keeps that class for filtering. loadData builds
 * the shared request once and starts the first load. Later pulls go through onRefresh, which moves
 * pageId and calls loadPaperList. Each response is stored in the response field, and hasMorePages
 * reads it to decide whether pull-up may advance a page.
 */
package paper.collect;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.BaseFragment;
import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.AppConfig;
import app.common.AppCache;
import app.common.LoadingDialog;
import app.message.MyMessageFragment;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.myactivity.mycollect.NewspaperListAdapter;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.bean.data.NewspaperListBean;
import com.tortetro.mmpublications.bean.data.NewspaperListRltData;
import com.tortetro.mmpublications.bean.request.NewspaperListRequest;
import com.tortetro.mmpublications.bean.response.NewspaperListResponse;
import com.tortetro.mmpublications.entity.EpoMsgBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.PushMessageBean;
import com.tortetro.mmpublications.widget.pulltorefresh.pathlistview.ExtendedListView;
import com.tortetro.mmpublications.widget.pulltorefresh.pathlistview.PathBase;
import com.tortetro.mmpublications.widget.pulltorefresh.pathlistview.PathListView;

import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.network.HttpUploader;
import app.network.UploadCallback;

/**
 * 报纸的-我的收藏
 */
public class PaperCollectFragment extends BaseFragment {
	public PathListView refreshList;
	public ExtendedListView listView;
	public ImageView loadingImage;
	public AnimationDrawable loadingAnimation;
	public LoadingDialog loadingDialog;
	public LinearLayout loadingLayout;
	public NewspaperListAdapter adapter;
	/**
	 * Handed to the adapter at construction; loadPaperList clears it or appends to it, then calls
	 * notifyDataSetChanged.
	 */
	public List<NewspaperListBean> items = new ArrayList<NewspaperListBean>(5);
	public static boolean sFirstLoad;
	public NewspaperListRequest request;
	/**
	 * Rows per page, sent as count and used in the page arithmetic of hasMorePages.
	 */
	public final int pageSize = 12;
	/**
	 * 1-based page number sent with each request; onRefresh moves it and a failed load-more steps
	 * it back.
	 */
	public int pageId = 1;
	public final int startCount = 0;
	public final int startOffset = 0;
	public final int initialState = 1;
	public LoginBackVo loginInfo;
	public LinearLayout emptyLayout;
	public FrameLayout mainView;
	public ImageView emptyImage;
	public RelativeLayout taskbar;
	public ImageView errorImage;
	public FrameLayout clockView;
	public NewspaperListResponse response;
	/**
	 * Paper class from the "elletor" intent extra; while null, no type filter is sent and no
	 * header row is inserted.
	 */
	public Paperclassinfo elleTor;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_mypapercollect;
	}

	@Override
	public void initViews(View view) {
		viewCreated = true;
		loadingDialog = new LoadingDialog(getActivity(), null);
		emptyLayout = (LinearLayout) view.findViewById(R.id.nonelay);
		mainView = (FrameLayout) view.findViewById(R.id.mainView);
		emptyImage = (ImageView) view.findViewById(R.id.nonelayimg);
		emptyLayout.setVisibility(View.GONE);
		clockView = (FrameLayout) view.findViewById(R.id.clock);
		clockView.setVisibility(View.GONE);
		taskbar = (RelativeLayout) view.findViewById(R.id.desktop_taskbar);
		Intent intent = getActivity().getIntent();
		// Only with a class extra does the header turn blue with white text, hide the right icon
		// and show the white back arrow.
		if (intent.hasExtra("elletor")) {
			elleTor = (Paperclassinfo) intent.getExtras().getSerializable(
					"elletor");
			taskbar.setBackgroundColor(getResources().getColor(
					R.color.classblue));
			TextView txtTitle = (TextView) view
					.findViewById(R.id.header_text);
			txtTitle.setTextColor(getResources().getColor(R.color.white));
			((ImageView) view.findViewById(R.id.right_img))
					.setVisibility(View.GONE);
			((ImageView) view.findViewById(R.id.left_img))
					.setImageResource(R.drawable.plist_white_back);
		}
		refreshList = (PathListView) view.findViewById(R.id.hui_life_list);
		adapter = new NewspaperListAdapter(getActivity(),
				R.layout.item_specolpaper, items);
		listView = refreshList.getRefreshableView();
		listView.setAdapter(adapter);
		loadingImage = (ImageView) view.findViewById(R.id.loadingIv);
		loadingLayout = (LinearLayout) view
				.findViewById(R.id.default_anim_bg);
		loadingImage.setBackgroundResource(R.drawable.frame2);
		loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
		// Started through post so the frame animation runs after the view is attached.
		loadingImage.post(new Runnable() {
			@Override
			public void run() {
				loadingAnimation.start();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Rows whose class info has a non-empty paper type are ignored on tap; the header
				// row inserted on reload carries elleTor as its class info.
				if (adapter.getList().get(position).getClassinfo() != null
						&& StringUtils.isNotEmpty(adapter.getList().get(position)
								.getClassinfo().getPaper_type())) {
					return;
				}
				String id_String = "";
				// If the position no longer matches the list, the lookup throws and the user is
				// asked to refresh.
				try {
					id_String = adapter.getList().get(position).getPaper_id();
				} catch (Exception e) {
					ToastUtil.showToast(
							getActivity(), "请刷新数据");
					return;
				}
				// The paper id and style are wrapped in a push-message bean so the message
				// screen's detail opener can show the paper.
				PushMessageBean pushbean = new PushMessageBean();
				EpoMsgBean bean = new EpoMsgBean();
				bean.setPaper_id(id_String);
				bean.setPaper_style(adapter.getList().get(position)
						.getPaper_style());
				pushbean.setExtend_product_obj(bean);
				MyMessageFragment.openPaperDetails(getActivity(), pushbean);
			}
		});
		refreshList.setOnRefreshListener(new PathBase.OnRefreshListener() {
			@Override
			public void onRefresh() {
				Message message = new Message();
				// arg1 tells loadPaperList whether to replace the rows or append to them.
				message.what = RELOAD;
				if (refreshList.isPullDownRefresh()) {
					message.arg1 = RELOAD;
					// Pull-down restarts from page 1, and its result replaces items.
					pageId = initialState;
				} else {
					message.arg1 = LOADMORE;
					// Pull-up advances only if the last response shows more rows; otherwise the
					// indicator is closed, a toast is shown and no request is sent.
					if (hasMorePages()) {
						pageId++;
					} else {
						refreshList.onRefreshComplete();
						ToastUtil.showToast(getActivity(), "没有更多了,亲");
						return;
					}
				}
				loadPaperList(message);// 请求网络数据
				// The request is asynchronous, so the refresh indicator closes as soon as the
				// request is sent, not when data arrives.
				refreshList.onRefreshComplete();
			}
		});
	}

	@Override
	public void loadData() {
		loginInfo = AppCache.getLoginInfo();
		request = new NewspaperListRequest();
		request.setOs_type(AppConfig.platformCode);
		request.setVersion(AppConfig.getCachedAppId());
		// Customer phone and id are sent only when both are present in the cached login.
		if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
				&& StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
			request.setCustomer_phone(loginInfo.getCustomer_phone());
			request.setCustomer_id(loginInfo.getCustomer_id());
		}
		request.setCount(pageSize);
		request.setPage_id(pageId);
		Message message = new Message();
		message.what = 0;
		// startCount is 0, the same value as RELOAD, so the first load replaces items.
		message.arg1 = startCount;
		loadPaperList(message);
	}

	/**
	 * 刷新方式：重新加载第一页或加载更多
	 */
	static final int RELOAD = 0;
	static final int LOADMORE = 1;

	/**
	 * Sends the favourites query for the current pageId. arg1 is RELOAD (0) or LOADMORE; on an
	 * empty result a reload shows the empty layout, while a load-more only shows a toast. Failures
	 * close the dialog and step pageId back after a failed load-more.
	 */
	public void loadPaperList(final Message ms) {
		final int loadType = ms.arg1;
		request.setPage_id(pageId);
		// The type filter is applied only when the intent's class has a paper type.
		if (elleTor != null && StringUtils.isNotEmpty(elleTor.getPaper_type())) {
			request.setPaper_type(elleTor.getPaper_type());
		}
		request.setPaper_belong("2");
		loadingDialog.show();
		String requsStr = JsonManage.getRequestJson(request);
		HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/readingpaper/storequery.json"),
				requsStr, new UploadCallback() {
					@Override
					public void success(JsonObject resultGson) {
						loadingDialog.hide();
						loadingLayout.setVisibility(View.GONE);
						// Kept in the field so hasMorePages can read the latest page.
						response = JsonManage.getGson().fromJson(resultGson,
								NewspaperListResponse.class);
						// The class header row is inserted at the top of the first page only.
						if (elleTor != null && loadType == RELOAD && response != null
								&& response.getRlt_data() != null) {
							// The header row is added before the emptiness check, so a reload with
							// a class and non-null data never shows the empty layout.
							NewspaperListBean newspaperListBean = new NewspaperListBean();
							newspaperListBean.setClassinfo(elleTor);
							response.getRlt_data().getPaperbean()
									.add(0, newspaperListBean);
						}
						if (response != null && response.getRlt_data() != null
								&& response.getRlt_data().getPaperbean().size() != 0) {
							if (mainView.getVisibility() != View.VISIBLE) {
								mainView.setVisibility(View.VISIBLE);
							}
							emptyLayout.setVisibility(View.GONE);
							if (loadType == RELOAD) {
								items.clear();
								items.addAll(response.getRlt_data()
										.getPaperbean());
								adapter.notifyDataSetChanged();
							} else {
								items.addAll(response.getRlt_data()
										.getPaperbean());
								adapter.notifyDataSetChanged();
							}

						} else {
							emptyImage.setImageResource(R.drawable.no_velrinex_collent);
							// A reload with no rows empties items; an empty load-more page keeps the rows shown.
							if (loadType == RELOAD) {
								items.clear();
							}
							adapter.notifyDataSetChanged();
							if (loadType == RELOAD) {
								emptyLayout.setVisibility(View.VISIBLE);
								mainView.setVisibility(View.GONE);
							} else {
								ToastUtil.showToast(getActivity(), "亲，没有收藏日报~");
							}
						}
					}

					@Override
					public void failure(String error) {
						loadingDialog.hide();
						if (loadType == LOADMORE) {
							// Undoes the pageId++ from onRefresh, so the next pull-up asks for the
							// same page again.
							pageId--;
						} else {
							loadingLayout.setVisibility(View.GONE);
							ToastUtil.showToast(getActivity(), "请刷新数据");
						}
					}
				}, 1000L);
	}

	/**
	 * True when the last page was full (at least pageSize rows) and requested capacity is still
	 * below the total.
	 * Example: total 20, pageId 1 gives 12 - 20 = -8, which is below 0, so true.
	 */
	public final boolean hasMorePages() {
		if (response != null && response.getRlt_data() != null) {
			NewspaperListRltData data = response.getRlt_data();
			// After a reload with a class, size also counts the inserted header row.
			int size = data.getPaperbean().size();
			data.getPage_id();
			int total_count = data.getTotal();
			int total_items = total_count;
			// Example: pageId 2 with total 24 gives 24 - 24 = 0, which is not below 0, so paging
			// stops; total 30 gives -6, so it continues if the page was full.
			int remain_items = pageId * pageSize - total_items;// 已请求容量与总条目数之差
			// A page shorter than pageSize ends paging whatever the total.
			if (size != 0 && size >= pageSize && remain_items < 0) {
				return true;
			}
		}
		return false;
	}
}
