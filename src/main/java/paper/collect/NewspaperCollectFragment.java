/*
 * Shows a paged, pull-to-refresh list of saved items fetched from /readingpaper/storequery.json
 * with paper_belong "3,4". initView looks up the views, puts the adapter over paperList and
 * installs the click and refresh listeners. loadData has to run before any refresh, because it
 * creates the request that loadPapers fills in on each call. Pulling from the top resets pageId to
 * 1 and replaces the list. Pulling from the bottom advances pageId and appends, and a failed
 * append steps pageId back. An optional "elletor" extra narrows the query and adds a header row to
 * the first page.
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

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.adapter.indexapt.NewspaperListAdapter;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.bean.data.NewspaperListBean;
import com.tortetro.mmpublications.bean.data.NewspaperListRltData;
import com.tortetro.mmpublications.bean.request.NewspaperListRequest;
import com.tortetro.mmpublications.bean.response.NewspaperListResponse;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.pulltorefresh.pathlistview.ExtendedListView;
import com.tortetro.mmpublications.widget.pulltorefresh.pathlistview.PathBase;
import com.tortetro.mmpublications.widget.pulltorefresh.pathlistview.PathListView;

import java.util.ArrayList;
import java.util.List;

import app.network.HttpUploader;
import app.network.UploadCallback;

import app.ui.ToastUtil;

import app.common.LoadingDialog;

import app.common.AppCache;

import app.AppConfig;

/**
 * <p>
 * 功能描述：日报收藏列表
 *
 */
public class NewspaperCollectFragment extends BaseFragment {
    public static boolean sLoaded;

    /**
     * 用于展示进度
     */
    public LoadingDialog loadingHelper;
    public LoginBackVo loginInfo;
    public NewspaperListAdapter adapter;

