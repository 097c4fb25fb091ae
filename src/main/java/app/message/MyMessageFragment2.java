/*
 * Shows the signed-in user's push messages as a paged list, loaded from a server endpoint, with
 * tap-to-open, swipe-to-delete and an edit mode for deleting several messages at once. Every load
 * goes through reloadHandler: callers first set pageId, refreshing and hasMoreData, then post
 * LOAD_MESSAGES, and the response reaches onMessagesLoaded, which either replaces or extends the
 * shared messages list that the adapter shows. Edit mode is turned on and off by messages 3 and 4
 * sent to the handler from getEditModeHandler. Each item's delete status drives the select-all and
 * delete buttons through updateSelectAllState. The host activity is cast to MyMsgActivity and
 * BaseActivity throughout.
 */
package app.message;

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
import com.tortetro.mmpublications.activity.myactivity.MyMsgActivity;
import com.tortetro.mmpublications.activity.myactivity.MyMsgDetailActivity;
import com.tortetro.mmpublications.adapter.indexapt.MyMsgAdapter;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.PushMessageBean;
import com.tortetro.mmpublications.entity.UserMessage;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.PullToRefreshBase;
import com.tortetro.mmpublications.widget.pulltorefresh.swipemenulistview.PullToRefreshSwipemenulistView;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import app.AppConfig;
import app.AppConstants;
import app.checks.AppUtils;
import app.http.FileUploadListener;
import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageFragment2 extends Fragment implements AppConstants, IGxtConstants, Thread.UncaughtExceptionHandler {
    /**
     * What reloadHandler reacts to. The edit-mode handler also uses 3 for a different action, but
     * the two are separate Handler instances, so their codes never meet.
     */
    public static final int LOAD_MESSAGES = 3;
    /**
     * Sent as "count" on every load request. It is static and public, so a change applies to every
     * instance.
     */
    public static int pageSize = 5;
    /**
     * Page number sent as page_id, starting at 1. Refreshes reset it to 1 and load-more pulls add
     * one.
     */
    private int pageId = 1;
    private PullToRefreshSwipemenulistView refreshView;
    private SwipeMenuListView listView;
    private MyMsgAdapter adapter;
    /**
     * The adapter is built on this list in initViews, and the class only changes it in place, with
     * clear, add and remove.
     */
    private List<PushMessageBean> messages = new ArrayList<>(5);
    private LoginBackVo loginInfo;
    private LinearLayout foundLayout;
    private TextView tipInfo;
    /**
     * True makes the next load replace the shown list, and false makes it append.
     */
    private boolean refreshing = true;
    private boolean hasMoreData = true;
    /**
     * Set after a swipe delete that leaves items in the list, so the next footer pull fetches
     * again from page 1 instead of the next page.
     */
    private boolean needsReload = false;
    private boolean editMode = false;
    private LinearLayout defaultAnimBg;
    private ImageView loadingImage;
    private AnimationDrawable loadingAnimation;
    private RelativeLayout editDelLayout;
    /**
     * Set when an unread message is opened, so that coming back to this tab reloads page 1.
     */
    public boolean needsRefreshOnResume = false;
    private TextView allDelButton;
    private TextView cancelDelButton;
    private Handler editModeHandler;
    public static boolean sPendingSync;
    /**
     * The default handler that was in place before onCreate, kept so that uncaughtException can
     * pass exceptions on to it.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here. Views are bound later in onActivityCreated, once
        // getView() returns this layout.
        return inflater.inflate(R.layout.activity_my_message, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the process-wide default handler for every thread. Uncaught exceptions
        // from then on are logged and passed to the previous default handler.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void onResume() {
        // The flag is cleared before the load is posted, so one opened message causes only one
        // reload.
        if (this.needsRefreshOnResume) {
            this.needsRefreshOnResume = false;
            this.pageId = 1;
            this.refreshing = true;
            this.hasMoreData = true;
            // LOAD_MESSAGES loads the page in pageId with the current refreshing mode.
            this.reloadHandler.sendEmptyMessage(LOAD_MESSAGES);
        }
        ((MyMsgActivity) getActivity()).updateTabState(2);
        super.onResume();
    }

    // Delete status: 0 = not editing, 1 = editing but unselected, 2 = selected
    private void updateSelectAllState() {
        // Counts the items with status 2 (selected). The delete button is enabled only when at
        // least one item is selected, and the label switches to the cancel text only when all
        // items are. For example, with 5 items and 2 selected, delete is enabled and the label
        // reads select-all; with 5 selected, it reads the cancel text. An empty list disables
        // delete and returns without changing the label.
        int disableColor = Color.parseColor("#f4c7be");
        int enableColor = Color.parseColor("#ec6941");
        if (this.messages == null || this.messages.size() <= 0) {
            this.cancelDelButton.setTextColor(disableColor);
            cancelDelButton.setClickable(false);
            return;
        }
        Iterator<PushMessageBean> iterator = this.messages.iterator();
        int k = 0;
        while (iterator.hasNext()) {
            if (iterator.next().getDeletestaus() == 2) {
                k++;
            }
        }
        if (k > 0) {
            this.cancelDelButton.setTextColor(enableColor);
            cancelDelButton.setClickable(true);
            if (k == this.messages.size()) {
                allDelButton.setText("取消全选");
            } else {
                allDelButton.setText("全选");
            }
        } else {
            allDelButton.setText("全选");
            this.cancelDelButton.setTextColor(disableColor);
            cancelDelButton.setClickable(false);
        }
    }

    /**
     * The cast truncates the float result toward zero.
     */
    private int dpToPx(int dp) {
        // At density 2.0, for example, 90 dp gives 180 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getResources().getDisplayMetrics());
    }

    /**
     * Creates the handler on first use with the no-argument constructor, so it is bound to the
     * Looper of the calling thread. The first call must therefore come from a thread that has one,
     * normally the main thread.
     */
    public Handler getEditModeHandler() {
        if (this.editModeHandler == null) {
            this.editModeHandler = new Handler() {
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        // Leave edit mode: hide the delete bar and set every item back to status
                        // 0, the not-editing state.
                        case 4:
                            MyMessageFragment2.this.editDelLayout.setVisibility(View.GONE);
                            MyMessageFragment2.this.editMode = false;
                            Iterator<PushMessageBean> it = MyMessageFragment2.this.messages.iterator();
                            while (it.hasNext()) {
                                it.next().setDeletestaus(0);
                            }
                            MyMessageFragment2.this.adapter.notifyDataSetChanged();
                            return;
                        // Enter edit mode: show the bar, set every item to status 1 (editable and
                        // unselected) and reset the buttons, because nothing is selected yet.
                        case 3:
                            MyMessageFragment2.this.editDelLayout.setVisibility(View.VISIBLE);
                            MyMessageFragment2.this.allDelButton.setText("全选");
                            int disableColor = Color.parseColor("#f4c7be");
                            MyMessageFragment2.this.cancelDelButton.setTextColor(disableColor);
                            cancelDelButton.setClickable(false);
                            MyMessageFragment2.this.editMode = true;
                            Iterator<PushMessageBean> itor = MyMessageFragment2.this.messages.iterator();
                            while (itor.hasNext()) {
                                itor.next().setDeletestaus(1);
                            }
                            MyMessageFragment2.this.adapter.notifyDataSetChanged();
                            return;
                        default:
                            return;
                    }
                }
            };
        }
        return this.editModeHandler;
    }

    /**
     * Binds views and listeners, then posts the first load at the end. It must run after the view
     * exists, because each lookup goes through getView().
     */
    private void initViews() {
        // The views are looked up in the fragment's own view, so each tab binds its own.
        this.editDelLayout = (RelativeLayout) getView().findViewById(R.id.lay_editdel);
        this.allDelButton = (TextView) getView().findViewById(R.id.alldel);
        this.cancelDelButton = (TextView) getView().findViewById(R.id.canceldel);
        // Joins the ids of the selected items with commas and drops the trailing one. For example,
        // selected ids 7 and 9 give "7,9". When nothing is selected, no request is sent.
        this.cancelDelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                StringBuffer sb = new StringBuffer(32);
                for (PushMessageBean bean : MyMessageFragment2.this.messages) {
                    if (bean.getDeletestaus() == 2) {
                        sb.append(bean.getMessage_id());
                        sb.append(",");
                    }
                }
                if (sb.length() > 0) {
                    MyMessageFragment2.this.deleteMessages(sb.toString().substring(0, sb.length() - 1));
                }
            }
        });
        // The button's current label text is its state. The list helpers change every item's
        // status, and then updateSelectAllState recomputes the label and the delete button from
        // those statuses.
        this.allDelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (MyMessageFragment2.this.allDelButton.getText().toString().equals("全选")) {
                    ListUtils.markDeleted(MyMessageFragment2.this.messages);
                    MyMessageFragment2.this.allDelButton.setText("取消全选");
                    MyMessageFragment2.this.updateSelectAllState();
                    MyMessageFragment2.this.adapter.notifyDataSetChanged();
                } else if (MyMessageFragment2.this.allDelButton.getText().toString().equals("取消全选")) {
                    ListUtils.markNormal(MyMessageFragment2.this.messages);
                    MyMessageFragment2.this.allDelButton.setText("全选");
                    MyMessageFragment2.this.updateSelectAllState();
                    MyMessageFragment2.this.adapter.notifyDataSetChanged();
                }
            }
        });
        this.refreshView = (PullToRefreshSwipemenulistView) getView().findViewById(R.id.my_message);
        this.foundLayout = (LinearLayout) getView().findViewById(R.id.found_layout);
        this.tipInfo = (TextView) getView().findViewById(R.id.text_tip_info);
        // Read once here. If it is null, the load request sends empty strings and the read request
        // sends fixed fallback values.
        this.loginInfo = AppCache.getLoginInfo();
        this.adapter = new MyMsgAdapter(getActivity(), R.layout.my_message_list, this.messages);
        this.listView = this.refreshView.getRefreshableView();
        this.listView.setAdapter(this.adapter);
        initLoadingAnimation();
        // In edit mode a tap only switches the item between statuses 1 and 2 and updates the
        // buttons. Outside edit mode, an item whose status is "0" is reported as read first, and
        // the detail screen then receives the bean under the "pumessgaebean" key, which the reader
        // must match. Any exception is logged, so a bad row does not end the tap.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    PushMessageBean bean = MyMessageFragment2.this.adapter.getItem(position);
                    if (MyMessageFragment2.this.editMode) {
                        if (bean.getDeletestaus() == 2) {
                            bean.setDeletestaus(1);
                        } else {
                            bean.setDeletestaus(2);
                        }
                        MyMessageFragment2.this.updateSelectAllState();
                        MyMessageFragment2.this.adapter.notifyDataSetChanged();
                        return;
                    }
                    if (bean.getStatus().equals("0")) {
                        MyMessageFragment2.this.needsRefreshOnResume = true;
                        MyMessageFragment2.this.updateMessageRead(bean);
                    }
                    Intent intent = new Intent(MyMessageFragment2.this.getActivity(), MyMsgDetailActivity.class);
                    intent.putExtra("pumessgaebean", bean);
                    MyMessageFragment2.this.startActivity(intent);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
        // Each row gets one swipe action, a delete item 90 dp wide, which is why the click
        // listener handles only index 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            public void create(SwipeMenu menu) {
                new SwipeMenuItem(MyMessageFragment2.this.getActivity().getApplicationContext());
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyMessageFragment2.this.getActivity().getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
                deleteItem.setWidth(MyMessageFragment2.this.dpToPx(90));
                deleteItem.setTitle("删除");
                int inputColor = Color.parseColor("#ffffff");
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(inputColor);
                menu.addMenuItem(deleteItem);
            }
        };
        this.listView.setMenuCreator(creator);
        // The row is removed from the list right away, without waiting for the server. If that
        // empties the list, paging restarts at page 1 with a fresh load. Otherwise needsReload
        // makes the next footer pull start over from page 1.
        this.listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                if (index == 0) {
                    PushMessageBean bean = MyMessageFragment2.this.adapter.getItem(position);
                    MyMessageFragment2.this.deleteMessages(bean.getMessage_id());
                    MyMessageFragment2.this.messages.remove(position);
                    if (MyMessageFragment2.this.messages.size() <= 0) {
                        MyMessageFragment2.this.pageId = 1;
                        MyMessageFragment2.this.needsReload = false;
                        MyMessageFragment2.this.reloadHandler.sendEmptyMessage(LOAD_MESSAGES);
                        ((MyMsgActivity) MyMessageFragment2.this.getActivity()).updateTabState(2);
                    } else {
                        MyMessageFragment2.this.needsReload = true;
                        MyMessageFragment2.this.adapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });
        // The order of checks decides the action: a header pull, or a pending reload, restarts at
        // page 1 in replace mode; otherwise, while hasMoreData is true, the next page is appended;
        // otherwise the pull just ends. For example, a footer pull at pageId 2 with more data sets
        // pageId to 3 and refreshing to false.
        this.refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            public void onRefresh() {
                if (MyMessageFragment2.this.refreshView.isHeaderShown()) {
                    MyMessageFragment2.this.adapter.notifyDataSetChanged();
                    MyMessageFragment2.this.pageId = 1;
                    MyMessageFragment2.this.refreshing = true;
                    MyMessageFragment2.this.hasMoreData = true;
                } else if (MyMessageFragment2.this.needsReload) {
                    MyMessageFragment2.this.needsReload = false;
                    MyMessageFragment2.this.pageId = 1;
                    MyMessageFragment2.this.refreshing = true;
                    MyMessageFragment2.this.hasMoreData = true;
                } else if (MyMessageFragment2.this.hasMoreData) {
                    MyMessageFragment2.this.refreshing = false;
                    MyMessageFragment2.this.pageId = MyMessageFragment2.this.pageId + 1;
                } else {
                    MyMessageFragment2.this.refreshView.onRefreshComplete();
                    return;
                }
                ((BaseActivity) MyMessageFragment2.this.getActivity()).showLoading();
                // The load is only queued here. The handler builds and sends the request after
                // onRefresh returns.
                MyMessageFragment2.this.reloadHandler.sendEmptyMessage(LOAD_MESSAGES);
                MyMessageFragment2.this.refreshView.onRefreshComplete();
                if (MyMessageFragment2.this.refreshing) {
                    ((BaseActivity) MyMessageFragment2.this.getActivity()).hideLoading();
                }
            }
        });
        // The first load uses the field defaults, page 1 in replace mode.
        this.reloadHandler.sendEmptyMessage(LOAD_MESSAGES);
    }

    /**
     * Shows the full-screen placeholder with its frame animation until the first response arrives
     * or a load fails.
     */
    private void initLoadingAnimation() {
        this.loadingImage = (ImageView) getView().findViewById(R.id.loadingIv);
        this.defaultAnimBg = (LinearLayout) getView().findViewById(R.id.default_anim_bg);
        this.defaultAnimBg.setVisibility(View.VISIBLE);
        this.loadingImage.setBackgroundResource(R.drawable.frame2);
        this.loadingAnimation = (AnimationDrawable) this.loadingImage.getBackground();
        // Starting the animation in a posted runnable delays start() until after the current
        // layout pass.
        this.loadingImage.post(new Runnable() {
            public void run() {
                MyMessageFragment2.this.loadingAnimation.start();
            }
        });
    }

    /**
     * messageIds is one id or a comma-separated list. When the server answers with rlt_code "00",
     * the list is rebuilt without any item whose id is in that set. For example, items 3, 5 and 8
     * with "5,8" leave only 3. If the list becomes empty, the empty-state tip is shown and the
     * activity is sent message 2. Failures are ignored.
     */
    public void deleteMessages(final String messageIds) {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("customer_phone", this.loginInfo.getCustomer_phone());
            jsonObj.put("customer_id", this.loginInfo.getCustomer_id());
            jsonObj.put("message_id", messageIds);
            jsonObj.put("version", AppConfig.getCachedAppId());
            jsonObj.put("os_type", AppConfig.platformCode);
            RequestHelper.postRequest("/message/deletemessage.json", jsonObj.toString(), new FileUploadListener<Object>() {
                public void onFailure(String json) {
                }

                public void postFileResult(Object obj, String fileType, String isSuccess) {
                    try {
                        String rltCode = ((JSONObject) obj).getString("rlt_code");
                        if (StringUtils.isNotEmpty(rltCode) && rltCode.equals("00")) {
                            String[] array = messageIds.split(",");
                            if (array != null && array.length > 0) {
                                List<PushMessageBean> temp;
                                // When the local list is already empty, for example after a swipe
                                // removed the last row, nothing here is updated.
                                if (MyMessageFragment2.this.messages.size() > 0) {
                                    boolean found = false;
                                    temp = new ArrayList();
                                    Iterator<PushMessageBean> it = MyMessageFragment2.this.messages.iterator();
                                    while (it.hasNext()) {
                                        PushMessageBean bean = it.next();
                                        for (String messageId : array) {
                                            if (messageId.equals(bean.getMessage_id())) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) {
                                            temp.add(bean);
                                        }
                                        // Reset for each bean, so a match on one item does not
                                        // drop the items after it.
                                        found = false;
                                    }
                                    // Refilled in place, so the adapter's list stays the same
                                    // object as this.messages.
                                    MyMessageFragment2.this.messages.clear();
                                    for (PushMessageBean pubean : temp) {
                                        MyMessageFragment2.this.messages.add(pubean);
                                    }
                                    MyMessageFragment2.this.adapter.notifyDataSetChanged();
                                    MyMessageFragment2.this.updateSelectAllState();
                                    ((MyMsgActivity) MyMessageFragment2.this.getActivity()).refresh();
                                    if (MyMessageFragment2.this.adapter.getList().size()<=0) {
                                        MyMessageFragment2.this.foundLayout.setVisibility(View.VISIBLE);
                                        MyMessageFragment2.this.tipInfo.setText("您还没有收到任何消息喔");
                                        MyMessageFragment2.this.editDelLayout.setVisibility(View.GONE);
                                        ((MyMsgActivity) MyMessageFragment2.this.getActivity()).visibilityHandler.sendEmptyMessage(2);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        AppUtils.logException(e);
                    }
                }
            }, null, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter holds the new page and shadows the field, which is the shown list. In replace
     * mode the old items are indexed by id and the list is cleared. In append mode under edit
     * mode, the new page is reset to unselected before it is added. An empty page still refreshes
     * the views and shows a toast.
     */
    private void onMessagesLoaded(List<PushMessageBean> messages) {
        // Sets hasMoreData to true only when the shown list holds fewer than 10 items.
        if (this.messages.size() < 10) {
            this.hasMoreData = true;
        }
        Map<String, PushMessageBean> map = new HashMap();
        if (this.refreshing) {
            Iterator<PushMessageBean> it = this.messages.iterator();
            while (it.hasNext()) {
                PushMessageBean bean = it.next();
                map.put(bean.getMessage_id(), bean);
            }
            this.messages.clear();
        } else if (this.editMode) {
            ListUtils.markNormal(messages);
        }
        for(PushMessageBean bean : messages){
            this.messages.add(bean);
        }
        // On a refresh in edit mode, keep the selection the old items had
        if (this.refreshing && this.editMode) {
            ListUtils.markNormal(this.messages);
            // For example, if old item 12 was selected and the refresh returns item 12 again, its
            // new bean gets status 2.
            for(PushMessageBean bean : messages) {
                if (map.containsKey(bean.getMessage_id())) {
                    bean.setDeletestaus(map.get(bean.getMessage_id()).getDeletestaus());
                }
            }
        }
        this.adapter.notifyDataSetChanged();
        updateSelectAllState();
        if (messages.size() < 1) {
            Toast.makeText(getActivity(), "没有更多数据了呢...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports one message as read and ignores the result. The rlt_data read is not used, and
     * failures are only printed.
     */
    private void updateMessageRead(final PushMessageBean bean) {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("customer_phone", this.loginInfo != null ? this.loginInfo.getCustomer_phone() : "00000000000");
            jsonObj.put("customer_id",
                    this.loginInfo != null ? this.loginInfo.getCustomer_id() : "2");
            jsonObj.put("message_id", bean.getMessage_id());
            jsonObj.put("version", AppConfig.getCachedAppId());
            jsonObj.put("os_type", AppConfig.platformCode);
            RequestHelper.postRequest("message/updatemessage.json", jsonObj.toString(), new FileUploadListener<Object>() {
                public void onFailure(String json) {
                }

                public void postFileResult(Object obj, String fileType, String isSuccess) {
                    try {
                        ((JSONObject) obj).getString("rlt_data");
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
     * Created when the fragment is constructed, so it is bound to the Looper of that thread. The
     * request carries the current pageId and pageSize. loginInfo must be set before the first
     * message arrives, which initViews does before it posts.
     */
    Handler reloadHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == LOAD_MESSAGES) {
                try {
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("customer_phone",
                            MyMessageFragment2.this.loginInfo != null ? MyMessageFragment2.this.loginInfo.getCustomer_phone() : "");
                    jsonObj.put("customer_id",
                            MyMessageFragment2.this.loginInfo != null ? MyMessageFragment2.this.loginInfo.getCustomer_id() : "");
                    jsonObj.put("message_type", "1,2");
                    jsonObj.put("page_id", pageId + "");
                    jsonObj.put("count", MyMessageFragment2.pageSize);
                    jsonObj.put("version", AppConfig.getCachedAppId());
                    jsonObj.put("os_type", AppConfig.platformCode);
                    RequestHelper.postRequest("message/usermessage.json", jsonObj.toString(), new FileUploadListener<Object>() {
                        public void onFailure(String json) {
                            // On failure, the placeholder and loading indicator are hidden. The
                            // activity is null-checked here because the fragment may have been
                            // detached by the time the response arrives.
                            MyMessageFragment2.this.defaultAnimBg.setVisibility(View.GONE);
                            BaseActivity activity = (BaseActivity) MyMessageFragment2.this.getActivity();
                            if (activity != null) {
                                activity.hideLoading();
                            }
                        }

                        public void postFileResult(Object obj, String fileType, String isSuccess) {
                            List<PushMessageBean> messages = new ArrayList();
                            try {
                                if (MyMessageFragment2.this == null) {
                                    return;
                                }
                                // Returns without effect if the views have not been bound yet.
                                if (MyMessageFragment2.this.defaultAnimBg == null || MyMessageFragment2.this.foundLayout == null) {
                                    return;
                                }
                                MyMessageFragment2.this.defaultAnimBg.setVisibility(View.GONE);
                                String messageStr = ((JSONObject) obj).getString("rlt_data");
                                // The server may send the literal text "null" instead of omitting
                                // rlt_data, so both cases count as no data.
                                if (messageStr != null && !messageStr.equals("null")) {
                                    MyMessageFragment2.this.foundLayout.setVisibility(View.GONE);
                                    ((MyMsgActivity) MyMessageFragment2.this.getActivity()).visibilityHandler.sendEmptyMessage(1);
                                    UserMessage umb = (UserMessage) JsonUtils.fromJson(messageStr, new TypeToken<UserMessage>() {
                                    }.getType());
                                    messages = umb.getPushMessageBean();
                                } else {
                                    // No data with nothing shown means an empty inbox, so the tip
                                    // is shown and the method returns without calling
                                    // onMessagesLoaded. No data while items are shown falls
                                    // through with an empty page, which shows the no-more-data
                                    // toast.
                                    if (MyMessageFragment2.this.adapter.getList().size() <= 0) {
                                        MyMessageFragment2.this.foundLayout.setVisibility(View.VISIBLE);
                                        MyMessageFragment2.this.tipInfo.setText("您还没有收到任何消息喔");
                                        MyMessageFragment2.this.editDelLayout.setVisibility(View.GONE);
                                        ((MyMsgActivity) MyMessageFragment2.this.getActivity()).visibilityHandler.sendEmptyMessage(2);
                                        return;
                                    }
                                    MyMessageFragment2.this.foundLayout.setVisibility(View.GONE);
                                }
                                MyMessageFragment2.this.onMessagesLoaded(messages);
                            } catch (Exception e) {
                                AppUtils.logException(e);
                            }
                        }
                    }, null, 10000);
                    ((BaseActivity) MyMessageFragment2.this.getActivity()).hideLoading();
                } catch (Exception e) {
                    // An error while building or sending the request also hides the placeholder,
                    // so it does not spin forever.
                    MyMessageFragment2.this.defaultAnimBg.setVisibility(View.GONE);
                    AppUtils.logException(e);
                }
            }
        }
    };

    /**
     * The exception is logged, then passed to the previous default handler.
     */
    public void uncaughtException(Thread t, Throwable e) {
        AppUtils.logInfoTag("GXT", "uncaughtException   " + e);
        // The check against this stops the handler from calling itself without end if it was
        // already the default handler when onCreate saved the previous one.
        if (this.previousHandler != null && this.previousHandler != this) {
            this.previousHandler.uncaughtException(t, e);
        }
    }
}
