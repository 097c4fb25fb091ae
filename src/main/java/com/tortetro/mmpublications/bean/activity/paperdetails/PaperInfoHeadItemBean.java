package com.tortetro.mmpublications.bean.activity.paperdetails;

/**
 *文章阅读页面RecyclerView 文章信息ItemBean。
 */

public class PaperInfoHeadItemBean {
    public String paper_id; //id

    public String paper_title; //标题
    public String paper_author;//作者
    public String paper_author_photo;//作者图像
    public String paper_publish_date;//文章发表日期
    public String paper_detail_pic;//文章首图地址
    /**
     * The counts are kept as strings, so callers must parse them before doing arithmetic.
     */
    public String paper_admiration_count;//点赞数
    public String paper_comment_count;//评论数
    public String paper_review_times;//历史阅读次数
}
