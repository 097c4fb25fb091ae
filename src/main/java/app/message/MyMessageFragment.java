/*
 * Lists the signed-in user's push messages in a pull-to-refresh swipe list, loads them page by
 * page from the server, and lets the user open, mark read and delete them. Every load goes through
 * refreshHandler, whose reply applyMessageList merges into messageList, the list backing the
 * adapter; pageId, isRefreshing, isLoadingMore and hasMoreData decide whether a load replaces or
 * appends. Edit mode, driven by editHandler messages 3 and 4, keeps a per-message deletestaus flag
 * that updateSelectionState turns into footer labels and that deletion uses to pick ids. initViews
 * needs the inflated view, so onActivityCreated calls it.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.helpers.ListUtils;
import text.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.Texthomework;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.GarbeDorActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.tortetro.mmpublications.activity.courseactivity.dalmetec2.DalmetecActivity;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.activity.myactivity.MyMsgActivity;
import com.tortetro.mmpublications.adapter.indexapt.NoticeMsgAdapter;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.PushMessageBean;
import com.tortetro.mmpublications.entity.UserMessage;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.PullToRefreshBase;
import com.tortetro.mmpublications.widget.pulltorefresh.swipemenulistview.PullToRefreshSwipemenulistView;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;

import app.AppConfig;
import app.AppConstants;
import app.http.FileUploadListener;

import app.checks.AppUtils;

import app.ui.ToastUtil;

/**
 * Implements Thread.UncaughtExceptionHandler so that onCreate can register the fragment itself as
 * the process-wide default handler and onDestroy can take it back out.
 */
