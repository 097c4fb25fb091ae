/*
 * Shows one paper's detail page: a pull-to-refresh list of the paper's content and its comments, a
 * comment input banner, and playback controls for content audio and voice comments.
 * PaperDetailPresenter fills presenter.items, and PaperDetailsAdapter renders that same list; the
 * activity reacts through the PaperDetailView callbacks and through a Handler that turns numbered
 * messages from the adapter, the banner and the activity itself into UI actions. Playback state
 * arrives from AudioManager listener callbacks, from RadioReceiver broadcasts, and from a bound
 * IRadioService whose position is polled through message 31. Collecting, uncollecting, sub-comment
 * loading and comment deletion each post a JSON request through RequestHelper, then patch the
 * local list and views once the response passes checkResponse.
 */
package com.tortetro.mmpublications.activity.home.pagedetails;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.StringUtils;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.home.HomeActivity;
import com.tortetro.mmpublications.activity.home.pagedetails.twolevelcmt.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.bean.activity.paperdetails.Ans4PaperDetailBean;
import com.tortetro.mmpublications.bean.activity.paperdetails.IPaperDetailIni;
import com.tortetro.mmpublications.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.tortetro.mmpublications.bean.newspaper.CommentBean;
import com.tortetro.mmpublications.bean.newspaper.CommentList;
import com.tortetro.mmpublications.bean.newspaper.Papercmt;
import com.tortetro.mmpublications.bean.newspaper.PaperdetailPartrefreshBean;
import com.tortetro.mmpublications.bean.newspaper.PicselectorBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;
import com.tortetro.mmpublications.widget.RadioBtnV2;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;
import com.soundcloud.android.crop.Crop;

import app.AppConfig;
import app.http.FileUploadListener;
import app.login2.LoginGuard;
import util.Logger;
import app.ui.ToastUtil;
import app.common.AppCache;
import app.common.AvatarPicker;
import app.common.FileUtils2;
import app.common.ImageUtils;
import app.common.RequestHelper;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, the refresh and load-more listener, the receiver of AvatarPicker
 * menu actions, the IPaperDetailIni bridge and the AudioManager listener, so most callbacks for
 * the page land on this one object.
 */