    /**
     * Sent as the request count, and used by hasMorePages to spot a short last page.
     */
    public final int pageSize = 12;
    public NewspaperListRequest request;
    public NewspaperListResponse response;
    /**
     * Handed to the adapter's constructor and changed in place by loadPapers, with
     * notifyDataSetChanged called after each change.
     */
    public List<NewspaperListBean> paperList = new ArrayList<NewspaperListBean>(5);
    public Paperclassinfo elleTorInfo;
    public PathListView listView;
    public ExtendedListView innerListView;
    public FrameLayout mainLayout;
    public FrameLayout clockLayout;
    public LinearLayout loadingLayout;
    public LinearLayout emptyLayout;
    public ImageView emptyImage;
    public ImageView placeholderImage;
    public ImageView loadingImage;
    /**
     * 1-based page counter. It is reset to 1 on a pull from the top, incremented before a
     * load-more, decremented when that load fails, and read by hasMorePages.
     */
    public int pageId = 1;
    public RelativeLayout taskbarLayout;
    public AnimationDrawable loadingAnimation;
    public TextView emptyText;
    /**
     * Modes travel in Message.arg1: initialPage (0) replaces the list and defaultMode (1) appends
     * to it; loadData passes a literal 0, which is the same as initialPage.
     */
    public final int initialPage = 0;
    public final int refreshMode = 0;
    public final int defaultMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mypapercollect;
    }


    @Override
    public void initView(View view) {
        viewCreated = true;
        loadingHelper = new LoadingDialog(getActivity(), null);
        emptyLayout = (LinearLayout) view.findViewById(R.id.nonelay);
        mainLayout = (FrameLayout) view.findViewById(R.id.mainView);
        emptyImage = (ImageView) view.findViewById(R.id.nonelayimg);
        emptyText = (TextView) view.findViewById(R.id.text_tip_info);
        emptyText.setText("您还没有收藏任何FM");
        emptyLayout.setVisibility(View.GONE);

        clockLayout = (FrameLayout) view.findViewById(R.id.clock);
        clockLayout.setVisibility(View.GONE);
        taskbarLayout = (RelativeLayout) view.findViewById(R.id.desktop_taskbar);
        Intent intent = getActivity().getIntent();
        // If the activity was opened with a "elletor" extra, the query is narrowed to that
        // paper type. A header row carrying the class info is then put first in the first page.
        if (intent.hasExtra("elletor")) {
            elleTorInfo = (Paperclassinfo) intent.getExtras().getSerializable("elletor");
            taskbarLayout.setBackgroundColor(getResources().getColor(R.color.classblue));

        }
        listView = (PathListView) view.findViewById(R.id.hui_life_list);

        this.adapter = new NewspaperListAdapter(getActivity(), R.layout.newspaperlist_item, paperList);

        // The adapter goes on the inner list taken from the pull-to-refresh wrapper, not on the
        // wrapper itself.
        innerListView = listView.getRefreshableView();
        innerListView.setAdapter(adapter);

        loadingImage = (ImageView) view.findViewById(R.id.loadingIv);
        loadingLayout = (LinearLayout) view.findViewById(R.id.default_anim_bg);
        //初始化动画
        loadingImage.setBackgroundResource(R.drawable.frame2);
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // Starting the frame animation is posted to the view's queue, so it runs after the view is
        // attached rather than during setup.
        loadingImage.post(new Runnable() {
            @Override
            public void run() {
                loadingAnimation.start();
            }
        });


        innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                  // Rows whose class info has a non-empty paper type, such as the header row that
                  // loadPapers puts first, open nothing when tapped.
                  if(adapter.getList().get(position).getClassinfo()!=null && StringUtils.isNotEmpty(adapter.getList().get(position).getClassinfo().getPaper_type())){
                        return;
                     }

                String paperId = "";
                // Any exception while reading the row's id shows the refresh toast and opens
                // nothing.
                try {
                    paperId = adapter.getList().get(position).getPaper_id();
                } catch (Exception e) {
                    ToastUtil.showToast(getActivity(), "请刷新数据");
                    return;

                }
                // Opens the detail screen with the paper id and the string flag "true" under
                // "isfrompapercollect".
                Intent intent = new Intent(getActivity(), PaperDetailsActivity.class);
                intent.putExtra("paperid", paperId);
                intent.putExtra("isfrompapercollect", "true");
                startActivity(intent);
            }

        });
        listView.setOnRefreshListener(new PathBase.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Message only carries the mode in arg1 to loadPapers; it is never sent
                // through a Handler.
                Message msg = new Message();
                msg.what = 0;
                // A pull from the top reloads page 1 in replace mode. A pull from the bottom moves
                // pageId on only if hasMorePages allows it; otherwise the indicator is closed with
                // a "no more" toast and no request is made.
                if (listView.isPullFromStart()) {
                    msg.arg1 = initialPage;
                    pageId = 1;
                } else {
                    msg.arg1 = defaultMode;
                    if (hasMorePages()) {
                        pageId++;
                    } else {
                        listView.onRefreshComplete();
                        ToastUtil.showToast(getActivity(), "没有更多了,亲");
                        return;
                    }

                }
                loadPapers(msg);
                // Called right after loadPapers returns, without waiting for the callback, so the
                // pull indicator closes while loadingHelper shows progress.
                listView.onRefreshComplete();
            }


        });

    }

    @Override
    public void loadData() {
        // Customer phone and id are added only when the cached login info has both non-empty;
        // otherwise the request goes without them.
        loginInfo = AppCache.getLoginInfo();
        request = new NewspaperListRequest();
        request.setOs_type(AppConfig.platformCode);
        request.setVersion(AppConfig.getCachedAppId());
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            request.setCustomer_phone(loginInfo.getCustomer_phone());
            request.setCustomer_id(loginInfo.getCustomer_id());
        }
        request.setCount(pageSize);
        request.setPage_id(pageId);
        Message msg = new Message();
        msg.what = 0;
        // arg1 of 0 equals initialPage, so the first load replaces the list and may add the header
        // row.
        msg.arg1 = 0;
        loadPapers(msg);
    }


    /**
     * 加载收藏列表，message.arg1 为 0 时替换列表，否则追加
     *
     * @param message
     */
    public void loadPapers(Message message) {
        final int mode = message.arg1;
        // The shared request object is reused, so pageId is copied into it on every call, after
        // the refresh listener has changed it.
        request.setPage_id(pageId);
        // Paper type is set only when an elletor class with a type exists; once set, it stays on
        // the reused request.
        if (elleTorInfo != null && StringUtils.isNotEmpty(elleTorInfo.getPaper_type())) {
            request.setPaper_type(elleTorInfo.getPaper_type());
        }

        // This fragment always sends paper_belong "3,4"; SelectedCollectFragment sends the same
        // request with "5".
        request.setPaper_belong("3,4");
        loadingHelper.show();


        String requestBody = JsonManage.getRequestJson(request);
        HttpUploader.postEncryptedJson(
                UrlBuilder.withBaseUrl("/readingpaper/storequery.json"), requestBody,
                new UploadCallback() {
                    @Override
                    public void success(JsonObject responseBody) {
                        loadingHelper.hide();
                        loadingLayout.setVisibility(View.GONE);
                        // The parsed answer replaces the response field each time, so hasMorePages
                        // always judges the page that arrived last.
                        response = JsonManage.getGson().fromJson(responseBody, NewspaperListResponse.class);

                        // On a first-page load with an elletor class, a row holding only the class
                        // info is inserted at index 0 before the emptiness check. A first page
                        // with no papers therefore counts as non-empty and shows just that row.
                        // The inserted row also adds one to the size hasMorePages sees: 11 papers
                        // plus the header make 12, so only the total test stops paging.
                        if (elleTorInfo != null && mode == initialPage && response != null && response.getRlt_data() != null) {
                            NewspaperListBean innerBean = new NewspaperListBean();
                            innerBean.setClassinfo(elleTorInfo);
                            response.getRlt_data().getPaperbean().add(0, innerBean);

                        }
                        // An empty or missing answer clears the list and swaps in the empty view
                        // only on a first-page load. On an append it only shows a toast, and
                        // pageId keeps the value the listener gave it.
                        if (response == null || response.getRlt_data() == null || response.getRlt_data().getPaperbean().size() == 0) {
                            if (mode == initialPage) {
                                paperList.clear();
                                adapter.notifyDataSetChanged();
                                emptyLayout.setVisibility(View.VISIBLE);
                                mainLayout.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showToast(getActivity(), "亲，没有收藏日报~");
                            }
                            return;
                        } else {
                            // The main view is made visible again in case an earlier empty first
                            // page hid it.
                            if (!(mainLayout.getVisibility() == View.VISIBLE)) {
                                mainLayout.setVisibility(View.VISIBLE);
                            }
                            emptyLayout.setVisibility(View.GONE);

                        }
                        // Replace mode clears before adding, so a pull from the top never
                        // duplicates rows; append mode adds after the existing rows.
                        if (mode == initialPage) {
                            paperList.clear();
                            paperList.addAll(response.getRlt_data().getPaperbean());
                            adapter.notifyDataSetChanged();
                        } else {
                            paperList.addAll(response.getRlt_data().getPaperbean());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(String responseBody) {
                        // A failed append moves pageId back by one, so the next pull from the
                        // bottom asks for the same page again. A failed first-page load instead
                        // hides the loading animation and shows a toast, leaving the list as it
                        // was.
                        loadingHelper.hide();
                        if (mode == defaultMode) {
                            pageId--;
                        } else {
                            loadingLayout.setVisibility(View.GONE);
                            ToastUtil.showToast(getActivity(), "请刷新数据");
                        }
                    }
                }, 1000);
    }

    /**
     * Returns false when the last page was empty or held fewer than 12 items. It also returns
     * false when pageId * 12 reaches the total. For example, with a total of 24 and pageId 2,
     * 24 - 24 = 0, so the result is false. With no stored response it returns false as well.
     */
    public final boolean hasMorePages() {

        if (response != null && response.getRlt_data() != null) {
            NewspaperListRltData rltData = response.getRlt_data();
            int itemSize = rltData.getPaperbean().size();
            int currentPage = rltData.getPage_id();
            int totalItemNum = rltData.getTotal();
            // pageId is still the page just loaded here, because the listener calls this before
            // incrementing. For example, pageId 1 with 12 items and a total of 30 gives 12 - 30 <
            // 0, so the result is true and page 2 is requested.
            if (itemSize == 0 || itemSize < pageSize || (pageId * pageSize) - totalItemNum >= 0) {
                return false;
            }
            return true;
        }

        return false;
    }
}
