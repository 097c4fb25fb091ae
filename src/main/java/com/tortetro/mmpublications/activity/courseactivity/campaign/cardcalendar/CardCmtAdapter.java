/*
 * Turns training-record answers into list rows and binds each row's avatar, texts, voice clip,
 * photo grid and like state. toItems and toMyItems pass each record to fillItem, which stores
 * string values in the item's valueMap under keys named after the row's view ids and fills the
 * photo lists. convert reads those keys back, hands the voice and photos to bindVoice and
 * bindPhotos, and wires taps to the detail screen. toggleThumbs finds a row again by its cmtid,
 * sends a like or unlike request, and updates the map and that row only after the server reports
 * success. audioManager is not set here, so the owner must assign it before any voice clip is
 * tapped.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DensityUtil;
import text.StringUtils;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.recordetails.RecordetailsAvtivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.admire.Ask4admireBean;
import com.tortetro.mmpublications.bean.activity.trainging.admire.Ask4admireDelBean;
import com.tortetro.mmpublications.bean.activity.trainging.getmytrainingrecord.Ans4GetmytrainingrecordBean;
import com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord.Ans4GetTrainingRecordBean;
import com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord.TrainingRecordItemBean;
import com.tortetro.mmpublications.bean.campaign.CmtPhotoItemBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.login2.LoginGuard;

import ui.grid.spacing.GridSpacingItemDecoration;

public class CardCmtAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants {
  /**
   * The same list given to the base adapter; indexOfComment and toggleThumbs search it by
   * position.
   */
  public List<AdapterItem> items;
  public Context context;
  public AudioManager audioManager;
  public int photoSize = 0;
  public int photoSizeDefault = 0;
  /**
   * One three-column, zero-spacing decoration that every photo grid in this list shares.
   */
  public RecyclerView.ItemDecoration itemDecoration = new GridSpacingItemDecoration(3, 0, 0, false);

  public CardCmtAdapter(Context context, List<AdapterItem> items) {
    super(R.layout.item_cardcmtlist, items);
    this.context = context;
    this.items = items;
    this.photoSize = AppUtils.networkHelper.dpToPx(context, 18);
    this.photoSizeDefault = AppUtils.networkHelper.dpToPx(this.context, 18);
  }

  @Override
  public void convert(BaseViewHolder helper, final AdapterItem item) {
    try {
      if (item.get("img1") != null) {
        AppUtils.loadCircleImage(this.mContext, helper.getView(R.id.img1), item.get("img1"));//用户头像
      } else {
        ((ImageView) helper.getView(R.id.img1)).setImageResource(R.drawable.rround_empty_avatar);
      }
      if (item.get("txt1") != null) {
        ((TextView) helper.getView(R.id.txt1)).setText(item.get("txt1"));//用户名
      } else {
        ((TextView) helper.getView(R.id.txt1)).setText("");//用户名
      }
      if (item.get("txt4") != null) {
        ((TextView) helper.getView(R.id.txt4)).setText(item.get("txt4"));//评论内容
      } else {
        ((TextView) helper.getView(R.id.txt4)).setText("");//评论内容
      }
      if (item.get("txt3") != null) {
        ((TextView) helper.getView(R.id.txt3)).setText(item.get("txt3"));//评论时间
      } else {
        ((TextView) helper.getView(R.id.txt3)).setText("");
      }
      if (item.get("info_thumbs") != null) {
        ((TextView) helper.getView(R.id.info_thumbs)).setText(item.get("info_thumbs"));//点赞数
      } else {
        ((TextView) helper.getView(R.id.info_thumbs)).setText("");
      }
      if (item.get("info_talk") != null) {
        ((TextView) helper.getView(R.id.info_talk)).setText(item.get("info_talk"));//评论数量
      } else {
        ((TextView) helper.getView(R.id.info_talk)).setText("");
      }
      // Only visibility is driven here: fillItem stores txt2 just for the current user's own
      // records, and its value is never shown.
      if (item.get("txt2") != null) {
        ((TextView) helper.getView(R.id.txt2)).setVisibility(View.VISIBLE);//作者
      } else {
        ((TextView) helper.getView(R.id.txt2)).setVisibility(View.GONE);
      }
      bindVoice(helper, item);//语音部分
      bindPhotos(helper, item);//图片部分
      // The placeholder applies only to rows with neither a voice clip nor photos; otherwise txt4
      // keeps whatever was set above.
      if (item.get("lay2") != null) {//有语音时会在语音部分显示，否则直接文字评论部分显示
        ;
      } else if (item.sublist != null && item.sublist.size() > 0) {
        //图片显示
      } else {
        String content = "";
        if (item.get("txt4") != null) {
          content = item.get("txt4");
        } else {
          // A fixed placeholder text, shown when a text-only row has no content.
          content = "\u65e0\u6548\u8bc4\u8bba";
        }
        ((TextView) helper.getView(R.id.txt4)).setText(content);
      }
      // lay1, lay_talk and txt4 all open the same detail screen for this item.
      helper.getView(R.id.lay1).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          RecordetailsAvtivity.start(context, item);//跳入评论详情
        }
      });
      //点赞部分
      ImageView imgThumbs = helper.getView(R.id.img_thumbs);
      // A missing admiration_status shows the row as not liked.
      if ("1".equals(item.get("admiration_status"))) {
        imgThumbs.setImageResource(R.drawable.pdtl_cmt_thumbs);//点赞
      } else {
        imgThumbs.setImageResource(R.drawable.pdis_thumbs);//未点赞
      }
      helper.getView(R.id.lay_thumbs).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {//点赞按钮点击事件
          // Passes the cmtid rather than the bound position, so the index is looked up again at
          // tap time.
          toggleThumbs(item.get("cmtid"), CardCmtAdapter.this);
        }
      });
      helper.getView(R.id.lay_talk).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          RecordetailsAvtivity.start(context, item);
        }
      });//进入评论详情
      helper.getView(R.id.txt4).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          RecordetailsAvtivity.start(context, item);
        }
      });//点击评论内容也进入评论详情
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Copies only non-empty bean fields, so missing ones stay absent and convert shows its defaults.
   * The submit date must match the "yyyy-MM-dd HH:mm:ss.S" pattern; otherwise ParseException
   * reaches the caller, and that record is skipped.
   */
  public final void fillItem(AdapterItem item, TrainingRecordItemBean bean) throws ParseException {
    if (AppUtils.isNotEmpty(bean.getMerge_audio())) {
      item.valueMap.put("lay2", bean.getMerge_audio());//精评语音路径
    }
    if(AppUtils.isNotEmpty(bean.getAdmiration_status())) {
      item.valueMap.put("admiration_status",bean.getAdmiration_status());
    }
    if (AppUtils.isNotEmpty(bean.getTraining_hc_id())) {
      item.valueMap.put("cmtid", bean.getTraining_hc_id());//评论ID
    }
    if (AppUtils.isNotEmpty(bean.getCustomer_photo())) {
      item.valueMap.put("img1", bean.getCustomer_photo());//头像
    }
    if (AppUtils.isNotEmpty(bean.getCustomer_name())) {
      item.valueMap.put("txt1", bean.getCustomer_name());
    }
    if (AppUtils.isNotEmpty(bean.getRecord_desc())) {
      item.valueMap.put("txt4", bean.getRecord_desc());
    }
    if (AppUtils.isNotEmpty(bean.getCustomer_submit_date())) {
      String time = StringUtils.formatDate(StringUtils.parseDate(bean.getCustomer_submit_date(), "yyyy-MM-dd HH:mm:ss.S"), "MM-dd HH:mm");
      item.valueMap.put("txt3", time);//上传时间
    }
    if (AppUtils.isNotEmpty(bean.getComment_count())) {//评论数量
      item.valueMap.put("info_talk", bean.getComment_count());
    }
    if (AppUtils.isNotEmpty(bean.getAdmiration_count())) {
      item.valueMap.put("info_thumbs", bean.getAdmiration_count());//点赞数量
    }
    if(AppUtils.isNotEmpty(bean.getAdmiration_status())){
      item.valueMap.put("admiration_status",bean.getAdmiration_status());//点赞状态
    }
    // 当前用户发布的记录，标记为作者
    if (AppUtils.isNotEmpty(bean.getCustomer_id())) {
      // txt2 is set only when the logged-in customer id equals the record's customer id, which
      // marks the row as the viewer's own.
      String customerId = AppUtils.networkHelper.getCustomerId();
      if (AppUtils.isNotEmpty(customerId) && customerId.equals(bean.getCustomer_id())) {
        item.valueMap.put("txt2", bean.getCustomer_id());
      }
    }
    //图片部分
    if (bean.getPiclist() != null && bean.getPiclist().size() > 0) {
      String merge_file_bt="";
      for(int i=0;i<bean.getPiclist().size();i++){
        merge_file_bt=bean.getPiclist().get(i).getMerge_file();
        item.sublist.add(merge_file_bt);
      }
    }
    buildPhotoList(item);
  }

  //处理点赞事件
  public void toggleThumbs(final String cmtId, final CardCmtAdapter adapter) {
    // Does nothing when the login guard returns false.
    if (!LoginGuard.requireLogin(context)) return;
    final int position = indexOfComment(cmtId);
    AppUtils.logGxtInfo("\u5f53\u524d\u70b9\u8d5e\u4f4d\u7f6e "+position);
    // Stops when the cmtid is not in the current list.
    if (position < 0) return;
    final AdapterItem item = items.get(position);
    final String status = item.get("admiration_status");//是否点赞操作
    // The count is read before the request. A missing info_thumbs counts as zero.
    final int thumbs = item.get("info_thumbs") != null ? Integer.valueOf(item.get("info_thumbs")) : 0;
    // Only the exact status "0" sends a like; "1", any other value or a missing status sends an
    // unlike.
    if("0".equals(status)){
      Ask4admireBean bean = new Ask4admireBean();
      bean.setProduct_detail_id(item.get("cmtid"));
      AppUtils.sharedStore.request(context,bean,new INetinfoOnlySuccessListener(){
        @Override
        public void onAfterNet(Response response,Object extra){
          // On failure the map and the view stay unchanged and no toast is shown.
          if(!AppUtils.isResponseSuccess(response)) return;
          AppUtils.showShortToast("\u70b9\u8d5e\u6210\u529f");
          item.valueMap.put("admiration_status","1");
          // Builds from the count read before the request; for example, 4 becomes "5".
          item.valueMap.put("info_thumbs",""+(thumbs+1));
          // Redraws the position found before the request was sent.
          notifyItemChanged(position);
        }
      });
    }else{
      Ask4admireDelBean bean = new Ask4admireDelBean();
      bean.setProduct_detail_id(item.get("cmtid"));
      AppUtils.sharedStore.request(context,bean,new INetinfoOnlySuccessListener(){
        @Override
        public void onAfterNet(Response response,Object extra){
          if(!AppUtils.isResponseSuccess(response)) return;
          AppUtils.showShortToast("\u53d6\u6d88\u70b9\u8d5e\u6210\u529f");
          item.valueMap.put("admiration_status","0");
          item.valueMap.put("info_thumbs",""+(thumbs-1));
          notifyItemChanged(position);
        }
      });
    }
  }

  /**
   * Wraps the url in a Program with the fixed value 22 and tags it with the comment id given by
   * the caller.
   */
  public final Program createAudioProgram(String url, String programId) {
    AppUtils.networkHelper.getTempResPath(context, url, IGxtConstants.TempResType.audio);
    Program program = new Program(url, 22);
    program.tag = programId;
    return program;
  }

  /**
   * Builds the display list sublist2 from sublist with at most three entries. With five photos,
   * leftNum is 5 - 3 = 2, and only the third entry carries it, so that thumbnail can show how many
   * photos remain. With three or fewer photos, every entry is copied with no leftNum.
   */
  public final void buildPhotoList(AdapterItem item) {
    if(item.sublist != null  && item.sublist.size() > 0) {
      if(item.sublist.size() > 3) {
        int leftNum = item.sublist.size() - 3;
        for(int i = 0; i < 3; i++) {
          CmtPhotoItemBean bean = new CmtPhotoItemBean();
          bean.picurl = item.sublist.get(i);

          if(i == 2) {
            bean.leftNum = leftNum;
          }

          item.sublist2.add(bean);
        }
      } else {
        for(int i = 0; i < item.sublist.size(); i++) {
          CmtPhotoItemBean bean = new CmtPhotoItemBean();
          bean.picurl = item.sublist.get(i);
          item.sublist2.add(bean);
        }
      }
    }
  }

  /**
   * Returns -1 when no comment matches. Items without a cmtid never match.
   */
  public int indexOfComment(String cmtId) {
    // A linear scan that returns the first match; a null cmtId matches nothing.
    for(int i = 0; i < items.size(); i++) {
      if(cmtId != null && cmtId.equals(items.get(i).get("cmtid"))) {
        return i;
      }
    }

    return -1;
  }

  /**
   * Shows lay2 only when the map has a non-empty "lay2" audio path; a missing key or an empty
   * value hides it.
   */
  public final void bindVoice(BaseViewHolder helper, AdapterItem item) {
    final AdapterItem activityItem = item;
    LinearLayout viewLay2 = helper.getView(R.id.lay2);
    final String cmtId = activityItem.valueMap.get("cmtid");

    if(!activityItem.valueMap.containsKey("lay2")) {
      viewLay2.setVisibility(View.GONE);
    }else {
      if(AppUtils.isNotEmpty(activityItem.valueMap.get("lay2"))) {
        RelativeLayout  view_voice = helper.getView(R.id.lay_voice);
        ImageView imgPic=helper.getView(R.id.img2);
        TextView txt5=helper.getView(R.id.txt5);
        viewLay2.setVisibility(View.VISIBLE);
        viewLay2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The path is read again from the map at tap time, not when the row is bound.
            String url = activityItem.valueMap.get("lay2");
            Program  program=createProgram(CardCmtAdapter.this,url,cmtId);
            audioManager.playProgram(program);
          }
        });
        // songlength is read as milliseconds; bindVoiceLength turns it into seconds and a width.
        if (activityItem.get("songlength") != null) {
          bindVoiceLength(helper,activityItem, Long.valueOf(activityItem.get("songlength")));
        } else {
          //音频长度未知 音频长度设置为空，控件宽度设置为固定值
          txt5.setText("");
          // Without a known length, the voice bubble gets a fixed 80dp width and no duration
          // label.
          LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view_voice.getLayoutParams();
          linearParams.width= DensityUtil.dip2px(context,80);
          view_voice.setLayoutParams(linearParams);
        }
        // Only songpic "1" runs the wave frame animation; any other value shows the static wave
        // image.
        if(activityItem.get("songpic")!=null && activityItem.get("songpic").equals("1")){
          imgPic.setBackgroundResource(R.drawable.twolevelradio_anim);
          AnimationDrawable animationDrawable=(AnimationDrawable) imgPic.getBackground();
          AppUtils.logGxtInfo(animationDrawable.isRunning()+"");
          animationDrawable.start();
        }else{
          imgPic.setBackgroundResource(R.drawable.play_wave03);
        }
      } else {
        viewLay2.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Each bind creates a new photo adapter over sublist2 and gives it the record's cmtid, so a
   * photo tap can find its parent record again.
   */
  public final void bindPhotos(BaseViewHolder helper, AdapterItem item) {
    RecyclerView photoView = helper.getView(R.id.ryclist1);//照片显示部分
    if (item.sublist != null && item.sublist.size() > 0) {
      CardCmtPhotoAdapter adapter = new CardCmtPhotoAdapter(this.context, item.sublist2);
      adapter.cmtId = item.get("cmtid");
      photoView.setVisibility(View.VISIBLE);
      photoView.setItemAnimator(new DefaultItemAnimator());
      photoView.setLayoutManager(new GridLayoutManager(this.context, 3));
      ((DefaultItemAnimator) photoView.getItemAnimator()).setSupportsChangeAnimations(false);

      // The decoration is removed before it is added, so a recycled grid does not stack the shared
      // instance twice.
      photoView.removeItemDecoration(itemDecoration);
      photoView.addItemDecoration(itemDecoration);
      photoView.setAdapter(adapter);
      adapter.setPreLoadNumber(9);
      adapter.setNewData(item.sublist2);
    } else {
      photoView.setVisibility(View.GONE);
    }
  }

  /**
   * Sizes the voice bubble from a length in milliseconds. Lengths of zero or less, and lengths of
   * 1000000 or more, leave the label and width untouched.
   */
  public void bindVoiceLength(BaseViewHolder helper,AdapterItem item, long songlength) {
    try {
      RelativeLayout voiceLayout =  helper.getView(R.id.lay_voice);//语音控件部分
      TextView txt5=helper.getView(R.id.txt5);//音频长度
      if (songlength > 0 && songlength < 1000000) {
        long allSecs = songlength / 1000;
        // Clips shorter than one second show as 1 second rather than 0.
        if (allSecs == 0) {
          allSecs = 1;
        }
        //设置时间长度
        txt5.setText(allSecs + "\"");

        int num = -1;
        if (songlength < 60000) {                                   //语音长度小于60s

          //最短是50，录音时长/一分钟*24 进行增长
          LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) voiceLayout.getLayoutParams();
          // The width grows 10dp for every 2.5 seconds. For 30000 ms, num = 30000 * 24 / 60000 =
          // 12, so the width is 50 + 120 = 170dp. For 500 ms, num is 0, so the width is 50dp.
          num = (int) ((songlength * 24 / 60000));        //控件宽度设置

          linearParams.width = DensityUtil.dip2px(context, 50 + num * 10);

          voiceLayout.setLayoutParams(linearParams);
        } else {
          //一分钟及以上按最长宽度
          LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) voiceLayout.getLayoutParams();
          // Clips of 60 seconds or more get the largest width, 50 + 240 = 290dp.
          linearParams.width = DensityUtil.dip2px(context, 50 + 24 * 10);
          voiceLayout.setLayoutParams(linearParams);
        }
      }
    } catch(Exception e) {
      util.Logger.logException(e);
    }
  }

  /**
   * A null answer, null data or a null record list gives an empty list. A record whose fillItem
   * throws is logged and left out, so the result can be shorter than the server list.
   */
  public List<AdapterItem> toItems(Ans4GetTrainingRecordBean ans) {
    List<AdapterItem> items=new ArrayList<>();
    if(ans==null || ans.getRlt_data()==null || ans.getRlt_data().getTrainingRecordList()==null){
       return  items;
    }
    for(int i=0;i<ans.getRlt_data().getTrainingRecordList().size();i++){
      try{
        AdapterItem item=new AdapterItem();
        fillItem(item,ans.getRlt_data().getTrainingRecordList().get(i));
        items.add(item);
      }catch(Exception ex){
        AppUtils.logException(ex);
      }
    }
    return items;
  }
  
  /**
   * Works the same way as toItems for the user's own records.
   */
  public List<AdapterItem> toMyItems(Ans4GetmytrainingrecordBean ans) {
    List<AdapterItem> items=new ArrayList<>();
    if(ans==null || ans.getRlt_data()==null || ans.getRlt_data().getTrainingRecordList()==null){
      return  items;
    }

    for(int i=0;i<ans.getRlt_data().getTrainingRecordList().size();i++){
      try{
        AdapterItem item=new AdapterItem();
        fillItem(item,ans.getRlt_data().getTrainingRecordList().get(i));
        items.add(item);
      }catch(Exception ex){
        AppUtils.logException(ex);
      }
    }
    return items;
  }

  @Override
  public void startAnim(final Animator anim, int index) {
    super.startAnim(anim, index);
    // Staggers the first five rows by 0, 30, 60, 90 and 120 ms; later rows keep the delay the base
    // adapter set.
    if (index < 5) {
      anim.setStartDelay(index * 30);
    }
  }
  /**
   * A static helper that delegates to the given adapter's createAudioProgram.
   */
  public static Program  createProgram(CardCmtAdapter  context, String url, String programId){
    Program  program=context.createAudioProgram( url,  programId);
    return program;
  }
}
