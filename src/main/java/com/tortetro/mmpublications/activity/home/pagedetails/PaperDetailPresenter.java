/*
 * Drives a paper detail screen: it reads the paper id from the launching intent, requests the
 * paper detail, turns the reply into a list of typed rows, and then fetches comments for the same
 * paper. Replies arrive through onAfterNet, which dispatches on the request path and, for comment
 * replies, on whether a load-more tag was passed. Untagged comment replies are appended to the
 * shared items list and the view is told to refresh, while tagged pages go to the view's adapter.
 * pageId is shared by all comment requests, so requestPaperDetailInfo resets it to 1 and
 * loadMoreComments advances it.
 */
package com.tortetro.mmpublications.activity.home.pagedetails;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import text.StringUtils;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.paperdetails.Ans4PaperDetailBean;
import com.tortetro.mmpublications.bean.activity.paperdetails.Ask4PaperDeatilBean;
import com.tortetro.mmpublications.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.tortetro.mmpublications.bean.activity.paperdetails.PaperDetailsBean;
import com.tortetro.mmpublications.bean.activity.paperdetails.PaperInfoHeadItemBean;
import com.tortetro.mmpublications.bean.newspaper.CommentList;
import com.tortetro.mmpublications.bean.newspaper.Modelbean;
import com.tortetro.mmpublications.bean.request.PapercommentRequest;
import com.tortetro.mmpublications.bean.response.PapercommentResponse;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

import java.util.ArrayList;
import java.util.List;

public class PaperDetailPresenter extends BaseDoer implements INetinfo2Listener {
    public PaperDetailView view;
    public PaperDetailsBean paperDetails;
    public Ask4PaperDeatilBean askRequest;
    public Ans4PaperDetailBean paperDetailResponse;
    /**
     * Position codes sent as the comment request's pos; only "1" and "2" make
     * handleCommentResponse update totalComments.
     */
    public String posFirst = "1";
    public String posSecond = "2";
    public String posThird = "3";
    public String pos = this.posFirst;

    /**
     * Used as pos only by loadComments, and only when startFloor is non-empty; startFloor is then
     * sent as the request's start floor.
     */
    public String defaultPos = "1";
    public String startFloor = "";
    public String lastFloor = "";

    /**
     * Stays -1 until a comment reply arrives while pos is "1" or "2"; then it holds the server
     * total, or 0 when the reply has no comments.
     */
    public int totalComments = -1;
    /**
     * Page number for comment requests: it starts at 1 and requestPaperDetailInfo resets it to 1.
     * It is incremented before each load-more request and decremented again when that request
     * fails, so a retry asks for the same page.
     */
    public int pageId = 1;
    public PapercommentRequest commentRequest;
    public int commentPageCount = 0;
    /**
     * Rows handed to the view: built by handlePaperDetailResponse, then extended by
     * handleCommentResponse. handleLoadMoreResponse passes its rows to the adapter's addData
     * instead of adding them here.
     */
    public List<MultiplePaperDetailItemBean> items = new ArrayList<>();

    /**
     * Called through BaseDoer; delegates to initData so paperDetails exists before any request
     * reads paperDetails.paperid.
     */
    @Override
    public void init() {
        initData();
    }

    public PaperDetailPresenter(PaperDetailView jjBaseView) {
        super(jjBaseView);
        view = jjBaseView;
    }

    /**
     * Builds the share URL from the cached mobile base URL and the paper id, e.g. id "42" gives
     * base + "/mobile/paper/show_42.do". If the intent lacks "paperid", the id is null and string
     * concatenation puts "null" in the URL.
     */
    public final void initData() {
        paperDetails = new PaperDetailsBean();
        Intent intent = jjBaseContext.getIntent();
        paperDetails.paperid = intent.getStringExtra("paperid");
        String share_info = AppConfig.getCachedMobileUrl() + "/mobile/paper/show_" + paperDetails.paperid + ".do";
        paperDetails.share_url = share_info;
    }


