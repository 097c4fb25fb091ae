/*
 * Row for the paper reading RecyclerView. The constructor sets the adapter view type, and it
 * cannot change afterwards. Model types 1–9 cover content blocks and the head; 40–41 cover the end
 * and web rows; 51–52 cover the empty row and the comment head. All three payload fields start
 * null, and the class does not tie any of them to a type.
 */
package com.tortetro.mmpublications.bean.activity.paperdetails;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.bean.newspaper.CommentList;
import com.tortetro.mmpublications.bean.newspaper.Modelbean;

/**
 * 文章阅读页面RecyclerView的多类型 ItemBean。
 */

public class MultiplePaperDetailItemBean implements MultiItemEntity {



    public static final int MODEL_TYPE_AUDIO = 1;//音频
    public static final int MODEL_TYPE_TEXT =2;//文字
    public static final int MODEL_TYPE_IMAGE =3;//图片
    public static final int MODEL_TYPE_WEBVIEW =4;//H5
    public static final int MODEL_TYPE_VIDEO = 5;
    public static final int MODEL_TYPE_IMG_LINK=6;
    public static final int MODEL_TYPE_TXT_LINK=7;
    public static final int MODEL_TYPE_VIDEO_LINK=8;
    public static final int MODEL_TYPE_HEAD = 9;//文章头部。
    /**
     * The codes jump from 9 to 40 and from 41 to 51, so new content types can take 10–39 without
     * clashing.
     */
    public static final int MODEL_TYPE_END=40;//结尾状态。
    public static final int MODEL_TYPE_WEB=41;//网页。
    public static final int PAPER_TYPE_EMPTY=51;//空白类型。
    public static final int PAPER_TYPE_COMMENT=52;//评论头部。


    private int itemType;
    public MultiplePaperDetailItemBean(int itemType){
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {

        return itemType;
    }

    public CommentList jjCommentList;
    public Modelbean jjModelBean;
    public PaperInfoHeadItemBean jjPaperInfoHeadItemBean;
}
