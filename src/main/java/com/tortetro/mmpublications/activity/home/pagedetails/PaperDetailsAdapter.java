/*
 * Binds a multi-type list that shows a paper's detail page: a header, text, images, audio, video,
 * link rows, an embedded web page and comment rows with their replies. The constructor maps each
 * numeric item type to a layout, and convert routes each row to a bind method by that type. Audio
 * rows share the injected audioManager, video rows register with one VideoLayoutManager, and
 * comment actions either call the server directly or post numbered messages to the injected
 * handler. attachActivity and the public handler, audioManager and paperId fields must be set
 * before rows that use them are bound.
 */
package com.tortetro.mmpublications.activity.home.pagedetails;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import text.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.twolevelcmt.TwolevercmtViewer;
import com.tortetro.mmpublications.bean.activity.paperdetails.IPaperDetailIni;
import com.tortetro.mmpublications.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.tortetro.mmpublications.bean.newspaper.CommentBean;
import com.tortetro.mmpublications.bean.newspaper.CommentList;
import com.tortetro.mmpublications.bean.newspaper.Modelbean;
import com.tortetro.mmpublications.bean.newspaper.Papercmt;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.RadioBtnV2;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.ImageUtils;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import imageloader.ImageLoader2;
import app.link.LinkHandler;
import app.link.VideoLayoutManager;
import app.login2.LoginGuard;
import speed.SpeedPopup;
import util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaperDetailsAdapter extends BaseMultiItemQuickAdapter<MultiplePaperDetailItemBean, BaseViewHolder> implements IPaperDetailIni {
    /**
     * Appended as the paper_id query value of the preview URL that bindWebItem loads.
     */
    public String paperId;
    /**
     * Assigned only when an audio row is bound while its own program is the one playing, so it
     * points at the view whose progress is being shown.
     */
    public RadioBtnV2 radioBtn; /*当前正在播放的音频控件*/
    /**
     * Every video row is added to this helper, and its stopAll runs before each video bind.
     */
    public VideoLayoutManager mediaHelper;/*视频辅助控制器*/
    /**
     * Receives messages with what values 22, 41, 57 and 58 from comment actions; nothing in this
     * class assigns it, so it must be set before comment rows are used.
     */
    public Handler handler;
    public AudioManager audioManager;
    public Activity activity;
    public LinkHandler linkHandler;
    /**
     * Formats millisecond counts as minutes and seconds, e.g. 75000 ms gives "01:15"; since mm is
     * minute of hour, 3675000 ms (61 min 15 s) also shows "01:15".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    public IRadioService playerService;
    public WebView webView;
    public PaperDetailsAdapter(List<MultiplePaperDetailItemBean> data) {
        super(data);
        // With UTC the epoch-based Date carries no local offset, so a zone with a half-hour offset
        // cannot shift the shown minutes.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Types 2 and 4 share the text layout and types 5 and 8 share the video layout; types 4,
        // 40 and 51 have no case in convert, so their layouts are shown as inflated without data.
        addItemType(9, R.layout.paperdetails_v2_info_head_item);/*头部信息*/
        addItemType(41, R.layout.paperdetails_v2_info_web2);/*介绍*/
        addItemType(40, R.layout.paperdetails_v2_info_end_item);/*结束*/
        addItemType(1, R.layout.paperdetails_v2_info_audio);/*音频*/
        addItemType(2, R.layout.paperdetails_v2_info_txt);/*文字1*/
        addItemType(3, R.layout.paperdetails_v2_info_img);/*图片*/
        addItemType(4, R.layout.paperdetails_v2_info_txt);/*文字2*/
        addItemType(5, R.layout.paperdetails_v2_info_video);/*视频*/
        addItemType(6, R.layout.paperdetails_v2_info_imglink);/*图片链接*/
        addItemType(7, R.layout.paperdetails_v2_info_txtlink);/*文字链接*/
        addItemType(8, R.layout.paperdetails_v2_info_video);/*视频url*/
        addItemType(51, R.layout.paperdetails_v2_commment_empty);/*评论为空*/
        addItemType(52, R.layout.paperdetails_v2_commment);/*评论*/
        mediaHelper = new VideoLayoutManager();
    }
    @Override
    public void convert(BaseViewHolder holder, final MultiplePaperDetailItemBean item) {
        try {

            // Dispatches on the view type registered in the constructor; any exception in a bind
            // method is caught below, leaving that row only partly filled.
            switch (holder.getItemViewType()) {
                case 1:
                    /*音频*/
                    bindAudioItem(holder, item);
                    break;
                case 2:
                        /*文字*/
                    holder.setText(R.id.txt,item.jjModelBean.getPaper_model_text());
                    break;
                 case 3:
                        /*图片*/
                    AppUtils.loadImageWithDefaults(mContext,((ImageView) holder.getView(R.id.img)),item.jjModelBean.getPaper_model_resources());
                    break;
                 case 5:
                        /*视频*/
                    bindVideoItem(holder, item);
                     break;
                 case 8:
                        /*视频url*/
                     bindVideoItem(holder, item);
                     break;
                 case 6:
                     /*图片链接*/
                     PDImageLinkLayout imgLay = holder.getView(R.id.lay);
                     imgLay.bind(item.jjModelBean);
                     break;
                 case 7:
                     /*文字链接*/
                     PDTXTLinkLayout txtLay = holder.getView(R.id.lay);
                     txtLay.bind(item.jjModelBean);
                     break;
                 case 52:
                     /*评论信息*/
                     bindCommentItem(holder, item);
                     break;
                 case 41:
                     /*介绍网页*/
                     bindWebItem(holder,item);
                     break;
                 case 9: {
                         /*头部信息*/
                     bindHeadItem(holder, item);
                }
            }

        } catch (Exception e) {
              // Swallowing here keeps one malformed item, such as a missing bean, from stopping
              // the list from binding the other rows.
              AppUtils.logException(e);
        }
    }


    /**
     * 音频条目
     * @param holder
     * @param mutiItem
     */
    public final void bindAudioItem(BaseViewHolder holder, MultiplePaperDetailItemBean mutiItem) {
        // Sets up one audio row: static labels, seek and play listeners, then either restores live
        // progress if this row's URL is the program now playing or resets the row to stopped.
        final Modelbean modelBean =mutiItem.jjModelBean;
        final RadioBtnV2 radioView= (RadioBtnV2) holder.getView(R.id.radio);
        radioView.setData(modelBean.getPaper_model_time(),modelBean.getPaper_model_name(),modelBean.getPaper_model_subname());
        // The seek bar stays disabled until the row is confirmed as the playing one below, so a
        // user cannot seek a track that is not loaded.
        radioView.getTimeline().setEnabled(false);
        /*进度控制及速度控制*/
        radioView.getTimeline().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                 // Progress is passed straight to seekTo because the bar's max is set to the
                 // duration in milliseconds, so progress is also in milliseconds.
                 audioManager.seekTo(seekBar.getProgress());
            }
        });
         radioView.getPlayBtn().setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 try {
                     // Type 2 is stored as the program's intent type, and the restore check below
                     // matches on intentype 2 together with the URL.
                     Program program = new Program(modelBean.getPaper_model_resources(),2);
                     // The paper id comes from the header bean linked to this model, so the
                     // playing program can be traced back to its paper.
                     program.intent.paperid=modelBean.paperInfoHeadItemBean.paper_id;
                     program.subtitle=modelBean.getPaper_model_subname();
                     program.name=modelBean.getPaper_model_name();
                     program.autoPlay=true;
                     audioManager.playProgram(program);
                 } catch (Exception e) {
                     Logger.logException(e);
                 }
             }
         });
        // All three must hold: something is playing, its URL equals this row's resource and its
        // intent type is 2; a recycled row for a different track falls to the reset branch.
        if(audioManager.isPlaying()&&audioManager.getProgram().url.equals(modelBean.getPaper_model_resources())&&audioManager.getProgram().intent.intentype==2){
            /*正在播放当前音频时恢复播放状态*/
            AppUtils.logGxtInfo("播放重启");
            // Position and duration are both milliseconds; they feed the seek bar directly and are
            // formatted with timeFormat, e.g. 30000 of 180000 ms shows "00:30" and "03:00".
            long localms = audioManager.getPosition();
            long totalms = audioManager.getDuration();
            radioBtn=radioView;
            radioBtn.getTimeline().setProgress((int) localms);
            radioBtn.getPlayBtn().setImageResource(R.drawable.rbt_stop);
            radioBtn.getTimeline().setMax((int) totalms);
            radioBtn.getStartime().setText(timeFormat.format(new Date(localms)));
            radioBtn.getEndtime().setText(timeFormat.format(new Date(totalms)));
            radioBtn.getTimeline().setEnabled(true);
        }else{
            AppUtils.logGxtInfo("播放停止");
            radioView.getPlayBtn().setImageResource(R.drawable.rbt_play);
            // The end-time label is left as set by setData; only the start label, progress and
            // button are reset.
            radioView.getTimeline().stopAnimation();
            radioView.getTimeline().setProgress(0);
            radioView.getStartime().setText("00:00");
            radioView.getTimeline().setEnabled(false);
        }
        radioView.getSpeedtime().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap; the chosen speed text is written back onto
                // the same label that opened it.
                final SpeedPopup speedPopup=new SpeedPopup(activity,audioManager,new SpeedPopup.SpeedSelectListener() {
                    @Override
                    public void onSpeedSelected(String speed) {
                        radioView.getSpeedtime().setText(speed);
                    }
                });
                 // The popup computes its screen position from the anchor view, and that x,y is
                 // used with START|TOP gravity so it is placed from the top-left.
                 int locatiArray[]=speedPopup.getLocation(radioView.getSpeedtime());
                AppUtils.logGxtInfo("X "+locatiArray[0]+" Y "+locatiArray[1]);
                 speedPopup.showAtLocation(radioView.getSpeedtime(),Gravity.START|Gravity.TOP,locatiArray[0],locatiArray[1]);
            }
        });
    }


    /**
     * 头部信息
     * @param holder
     * @param item
     */
    public final void bindHeadItem(BaseViewHolder holder,MultiplePaperDetailItemBean item) throws ParseException {
        // Both the item and its header bean are checked, so a row without header data is left
        // untouched instead of throwing.
        if(item!=null&&item.jjPaperInfoHeadItemBean!=null){
            // The trailing -1 and 1 are passed through to the image helper to choose how each
            // image is loaded.
            AppUtils.loadImageWithDefaults(mContext, ((ImageView) holder.getView(R.id.img_transfer_photo)), item.jjPaperInfoHeadItemBean.paper_author_photo,-1);
           AppUtils.loadImageWithDefaults(mContext, ((ImageView) holder.getView(R.id.img_activity_item_photo)), item.jjPaperInfoHeadItemBean.paper_detail_pic,1);
           holder.setText(R.id.header_text,item.jjPaperInfoHeadItemBean.paper_title);
            holder.setText(R.id.info_talk_homepage_bottom,item.jjPaperInfoHeadItemBean.paper_review_times);
            holder.setText(R.id.info_collect_homepage_bottom,item.jjPaperInfoHeadItemBean.paper_comment_count);
            holder.setText(R.id.info_agree_homepage_bottom,item.jjPaperInfoHeadItemBean.paper_admiration_count);
            holder.setText(R.id.info_author,item.jjPaperInfoHeadItemBean.paper_author);
            // The date label is only set when a publish date exists; otherwise a recycled row
            // keeps its previous date text.
            if(StringUtils.isNotEmpty(item.jjPaperInfoHeadItemBean.paper_publish_date)){
                // The stored value must match "yyyy-MM-dd HH:mm:ss.S" and is rewritten as year,
                // month and day with Chinese unit characters; a parse failure escapes as
                // ParseException and is logged by convert.
                Date date=StringUtils.parseDate(item.jjPaperInfoHeadItemBean.paper_publish_date,"yyyy-MM-dd HH:mm:ss.S");
                holder.setText(R.id.info_date,StringUtils.formatDate(date,"yyyy年MM月dd日"));
            }
        }
    }

    /**
     * 评论
     * @param holder
     * @param item
     */
    public final void bindCommentItem(final BaseViewHolder holder, MultiplePaperDetailItemBean item) {
       // Binds one top-level comment: text fields, like state, optional photo, inline replies, the
       // more button, talk, like and delete actions, with the action buttons hidden in trial mode.
       final CommentList commentList=item.jjCommentList;
         holder.setText(R.id.info_floor,commentList.getFloor()+"楼");
         holder.setText(R.id.info_author_cmt,commentList.getCustomer_name());
         holder.setText(R.id.info_thumbs,commentList.getComment_admiration_count());
         holder.setText(R.id.info_date_cmt, commentList.getComment_date());
         holder.setText(R.id.info_cmt,commentList.getComment());
        ImageUtils.displayAvatarCopy(((ImageView) holder.getView(R.id.img_head)), commentList.getCustomer_photo());
         // Status "1" shows the liked icon and any other value the unliked one; the click handler
         // below treats "0" as unliked.
         if(commentList.getComment_admiration_status().equals("1")){
            holder.setImageResource(R.id.img_thumbs,R.drawable.pdtl_cmt_thumbs);
        }else{
             holder.setImageResource(R.id.img_thumbs,R.drawable.pdis_thumbs);
        }
        // The photo view is hidden when there is no photo, so a recycled row cannot keep showing
        // another comment's image.
        if(StringUtils.isEmpty(commentList.getComment_photo())) {
            holder.getView(R.id.img_photo).setVisibility(View.GONE);
         }else{
            holder.getView(R.id.img_photo).setVisibility(View.VISIBLE);
             ImageLoader2.loadImage(mContext,commentList.getComment_photo(),R.drawable.empaybanner_bg,(ImageView) holder.getView(R.id.img_photo), new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL));
         }
         /*回复----------------------------------------------------------------------------------------*/
          if(commentList.getCommentBean()!=null&&commentList.getCommentBean().size()!=0){
             // The diss_list view is hidden in both branches; replies are shown only through the
             // TwolevercmtViewer, which is bound with the comment id, handler and audioManager.
             holder.getView(R.id.diss_list).setVisibility(View.GONE);
              final TwolevercmtViewer commentsView= (TwolevercmtViewer) holder.getView(R.id.lay_diss_list);
              commentsView.setVisibility(View.VISIBLE);
              commentsView.bindComments(commentList.getCommentBean(),commentList.getComment_id(),handler,audioManager);
         }else{
             holder.getView(R.id.diss_list).setVisibility(View.GONE);
             holder.getView(R.id.lay_diss_list).setVisibility(View.GONE);
         }
          /**
          * 有0-3个回复不显示更多，有4个及以上回复，显示更多
          * */
          if(commentList.getSub_comment_count()>3){
              // The server-side reply count decides this, not the loaded list: 3 replies hide the
              // button, 4 show it, because only 3 are shown inline at first.
              holder.getView(R.id.diss_list_more).setVisibility(View.VISIBLE);
          }else{
              holder.getView(R.id.diss_list_more).setVisibility(View.GONE);
          }
          final TextView moreView= (TextView) holder.getView(R.id.diss_list_more);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is cast to PaperDetailsActivity to read isTrial, so attachActivity
                // must have been given that activity before any click.
                if (!((PaperDetailsActivity) activity).isTrial) {
                    loadSubComments(commentList, holder,moreView);
                }
                else {
                    AppUtils.showShortToast("当前是试用版，请购买后再试");
                }
            }
        });
         /*对话*/
         final LinearLayout talkLayout = ((LinearLayout) holder.getView(R.id.lay_talk));
        talkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((PaperDetailsActivity) activity).isTrial) {
                    // The comment id and the commenter's name are joined with the fixed "_>GXT<_"
                    // separator so the handler receives both in one string.
                    Message message=new Message();
                    message.what=22;
                    message.obj=commentList.getComment_id()+"_>GXT<_"+commentList.getCustomer_name();
                    handler.sendMessage(message);
                }
                else {
                    AppUtils.showShortToast("当前是试用版，请购买后再试");
                }
            }
        });
         /*点赞*/
         final LinearLayout thumbsLayout = (LinearLayout) holder.getView(R.id.lay_thumbs);
        thumbsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((PaperDetailsActivity) activity).isTrial) {
                    // Liking requires a login; without one the user is sent to the login screen
                    // and no request is made.
                    if (AppCache.getLoginInfo() == null) {
                        LoginGuard.redirectToLogin(mContext);
                    }
                    else {
                        // "0" sends a like and any other status sends an unlike, so a null status
                        // would throw here.
                        if (commentList.getComment_admiration_status().equals("0")) {
                            admireComment(commentList, holder);
                        } else {
                            cancelAdmire(commentList, holder);
                        }
                    }
                }
                else {
                    AppUtils.showShortToast("当前是试用版，请购买后再试");
                }
            }
        });
         /*试用状态时隐藏操作按钮*/
        if(!((PaperDetailsActivity) activity).isTrial){
            // Visibility is set on every bind in both branches, so recycled rows never keep a
            // state from an earlier trial check.
            talkLayout.setVisibility(View.VISIBLE);
            thumbsLayout.setVisibility(View.VISIBLE);
        }else{
            talkLayout.setVisibility(View.GONE);
            thumbsLayout.setVisibility(View.GONE);
        }
         /*删除按钮，仅自己的评论显示------------------------*/
        final TextView deleteView= (TextView) holder.getView(R.id.btn_delete);
        LoginBackVo loginBackVo=AppCache.getLoginInfo();
        // The delete button is shown only when the comment has a customer id, someone is logged in
        // and both ids are equal.
        if(StringUtils.isNotEmpty(commentList.getCustomer_id())&&loginBackVo!=null&&commentList.getCustomer_id().equals(loginBackVo.getCustomer_id())){
             deleteView.setVisibility(View.VISIBLE);
             deleteView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     // A Papercmt with type "1" and the comment id is posted as message 41; the
                     // deletion itself happens wherever the handler processes it.
                     Papercmt papercmt=new Papercmt();
                     papercmt.setCmtType("1");
                     papercmt.setComment_id(commentList.getComment_id());
                     Message message=new Message();
                     message.what= 41;
                     message.obj=papercmt;
                     handler.sendMessage(message);
                 }
             });

         }else{
             deleteView.setVisibility(View.GONE);
         }
    }
