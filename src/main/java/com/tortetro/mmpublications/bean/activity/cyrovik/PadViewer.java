/*
 * Builds one word card inside a row layout of the word-memory page, for up to six cards. Each card
 * is a background image holding a picture, a hidden right-mark and a hidden sound icon. initOneRow
 * picks a placement from the card's index and the page's item count. Cards after the first in a
 * row are anchored to the bg_lay of an earlier card in the shared jjViewList, so cards must be
 * built in index order. After layout, initAniPos records the sound icon's window position in
 * ani_end.
 */
package com.tortetro.mmpublications.bean.activity.cyrovik;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.checks.AppUtils;

import app.cyrovik.ViewBuilder;
import app.cyrovik.CyroVikPageView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.cyrovik.WordMemoryActivity;

import java.util.List;

/***多练习综合  记单词环节 子view 封装
 */

public class PadViewer {
	public RelativeLayout row_lay,bg_lay;
	public List<PadViewer> jjViewList;
	/**
	 * These hold dimension resource ids, not pixel sizes; they are passed to the builder's Res
	 * setters.
	 */
	public int imgpos = R.dimen.public_space_60px,img_left= R.dimen.public_space_18px,song_img_size = R.dimen.public_space_30px,//
			song_img_top=R.dimen.public_space_14px,//
	left_lay_left = R.dimen.public_space_10px;//
	public ImageView bg_img,pic_img,rw_img,song_img;
	public WordMemoryActivity jjActivity;
	public String jjtitle;
	public int[] ani_end=new int[2];
	/**
	 * 本子view 在6个View 中 的位置情况[0-5]
	 */
	public int pos;
	public PadViewer(int pos)
	{
		this.pos=pos;
	}
	/**
	 * The pos argument, not the field, drives the switch. With four items, indexes 0–1 fill the
	 * first row and 2–3 the second; otherwise 0–2 and 3–5. An index outside 0–5 builds nothing,
	 * leaving bg_lay and the images null.
	 */
	public void initOneRow(int pos, CyroVikPageView.PageHost pageHost, RelativeLayout row_lay, List<PadViewer> jjViewList, String title)
	{
		this.row_lay=row_lay;
		this.jjActivity=pageHost.getCyroVikActivity();
		this.jjViewList=jjViewList;
		this.jjtitle=title;
		// Needs group2Bean and its itemList set on the page bean; if either is null this throws
		// NullPointerException.
		int list_size=pageHost.getPageBean().group2Bean.itemList.size();
		switch (pos)
		{
			case 0:
				drawOneRow_1();
				break;
			case 1:
				drawOneRow_2();
				break;
			case 2:
				// Example: list_size 4 makes index 2 start the second row; list_size 6 puts it to
				// the right of index 1.
				if(list_size==4)
					drawTwoRow_1();	
				else
					drawOneRow_3();
				break;
			case 3:
				if(list_size==4)
					drawTwoRow_2for4();	
				else
					drawTwoRow_1();
				break;
			case 4:
				drawTwoRow_2();				
				break;
			case 5:
				drawTwoRow_3();
				break;
		}
	}
	/**
	 * @description顶格
	 */
	private void drawOneRow_1()
	{
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity, row_lay)
				.setWrapContent().getView();
		drawImgUI();
	}

	/**
	 * @description 放在第1个的右侧
	 */
	private void drawOneRow_2()
	{
		// Card 0 must already be in jjViewList with its bg_lay built, or the get or the getId call
		// fails.
		View v1=jjViewList.get(0).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity, row_lay)
				.setWrapContent().alignRightOf(v1.getId()).setMarginLeftRes(left_lay_left).getView();
		drawImgUI();
	}
	/**
	 * @description  放在第2个的右侧
	 */
	private void drawOneRow_3()
	{
		View v1=jjViewList.get(1).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity, row_lay)
				.setWrapContent().alignRightOf(v1.getId()).setMarginLeftRes(left_lay_left).getView();
		drawImgUI();
	}
	/**
	 * @description  顶格  2行
	 */
	private void drawTwoRow_1()
	{
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity, row_lay)
				.setWrapContent().getView();
		drawImgUI();
	}
	/**
	 * @description  放在第4个的右侧
	 */
	private void drawTwoRow_2()
	{
		View v1=jjViewList.get(3).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity, row_lay)
				.setWrapContent().alignRightOf(v1.getId()).setMarginLeftRes(left_lay_left).getView();
		drawImgUI();
	}
	/**
	 * @description 共4个时，放在第3个的右侧
	 */
	private void drawTwoRow_2for4()
	{
		View v1=jjViewList.get(2).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity, row_lay)
				.setWrapContent().alignRightOf(v1.getId()).setMarginLeftRes(left_lay_left).getView();
		drawImgUI();
	}
	/**
	 * @description  放在第5个的右侧
	 */
	private void drawTwoRow_3()
	{
		View v1=jjViewList.get(4).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity, row_lay)
				.setWrapContent().alignRightOf(v1.getId()).setMarginLeftRes(left_lay_left).getView();
		drawImgUI();
	}
	/**
	 * @description   画背景、图片、对错标记和声音图标
	 */
	private void drawImgUI()
	{
		// The background is added first so that the picture and the sound icon can align their
		// tops to its id.
		bg_img=(ImageView)ViewBuilder.create(EType.img,jjActivity,bg_lay)
				.setSizeRes(R.dimen.public_space_304px, R.dimen.public_space_362px).setImageResource(R.drawable.wmem_wbm).getView();
		pic_img=(ImageView)ViewBuilder.create(EType.img,jjActivity,bg_lay)
				.setSizeRes(R.dimen.public_space_222px, R.dimen.public_space_316px)
				.addRule2(RelativeLayout.ALIGN_TOP,bg_img.getId()).setMarginTopRes(imgpos)
				.setMarginLeftRes(img_left)
				.setScaleType(ImageView.ScaleType.FIT_XY)
				.setImageResource(R.color.fr_fm_play).getView();
		// Centered over the card and starts invisible.
		rw_img=(ImageView)ViewBuilder.create(EType.img,jjActivity,bg_lay)
				.setSizeRes(R.dimen.public_space_240px, R.dimen.public_space_190px).centerInParent().setImageResource(R.drawable.wmem_yes)
				.invisible().getView();
		// Shares the picture's left margin and starts invisible.
		song_img=(ImageView)ViewBuilder.create(EType.img,jjActivity,bg_lay)
				.setSizeRes(song_img_size, song_img_size).addRule2(RelativeLayout.ALIGN_TOP,bg_img.getId())
				.setMarginTopRes(song_img_top).setMarginLeftRes(img_left)
				.setImageResource(R.drawable.wmem2).invisible().getView();
	}
	/**
	 * @description 初始化坐标
	 */
	public void initAniPos() {
		// Window coordinates only hold real values after the view has been laid out; before that
		// they read zero.
		int[] location=new int[2];
		song_img.getLocationInWindow(location);
		// ani_end now refers to this new array rather than the one created at construction.
		ani_end=location;
		AppUtils.logGxtInfo(jjtitle+" 子元素["+pos+"] 坐标 "+ani_end[0] + "  " + ani_end[1]);
	}

}