    /**
     * Pre-increments pageId, so the first call after a fresh load asks for page 2. The "loadmore"
     * tag makes onAfterNet route the reply to handleLoadMoreResponse.
     */
    public void loadMoreComments() {
        commentRequest = new PapercommentRequest();
        commentRequest.setPage_id(++pageId);
        commentRequest.setProduct_detail_id(paperDetails.paperid);
        commentRequest.setPos(pos);
        AppUtils.sharedStore.sendRequest(commentRequest, this, "loadmore");
    }

    /**
     * Without a startFloor the request carries no pos; with one, pos is set to defaultPos. No tag
     * is passed, so the reply goes to handleCommentResponse.
     */
    public void loadComments() {
        commentRequest = new PapercommentRequest();
        commentRequest.setPage_id(pageId);
        commentRequest.setProduct_detail_id(paperDetails.paperid);
        if (StringUtils.isNotEmpty(startFloor)) {
            commentRequest.setStart_floor(startFloor);
            commentRequest.setPos(defaultPos);
        }
        AppUtils.sharedStore.sendRequest(commentRequest, this, null);
    }

    /**
     * True as soon as any row carries a comment; false for a null or comment-free list.
     */
    public boolean hasComments() {
        if (items == null)
            return false;
        for (MultiplePaperDetailItemBean item : items) {
            if (item.jjCommentList != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a comment-list request, not a detail request, for the current pageId and pos.
     * handlePaperDetailResponse calls it after every detail reply, including a null one.
     */
    public final void requestPaperDetail() {
        commentRequest = new PapercommentRequest();
        commentRequest.setPage_id(pageId);
        commentRequest.setProduct_detail_id(paperDetails.paperid);
        commentRequest.setPos(pos);
        AppUtils.sharedStore.sendRequest(commentRequest, this, null);
    }

    /**
     * Starts a full reload: pageId returns to 1 before the detail request, so the comment request
     * chained after the reply fetches page 1.
     */
    public void requestPaperDetailInfo() {
        pageId = 1;
        askRequest = new Ask4PaperDeatilBean();
        askRequest.setPaper_id(paperDetails.paperid);
        askRequest.setCount("1");
        AppUtils.sharedStore.sendRequest(askRequest, this, null);
    }


    /**
     * items is cleared first, so a reload never duplicates rows. For paper_style "1" the rows are
     * the header, the modules and a type 40 row; any other style gives a single type 41 row. With
     * a null reply or null data the list stays empty, but comments are still requested.
     */
    public final void handlePaperDetailResponse(Response response, NetErrorBean error, Object loadmorehCtrl) {
        items.clear();
        if (null != response && null != ((Ans4PaperDetailBean) response).getRlt_data()) {
            paperDetailResponse = (Ans4PaperDetailBean) response;
            bindHeader();
            if (paperDetailResponse.getRlt_data().getPaper_style().equals("1")) {
                buildItems();

            } else {
                MultiplePaperDetailItemBean typeFooter = new MultiplePaperDetailItemBean(41);
                items.add(typeFooter);
            }
        }

        requestPaperDetail();
    }

    /**
     * Each comment becomes a type 52 row; an empty or missing list adds one type 51 row instead.
     * For example, 3 comments with total 57 while pos is "1" give three type 52 rows and
     * totalComments 57. A null reply changes nothing and skips the refresh.
     */
    public final void handleCommentResponse(Response response, NetErrorBean error, Object loadmorehCtrl) {
        if (null != response) {
            PapercommentResponse commentResponse = (PapercommentResponse) response;
            if (null != commentResponse.getRlt_data() && null != commentResponse.getRlt_data().getCommentList() && commentResponse.getRlt_data().getCommentList().size() != 0) {
                if (pos.equals(posFirst) || (pos.equals(posSecond))) {
                    totalComments = commentResponse.getRlt_data().getTotal();
                }
            } else {
                if (pos.equals(posFirst) || (pos.equals(posSecond))) {
                    totalComments = 0;
                }
            }
            if (null != commentResponse.getRlt_data() && null != commentResponse.getRlt_data().getCommentList()) {
                if (commentResponse.getRlt_data().getCommentList().size() == 0) {
                    MultiplePaperDetailItemBean paperDetailItemBean = new MultiplePaperDetailItemBean(51);
                    items.add(paperDetailItemBean);
                } else {
                    for (CommentList item : commentResponse.getRlt_data().getCommentList()) {
                        MultiplePaperDetailItemBean paperDetailItemBean = new MultiplePaperDetailItemBean(52);
                        paperDetailItemBean.jjCommentList = item;
                        items.add(paperDetailItemBean);
                    }
                }
            } else {
                MultiplePaperDetailItemBean paperDetailItemBean = new MultiplePaperDetailItemBean(51);
                items.add(paperDetailItemBean);
            }
            view.refreshItems();

        }

    }

    /**
     * Any exception from a handler, such as a failed cast or a non-numeric module type, is logged
     * and not rethrown. Paths other than the two listed are ignored.
     */
    @Override
    public void onAfterNet(String cmdStr, Response response, NetErrorBean error, Object loadmorehCtrl) {
        try {
            switch (cmdStr) {
                case "/readingpaper/paperdetail.json":
                    handlePaperDetailResponse(response, error, loadmorehCtrl);

                    break;
                case "/systemutil/readingpaper/commentlist.json":
                    if (null == loadmorehCtrl) {
                        handleCommentResponse(response, error, loadmorehCtrl);
                    } else {
                        handleLoadMoreResponse(response, error, loadmorehCtrl);
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);

        }

    }


    /**
     * An error undoes the page increment from loadMoreComments and reports failure to the adapter.
     * An empty page signals the end; otherwise the new rows are added and the adapter is told
     * loading is complete. A null reply without an error, or null data, leaves the adapter's
     * loading state untouched.
     */
    public final void handleLoadMoreResponse(Response response, NetErrorBean errorBean, Object loadmorehCtrl) {
        if (null != errorBean) {
            pageId--;
            view.getCommentAdapter().loadMoreFail();
        } else {
            if (null != response) {
                PapercommentResponse commentResponse = (PapercommentResponse) response;
                List<MultiplePaperDetailItemBean> newItems = new ArrayList<>();
                if (null != commentResponse.getRlt_data() && null != commentResponse.getRlt_data().getCommentList()) {
                    if (commentResponse.getRlt_data().getCommentList().size() == 0) {
                        view.getCommentAdapter().loadMoreEnd();
                    } else {
                        for (CommentList item : commentResponse.getRlt_data().getCommentList()) {
                            MultiplePaperDetailItemBean paperDetailItemBean = new MultiplePaperDetailItemBean(52);
                            paperDetailItemBean.jjCommentList = item;
                            newItems.add(paperDetailItemBean);
                        }
                        if (newItems.size() > 0) {
                            view.getCommentAdapter().addData(newItems);
                        }
                        view.getCommentAdapter().loadMoreComplete();
                    }


                }
            }
        }
    }

    /**
     * Row order is the head item at index 0, then one row per module, then a type 40 row; each
     * module row's view type is its module type parsed as an integer. Type "1" modules share the
     * head item's data read from index 0, which is why the head is added first.
     */
    public final void buildItems() {
        items.add(buildHeadItem());
        for (Modelbean modelList : paperDetailResponse.getRlt_data().getModelbean()) {
            MultiplePaperDetailItemBean itemBean = new MultiplePaperDetailItemBean(Integer.valueOf(modelList.getPaper_model_type()));
            itemBean.jjModelBean = modelList;
            if (modelList.getPaper_model_type().equals("1")) {
                itemBean.jjModelBean.paperInfoHeadItemBean = items.get(0).jjPaperInfoHeadItemBean;
            }
            items.add(itemBean);
            // The share text is the first type "2" module's text, cut to 99 characters when it is
            // 100 or longer: 150 characters keep indices 0 to 98. A shorter text is used whole,
            // and an empty first text module leaves share_info unset. The search runs once per
            // module and gives the same result each time.
            if (!paperDetailResponse.getRlt_data().getModelbean().isEmpty()) {
                // 分享文案取第一个文字模块的内容
                for (Modelbean modelBean : paperDetailResponse.getRlt_data().getModelbean()) {
                    if (modelBean.getPaper_model_type().equals("2")) {
                        if (StringUtils.isNotEmpty(modelBean.getPaper_model_text())) {
                            if (modelBean.getPaper_model_text().length() >= 100) {
                                String strText = modelBean.getPaper_model_text().substring(0, 99);
                                paperDetails.share_info = strText;
                            } else {
                                paperDetails.share_info = modelBean.getPaper_model_text();
                            }
                        }
                        break;
                    }
                }
            }


        }
        items.add(new MultiplePaperDetailItemBean(40));
    }


    /**
     * Copies the detail fields the header row shows into a fresh PaperInfoHeadItemBean;
     * paperDetailResponse must already be set.
     */
    public final MultiplePaperDetailItemBean buildHeadItem() {
        MultiplePaperDetailItemBean paperDetailItemBean = new MultiplePaperDetailItemBean(9);
        paperDetailItemBean.jjPaperInfoHeadItemBean = new PaperInfoHeadItemBean();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_admiration_count = paperDetailResponse.getRlt_data().getPaper_admiration_count();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_author_photo = paperDetailResponse.getRlt_data().getPaper_author_photo();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_detail_pic = paperDetailResponse.getRlt_data().getPaper_detail_pic();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_title = paperDetailResponse.getRlt_data().getPaper_title();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_review_times = paperDetailResponse.getRlt_data().getPaper_review_times();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_comment_count = paperDetailResponse.getRlt_data().getPaper_comment_count();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_author = paperDetailResponse.getRlt_data().getPaper_author();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_publish_date = paperDetailResponse.getRlt_data().getPaper_publish_date();
        paperDetailItemBean.jjPaperInfoHeadItemBean.paper_id = paperDetailResponse.getRlt_data().getPaper_id();
        return paperDetailItemBean;
    }

    /**
     * Pushes the author and admiration state to the view and stores the share image and title. The
     * collected icon is shown only when the store status is exactly "1"; empty or other values
     * show the uncollected icon.
     */
    public final void bindHeader() {
        view.setAuthor(paperDetailResponse.getRlt_data().getPaper_author());
        view.setAdmirationState(paperDetailResponse.getRlt_data().getPaper_admiration_status(), paperDetailResponse.getRlt_data().getPaper_author());
        paperDetails.share_img = paperDetailResponse.getRlt_data().getPaper_detail_pic();
        paperDetails.share_title = paperDetailResponse.getRlt_data().getPaper_title();
        if (StringUtils.isNotEmpty(paperDetailResponse.getRlt_data().getPaper_store_status()) && paperDetailResponse.getRlt_data().getPaper_store_status().equals("1")) {
            ((ImageView) view.findViewById2(R.id.right_img)).setImageResource(R.drawable.pdtl_collected);
        } else {
            ((ImageView) view.findViewById2(R.id.right_img)).setImageResource(R.drawable.pdtl_collect);
        }

    }

    /**
     * Callbacks the presenter needs from its screen; getCommentAdapter is used only for load-more
     * pages.
     */
    public interface PaperDetailView extends IBaseListener {
        View findViewById2(int resId);

        void refreshItems();

        void setAuthor(String paper_author);

        void setAdmirationState(String admirationStatus, String paper_author);

        PaperDetailsAdapter getCommentAdapter();
    }

    /**
     * Counts rows holding a comment; like hasComments, it reads only items.
     */
    public int countComments() {
        int count = 0;
        for (MultiplePaperDetailItemBean item : items) {
            if (item.jjCommentList != null)
                count++;
        }
        return count;
    }
}
