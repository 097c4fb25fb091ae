/*
 * Shows up to three comment thumbnails from CmtPhotoItemBean entries, with a remaining-count
 * overlay on the entry that carries leftNum. Tapping a thumbnail finds the parent record through
 * the hosting activity: by cmtId in the two list screens, or as the single item on the detail
 * screen. It then opens CardPhotoActivity with every photo of that record and the tapped photo's
 * index. The context must be an Activity, because the constructor casts it.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoBean;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoIntenBean;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.mycardrecord.MyCardrecordActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.recordetails.RecordetailsAvtivity;
import com.tortetro.mmpublications.bean.campaign.CmtPhotoItemBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

public class CardCmtPhotoAdapter extends BaseQuickAdapter<CmtPhotoItemBean, BaseViewHolder> implements IGxtConstants {
  /**
   * Set by CardCmtAdapter.bindPhotos; used to find the parent record when a thumbnail is tapped.
   */
  public String cmtId;
  public Context context;
  public Activity activity;

  public CardCmtPhotoAdapter(Context context, List<CmtPhotoItemBean> items) {
    super(R.layout.item_cardcmt_pic, items);
    this.context = context;
    this.activity = (Activity)context;
  }

  @Override
  public void convert(BaseViewHolder helper, final CmtPhotoItemBean item){
    // Only the third thumbnail of a record with more than three photos has leftNum, so only that
    // one shows the overlay.
    if(item.leftNum != null) {
      helper.getView(R.id.lay1).setVisibility(View.VISIBLE);
      ((TextView)helper.getView(R.id.txt2)).setText("\u5269\u4f59" + item.leftNum + "\u5f20\u56fe\u7247");
    } else {
      helper.getView(R.id.lay1).setVisibility(View.GONE);
    }

    if (item.picurl != null) {
      AppUtils.loadImageWithDefaults(this.context, helper.getView(R.id.img1), item.picurl);
    } else {
      ((ImageView) helper.getView(R.id.img1)).setImageResource(R.drawable.default_glide_load_1);
    }

    ((ImageView) helper.getView(R.id.img1)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AdapterItem clickItem = null;

        // The parent record is found differently for each host; only these three activity types
        // are handled.
        if(activity instanceof MyCardrecordActivity) {
          int clickIndex = ((MyCardrecordActivity)activity).indexOfComment(cmtId);
          clickItem = ((MyCardrecordActivity)activity).items.get(clickIndex);
        }

        if(activity instanceof CardcalendarActivity) {
          int clickIndex = ((CardcalendarActivity)activity).indexOfComment(cmtId);
          clickItem = ((CardcalendarActivity)activity).items.get(clickIndex);
        }

        if(activity instanceof RecordetailsAvtivity) {
          clickItem = ((RecordetailsAvtivity)activity).item;
        }
        List<CardPhotoBean> list = new ArrayList<CardPhotoBean>();
        CardPhotoIntenBean bean = new CardPhotoIntenBean();
        bean.photos = list;

        // Builds the viewer list from the record's full sublist, not from the three thumbnails.
        // total is the index of the tapped url; for example, tapping the third of five photos
        // gives total 2. If a url repeats, the last match wins.
        for(int i = 0; i < clickItem.sublist.size(); i++) {
          CardPhotoBean plBean = new CardPhotoBean();
          plBean.photoUrl = clickItem.sublist.get(i);
          list.add(plBean);

          if(item.picurl != null && item.picurl.equals(clickItem.sublist.get(i))) {
            bean.total = i;
          }
        }

        CardPhotoActivity.start(context, bean);
      }
    });
  }

  @Override
  public void startAnim(final Animator anim, int index) {
    super.startAnim(anim, index);
    if (index < 5) {
      anim.setStartDelay(index * 30);
    }
  }
}
