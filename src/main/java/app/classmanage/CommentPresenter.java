/*
 * Handles comments on a product detail: adding a comment, paging the comment list, and liking or
 * unliking a comment. addComment posts form parameters directly, while the other two send request
 * beans. All three go through AppUtils.sharedStore with this presenter as the listener, and each
 * one tags the product type as "31". onAfterNet maps each endpoint's reply onto the
 * TrainingCommentView in value.
 */
package app.classmanage;

import com.lzy.okgo.model.HttpParams;

import app.binding2.BindableBase;

import app.checks.AppUtils;

import app.classview.TrainingCommentView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.Ans4TrainingCommentlistBean;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.TrainingCommentListRltDataBean;
import com.tortetro.mmpublications.bean.classmanage.CommentListRequestBean;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.classmanage.LikeRequestBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.io.File;

/**
 * 评论Presenter。
 */
public class CommentPresenter extends BindableBase<TrainingCommentView> implements INetinfo2Listener {

    /**
     * 添加评论信息。
     */
    public void addComment(String message, String editId, File voice){
        HttpParams httpParams = new HttpParams();
        // The customer id comes from AppUtils.networkHelper, not from the caller.
        httpParams.put("customer_id", AppUtils.networkHelper.getCustomerId(), new boolean[0]);
        httpParams.put("comment",message, new boolean[0]);
        httpParams.put("product_detail_id", editId, new boolean[0]);
        httpParams.put("product_type", "31", new boolean[0]);
        // The voice file is attached only when it is non-null and exists on disk; otherwise the
        // comment is posted as text alone.
        if (voice!=null && voice.exists()){
            httpParams.put("voice",voice);
        }
        // The path given here is the same string as the commentadd case label in onAfterNet, and
        // CommonResultBean is passed as the reply class.
        AppUtils.sharedStore.postParams("/systemutil/common/commentadd.json", httpParams, CommonResultBean.class, this, "");
    }

    /**
     * 分页加载评论信息列表。
     *
     * @param page 页码
     */
    public void loadCommentList(int page,String editId) {
        CommentListRequestBean requestBean = new CommentListRequestBean();
        // String.valueOf turns page 2 into "2"; the page number is not range-checked.
        requestBean.setPage_id(String.valueOf(page));
        requestBean.setProduct_detail_id(editId);
        requestBean.setProduct_type("31");
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    /**
     * 给评论点赞或取消点赞。
     */
    public void likeComment(String editId,String commentId) {
        LikeRequestBean requestBean = new LikeRequestBean(commentId);
        requestBean.setProduct_detail_id(editId);
        requestBean.setProduct_type("31");
        AppUtils.sharedStore.sendRequest(requestBean, this);
    }

    @Override
    public void onAfterNet(String url, Response answerBean, NetErrorBean errorBean, Object flag){
        switch (url){
            case "/systemutil/common/commentadd.json"://添加评论信息
                // The add, like and unlike replies are judged only by rlt_code on the base
                // Response, with no type check; only "00" counts as success.
                if(answerBean != null&&"00".equals(answerBean.getRlt_code())){
                    value.showCommentEmpty();
                }else {
                    value.showCommentError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/systemutil/common/commentlist.json"://查询评论信息列表
                // The view receives only the rlt_data part of Ans4TrainingCommentlistBean, not the
                // whole answer.
                if(answerBean != null&&answerBean instanceof Ans4TrainingCommentlistBean){
                    TrainingCommentListRltDataBean bean = ((Ans4TrainingCommentlistBean) answerBean).getRlt_data();
                    value.showComments(bean);
                }else {
                    value.showCommentError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/systemutil/common/admire.json"://添加点赞信息
                // A successful like hides the loading state, while the unlike case below calls
                // showCommentStart; both send failures to showCommentError.
                if(answerBean != null&&"00".equals(answerBean.getRlt_code())){
                    value.hideCommentLoading();
                }else {
                    value.showCommentError(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/systemutil/common/admiredel.json"://取消点赞信息
                if(answerBean != null&&"00".equals(answerBean.getRlt_code())){
                    value.showCommentStart();
                }else {
                    value.showCommentError(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }


}