public class PaperDetailsActivity extends BaseActivity implements PaperDetailPresenter.PaperDetailView, SwipeRefreshLayout.OnRefreshListener, AvatarPicker.CommentActionListener,
        BaseQuickAdapter.RequestLoadMoreListener, IPaperDetailIni, AudioManager.AudioListener {


    @ViewInject(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @ViewInject(R.id.recyclerView)
    public RecyclerView recyclerView;
    @ViewInject(R.id.right_img)
    public ImageView rightImage;

    @ViewInject(R.id.ccc)
    public FrameLayout cccLayout;

    @ViewInject(R.id.lay_head)
    public RelativeLayout headLayout;


    /**
     * Owns the items list that the adapter is built on, so list changes made here and in the
     * presenter must be followed by an adapter notify call.
     */
    public PaperDetailPresenter presenter;
    /**
     * Created in initView and shared with the handler, the player service and the audio manager
     * through its public fields.
     */
    public PaperDetailsAdapter adapter;

    /**
     * Shows the current comment sort; onCommentActionClicked swaps its icon for actions 11, 12 and
     * 13.
     */
    public ImageView centerImage;
    /**
     * Set only when the launching intent carries the "istry" extra; in that mode the comment
     * banner is hidden and the collect button refuses to act.
     */
    public boolean isTrial = false;

    //用户选择的评论
    public Papercmt selectedComment = null;
    @ViewInject(R.id.lay_comment)
    public CommentBanner commentBanner;
    //音频管理类
    public AudioManager audioManager;
    /**
     * Created in initView; its onReceive maps playback broadcasts onto the play buttons and
     * progress polling.
     */
    public RadioReceiver radioReceiver;

    /**
     * Bound by handler message 32 with flags 0, so the connection is made only if the playback
     * service is already running or is started elsewhere.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is stored here and copied into the adapter so that both paths use the
            // same service proxy; progress polling starts right after.
            AppUtils.logDebugTag("GXT", "服务建立连接");
            radioService = IRadioService.Stub.asInterface(service);
            adapter.playerService = radioService;

            if (twoLevelRadioBtn != null) {
                twoLevelRadioBtn.setProgram(radioService);
            }
            scheduleProgress(PaperDetailsActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebugTag("GXT", "服务连接关闭");
            if (adapter.radioBtn != null) {
                adapter.radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                adapter.radioBtn.getTimeline().stopAnimation();
                adapter.radioBtn.getStartime().setText("00:00");
                adapter.radioBtn.getTimeline().setMax(100);
                adapter.radioBtn.getTimeline().setEnabled(false);
                adapter.radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                adapter.radioBtn.getTimeline().setProgress(0);
                adapter.radioBtn.getEndtime().setText("00:00");
            }
            radioService = null;
            adapter.playerService = null;
        }
    };

    /**
     * Null until onServiceConnected runs; every method that reads it checks for null first.
     */
    public IRadioService radioService;
    /**
     * Tracks the one second-level comment play button that is currently active; message 60 swaps
     * it, and the playback callbacks update it.
     */
    public TwolevercmtRadioBtn twoLevelRadioBtn;
    /**
     * Formats millisecond positions as elapsed minutes and seconds; for example, 75000 ms gives
     * 01:15.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // This instance initializer runs during construction, before the handler can format any
        // time.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity; the adapter, the banner and this class all post numbered messages to it.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops every message once the activity is no longer alive, so delayed ticks (31, 61,
            // 71) do not touch views that have been torn down.
            if (!AppUtils.networkHelper.isActivityAlive(getThis())) {
                return;
            }
            switch (msg.what) {
                // A new top-level comment was posted: delete the temporary image file that was
                // attached, return paging to page 1, reload the whole page, and clear the input.
                case 14: {
                    Toast.makeText(PaperDetailsActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    String imagePath = CommentBanner.imagePath;
                    if (imagePath != null) {
                        FileUtils2.clearFile(imagePath);
                    }
                    presenter.pageId = 1;
                    onRefresh();
                    getCommentBanner(PaperDetailsActivity.this).resetInput();
                    break;
                }
                case 15:
                    Toast.makeText(PaperDetailsActivity.this, "评论失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                // A reply was posted. Instead of a full reload, only the parent comment's
                // sub-comments are fetched again, through onCommentRefresh with the bean carried
                // in msg.obj.
                case 20: {
                    Toast.makeText(PaperDetailsActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    getCommentBanner(PaperDetailsActivity.this).resetInput();
                    getCommentBanner(PaperDetailsActivity.this).commentInputShow.setText("");
                    PaperdetailPartrefreshBean bean = (PaperdetailPartrefreshBean) msg.obj;
                    onCommentUpdated(PaperDetailsActivity.this, bean);
                    break;
                }
                // A reply was requested for the floor carried as a String in msg.obj; a user who
                // is not logged in is sent to login instead of seeing the reply box.
                case 22: {
                    if (AppCache.getLoginInfo() == null) {
                        LoginGuard.redirectToLogin(PaperDetailsActivity.this);
                        return;
                    }
                    String floor = (String) msg.obj;
                    CommentBanner banner = getCommentBanner(PaperDetailsActivity.this);
                    PaperDetailsActivity activity = PaperDetailsActivity.this;
                    banner.showReplyBox(activity, floor, activity.handler);
                    break;
                }
                case 25:
                    LoginGuard.redirectToLogin(PaperDetailsActivity.this);
                    break;
                // The long-press comment arrives in msg.obj; it is stored first because the menu
                // answers later through onCommentActionClicked, which reads selectedComment.
                case 41:
                    setSelectedComment(PaperDetailsActivity.this, (Papercmt) msg.obj);
                    AvatarPicker.showCommentMenu(PaperDetailsActivity.this, PaperDetailsActivity.this);
                    break;
                case 51:
                    scheduleProgress(PaperDetailsActivity.this);
                    break;
                // Self-repeating row refresh. onProgramPlaying posts this message again after 800
                // ms, and the loop stops once audioManager reports that nothing is playing or the
                // program's row is no longer found.
                case 71:
                    if (audioManager.isPlaying()) {
                        Program program = (Program) msg.obj;
                        onProgramPlaying(program);
                    }
                    break;
                // Progress tick. If there is no service or nothing is playing, the tick re-posts
                // itself every 900 ms; otherwise updateProgress picks a delay aligned to the next
                // second. A RemoteException falls through to updateProgress.
                case 31:
                    try {
                        refreshProgressView(PaperDetailsActivity.this);
                        IRadioService service = radioService;
                        if (service == null || !service.isPlaying()) {
                            // Removing first keeps at most one pending tick 31, so repeated
                            // triggers do not stack into several polling loops.
                            PaperDetailsActivity.this.handler.removeMessages(31);
                            PaperDetailsActivity.this.handler.sendEmptyMessageDelayed(31, 900L);
                            return;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    scheduleProgress(PaperDetailsActivity.this);
                    break;
                // Binds only when no proxy exists yet; the proxy appears later in
                // onServiceConnected, not on return from bindService.
                case 32:
                    if (radioService == null) {
                        Intent intent = new Intent(PaperDetailsActivity.this, RadioPlayback2Service.class);
                        bindService(intent, getServiceConnection(PaperDetailsActivity.this), 0);
                    }
                    break;
                case 53:
                    showToast("请正确输入楼层，亲");
                    break;
                // Jump to a floor: clears the list on screen, then reloads comments starting at
                // the floor string in msg.obj, with the page counters reset to 1.
                case 54: {
                    presenter.items.clear();
                    adapter.notifyDataSetChanged();
                    String floorNumber = (String) msg.obj;
                    presenter.startFloor = floorNumber;
                    presenter.pageId = 1;
                    presenter.commentPageCount = 1;
                    presenter.loadComments();
                    break;
                }
                case 55:
                    onRefresh();
                    break;
                case 56:
                    AppUtils.showShortToast("点击过于频繁，请稍后再试");
                    break;
                case 57:
                    showProgressDialog();
                    break;
                case 58:
                    dismissProgressDialog();
                    break;
                case 59:
                    getCommentBanner(PaperDetailsActivity.this).resetInput();
                    break;
                // arg1 carries the view id of the second-level button that was tapped; the
                // previous button is set idle only when it is a different view, and the new
                // reference can be null if findViewById finds no such view.
                case 60: {
                    int btnid = msg.arg1;
                    if (twoLevelRadioBtn != null && twoLevelRadioBtn.getId() != btnid) {
                        twoLevelRadioBtn.showIdle();
                    }
                    twoLevelRadioBtn = (TwolevercmtRadioBtn) findViewById(btnid);
                    break;
                }
                // Posted 500 ms after an intentype 4 program starts (see onProgramStatus); it
                // shows the service's duration on the second-level button, and any failure is only
                // logged.
                case 61:
                    try {
                        if (twoLevelRadioBtn != null && radioService != null) {
                            long duration = radioService.getDuration();
                            twoLevelRadioBtn.showDuration(duration);
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    public String photoPath = "";

    /**
     * Launches the page for paperid; "istry" is added only when isTrial is true, because initView
     * treats the mere presence of that extra as trial mode.
     */
    public static void start(Context context, String paperid, Boolean isTrial) {
        Intent intent = new Intent(context, PaperDetailsActivity.class);
        intent.putExtra("paperid", paperid);
        if (isTrial != null && isTrial) {
            intent.putExtra("istry", isTrial);
        }
        context.startActivity(intent);
    }

    /**
     * Order matters here. Views are injected before use; the presenter is created and initialised
     * before the adapter, because the adapter wraps presenter.items and reads
     * paperDetails.paperid; onRefresh runs only after the adapter exists, because it calls
     * adapter.mediaHelper.
     */
    @Override
    public void initView() {
        setContentView(R.layout.paper_detail_v2);
        ViewUtils.inject(this);
        radioReceiver = new RadioReceiver();
        audioManager = new AudioManager(getThis(), this);
        presenter = new PaperDetailPresenter(this);
        presenter.init();
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new PaperDetailsAdapter(this.presenter.items);
        adapter.isFirstOnly(false);
        adapter.attachActivity(this);
        adapter.handler = handler;
        // radioService is normally still null at this point; onServiceConnected fills in
        // adapter.playerService later.
        adapter.playerService = radioService;
        adapter.audioManager = audioManager;
        adapter.paperId = presenter.paperDetails.paperid;
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // With five as the preload number, onLoadMoreRequested fires once scrolling comes within
        // five items of the list's end.
        adapter.setPreLoadNumber(5);
        recyclerView.setAdapter(adapter);
        onRefresh();

        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateHome(PaperDetailsActivity.this);
            }
        });

        // The collect toggle. A stored status of "1" means collected (addCollectRequest sets "1"
        // and the collected icon), so a tap removes the collection; any other non-empty status
        // adds it. If the detail response or its status is missing, the tap does nothing.
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrial) {
                    AppUtils.showShortToast("当前是试用版，请购买后再试");
                    return;
                }
                if (AppCache.getLoginInfo() == null) {
                    handler.sendEmptyMessage(25);
                } else {
                    Ans4PaperDetailBean n = presenter.paperDetailResponse;
                    if (n != null && AppUtils.isNotEmpty(n.getRlt_data().getPaper_store_status())) {
                        if (presenter.paperDetailResponse.getRlt_data().getPaper_store_status().equals("1")) {
                            cancelCollect(PaperDetailsActivity.this);
                        } else {
                            addCollect(PaperDetailsActivity.this);
                        }
                    }
                }
            }
        });

        centerImage = (ImageView) findViewById(R.id.center_img);
        centerImage.setImageResource(R.drawable.papercmd_positive);
        // Opens the sort menu with the current sort value, and the choice comes back through
        // onCommentActionClicked.
        centerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AvatarPicker.showSortMenu(PaperDetailsActivity.this, PaperDetailsActivity.this, presenter.pos);
            }
        });

        if (getIntent().hasExtra("istry")) {
            isTrial = true;
        }
        // In trial mode the banner is hidden and the list's margins are rewritten: the bottom
        // margin becomes 0 and the top margin takes the current right-margin value.
        if (isTrial) {
            commentBanner.setVisibility(View.GONE);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
            int left = lp.leftMargin;
            int right = lp.rightMargin;
            lp.setMargins(left, right, right, 0);
            refreshLayout.setLayoutParams(lp);
        } else {
            commentBanner.setVisibility(View.VISIBLE);
            // The banner gets the handler, so its submit, reply and input events come back as
            // numbered messages.
            commentBanner.bind(this, presenter.paperDetails.paperid, handler);
        }
    }

    @Override
    public void refreshItems() {
        try {
            if (!AppUtils.networkHelper.isActivityAlive(this)) {
                return;
            }
            setRefreshing(false);
            adapter.setNewData(presenter.items);
            if (audioManager != null && audioManager.getProgram() != null) {
                //顺带把播放按钮图标更新
                if (audioManager.isPlaying()) {
                    Program program = audioManager.getProgram();
                    onProgramPlaying(program);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void setAdmirationState(String likeState, String floorName) {
        if (commentBanner != null) {
            commentBanner.bindFloorState(likeState, floorName);
        }
    }

    @Override
    public void setAuthor(String author) {
        if (commentBanner != null) {
            commentBanner.setFloorHint(author);
        }
    }

    /**
     * Handles only the "submit_add" type: it finds the top-level row whose comment id equals
     * subcmtid and reloads that row's sub-comments. If no row matches, nothing happens.
     */
    public final void onCommentRefresh(PaperdetailPartrefreshBean bean) {
        if (bean == null) {
            return;
        }
        String type = bean.type;
        switch (type) {
            case "submit_add":
                int pos = -1;
                //查找评论位置
                for (int i = 0; i < presenter.items.size(); i++) {
                    MultiplePaperDetailItemBean p = presenter.items.get(i);
                    CommentList list = p.jjCommentList;
                    if (list != null && StringUtils.isNotEmpty(list.getComment_id()) && list.getComment_id().equals(bean.subcmtid)) {
                        pos = i;
                        break;
                    }
                }
                if (pos == -1) {
                    return;
                }
                loadSubComments(presenter.items.get(pos).jjCommentList, pos);
                break;
        }
    }

    public void handleCommand(Message message) {

    }

    /**
     * Fetches the first page of up to 3 sub-comments for one parent comment. On success it stores
     * the server total as the sub-comment count, replaces the parent's sub-comment list, and
     * rebinds row pos. The index is captured when the call is made.
     */
    public final void loadSubComments(CommentList commentList, final int pos) {

        try {
            JSONObject jsonObject = new JSONObject();
            LoginBackVo vo = AppCache.getLoginInfo();
            jsonObject.put("customer_phone", vo.getCustomer_phone());
            jsonObject.put("customer_id", vo.getCustomer_id());
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("count", "3");
            jsonObject.put("parent_comment_id", commentList.getComment_id());
            // 加载子评论目前只加载一页
            jsonObject.put("page_id", 1);
            jsonObject.put("is_encrypt", "1");
            // Unwraps nested JSON that was stored as a string and strips every backslash; for
            // example, {"a":"{\"b\":1}"} becomes {"a":{"b":1}}.
            String reqJson = jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/systemutil/readingpaper/subcommentlist.json", reqJson, new FileUploadListener<Object>() {
                @Override
                public void onFailure(String error) {
                }

                @Override
                public void postFileResult(Object response, String message, String filePath) {
                    try {
                        if (!RequestHelper.checkResponse(PaperDetailsActivity.this, response)) {
                            return;
                        }
                        JSONObject object = (JSONObject) response;
                        JSONObject rltData = object.getJSONObject("rlt_data");
                        if (rltData != null) {
                            // The count is updated before the empty check, so an empty page still
                            // refreshes the total but keeps the sub-comments already shown.
                            commentList.setSub_comment_count(Integer.valueOf(rltData.getString("total")));
                            JSONArray jsonArray = rltData.getJSONArray("commentList");
                            if (jsonArray.length() <= 0) {
                                Toast.makeText(PaperDetailsActivity.this, "没有更多评论了,亲~", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            List<CommentBean> commentBeen = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject commentJson = (JSONObject) jsonArray.get(i);
                                CommentBean bean = new CommentBean();
                                bean.setComment(commentJson.getString("comment"));
                                bean.setComment_id(commentJson.getString("comment_id"));
                                bean.setCustomer_name(commentJson.getString("customer_name"));
                                bean.setCustomer_id(commentJson.getString("customer_id"));
                                bean.setComment_voice(commentJson.getString("comment_voice"));
                                commentBeen.add(bean);
                            }
                            presenter.items.get(pos).jjCommentList.setCommentpage(1);
                            presenter.items.get(pos).jjCommentList.setCommentBean(commentBeen);
                            adapter.notifyItemChanged(pos);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, null, 10000);

        } catch (Exception ex) {

        }
    }


    @Override
    public void onProgramPlaying(Program program) {
        int i = findProgramPosition(program);
        if (i != -1) {
            adapter.notifyItemChanged(i);
            handler.removeMessages(71);
            Message message = new Message();
            message.what = 71;
            message.obj = program;
            handler.sendMessageDelayed(message, 800L);
        }
    }

    /**
     * Maps a program type and a state onto the icons. Type 2 with state true, or type 4 with state
     * false, shows the stop icon on the main button and idles the second-level button. The reverse
     * pairs show the play icon, stop the timeline animation and cancel tick 31, and animate the
     * second-level button. For example, type 4 with true takes the second branch. Other types
     * change nothing.
     */
    public final void updatePlayButtons(Program program, boolean state) {

        if (program.intent.intentype == 2 && state
                || program.intent.intentype == 4 && !state) {
            if (adapter.radioBtn != null) {
                adapter.radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_stop);
            }
            if (twoLevelRadioBtn != null) {
                twoLevelRadioBtn.showIdle();
            }
        }
        if (program.intent.intentype == 2 && !state
                || program.intent.intentype == 4 && state) {
            if (adapter.radioBtn != null) {
                adapter.radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                adapter.radioBtn.getTimeline().stopAnimation();
                handler.removeMessages(31);
            }
            if (twoLevelRadioBtn != null) {
                twoLevelRadioBtn.showPlayingAnim();
            }
        }
    }

    /**
     * Starts binding first if needed. Binding is asynchronous, so updateProgress returns early on
     * that pass, and onServiceConnected starts the polling itself once the proxy arrives.
     */
    public final void onProgramStatus(Program program, boolean state) {
        if (program == null) {
            return;
        }
        try {
            if (radioService == null) {
                handler.sendEmptyMessage(32);//先去bind
            }
            int intentype = program.intent.intentype;
            if (intentype == 4 && state) {
                handler.removeMessages(61);
                handler.sendEmptyMessageDelayed(61, 500L);
            }
            if (intentype == 2 && state) {
                updateProgress();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only program types 2 and 4 are searched. Item type 1 rows match on their resource URL, and
     * item type 52 rows match when any of their comments has that voice URL. The first matching
     * row wins, and -1 means no match.
     */
    public final int findProgramPosition(Program program) {
        int type = program.intent.intentype;
        if (type != 2 && type != 4) {
            return -1;
        }
        for (int i = 0; i < presenter.items.size(); i++) {
            MultiplePaperDetailItemBean bean = presenter.items.get(i);
            if (bean.getItemType() == 1) {
                if (bean.jjModelBean.getPaper_model_resources().equals(program.url)) {
                    return i;
                }
            }
            if (bean.getItemType() == 52) {
                CommentList models = bean.jjCommentList;
                if (containsVoice(models, program)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Compares each comment's voice URL with the program URL using equals on the comment's value.
     */
    public final boolean containsVoice(CommentList commentlist, Program program) {
        String audioUrl = program.url;
        for (CommentBean b : commentlist.getCommentBean()) {
            if (b.getComment_voice().equals(audioUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Login fields are optional here. On success the local status becomes "1" and the icon
     * switches to collected, without refetching the page. If "rlt_data" is missing, getString
     * throws, so the status stays unchanged and the exception is only logged.
     */
    public final void addCollectRequest() {
        try {
            JSONObject jsonObject = new JSONObject();
            LoginBackVo vo = AppCache.getLoginInfo();
            if (vo != null) {
                jsonObject.put("customer_phone", vo.getCustomer_phone());
                jsonObject.put("customer_id", vo.getCustomer_id());
            }
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("product_detail_id", presenter.paperDetails.paperid);
            jsonObject.put("is_encrypt", "1");
            String reqJson = jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/systemutil/readingpaper/storeadd.json", reqJson, new FileUploadListener<Object>() {
                @Override
                public void onFailure(String error) {

                }

                @Override
                public void postFileResult(Object response, String message, String filePath) {
                    try {
                        if (!RequestHelper.checkResponse(PaperDetailsActivity.this, response)) {
                            return;
                        }
                        JSONObject object = (JSONObject) response;
                        object.getString("rlt_data");
                        presenter.paperDetailResponse.getRlt_data().setPaper_store_status("1");
                        getRightImage(PaperDetailsActivity.this).setImageResource(R.drawable.pdtl_collected);
                        ToastUtil.showToast(getThis(), "收藏成功");
                    } catch (JSONException e) {
                        AppUtils.logException(e);
                    }
                }
            }, null, 10000);
        } catch (Exception ex) {

        }
    }

    /**
     * Mirror of addCollectRequest: success sets the local status to "0" and restores the
     * uncollected icon; a response without "rlt_data" leaves the state untouched.
     */
    public final void cancelCollectRequest() {
        try {
            JSONObject jsonObject = new JSONObject();
            LoginBackVo vo = AppCache.getLoginInfo();
            if (vo != null) {
                jsonObject.put("customer_phone", vo.getCustomer_phone());
                jsonObject.put("customer_id", vo.getCustomer_id());
            }
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("product_detail_id", presenter.paperDetails.paperid);
            jsonObject.put("is_encrypt", "1");
            String reqJson = jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/systemutil/readingpaper/storedel.json", reqJson, new FileUploadListener<Object>() {
                @Override
                public void onFailure(String error) {
                }

                @Override
                public void postFileResult(Object response, String message, String filePath) {
                    try {
                        if (!RequestHelper.checkResponse(PaperDetailsActivity.this, response)) {
                            return;
                        }
                        JSONObject object = (JSONObject) response;
                        object.getString("rlt_data");
                        presenter.paperDetailResponse.getRlt_data().setPaper_store_status("0");
                        getRightImage(PaperDetailsActivity.this).setImageResource(R.drawable.pdtl_collect);
                        ToastUtil.showToast(getThis(), "取消收藏成功");
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception ex) {

        }
    }


    /**
     * Routes image results to the comment banner. Request 1 clears the previous image paths and
     * crops PicselectorBean.photosrcuri, a gallery pick crops the returned URI, crop results go to
     * onCropResult, and request 3 saves the decoded photosrcuri image under
     * CommentBanner.imagePath and previews it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    CommentBanner.imagePath = "";
                    photoPath = "";
                    cropPhoto(PicselectorBean.photosrcuri);
                }
                break;
            case Crop.REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    cropPhoto(data.getData());
                }
                break;
            case Crop.REQUEST_CROP:
                onCropResult(resultCode, data);
                break;
            case 3:
                if (data == null) {
                    return;
                }
                photoPath = CommentBanner.imagePath;
                Bitmap mBitmap = decodeBitmap(PicselectorBean.photosrcuri);
                AppUtils.saveBitmap(PaperDetailsActivity.this, mBitmap, photoPath);
                commentBanner.showImage(photoPath);
                break;
            default:
                break;
        }
    }

    /**
     * On success it decodes the crop, compresses it with size 300, saves it to crop4net_filepath
     * and previews it. The path is recorded both here and in the static CommentBanner.imagePath,
     * which handler message 14 deletes after a comment is posted. On cancel it resets the photo
     * button and deletes the three temporary files.
     */
    public final void onCropResult(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            Bitmap mBitmap = decodeBitmap(PicselectorBean.cropuri);
            Bitmap bitmap = ImageUtils.compressToSize(mBitmap, 300);
            AppUtils.saveBitmap(PaperDetailsActivity.this, bitmap, PicselectorBean.crop4net_filepath);
            commentBanner.showImage(PicselectorBean.crop4net_filepath);
            photoPath = PicselectorBean.crop4net_filepath;
            CommentBanner.imagePath = PicselectorBean.crop4net_filepath;
            recycleBitmap(mBitmap);
            recycleBitmap(bitmap);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        } else if (resultCode == RESULT_CANCELED) {
            commentBanner.photoButton.setImageResource(R.drawable.pdtl_photo);
            FileUtils2.deleteFile(PicselectorBean.crop4net_filepath);
            FileUtils2.deleteFile(PicselectorBean.cropfilepath);
            FileUtils2.deleteFile(PicselectorBean.photosrcuri_filepath);
        }
    }

    /**
     * Reads the EXIF orientation and rotates by the standard amounts (6 gives 90, 3 gives 180, 8
     * gives 270 degrees). The image is decoded at a quarter of its width and height, so a
     * 4000x3000 photo becomes 1000x750, and the rotated copy is saved to photosrcuri_filepath. The
     * crop starts from data even if that step failed, because the Crop call sits outside the try.
     */
    public final void cropPhoto(Uri data) {
        try {
            ExifInterface exif = new ExifInterface(data.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            matrix.reset();
            if (orientation == 6) {
                matrix.postRotate(90);
            }
            if (orientation == 3) {
                matrix.postRotate(180);
            }
            if (orientation == 8) {
                matrix.postRotate(270);
            }
            Bitmap bit, rotateBitmap;
            bit = null;
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                opts.inPurgeable = true;
                opts.inInputShareable = true;
                opts.inSampleSize = 4;
                bit = BitmapFactory.decodeStream(getContentResolver().openInputStream(data), null, opts);
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
            }
            // With the identity matrix of a normally oriented photo, createBitmap can return the
            // same bitmap, so the two recycle calls below may target one object.
            rotateBitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
            AppUtils.saveBitmap(PaperDetailsActivity.this, rotateBitmap, PicselectorBean.photosrcuri_filepath);
            recycleBitmap(rotateBitmap);
            recycleBitmap(bit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Crop.of(data, PicselectorBean.cropuri).asSquare().start(this);
    }

    /**
     * Decodes at full size and returns null when the URI cannot be opened.
     */
    public final Bitmap decodeBitmap(Uri uri) {
        Bitmap mBitmap = null;
        try {
            mBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    /**
     * The null and isRecycled guard makes repeated calls harmless, as when cropPhoto recycles the
     * same bitmap twice.
     */
    public void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
    }

    @Override
    public void onRefresh() {
        adapter.mediaHelper.stopAll();
        setRefreshing(true);
        presenter.requestPaperDetailInfo();
    }

    /**
     * Cancels the pending tick, then compares the service position with the position stored last
     * time: an unchanged position starts the timeline animation and a changed one stops it. The
     * next tick is set to 900 minus the position's millisecond remainder; for example, 12340 gives
     * 560 ms, and 12950 gives -50, which Handler treats as immediate.
     */
    public final void updateProgress() {
        try {
            if (radioService == null) {
                return;
            }
            handler.removeMessages(31);
            long progress = radioService.getPosition();
            if (adapter.radioBtn != null) {
                if (progress == adapter.radioBtn.lastPosition) {
                    adapter.radioBtn.getTimeline().startAnimation();
                } else {
                    adapter.radioBtn.getTimeline().stopAnimation();
                }
                adapter.radioBtn.lastPosition = (int) progress;
            }
            long delay = 900L - progress % 1000L;
            handler.sendEmptyMessageDelayed(31, delay);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Refreshes the seek bar and the labels only while playing. A zero duration is skipped, and
     * positions are cast from long to int for the bar.
     */
    public final void updateProgressView() {
        try {
            if (radioService == null) {
                return;
            }
            boolean isplaying = radioService.isPlaying();
            if (isplaying) {
                long pos = radioService.getPosition();
                long duration = radioService.getDuration();
                if (duration == 0) {
                    return;
                }
                if (adapter.radioBtn != null) {
                    adapter.radioBtn.getTimeline().setProgress((int) pos);
                    adapter.radioBtn.getTimeline().setMax((int) duration);
                    // The mm:ss pattern wraps at one hour; the format uses UTC, so the device
                    // time zone doesn't shift it.
                    adapter.radioBtn.getStartime().setText(timeFormat.format(new Date(pos)));
                    adapter.radioBtn.getEndtime().setText(timeFormat.format(new Date(duration)));
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommentActionClicked(int action) {
        try {
            switch (action) {
                case 1:
                    if (selectedComment != null && selectedComment.getCmtType().equals("1")) {
                        deleteComment();
                    } else {
                        deleteSubComment();
                    }
                    break;
                case 11:
                    centerImage.setImageResource(R.drawable.papercmd_positive);
                    // defaultPos is saved only from "1" or "2", so once floor-jump mode "3" is
                    // active, a later sort change cannot record "3" as the default.
                    if (presenter.pos.equals("1") || presenter.pos.equals("2")) {
                        presenter.defaultPos = presenter.pos;
                    }
                    presenter.pos = "1";
                    presenter.startFloor = "";
                    onRefresh();
                    break;
                case 12:
                    if (presenter.pos.equals("1") || presenter.pos.equals("2")) {
                        presenter.defaultPos = presenter.pos;
                    }
                    presenter.pos = "2";
                    centerImage.setImageResource(R.drawable.papercmd_reverse);
                    presenter.startFloor = "";
                    onRefresh();
                    break;
                case 13:
                    if (presenter.pos.equals("1") || presenter.pos.equals("2")) {
                        presenter.defaultPos = presenter.pos;
                    }
                    presenter.pos = "3";
                    centerImage.setImageResource(R.drawable.papercmd_jump);
                    AvatarPicker.showFloorDialog(this, this, this, presenter.totalComments);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * After the server confirms, it finds the parent row by parent_comment_id and the sub-comment
     * inside it by comment_id, lowers the count by one and removes that entry. The parent row is
     * rebound even if the sub-comment was not found, and the selection is cleared only when the
     * parent was found.
     */
    public final void deleteSubComment() {
        try {
            JSONObject jsonObject = new JSONObject();
            LoginBackVo vo = AppCache.getLoginInfo();
            if (vo != null) {
                jsonObject.put("customer_phone", vo.getCustomer_phone());
                jsonObject.put("customer_id", vo.getCustomer_id());
            }
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("comment_id", selectedComment.getComment_id());
            jsonObject.put("parent_comment_id", selectedComment.getParent_comment_id());
            jsonObject.put("is_encrypt", "1");
            String reqJson = jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/systemutil/readingpaper/subcommentdel.json", reqJson, new FileUploadListener<Object>() {
                @Override
                public void onFailure(String error) {
                }

                @Override
                public void postFileResult(Object response, String message, String filePath) {
                    try {
                        if (!RequestHelper.checkResponse(PaperDetailsActivity.this, response)) {
                            return;
                        }
                        showToast("评论删除成功");
                        int mainCmtPos = -1;
                        //查找评论位置
                        for (int i = 0; i < presenter.items.size(); i++) {
                            MultiplePaperDetailItemBean p = presenter.items.get(i);
                            CommentList list = p.jjCommentList;
                            if (list != null && StringUtils.isNotEmpty(list.getComment_id()) && list.getComment_id().equals(getSelectedComment(PaperDetailsActivity.this).getParent_comment_id())) {
                                mainCmtPos = i;
                                break;
                            }
                        }
                        if (mainCmtPos != -1) {
                            int subCommentPos = -1;
                            CommentList mainCmt = presenter.items.get(mainCmtPos).jjCommentList;
                            for (int i = 0; i < mainCmt.getCommentBean().size(); i++) {
                                if (getSelectedComment(PaperDetailsActivity.this) != null && StringUtils.isNotEmpty(mainCmt.getCommentBean().get(i).getComment_id())
                                        && mainCmt.getCommentBean().get(i).getComment_id().equals(getSelectedComment(PaperDetailsActivity.this).getComment_id())) {
                                    subCommentPos = i;
                                    break;
                                }
                            }

                            if (subCommentPos != -1) {
                                CommentList tp = presenter.items.get(mainCmtPos).jjCommentList;
                                tp.setSub_comment_count(tp.getSub_comment_count() - 1);
                                tp.getCommentBean().remove(subCommentPos);
                            }
                            adapter.notifyItemChanged(mainCmtPos);
                            setSelectedComment(PaperDetailsActivity.this, null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception ex) {

        }
    }

    /**
     * After the server confirms, it removes the comment's row. If no comments remain, it appends a
     * type 51 item and resets paging; otherwise it recomputes the current page from the remaining
     * count.
     */
    public final void deleteComment() {
        try {
            JSONObject jsonObject = new JSONObject();
            LoginBackVo vo = AppCache.getLoginInfo();
            if (vo != null) {
                jsonObject.put("customer_phone", vo.getCustomer_phone());
                jsonObject.put("customer_id", vo.getCustomer_id());
            }
            jsonObject.put("is_encrypt", "1");
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("comment_id", selectedComment.getComment_id());
            String reqJson = jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/systemutil/readingpaper/commentdel.json", reqJson, new FileUploadListener<Object>() {
                @Override
                public void onFailure(String error) {
                }

                @Override
                public void postFileResult(Object response, String message, String filePath) {
                    try {
                        if (!RequestHelper.checkResponse(PaperDetailsActivity.this, response)) {
                            return;
                        }
                        showToast("评论删除成功");
                        int pos = -1;
                        //查找评论位置
                        for (int i = 0; i < presenter.items.size(); i++) {
                            MultiplePaperDetailItemBean p = presenter.items.get(i);
                            CommentList list = p.jjCommentList;
                            if (list != null && StringUtils.isNotEmpty(list.getComment_id()) && list.getComment_id().equals(getSelectedComment(PaperDetailsActivity.this).getComment_id())) {
                                pos = i;
                                break;
                            }
                        }
                        if (pos != -1) {
                            presenter.items.remove(pos);
                            adapter.notifyItemRemoved(pos);
                            // Rows after the removed one shift up, so they are rebound; for
                            // example, removing position 3 from 10 items rebinds positions 3 to 8.
                            // Removing the last row needs no rebinding.
                            if (pos != presenter.items.size()) {
                                adapter.notifyItemRangeChanged(pos, presenter.items.size() - pos);
                            }
                            if (!presenter.hasComments()) {
                                MultiplePaperDetailItemBean bean = new MultiplePaperDetailItemBean(51);
                                presenter.items.add(bean);
                                presenter.pageId = 1;
                                adapter.notifyItemInserted(presenter.items.size() - 1);
                            } else {
                                // 每页 6 条评论，重新计算当前页码
                                int count = presenter.countComments();
                                // Rounds the page count up; for example, 12 remaining comments
                                // give page 2, and 13 give page 3.
                                if (count % 6 == 0) {
                                    presenter.pageId = count / 6;
                                } else {
                                    presenter.pageId = count / 6 + 1;
                                }
                            }
                            setSelectedComment(PaperDetailsActivity.this, null);
                        }
                    } catch (Exception ex) {
                        AppUtils.logException(ex);
                    }
                }
            }, null, 10000);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int countComment = presenter.countComments();
                if (countComment >= presenter.totalComments && presenter.totalComments >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    presenter.loadMoreComments();
                }
            }
        }, 5L);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {

    }


    @Override
    public void onProgramPaused(Program program) {
        int pos = findProgramPosition(program);
        if (pos != -1) {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onProgramPreparing(Program program) {
        int pos = findProgramPosition(program);
        if (pos != -1) {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hands the audio manager state 4 on pause, and onResume lets it resume.
        audioManager.changeState(4);
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.resume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            adapter.mediaHelper.pausePlayers();
            if (adapter.webView != null) {
                adapter.webView.destroy();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commentBanner.handleBackPress()) {
                return true;
            }
            goHome();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back and the left header button both come here. Entry from the "isfromfm" extra reopens
     * HomeActivity with that same marker, entry from "isfromraio" or "NEED_RESTART" reopens
     * HomeActivity plainly, and every path closes this page.
     */
    public final void goHome() {
        Intent intent = getIntent();
        if (intent.hasExtra("isfromfm")) {//从FM进入 返回主页时能返回fm
            Intent intent1 = new Intent(this, HomeActivity.class);
            intent1.putExtra("isfromfm", "isfromfm");
            startActivity(intent1);
            closePage();
            return;
        }
        if (intent.hasExtra("isfromraio") || intent.hasExtra("NEED_RESTART")) {
            startActivity(new Intent(this, HomeActivity.class));
            closePage();
            return;
        }
        closePage();
    }

    /**
     * These static helpers only forward to the activity's instance members; the handler, the
     * receiver and the listeners call through them.
     */
    public static void updatePlayStatus(PaperDetailsActivity activity, Program program, boolean state) {
        activity.updatePlayButtons(program, state);
    }

    public static void onProgramProgress(PaperDetailsActivity activity, Program program, boolean state) {
        activity.onProgramStatus(program, state);
    }

    public static void navigateHome(PaperDetailsActivity activity) {
        activity.goHome();
    }

    public static void cancelCollect(PaperDetailsActivity activity) {
        activity.cancelCollectRequest();
    }

    public static void addCollect(PaperDetailsActivity activity) {
        activity.addCollectRequest();
    }

    public static ImageView getRightImage(PaperDetailsActivity activity) {
        return activity.rightImage;
    }

    public static ServiceConnection getServiceConnection(PaperDetailsActivity activity) {
        return activity.serviceConnection;
    }

    public static void refreshProgressView(PaperDetailsActivity activity) {
        activity.updateProgressView();
    }

    public static void scheduleProgress(PaperDetailsActivity activity) {
        activity.updateProgress();
    }

    public static Papercmt getSelectedComment(PaperDetailsActivity activity) {
        return activity.selectedComment;
    }

    public static CommentBanner getCommentBanner(PaperDetailsActivity activity) {
        return activity.commentBanner;
    }

    public static Papercmt setSelectedComment(PaperDetailsActivity activity, Papercmt papercmt) {
        activity.selectedComment = papercmt;
        return papercmt;
    }

    public static void onCommentUpdated(PaperDetailsActivity activity, PaperdetailPartrefreshBean bean) {
        activity.onCommentRefresh(bean);
    }

    /**
     * Sets only the activity's field; unlike onServiceConnected, it does not pass the proxy on to
     * the adapter.
     */
    public void setRadioService(IRadioService radioService) {
        this.radioService = radioService;
    }

    /**
     * Posting to the layout queues the change on its thread behind pending work, so calls made
     * during initView and from network callbacks reach the spinner in order.
     */
    public void setRefreshing(final boolean isRefreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(isRefreshing);
            }
        });
    }

    @Override
    public View findViewById2(int resId) {
        return findViewById(resId);
    }

    @Override
    public PaperDetailsAdapter getCommentAdapter() {
        return adapter;
    }

    /**
     * Each action is matched against the broadcast's action string. PROGRAM_CHANGED updates the
     * icons as if playback had started, PLAYING_STATUS_CHANGED updates the icons and then binding
     * and polling, and COMPLETE resets the button that matches the program type. Any exception,
     * such as a missing program, is logged.
     */
    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Program program = (Program) intent.getSerializableExtra("program");
                AppUtils.logGxtInfo("接收到音乐广播信息: " + program.intent.intentype + "--->" + intent.getAction());
                if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED")) {
                    updatePlayStatus(PaperDetailsActivity.this, program, true);
                }

                if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED")) {
                    // A broadcast without "is_playing" counts as playing.
                    boolean isPlaying = intent.getBooleanExtra("is_playing", true);
                    AppUtils.logInfoTag("GXT", "音乐播放状态： " + isPlaying);
                    updatePlayStatus(PaperDetailsActivity.this, program, isPlaying);
                    onProgramProgress(PaperDetailsActivity.this, program, isPlaying);
                }
                if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.COMPLETE")) {
                    int type = program.intent.intentype;
                    if (type == 4) {
                        if (twoLevelRadioBtn != null) {
                            twoLevelRadioBtn.resetIcon();
                        }
                    }
                    if (type == 2) {
                        if (adapter != null && adapter.radioBtn != null) {
                            adapter.radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_play);
                            adapter.radioBtn.getTimeline().stopAnimation();
                        }
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }
}