/*判断是否为重复点击（10秒内同一评论）*/
    public final boolean isDuplicateClick(CommentList commentList) {
        // The shared timestamp map lives in AppConfig and is created on first use; that first call
        // returns false without recording the comment.
        if(AppConfig.eventTimestamps==null){
            AppConfig.eventTimestamps=new  HashMap<String, Long>(20);
            return false;
        }else{
            // Each branch that returns false also stores the current time, so the next click on
            // the same comment is measured from this one.
            if(AppConfig.eventTimestamps.size()!=0){
                if(AppConfig.eventTimestamps.get(commentList.getComment_id())!=null){
                    Long lastTime=AppConfig.eventTimestamps.get(commentList.getComment_id());
                    long currentTime=System.currentTimeMillis();/*当前操作的时间*/
                    // A 10-second window: a second click 5000 ms after the last returns true and
                    // leaves the stored time unchanged, while one after 12000 ms returns false and
                    // refreshes it.
                    if(currentTime-lastTime<10*1000){
                        return true;
                    }else{
                        /*这里需要更新*/
                        AppConfig.eventTimestamps.put(commentList.getComment_id(),currentTime);
                        return false;
                    }
                }else{
                    /*第一次不在点击内容里面*/
                      AppConfig.eventTimestamps.put(commentList.getComment_id(),System.currentTimeMillis());
                    return false;
                }
            }else{
                 /*第一次记载*/
                 AppConfig.eventTimestamps.put(commentList.getComment_id(),System.currentTimeMillis());
                 return false;
            }
        }
    }

    /**
     * Loads the paper's preview page into the row's WebView, drives the progress bar from page
     * progress, and hands every link tap to linkHandler.
     */
    public final void bindWebItem(BaseViewHolder holder,MultiplePaperDetailItemBean item) {

        final ProgressBar progressBar= (ProgressBar) holder.getView(R.id.pb);
        progressBar.setMax(100);
        // The URL is built from the configured base address and paperId, so paperId must be set
        // before this row binds.
        String  url=AppConfig.webUrl+"/mmadmin/paper/preview.do?paper_id="+paperId;
        // The field is overwritten on each bind, so it always refers to the most recently bound
        // web view.
        webView= (WebView) holder.getView(R.id.web_view);
        AppUtils.dataHelper.setupWebView(webView);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                 // The bar is hidden once progress reaches 100 and is never made visible again in
                 // this method.
                 if(newProgress>=100){
                    progressBar.setVisibility(View.GONE);
                }

            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating itself, so any link inside the
                // page leaves it on the preview and lets linkHandler decide what to open.
                linkHandler.handleUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);

    }

    /**
     * Stores the activity and creates the LinkHandler from it; comment clicks cast this activity
     * to PaperDetailsActivity and web links use the handler, so this must run before those rows
     * are used.
     */
    public void attachActivity(PaperDetailsActivity activity) {
        this.activity=activity;
        linkHandler=new LinkHandler(activity);
    }


    public final void bindVideoItem(BaseViewHolder baseHolder, MultiplePaperDetailItemBean mutiItem) {
        // Stopping all registered layouts before binding means that binding any video row halts
        // whatever video was playing.
        mediaHelper.stopAll();
        final PDVideoLayout videoLayout= (PDVideoLayout) baseHolder.getView(R.id.lay);
        AppUtils.logGxtInfo("原来的位置 "+videoLayout.playPosition+"当前的位置 "+baseHolder.getAdapterPosition());
        videoLayout.bindModel(mutiItem.jjModelBean,activity);
        // The adapter position is recorded after bindModel so the layout knows which list row it
        // now occupies; the log above shows the old and new positions.
        videoLayout.playPosition=baseHolder.getAdapterPosition();
        mediaHelper.addLayout(videoLayout);
        // The same helper that tracks the layout is given to it as its progress store.
        videoLayout.progressStore=mediaHelper;
    }

    /**
     * 加载更多子评论
     * commentList  评论信息
     * holder       评论条目
     * moreView     "更多"按钮
     */
    public final void loadSubComments(final CommentList commentList, final BaseViewHolder holder, final TextView moreView) {
        // Requests the next page of replies for one comment, appends them to that comment's reply
        // list and rebinds the reply view, or hides the more button when the page is empty.
        try {
            JSONObject rqJson=new JSONObject();
            /*这里加上登陆信息*/
            LoginBackVo user = AppCache.getLoginInfo();
            // The logged-in user is read without a check, so calling this with no login throws and
            // the exception is logged by the outer catch.
            rqJson.put("customer_phone", user.getCustomer_phone());
            rqJson.put("customer_id", user.getCustomer_id());
            rqJson.put("version", AppConfig.getCachedAppId());
            rqJson.put("os_type", AppConfig.platformCode);
            rqJson.put("is_encrypt", "1");
            // The page size is fixed at 3, matching the 3 replies shown inline before "more"
            // appears.
            rqJson.put("count", "3");/*固定的获取3个*/
            rqJson.put("parent_comment_id",commentList.getComment_id());
            /*设置请求的页数（记录当前页数），因为是加载更多，所以加1，如果没有加载过那么需要从2开始*/
            if(commentList.getCommentpage()<=0){
                // A page value of 0 or below means no extra page was loaded yet: page 2 is
                // requested and stored; after that, page 2 leads to page 3 and so on.
                rqJson.put("page_id",2);
                commentList.setCommentpage(2);
            }else{
                rqJson.put("page_id",commentList.getCommentpage()+1);
                // The page counter is stored before the request is sent, so it has already
                // advanced when the response or a failure arrives.
                commentList.setCommentpage(commentList.getCommentpage()+1);
            }
            // Strips quotes around embedded JSON objects and removes every backslash, so a nested
            // value serialized as "\"{...}\"" is sent as a plain object and "\/" becomes "/".
            String rq_str=rqJson.toString().replace("\"{","{").replace("}\"","}").replace("\\","").replace("}\"","}");
            RequestHelper.postRequest("/systemutil/readingpaper/subcommentlist.json", rq_str , new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String name, String thumbnail) {
                    /*处理返回信息*/
                    try {
                        // checkResponse decides whether the reply is usable; when it returns false
                        // nothing in the comment or view is changed.
                        if (!RequestHelper.checkResponse(activity,result)) {
                            return;
                        }
                        // The server total replaces the stored reply count, so later binds decide
                        // on the "more" button from the latest figure.
                        JSONObject rsjson = ((JSONObject) result).getJSONObject("rlt_data");
                        if (rsjson != null) {
                            /*记录子评论数目*/
                            commentList.setSub_comment_count(Integer.valueOf(rsjson.getString("total")));
                            /*这里有数据则加载数据，没有的话不加载*/
                            JSONArray jsonArray=rsjson.getJSONArray("commentList");
                            // New replies are appended to the comment's existing list, and the
                            // whole list is rebound below, so earlier replies stay shown above the
                            // new ones.
                            List<CommentBean> beanList=commentList.getCommentBean();
                            if(jsonArray.length()>0){
                                     for(int i=0;i<jsonArray.length();i++){
                                         JSONObject commentjson= (JSONObject) jsonArray.get(i);
                                         CommentBean b=new CommentBean();
                                         b.setComment(commentjson.getString("comment"));
                                         b.setComment_id(commentjson.getString("comment_id"));
                                         b.setCustomer_name(commentjson.getString("customer_name"));
                                         b.setCustomer_id(commentjson.getString("customer_id"));
                                         b.setComment_voice(commentjson.getString("comment_voice"));
                                         // Each reply keeps text, ids, commenter name and voice; a
                                         // missing key throws JSONException and stops the loop,
                                         // leaving earlier replies of this page in the list.
                                         beanList.add(b);
                                     }
                                final TwolevercmtViewer commentsView= (TwolevercmtViewer) holder.getView(R.id.lay_diss_list);
                                commentsView.setVisibility(View.VISIBLE);
                                commentsView.bindComments(commentList.getCommentBean(),commentList.getComment_id(),handler,audioManager);
                            }else{
                                // An empty page shows a toast and hides the more button, so the
                                // user cannot request further empty pages from this row.
                                Toast.makeText(mContext,"没有更多评论了,亲~", Toast.LENGTH_SHORT).show();
                                moreView.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFailure(String error) {
                }
            },null, 10000);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }



    /*点赞和取消点赞-----------------------------------------------------------------------------------------------------------------*/


    /**
     * 点赞
     */
    public void admireComment(final CommentList commentList, final BaseViewHolder holder){
        // Sends a like for one comment and, on a valid response, raises the stored count by one,
        // marks it liked and updates the row; messages 57 and 58 frame the request.
        try {
            handler.sendEmptyMessage(57);/*发送开始消息*/
            JSONObject rqJson = new JSONObject();
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            /*这里判断登陆信息是否为空*/
            if (loginBackVo != null) {
                rqJson.put("customer_phone", loginBackVo.getCustomer_phone());
                rqJson.put("customer_id", loginBackVo.getCustomer_id());
            }
            rqJson.put("is_encrypt", "1");
            rqJson.put("version", AppConfig.getCachedAppId());
            rqJson.put("os_type", AppConfig.platformCode);
            // The comment id travels under the product_detail_id key.
            rqJson.put("product_detail_id",commentList.getComment_id());
            String rq_str = rqJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/systemutil/readingpaper/commentadmire.json",rq_str,new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String name, String thumbnail) {
                    try {
                        // The completion message goes out before the response check, so it is sent
                        // for both accepted and rejected replies.
                        handler.sendEmptyMessage(58);/*发送完成消息*/
                        if (!RequestHelper.checkResponse(activity, result)) {
                            return;
                        }
                        /*将状态记为已赞，并且将赞的数目加1*/
                        Integer comAdmireCount = Integer.valueOf(commentList.getComment_admiration_count()) + 1;
                        commentList.setComment_admiration_count(String.valueOf(comAdmireCount));
                        commentList.setComment_admiration_status("1");/*将状态记为已赞的*/
                        holder.setText(R.id.info_thumbs,commentList.getComment_admiration_count());/*更新界面*/
                        holder.setImageResource(R.id.img_thumbs,R.drawable.pdtl_cmt_thumbs);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(String error) {
                    handler.sendEmptyMessage(58);/*点赞失败，发送完成消息*/
                }
            }, null,10000);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * 取消点赞
     */
    public final void cancelAdmire(final CommentList commentList, final BaseViewHolder holder) {
        // Mirrors admireComment against the delete endpoint: on a valid response the count drops
        // by one, the status becomes "0" and the unliked icon is shown.
        try {
            handler.sendEmptyMessage(57);/*发送开始消息*/
            JSONObject rqJson = new JSONObject();
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
                 /*这里判断登陆信息是否为空*/
            if (loginBackVo != null) {
                rqJson.put("customer_phone", loginBackVo.getCustomer_phone());
                rqJson.put("customer_id", loginBackVo.getCustomer_id());
            }
            rqJson.put("is_encrypt", "1");
            rqJson.put("version", AppConfig.getCachedAppId());
            rqJson.put("os_type", AppConfig.platformCode);
            rqJson.put("product_detail_id",commentList.getComment_id());
            String rq_str = rqJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/systemutil/readingpaper/commentadmiredel.json", rq_str, new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String name, String thumbnail) {
                    try {
                        handler.sendEmptyMessage(58);/*发送完成消息*/
                        if (!RequestHelper.checkResponse(activity, result)) {
                            return;
                        }
                        /*将状态记为未赞，并且将赞的数目减1*/
                        Integer comAdmireCount = Integer.valueOf(commentList.getComment_admiration_count()) - 1;
                        // The parsed count is reduced by one, e.g. "8" becomes "7", with no lower
                        // bound applied.
                        commentList.setComment_admiration_count(String.valueOf(comAdmireCount));
                        commentList.setComment_admiration_status("0");/*将状态记为未赞的*/
                        holder.setText(R.id.info_thumbs,commentList.getComment_admiration_count());/*更新界面*/
                        holder.setImageResource(R.id.img_thumbs,R.drawable.pdis_thumbs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    // The completion message is still sent on failure, but the comment's state and
                    // the row stay as they were.
                    handler.sendEmptyMessage(58);/*取消赞失败，发送完成消息*/
                }
            }, null, 10000);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