public class MyMessageFragment extends Fragment implements AppConstants, IGxtConstants, Thread.UncaughtExceptionHandler {
    /**
     * Page number sent as page_id, starting at 1; it goes back to 1 on a pull-down refresh, after
     * a swipe-delete empties the list and on resume after a read, and grows by one per plain
     * pull-up load.
     */
    public int pageId = 1;
    public NoticeMsgAdapter adapter;
    /**
     * The only what-code refreshHandler acts on; messages with any other code are ignored.
     */
    public static final int REFRESH_MESSAGE = 3;
    /**
     * Shared by the adapter, the edit footer and both delete paths; it is changed in place and
     * never reassigned, so the adapter built in initViews keeps seeing its content. Each request
     * asks for 5 messages per page.
     */
    public List<PushMessageBean> messageList = new ArrayList<PushMessageBean>(5);
    /**
     * When true the next reply replaces messageList, otherwise it is appended; it starts true so
     * the first load replaces the empty list.
     */
    public boolean isRefreshing = true;
    public SwipeMenuListView listView;
    public static boolean needRefresh = false;
    public LoginBackVo loginInfo;
    public TextView selectAllView;
    public TextView cancelDeleteView;
    public Handler editHandler;
    public PullToRefreshSwipemenulistView refreshLayout;
    /**
     * Checked before a plain pull-up load; when false the pull-up just completes without a
     * request. Set to true on each refresh and whenever applyMessageList finds fewer than 10 items
     * shown.
     */
    public boolean hasMoreData = true;
    public LinearLayout foundLayout;
    public TextView tipText;
    public RelativeLayout editLayout;
    /**
     * Set after a swipe-delete that leaves rows, so the next pull-up reloads from page 1 instead
     * of asking for the next page.
     */
    public boolean isLoadingMore = false;
    /**
     * True between editHandler messages 3 and 4; while set, an item tap toggles its selection
     * instead of opening the message.
     */
    public boolean isEditMode = false;
    public ImageView loadingImage;
    public AnimationDrawable loadingAnimation;
    public LinearLayout loadingBackground;
    /**
     * Set when a tap sends the read update for a status "0" message; onResume consumes it to
     * reload the list once.
     */
    public boolean pendingRead = false;
    /**
     * The default handler that was installed before onCreate; uncaughtException forwards to it and
     * onDestroy puts it back.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * every load request is queued there instead of running inside the caller.
     */
    public Handler refreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_MESSAGE) {
                try {
                    // With no loginInfo the customer fields go out as empty strings; message types
                    // 5, 6 and 11 are asked for in a single call.
                    JSONObject param = new JSONObject();
                    param.put("customer_phone",
                            loginInfo != null ? loginInfo.getCustomer_phone() : "");
                    param.put("customer_id",
                            loginInfo != null ? loginInfo.getCustomer_id() : "");
                    param.put("message_type", "5,6,11");
                    // Numbers are sent as strings: after two plain pull-up loads pageId is 3 and
                    // the body carries page_id "3", with count fixed at "5".
                    param.put("page_id", pageId + "");
                    param.put("count", "5");
                    param.put("version", AppConfig.getCachedAppId());
                    param.put("os_type", AppConfig.platformCode);
                    // The listener covers both outcomes: a failure only hides the overlay and the
                    // activity's loading indicator, while a result is parsed below. The last
                    // argument passes 10000 to the request helper.
                    RequestHelper.postRequest("message/usermessage.json", param.toString(),
                            new FileUploadListener<Object>() {
                                @Override
                                public void onFailure(String strMsg) {
                                    loadingBackground.setVisibility(View.GONE);
                                    if (getActivity() != null) {
                                        ((BaseActivity) getActivity()).hideLoading();
                                    }
                                }

                                @Override
                                public void postFileResult(Object result, String tag,
                                                           String cookie) {
                                    try {
                                        if (MyMessageFragment.this == null)
                                            return;
                                        // loadingBackground is only assigned by
                                        // initLoadingAnimation, so a null here means the views are
                                        // not bound and the reply is dropped.
                                        if (loadingBackground == null)
                                            return;
                                        loadingBackground.setVisibility(View.GONE);
                                        JSONObject result_json = (JSONObject) result;
                                        // getString throws JSONException when rlt_data is absent,
                                        // which the catch below only logs; a JSON null reads back
                                        // as the text "null", hence the string comparison next.
                                        String rlt_data = result_json.getString("rlt_data");
                                        List<PushMessageBean> new_messageableList = new ArrayList<PushMessageBean>();
                                        if ((rlt_data == null)
                                                || rlt_data.equals("null")) {
                                            // No data: if nothing is shown yet, the empty-state
                                            // view replaces the list and the activity gets message
                                            // 2; if rows are already shown they stay, and
                                            // applyMessageList still runs with an empty list,
                                            // which shows the no-more-data toast.
                                            if (adapter.getList().size() <= 0) {
                                                foundLayout.setVisibility(View.VISIBLE);
                                                editLayout.setVisibility(View.GONE);
                                                tipText.setText("您还没有收到任何消息喔");
                                                ((MyMsgActivity) getActivity()).visibilityHandler
                                                        .sendEmptyMessage(2);
                                                // Returning here skips applyMessageList, so an empty
                                                // first load shows the empty-state tip but no toast.
                                                return;
                                            } else {
                                                foundLayout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Data present: the empty-state view is hidden, the
                                            // activity gets message 1, and rlt_data, itself a JSON
                                            // string, is parsed again into a UserMessage whose
                                            // push message list is merged.
                                            foundLayout.setVisibility(View.GONE);
                                            ((MyMsgActivity) getActivity()).visibilityHandler
                                                    .sendEmptyMessage(1);
                                            UserMessage usermessageable = JsonUtils
                                                    .fromJson(rlt_data,
                                                            new TypeToken<UserMessage>() {
                                                            }.getType());
                                            new_messageableList = usermessageable.getPushMessageBean();
                                        }
                                        applyMessageList(new_messageableList);
                                    } catch (Exception e) {
                                        AppUtils.logException(e);
                                    }
                                }

                            }, null, 10000);
                    ((BaseActivity) getActivity()).hideLoading();
                } catch (Exception e) {
                    // Reached when building the body or posting throws, for example when the host
                    // activity is missing or is not a BaseActivity; the overlay is hidden and the
                    // error logged.
                    loadingBackground.setVisibility(View.GONE);
                    AppUtils.logException(e);
                }

            }
        }
    };

    /**
     * Recomputes the edit footer from the flags, where 2 marks a selected message: with at least
     * one selected the delete button takes the darker colour and becomes clickable, and the label
     * reads 取消全选 only when every message is selected. Example: 3 of 5 selected gives 全选 with
     * delete enabled; 5 of 5 gives 取消全选.
     */
    public final void updateSelectionState() {
        int disableTextColor = Color.parseColor("#f4c7be");
        int enableTextColor = Color.parseColor("#ec6941");
        if (messageList != null && messageList.size() > 0) {
            int count = 0;
            for (PushMessageBean bean : messageList) {
                if (bean.getDeletestaus() == 2) {
                    count++;
                }
            }
            if (count > 0) {
                cancelDeleteView.setTextColor(enableTextColor);
                cancelDeleteView.setClickable(true);
                if (count == messageList.size()) {
                    selectAllView.setText("取消全选");
                } else {
                    selectAllView.setText("全选");
                }
            } else {
                selectAllView.setText("全选");
                cancelDeleteView.setTextColor(disableTextColor);
                cancelDeleteView.setClickable(false);
            }
            return;
        }
        // An empty or null list disables the delete button but leaves the select-all label
        // unchanged.
        cancelDeleteView.setTextColor(disableTextColor);
        cancelDeleteView.setClickable(false);
    }

    /**
     * Converts dp to whole pixels with the current display metrics, truncating the fraction; at a
     * density of 2.0, 90 dp gives 180 px. Fragment.getResources throws when the fragment is not
     * attached, so this needs an attached fragment.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Creates the edit handler on the first call and returns that same instance afterwards, so all
     * senders post to one handler bound to the thread of the first call.
     */
    public Handler getEditHandler() {
        if (editHandler == null) {
            editHandler = new Handler() {
                // 3: 进入编辑模式, 4: 退出编辑模式
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 3:
                            // Entering edit mode sets every message to flag 1 and the footer to
                            // its starting state, so no earlier selection carries over.
                            editLayout.setVisibility(View.VISIBLE);
                            isEditMode = true;
                            selectAllView.setText("全选");
                            int disableTextColor = Color.parseColor("#f4c7be");
                            cancelDeleteView.setTextColor(disableTextColor);
                            cancelDeleteView.setClickable(false);
                            for (PushMessageBean bean : messageList) {
                                bean.setDeletestaus(1);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        case 4:
                            // Leaving edit mode sets every flag back to 0 and hides the footer;
                            // the adapter redraw picks up the change.
                            editLayout.setVisibility(View.GONE);
                            isEditMode = false;
                            for (PushMessageBean bean : messageList) {
                                bean.setDeletestaus(0);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }
            };
        }
        return editHandler;
    }

    /**
     * Binds every view and listener and starts the first load; it reads getView(), so it must run
     * after onCreateView has returned the layout.
     */
    public final void initViews() {
        editLayout = (RelativeLayout) getView().findViewById(R.id.lay_editdel);
        selectAllView = (TextView) getView().findViewById(R.id.alldel);
        cancelDeleteView = (TextView) getView().findViewById(R.id.canceldel);
        cancelDeleteView.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View arg0) {
                // Collects the ids of all messages with flag 2, each followed by a comma;
                // selecting ids 7 and 9 gives "7,9,".
                StringBuffer deletemessageid = new StringBuffer(32);
                for (PushMessageBean bean : messageList) {
                    if (bean.getDeletestaus() == 2) {
                        deletemessageid.append(bean.getMessage_id()).append(",");
                    }
                }
                // The trailing comma is cut, so "7,9," is sent as "7,9"; with nothing selected no
                // request is made.
                if (deletemessageid.length() > 0) {
                    String mess_ids = deletemessageid.toString().substring(0, deletemessageid.length() - 1);
                    deleteMessages(mess_ids);
                }
            }
        });
        selectAllView.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View arg0) {
                // The toggle decides by the label text itself, so the labels set here and in
                // updateSelectionState must stay exactly 全选 and 取消全选.
                if (selectAllView.getText().toString().equals("全选")) {
                    // After the bulk flag change, updateSelectionState re-derives the label from
                    // the flags and can replace the text set on the next line.
                    ListUtils.markDeleted(messageList);
                    selectAllView.setText("取消全选");
                    updateSelectionState();
                    adapter.notifyDataSetChanged();
                } else if (selectAllView.getText().toString().equals("取消全选")) {
                    ListUtils.markNormal(messageList);
                    selectAllView.setText("全选");
                    updateSelectionState();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        refreshLayout = (PullToRefreshSwipemenulistView) getView()
                .findViewById(R.id.my_message);
        foundLayout = (LinearLayout) getView().findViewById(R.id.found_layout);
        tipText = (TextView) getView().findViewById(R.id.text_tip_info);
        // Read once here; requests built later use this reference rather than going back to the
        // cache.
        loginInfo = AppCache.getLoginInfo();
        // The adapter wraps messageList itself, so in-place changes show after
        // notifyDataSetChanged.
        adapter = new NoticeMsgAdapter(getActivity(), R.layout.notice_my_message_list, messageList);
        listView = refreshLayout.getRefreshableView();
        listView.setAdapter(adapter);
        // Must run before the first request, because both reply handlers hide loadingBackground.
        initLoadingAnimation();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg, int position, long id) {
                try {
                    // Outside edit mode a status "0" message first gets the read update, then
                    // opens by extend_product_type: "11" goes to openHomeworkStep, "4" to
                    // openPaperDetails, any other type does nothing. Any exception here is only
                    // logged.
                    PushMessageBean messageBean = adapter.getItem(position);

                    if (isEditMode) {
                        // Flips between 2 and 1; a message still at flag 0 also becomes selected.
                        if (messageBean.getDeletestaus() == 2) {
                            messageBean.setDeletestaus(1);
                        } else {
                            messageBean.setDeletestaus(2);
                        }
                        updateSelectionState();
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    // pendingRead makes onResume reload once the opened screen returns, so the
                    // list shows the updated status.
                    if (messageBean.getStatus().equals("0")) {
                        pendingRead = true;
                        markMessageRead(messageBean);
                    }

                    // With no extend_product_detail_id a toast reports the message deleted and
                    // nothing opens, whatever the product type.
                    if (StringUtils.isEmpty(messageBean.getExtend_product_detail_id())) {
                        Toast.makeText(getActivity(), "该条消息已被删除", Toast.LENGTH_LONG)
                                .show();
                        return;
                    }
                    if (messageBean.getExtend_product_type().equals("11")) {
                        openHomeworkStep(messageBean);
                    } else if (messageBean.getExtend_product_type().equals("4")) {
                        openPaperDetails(getActivity(), messageBean);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

        });
        // Only the delete item is added to each row's menu, 90 dp wide with a red background and
        // white 16-size title, so index 0 is the only index the click listener gets.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getActivity().getApplicationContext());
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity().getApplicationContext());
                deleteItem
                        .setBackground(new ColorDrawable(Color.rgb(0xF9,
                                0x3F, 0x25)));
                deleteItem.setWidth(dpToPx(90));
                deleteItem.setTitle("删除");
                int textColor = Color.parseColor("#ffffff");
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(textColor);
                menu.addMenuItem(deleteItem);

            }
        };
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override    //菜单触发事件
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 sends the delete and removes the row locally at once, without waiting
                // for the reply; when the reply confirms, deleteMessages filters by the same id
                // again and finds nothing more to remove.
                switch (index) {
                    case 0:
                        PushMessageBean messageBean = adapter
                                .getItem(position);
                        String messageid = messageBean.getMessage_id();
                        deleteMessages(messageid);
                        // Removes by index; position comes from the adapter, which holds this same
                        // list.
                        messageList.remove(position);
                        // An emptied list resets paging and requests page 1 again and refreshes
                        // the activity's tab state; otherwise isLoadingMore makes the next pull-up
                        // a page-1 reload.
                        if (messageList.size() <= 0) {
                            pageId = 1;
                            isLoadingMore = false;
                            refreshHandler.sendEmptyMessage(
                                    REFRESH_MESSAGE);
                            ((MyMsgActivity) getActivity()).updateTabState(2);
                        } else {
                            isLoadingMore = true;
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        break;
                }
                return false;
            }
        });
        // Three cases: a header pull resets to page 1 and replaces; after a swipe-delete a pull-up
        // also reloads page 1; otherwise a pull-up asks for pageId + 1 and appends, or completes
        // at once if hasMoreData is false. Example: pageId 2 and a plain pull-up send page_id 3
        // with isRefreshing false.
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshLayout.isHeaderShown()) {
                    adapter.notifyDataSetChanged();
                    pageId = 1;
                    isRefreshing = true;
                    hasMoreData = true;
                } else if (isLoadingMore) {
                    isLoadingMore = false;
                    pageId = 1;
                    isRefreshing = true;
                    hasMoreData = true;
                } else {
                    if (!hasMoreData) {
                        refreshLayout.onRefreshComplete();
                        return;
                    }
                    isRefreshing = false;
                    pageId += 1;
                }
                ((BaseActivity) getActivity()).showLoading();
                refreshHandler.sendEmptyMessage(REFRESH_MESSAGE);
                // The pull indicator closes right after the load is queued, not when the reply
                // arrives; replacing loads also hide the activity's loading view here, while
                // appending loads leave that to the refresh handler.
                refreshLayout.onRefreshComplete();
                if (isRefreshing)
                    ((BaseActivity) getActivity()).hideLoading();
            }
        });
        // First load, with pageId 1 and isRefreshing true from the field defaults.
        refreshHandler.sendEmptyMessage(REFRESH_MESSAGE);
    }

    /**
     * Shows the loading overlay and starts the frame animation; the cast requires frame2 to be an
     * animation-list drawable. start() is posted to the image view so it runs from the view's
     * queue after setup instead of during it.
     */
    public final void initLoadingAnimation() {
        loadingImage = (ImageView) getView().findViewById(
                R.id.loadingIv);
        loadingBackground = (LinearLayout) getView()
                .findViewById(R.id.default_anim_bg);
        loadingBackground.setVisibility(View.VISIBLE);
        loadingImage.setBackgroundResource(R.drawable.frame2);
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        loadingImage.post(new Runnable() {
            @Override
            public void run() {
                loadingAnimation.start();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the process-wide default handler. Any uncaught exception on any thread is
        // logged and then passed on to the previous default handler, which is restored at destroy.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void onDestroy() {
        // Restores the earlier handler only while this fragment is still the default, so a handler
        // that other code installed later is kept.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_my_message, container, false);
    }

    /**
     * Sends one id or several comma-separated ids in one request, from a swipe or from the edit
     * footer. A failure callback does nothing, so rows selected in edit mode stay selected.
     */
    public void deleteMessages(final String message_id) {
        try {
            JSONObject serviceParamsMap = new JSONObject();
            serviceParamsMap.put("customer_phone", loginInfo.getCustomer_phone());
            serviceParamsMap.put("customer_id", loginInfo.getCustomer_id());
            serviceParamsMap.put("message_id", message_id);
            serviceParamsMap.put("version", AppConfig.getCachedAppId());
            serviceParamsMap.put("os_type", AppConfig.platformCode);
            RequestHelper.postRequest("/message/deletemessage.json",
                    serviceParamsMap.toString(),
                    new FileUploadListener<Object>() {
                        @Override
                        public void onFailure(String strMsg) {
                        }

                        @Override
                        public void postFileResult(Object object, String ServiveName,
                                                   String Method) {
                            try {
                                JSONObject result = (JSONObject) object;
                                String rlt_code = result.getString("rlt_code");
                                // Only rlt_code "00" changes local state; any other code leaves
                                // the list as it is.
                                if (StringUtils.isNotEmpty(rlt_code) && rlt_code.equals("00")) {
                                    // messageList is rebuilt without every bean whose id appears
                                    // among the split ids: "7,9" drops both 7 and 9 and keeps the
                                    // rest in their order.
                                    String[] ids = message_id.split(",");
                                    if (ids != null && ids.length > 0) {
                                        if (messageList.size() > 0) {
                                            List<PushMessageBean> unDeleteMsgList = new ArrayList<PushMessageBean>();
                                            for (PushMessageBean bean : messageList) {
                                                boolean isDeleted = false;
                                                for (String id : ids) {
                                                    if (id.equals(bean.getMessage_id())) {
                                                        isDeleted = true;
                                                        break;
                                                    }
                                                }
                                                if (!isDeleted) {
                                                    unDeleteMsgList.add(bean);
                                                }
                                            }
                                            // Refills the same list object instead of assigning a
                                            // new one, because the adapter holds this instance.
                                            messageList.clear();
                                            for (PushMessageBean bean : unDeleteMsgList) {
                                                messageList.add(bean);
                                            }
                                            adapter.notifyDataSetChanged();
                                            updateSelectionState();
                                            // Without an activity the list is still updated, but
                                            // the activity refresh and the empty-state steps are
                                            // skipped.
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            ((MyMsgActivity) getActivity()).refresh();
                                            // When the last message is gone, the empty-state view
                                            // and tip appear, the edit footer hides and the
                                            // activity gets message 2, as with an empty first
                                            // load.
                                            if (adapter.getList().size() <= 0) {
                                                foundLayout.setVisibility(View.VISIBLE);
                                                tipText.setText("您还没有收到任何消息喔");
                                                editLayout.setVisibility(View.GONE);
                                                ((MyMsgActivity) getActivity()).visibilityHandler
                                                        .sendEmptyMessage(2);
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }, null, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // The list reloads only after a tap has marked a message read. The reload restarts from
        // page 1 and replaces the shown list.
        if (pendingRead) {
            pendingRead = false;
            pageId = 1;
            isRefreshing = true;
            refreshHandler.sendEmptyMessage(REFRESH_MESSAGE);
        }
        ((MyMsgActivity) getActivity()).updateTabState(2);
        super.onResume();
    }

    /**
     * Static so any Context can open a message's paper screen. When the product object has a
     * paper_style, paper_id comes from that object and the trial extra is "-1"; style "1" and any
     * other style put the same extras. Without such an object, extend_product_detail_id is used as
     * paperid and no trial extra is set.
     */
    public static void openPaperDetails(Context context, PushMessageBean bean) {
        // Any non-empty isFromPush value counts as coming from a push and adds the NEED_RESTART
        // extra in every branch.
        boolean fromPush = StringUtils.isNotEmpty(bean
                .getIsFromPush());
        if (bean.getExtend_product_obj() != null
                && StringUtils.isNotEmpty(bean.getExtend_product_obj().getPaper_style())) {
            String paper_style = bean.getExtend_product_obj().getPaper_style();
            String paper_id = bean.getExtend_product_obj().getPaper_id();
            if (paper_style.equals("1")) {
                Intent intent = new Intent(context, PaperDetailsActivity.class);
                intent.putExtra("paperid", paper_id);
                intent.putExtra("VELRINEX_INTENT_ISSTRIAL", "-1");
                if (StringUtils.isNotEmpty(bean.getExtend_origin_id())) {
                    intent.putExtra("INTENT_PAPERDETAILS_INTEND", bean.getExtend_origin_id());
                }
                if (fromPush) {
                    intent.putExtra("NEED_RESTART", "NEED_RESTART");
                }
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PaperDetailsActivity.class);
                intent.putExtra("paperid", paper_id);
                intent.putExtra("VELRINEX_INTENT_ISSTRIAL", "-1");
                if (StringUtils.isNotEmpty(bean.getExtend_origin_id())) {
                    intent.putExtra("INTENT_PAPERDETAILS_INTEND", bean.getExtend_origin_id());
                }
                if (fromPush) {
                    intent.putExtra("NEED_RESTART", "NEED_RESTART");
                }
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, PaperDetailsActivity.class);
            intent.putExtra("paperid", bean.getExtend_product_detail_id());
            if (StringUtils.isNotEmpty(bean.getExtend_origin_id())) {
                intent.putExtra("INTENT_PAPERDETAILS_INTEND", bean.getExtend_origin_id());
            }
            if (fromPush) {
                intent.putExtra("NEED_RESTART", "NEED_RESTART");
            }
            context.startActivity(intent);
        }

    }

    /**
     * Sends the update for one message id; both callbacks ignore the outcome, so the list shows
     * the new status only after the reload that onResume triggers.
     */
    public final void markMessageRead(PushMessageBean bean) {
        try {
            JSONObject param = new JSONObject();
            param.put("customer_phone",
                    loginInfo != null ? loginInfo.getCustomer_phone() : "13000000000");
            param.put("customer_id",
                    loginInfo != null ? loginInfo.getCustomer_id() : "2");
            param.put("message_id", bean.getMessage_id());
            param.put("version", AppConfig.getCachedAppId());
            param.put("os_type", AppConfig.platformCode);
            RequestHelper.postRequest("message/updatemessage.json", param.toString(),
                    new FileUploadListener<Object>() {
                        @Override
                        public void onFailure(String strMsg) {
                        }

                        @Override
                        public void postFileResult(Object result, String tag,
                                                   String cookie) {
                            try {
                                // The reply is parsed but its rlt_data is not used; only a
                                // JSONException is caught and printed here.
                                JSONObject result_json = (JSONObject) result;
                                String valus = result_json.getString("rlt_data");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }, null, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges one page into messageList. A replacing load clears the shown list first but keeps
     * each old bean in backupMap by message id; an appending load in edit mode passes the new page
     * through ListUtils.markNormal before adding it.
     */
    public final void applyMessageList(List<PushMessageBean> messageList) {
        // Checks the size before this page is merged; any list under 10 items sets hasMoreData,
        // for example after deletes leave 4 rows.
        if (this.messageList.size() < 10) {
            hasMoreData = true;
        }
        // 刷新时按消息id保留原有的选中状态
        Map<String, PushMessageBean> backupMap = new HashMap<>();
        if (isRefreshing) {
            for (PushMessageBean bean : this.messageList) {
                backupMap.put(bean.getMessage_id(), bean);
            }
            this.messageList.clear();
        } else if (isEditMode) {
            ListUtils.markNormal(messageList);
        }
        for (PushMessageBean bean : messageList) {
            this.messageList.add(bean);
        }
        // On a replacing load in edit mode the whole list goes through ListUtils.markNormal, then
        // each new bean takes the flag of the old bean with the same id. Example: old id 7 had
        // flag 2; the reply holds 7 and 12, so 7 gets 2 again and 12 keeps what markNormal gave
        // it.
        if (isRefreshing && isEditMode) {
            ListUtils.markNormal(this.messageList);
            for (PushMessageBean bean : messageList) {
                if (backupMap.containsKey(bean.getMessage_id())) {
                    PushMessageBean originalBean = backupMap.get(bean.getMessage_id());
                    bean.setDeletestaus(originalBean.getDeletestaus());
                }
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
        // An empty page shows the no-more-data toast.
        if (messageList.size() < 1) {
            Toast.makeText(getActivity(), "没有更多数据了呢...",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the step fields from the message's product object into a new Stepinfo and opens a
     * screen by step_type. A null product object or step_type throws here, which the item click
     * handler catches and logs.
     */
    public final void openHomeworkStep(PushMessageBean bean) {
        Stepinfo stepinfo = null;
        String course_id = bean.getExtend_product_obj().getCourse_id();
        String step_id = bean.getExtend_product_obj().getStep_id();
        String step_type = bean.getExtend_product_obj().getStep_type();
        String lesson_id = bean.getExtend_product_obj().getLesson_id();
        String period_id = bean.getExtend_product_obj().getPeriod_id();
        String status = bean.getExtend_product_obj().getStatus();
        String course_name = bean.getExtend_product_obj().getCourse_name();
        String step_name = bean.getExtend_product_obj().getStep_name();
        String step_pic = bean.getExtend_product_obj().getStep_pic();
        stepinfo = new Stepinfo();
        stepinfo.setStep_id(step_id);
        stepinfo.setCourse_id(course_id);
        stepinfo.setLesson_id(lesson_id);
        stepinfo.setPeriod_id(period_id);
        stepinfo.setCourse_name(course_name);
        stepinfo.setStep_name(step_name);
        stepinfo.setStep_pic(step_pic);
        stepinfo.setStep_type(step_type);
        stepinfo.setStep_theme(bean.getExtend_product_obj().getStep_theme());
        stepinfo.setSubmit_homework(bean.getExtend_product_obj()
                .getSubmit_homework());
        // "2" and "28" also pass period_id as isfirst; "11", "14" and "5" all open
        // DalmetecActivity; "6" opens Texthomework; "23" passes only the step info; any other type
        // just shows a toast. Each case except "14" rewrites step_type with the value it matched.
        switch (step_type) {
            case "2":// 图文
                stepinfo.setStep_type("2");
                Intent hintent2 = new Intent(getActivity(),
                        HomeworkpicActivity.class);
                hintent2.putExtra("stepinfo", stepinfo);
                hintent2.putExtra("isfirst", period_id);
                hintent2.putExtra("myhomeworkstatus", status);
                startActivity(hintent2);
                break;
            case "11":// 朗读作业
                stepinfo.setStep_type("11");
                Intent hintent = new Intent(getActivity(), DalmetecActivity.class);
                hintent.putExtra("stepinfo", stepinfo);
                hintent.putExtra("myhomeworkstatus", status);
                startActivity(hintent);

                break;
            case "23":
                stepinfo.setStep_type("23");
                Intent hzintent23 = new Intent(getActivity(), GarbeDorActivity.class);
                hzintent23.putExtra("stepinfo", stepinfo);
                startActivity(hzintent23);
                break;
            case "28":// 拍视频作业
                stepinfo.setStep_type("28");
                Intent hzintent28 = new Intent(getActivity(), HomeworkVideoActivity.class);
                hzintent28.putExtra("stepinfo", stepinfo);
                hzintent28.putExtra("isfirst", period_id);
                startActivity(hzintent28);
                break;
            case "14":
                Intent hzintent14 = new Intent(getActivity(), DalmetecActivity.class);
                hzintent14.putExtra("stepinfo", stepinfo);
                hzintent14.putExtra("myhomeworkstatus", status);
                startActivity(hzintent14);
                break;
            case "5":// 跟读
                stepinfo.setStep_type("5");
                Intent hzintent5 = new Intent(getActivity(), DalmetecActivity.class);
                hzintent5.putExtra("stepinfo", stepinfo);
                hzintent5.putExtra("myhomeworkstatus", status);
                startActivity(hzintent5);
                break;
            case "6":// 文字
                stepinfo.setStep_type("6");
                Intent hintent6 = new Intent(getActivity(), Texthomework.class);
                hintent6.putExtra("stepinfo", stepinfo);
                hintent6.putExtra("myhomeworkstatus", status);
                startActivity(hintent6);
                break;
            default:
                ToastUtil.showToast(getActivity(),
                        "未知的作业类型");
                break;
        }
    }

    /**
     * Logs the throwable's text under the GXT tag, then hands it to the earlier default handler;
     * with none, the exception is only logged and the thread still ends.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AppUtils.logInfoTag("GXT", "uncaughtException   " + e);
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }
}
