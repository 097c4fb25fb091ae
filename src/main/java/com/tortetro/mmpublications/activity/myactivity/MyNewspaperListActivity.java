/*
 * Shows a paged list of saved daily newspapers loaded from readingpaper/storequery.json,
 * optionally filtered by a paper class passed as the "elletor" extra. onCreate builds one shared
 * request and loads page 1. Pull-to-refresh, and onResume when the static needRefresh flag is set,
 * call handleMessage directly, with arg1 0 for a fresh first page or 1 for the next page. The
 * success callback stores the response, which hasMorePages later reads, and replaces or extends
 * paperList, the list the adapter shows. pageIndex is advanced before a next-page load and stepped
 * back when that load fails.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.AppConfig;
import app.common.AppCache;
import app.network.HttpUploader;
import app.network.UploadCallback;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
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

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

/**
 * 日报收藏列表
 */
public class MyNewspaperListActivity extends BaseActivity implements ExtendedListView.ListItemListener
{
    public LoginBackVo loginInfo;
    public NewspaperListAdapter adapter;
    public PathListView pullListView;
    public ExtendedListView listView;
    /**
     * Shared with the adapter and changed only in place with clear and addAll, so the adapter
     * keeps seeing the same list.
     */
    public List<NewspaperListBean> paperList = new ArrayList<>(5);

    public LinearLayout noneLayout;//内容为空时，加载的View
    public FrameLayout mainView;
    public LinearLayout defaultAnimBg;//加载时的动画
    /**
     * Class filter from the "elletor" extra; null gives the unfiltered list.
     */
    public Paperclassinfo elleTorInfo;
    public RelativeLayout taskbarLayout; //状态栏
    /**
     * Built once in onCreate; each load changes only page_id and, with a filter, paper_type.
     */
    public NewspaperListRequest request;//报刊收藏列表请求
    /**
     * Last successful response; hasMorePages decides on paging from it.
     */
    public NewspaperListResponse response;//报刊收藏列表响应

    /**
     * When set, the next onResume clears it and reloads page 1.
     */
    public static boolean needRefresh;

    /**
     * Page size is sent as the request count. hasMorePages compares loaded pages against the total with it.
     */
    public final int pageSize = 12;
    /**
     * 1-based page number sent as page_id; reset to 1 by a header pull or a needRefresh reload.
     */
    public int pageIndex = 1;

    public ImageView rightImage;

    /**
     * Hidden in onCreate; its top margin follows the header offset.
     */
    public FrameLayout clockLayout;

    public ImageView loadingImage;
    public AnimationDrawable loadingAnimation;

