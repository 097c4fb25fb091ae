/*
 * Full-screen photo pager opened from a comment thumbnail. It reads a CardPhotoIntenBean from the
 * intent, pages through its photos, starts at index total, and keeps a 1-based "n/size" counter in
 * txt1 up to date. Zoom transitions are set when it opens and when it pauses.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoBean;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoIntenBean;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.bean.global.UIBean;

import java.util.List;

import photopager.PhotoPagerAdapter;

public class CardPhotoActivity extends FragmentActivity {
  public UIBean uiBean;
  public PhotoPagerAdapter pagerAdapter;
  public List<CardPhotoBean> photos;
  public CardPhotoIntenBean intentBean;

  @BindView(R.id.pager)
  public NoScrollViewPager pager;
  @BindView(R.id.txt1)
  public TextView txt1;

  /**
   * The cast requires an Activity context; the zoom-in transition is applied to the starting
   * screen.
   */
  public static void start(Context context, CardPhotoIntenBean bean) {
    Intent intent = new Intent(context, CardPhotoActivity.class);
    intent.putExtra("bean", bean);
    context.startActivity(intent);
    ((Activity) context).overridePendingTransition(R.anim.cardphoto_zoomin, R.anim.cardphoto_zoomout);
  }

  public void initView() {
    this.setContentView(R.layout.activity_cardphoto_layout);
    ButterKnife.bind(this);
    uiBean = new UIBean(this);

    // The "bean" extra is required; photos and total both come from it.
    intentBean = (CardPhotoIntenBean)this.getIntent().getSerializableExtra("bean");
    photos = intentBean.photos;
    pagerAdapter = new PhotoPagerAdapter(photos, getSupportFragmentManager());
    pager.setAdapter(pagerAdapter);
    pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // Pages are zero-based, so page i shows as i + 1 of the total.
        txt1.setText((i + 1) + "/" + photos.size());
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    // Opening with total 2 and five photos selects the third page and shows "3/5"; the counter is
    // set directly because setCurrentItem here is not relied on to trigger onPageSelected.
    pager.setCurrentItem(intentBean.total);
    txt1.setText((intentBean.total + 1) + "/" + photos.size());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  @Override
  public void onPause() {
    // Applies the zoom-out animation to both sides of the closing transition.
    overridePendingTransition(R.anim.cardphoto_zoomout, R.anim.cardphoto_zoomout);
    super.onPause();
  }
}