    /**
     * Only the top margin changes; left, right and bottom are set to 0.
     */
    @Override
    public void onHeaderOffsetChanged(View v, int offset)
    {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) clockLayout.getLayoutParams();
        lp.setMargins(0, offset, 0, 0);
        clockLayout.setLayoutParams(lp);//注意此时的top值偏移！！
    }

    @Override
    public void onListItemChanged(ExtendedListView listView, int index, View itemView)
    {
    }

    /**
     * Current angles of the two hands; each call to createRotationAnimations starts from them and
     * stores the new end angles.
     */
    public float[] rotationAngles = {0f, 0f};
    public final int initialMargin = 0;
    public final int initialAngle = 0;

    /**
     * The first angle steps 6 degrees per unit and the second 30, so an input of 15 and 3 gives 90
     * and 90.
     */
    public final float[] computeRotationAngles(int minutes, int seconds)
    {
        float[] angles = new float[2];
        angles[0] = minutes * 6.0f;
        angles[1] = seconds * 30.0f;
        return angles;
    }

    /**
     * Each animation runs for 800 ms from the stored angle to the new one and keeps its end state.
     */
    public final RotateAnimation[] createRotationAnimations(int seconds, int minutes)
    {
        RotateAnimation[] handAppers = new RotateAnimation[2];

        float[] toAngels = computeRotationAngles(seconds, minutes);
        // The pivot is the center of the view, at half its width and half its height.
        RotateAnimation rotateAnimation0 = new RotateAnimation(rotationAngles[0], toAngels[0],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation0.setFillAfter(true);
        rotateAnimation0.setFillBefore(true);
        rotateAnimation0.setDuration(800);
        handAppers[0] = rotateAnimation0;
        // Saving the end angle makes the next animation continue from here instead of from zero.
        rotationAngles[0] = toAngels[0];

        RotateAnimation rotateAnimation1 = new RotateAnimation(rotationAngles[1], toAngels[1],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation1.setFillAfter(true);
        rotateAnimation1.setFillBefore(true);
        rotateAnimation1.setDuration(800);
        handAppers[1] = rotateAnimation1;
        rotationAngles[1] = toAngels[1];
        return handAppers;
    }

    @Override
    public void onContentReady()
    {
        super.onContentReady();
    }

    public final int stepCount = 1;

    /**
     * Decides whether a footer pull may load another page. A short or empty last page ends paging.
     */
    public final boolean hasMorePages()
    {
        // Before any successful load, response is null and no further page is requested.
        if (response != null && response.getRlt_data() != null)
        {
            NewspaperListRltData tempRltData = response.getRlt_data();
            // The count includes the class header row added to a filtered first page, so 11 papers
            // plus the header make 12 and pass the short-page test.
            int currItemCount = tempRltData.getPaperbean().size();
            tempRltData.getPage_id();

            if (currItemCount == 0 || currItemCount < pageSize)
            {
                return false;
            }

            // Example: page 2 with total 24 gives 24, which reaches the total, so paging stops.
            if (pageIndex * pageSize >= tempRltData.getTotal())
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // 0 means a first load or refresh and 1 means the next page; msg.what is not checked.
        final int flag = msg.arg1;
        // The shared request is updated before it is serialized, so the current pageIndex is sent.
        request.setPage_id(pageIndex);
        // Without a filter type, paper_type is never set on the shared request.
        if (elleTorInfo != null && StringUtils.isNotEmpty(elleTorInfo.getPaper_type()))
        {
            request.setPaper_type(elleTorInfo.getPaper_type());
        }
        String reqJson = JsonManage.getRequestJson(request);
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/readingpaper/storequery.json"), reqJson, new UploadCallback()
        {
            @Override
            public void success(JsonObject result)
            {
                // The loading animation is hidden on any successful response, including an empty
                // one.
                defaultAnimBg.setVisibility(View.GONE);
                //响应成功
                response = JsonManage.getGson().fromJson(result, NewspaperListResponse.class);

                // With a class filter, a header item holding the class info is put at position 0
                // of the first page only.
                if (elleTorInfo != null && flag == 0 && response != null && response.getRlt_data() != null)
                {
                    NewspaperListBean paperListBean = new NewspaperListBean();
                    paperListBean.setClassinfo(elleTorInfo);
                    response.getRlt_data().getPaperbean().add(0, paperListBean);
                }
                // This check runs after the header is inserted, so a filtered first page with no
                // papers still shows as a list with the header as its only row.
                if (response != null && response.getRlt_data() != null && response.getRlt_data().getPaperbean().size() != 0)
                {
                    // The main view is shown again in case an earlier empty first load hid it.
                    if (mainView.getVisibility() != View.VISIBLE)
                        mainView.setVisibility(View.VISIBLE);
                    noneLayout.setVisibility(View.GONE);
                    if (flag == 0)
                    { //首次加载
                        // A first load or refresh replaces all rows.
                        paperList.clear();
                        paperList.addAll(response.getRlt_data().getPaperbean());
                        adapter.notifyDataSetChanged();
                    }
                    else
                    { //分页加载
                        // A next page is appended after the rows already loaded.
                        paperList.addAll(response.getRlt_data().getPaperbean());
                        adapter.notifyDataSetChanged();
                    }
                }
                else
                { //为空页面
                    // The empty view is shown for any empty result, but mainView is hidden only
                    // when the first page is empty.
                    noneLayout.setVisibility(View.VISIBLE);
                    // An empty first load or refresh clears the list; an empty page keeps the loaded rows.
                    if (flag == 0)
                        paperList.clear();
                    adapter.notifyDataSetChanged();
                    if (flag == 0)
                    {
                        noneLayout.setVisibility(View.VISIBLE);
                        mainView.setVisibility(View.GONE);
                    }
                    else
                    {
                        // An empty next page keeps the loaded rows and only shows a toast.
                        showToast("亲，没有收藏日报~");
                    }
                }
            }

            @Override
            public void failure(String fail)
            {
                // Stepping back means the next footer pull asks for the same page again.
                if (flag == 1)
                    --pageIndex;
                handleRequestFailure();
            }
        }, 1000L);
    }

    @Override
    public void initViews()
    {
        pullListView = (PathListView) findViewById(R.id.hui_life_list);
        backView.setVisibility(View.VISIBLE);
        // The adapter is given paperList itself, so changes made in the callback show after
        // notifyDataSetChanged.
        adapter = new NewspaperListAdapter(this, R.layout.newspaperlist_item, paperList);
        listView = pullListView.getRefreshableView();
        listView.setAdapter(adapter);
        loadingImage = (ImageView) findViewById(R.id.loadingIv);
        rightImage = (ImageView) findViewById(R.id.right_img);
        ((TextView) findViewById(R.id.header_text)).setText("日报收藏");
        rightImage.setVisibility(View.GONE);
        defaultAnimBg = (LinearLayout) findViewById(R.id.default_anim_bg);
        //设置初始背景图片
        loadingImage.setBackgroundResource(R.drawable.frame2);
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // The frame animation is started from a posted Runnable, so it runs after the view has
        // been attached.
        loadingImage.post(new Runnable()
        {
            @Override
            public void run()
            {
                loadingAnimation.start();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Tapping the class header row, which carries classinfo with a paper type, does
                // nothing.
                if (adapter.getList().get(position).getClassinfo() != null && StringUtils.isNotEmpty(adapter.getList().get(position).getClassinfo().getPaper_type()))
                    return;
                String paperId;
                try
                {
                    // If the row or its id cannot be read, a refresh toast is shown instead of
                    // opening details.
                    paperId = adapter.getList().get(position).getPaper_id();
                }
                catch (Exception e)
                {
                    showToast("请刷新数据");
                    return;
                }
                Intent intent = new Intent(MyNewspaperListActivity.this, PaperDetailsActivity.class);
                intent.putExtra("paperid", paperId);
                // The flag is passed as the string "true", not as a boolean.
                intent.putExtra("isfrompapercollect", "true");
                MyNewspaperListActivity.this.startActivity(intent);
            }
        });

        pullListView.setOnRefreshListener(new PathBase.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The message is passed straight to handleMessage, not posted through a handler.
                Message msg = new Message();
                msg.what = 0;
                if (pullListView.isHeaderRefreshing())
                {
                    // A header pull restarts from page 1 and later replaces the list.
                    msg.arg1 = 0;
                    pageIndex = 1;
                }
                else
                {
                    msg.arg1 = 1;
                    // With 12 rows on page 1 and a total of 30, 1 × 12 < 30, so pageIndex becomes
                    // 2 before the request.
                    if (hasMorePages())
                    {
                        ++pageIndex;
                    }
                    else
                    {
                        pullListView.onRefreshComplete();
                        showToast("没有更多了,亲");
                        return;
                    }
                }
                handleMessage(msg);
                // The pull state is completed as soon as the request starts, not when it returns.
                pullListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.newspaperlist);
        super.onCreate(savedInstanceState);
        noneLayout = (LinearLayout) findViewById(R.id.nonelay);
        mainView = (FrameLayout) findViewById(R.id.mainView);
        noneLayout.setVisibility(View.GONE);

        clockLayout = (FrameLayout) findViewById(R.id.clock);
        clockLayout.setVisibility(View.GONE);
        if (!isNetworkAvailable())
        {
            Toast.makeText(this, "请换至网络环境良好时再试!", Toast.LENGTH_SHORT).show();
            finish();
        }
        taskbarLayout = (RelativeLayout) findViewById(R.id.desktop_taskbar);
        Intent collectIntent = getIntent();
        // With this extra the list is filtered and the header is recolored blue with white text
        // and a white back icon.
        if (collectIntent.hasExtra("elletor"))
        {
            // The "elletor" extra switches to a filtered list with a blue, white-text header.
            elleTorInfo = (Paperclassinfo) collectIntent.getExtras().getSerializable("elletor");
            taskbarLayout.setBackgroundColor(getResources().getColor(R.color.classblue));
            TextView headerText = (TextView) findViewById(R.id.header_text);
            headerText.setTextColor(getResources().getColor(R.color.white));
            ImageView rightImageView = (ImageView) findViewById(R.id.right_img);
            rightImageView.setVisibility(View.GONE);
            ImageView leftImageView = (ImageView) findViewById(R.id.left_img);
            leftImageView.setImageResource(R.drawable.plist_white_back);
        }
        loginInfo = AppCache.getLoginInfo();
        request = new NewspaperListRequest();
        //公共的参数
        request.setOs_type(AppConfig.platformCode);
        request.setVersion(AppConfig.getCachedAppId());
        // Customer fields are set only when both phone and id are non-empty; otherwise they are
        // left unset.
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id()))
        {
            request.setCustomer_phone(loginInfo.getCustomer_phone());
            request.setCustomer_id(loginInfo.getCustomer_id());
        }
        // Each request asks for pageSize rows, the same value hasMorePages compares against.
        request.setCount(pageSize);
        request.setPage_id(pageIndex);
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = 0;
        handleMessage(msg);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The flag is cleared first, so one request for it triggers only one reload.
        if (needRefresh)
        {
            needRefresh = false;
            pageIndex = 1;
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = 0;
            handleMessage(msg);
        }
    }

    public boolean isNetworkAvailable()
    {
        return HttpUploader.isNetworkAvailable(this);
    }

    /**
     * Any click routed here closes the screen.
     */
    @Override
    public void onClick(View v)
    {
        this.finish();
    }
}
