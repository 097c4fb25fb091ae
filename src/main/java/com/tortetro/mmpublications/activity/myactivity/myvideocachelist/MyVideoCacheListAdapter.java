/*
 * Binds the flattened rows built by MyVideoCacheListActivity. Group rows show the course name, an
 * open or closed arrow and the child count; child rows show the video name, the picture, a delete
 * marker and the cache status. The status is queried from the activity's cacheManager on every
 * bind. A downloading row sets its progress bar and posts a delayed MSG_UPDATE_ITEM to the
 * activity's handler, whose handling rebinds the row, so progress refreshes about every 300 ms
 * until the status changes. Rows that are not cached, failed or need an update get a download
 * control that sends a request and starts the same refresh.
 */
package com.tortetro.mmpublications.activity.myactivity.myvideocachelist;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.home.myvideocachelist.MVCacheContextBean;
import com.tortetro.mmpublications.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import coursegroup.CourseGroupItem;

import java.util.List;

import videocache.VideoCacheDownloader;

/**
 * 离线视频adapter
 */
public class MyVideoCacheListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Each row's item type picks its layout. toggleGroup compares against ITEM_TYPE_PARENT so that
     * it acts only on group rows.
     */
    public static final int ITEM_TYPE_PARENT = 1;
    public static final int ITEM_TYPE_CHILD = 2;

    /**
     * Course id of the open group. The activity writes it and toggleGroup reads it to know which
     * group to collapse; an empty value means none is recorded.
     */
    public String currentCourseId = "";

    /**
     * Must be set before any row is bound, because child binding reads deleteMode, cacheManager
     * and handler from it.
     */
    public MyVideoCacheListActivity activity;

    public MyVideoCacheListAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(ITEM_TYPE_PARENT, R.layout.item_mymusiclist_v2_title);
        addItemType(ITEM_TYPE_CHILD, R.layout.item_myvideocache_context);

    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        try {
            // Dispatches on view type. Any exception while binding is caught and logged.
            switch (helper.getItemViewType()) {
                case ITEM_TYPE_PARENT:
                    convertGroup(helper,item);
                    break;
                case ITEM_TYPE_CHILD:
                    convertChild(helper,item) ;
                    break;
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    public final void convertGroup(BaseViewHolder helper, final MultiItemEntity item){
        final CourseGroupItem parentItem = (CourseGroupItem) item;

        final ImageView statusIv =helper.getView(R.id.mml_status) ;
        final View parentLay = helper.getView(R.id.fj_lay) ;

        // The group flagged first hides its fj_lay section.
        parentLay.setVisibility(parentItem.first ? View.GONE : View.VISIBLE);

        // The arrow follows the header's close flag, which toggleGroup sets before it expands or
        // collapses. The (共N个) text shows libNum as the activity maintains it.
        if (parentItem.getHeader().isClose()) {

            statusIv.setImageResource(R.drawable.mml_close);

        } else {
            statusIv.setImageResource(R.drawable.mml_open);
        }
        ((TextView) helper.getView(R.id.title)).setText(parentItem.getHeader().getCourseName()) ;
        ((TextView) helper.getView(R.id.songnum)).setText("(共" + parentItem.getHeader().getLibNum() + "个)") ;
    }

    public final void convertChild(BaseViewHolder helper, MultiItemEntity item){

        final MVCacheContextBean context = (MVCacheContextBean) item;
        TextView title = helper.getView(R.id.singtitle);

        title.setText(context.getVideoName());
        ImageView pic = helper.getView(R.id.singimg) ;
        AppUtils.loadImageWithDefaults(mContext,pic,context.getStepPic()) ;


        // img1 shows only in delete mode. The edit button rebinds all rows so a change takes
        // effect.
        if(this.activity.deleteMode){
            helper.getView(R.id.img1).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.img1).setVisibility(View.GONE);
        }

        bindCacheStatus(helper,context);
    }

    /**
     * 绑定下载状态
     */
    public final void bindCacheStatus(BaseViewHolder helper, MVCacheContextBean context){

        // Queried on every bind, so a rebind triggered by the handler shows the state at that
        // moment.
        IGxtConstants.VideoCacheStatus status = activity.cacheManager.queryStatus(context.getUrl() , context.getStepId()) ;
        switch (status){

            // Already cached: the download area is hidden.
            case chached:{
                helper.getView(R.id.downinglay).setVisibility(View.GONE);
                break;
            }

            // Progress is read on a 0 to 100 scale. The delayed message makes the activity rebind
            // this row, which comes back here while the download lasts.
            case downloading:{//下载中

                helper.getView(R.id.downinglay).setVisibility(View.VISIBLE);
                helper.getView(R.id.downingbar).setVisibility(View.VISIBLE);

                ((SeekBar)helper.getView(R.id.downingbar)).setMax(100);
                ((SeekBar)helper.getView(R.id.downingbar)).setPadding(0,0,0,0);

                ((SeekBar)helper.getView(R.id.downingbar)).setProgress(activity.cacheManager.getProgress(context.getUrl() , context.getStepId()));
                Message msg = new Message();
                msg.what = MyVideoCacheListActivity.MSG_UPDATE_ITEM;
                msg.obj = context;
                activity.handler.sendMessageDelayed(msg, 300) ;

                break ;
            }

            // This state and the two below share the download control.
            case no_cache:{//未下载
                AppUtils.logGxtInfo("未下载");
                bindDownloadButton(helper,context);
                break;
            }
            case failed:{
                AppUtils.logGxtInfo("下载失败");
                bindDownloadButton(helper,context);
                break ;
            }
            case need_update:{
                AppUtils.logGxtInfo("下载更新");
                bindDownloadButton(helper,context);
                break ;
            }
            default:
                break;

        }

    }

    /**
     * 显示下载控件，点击后开始下载
     */
    public final void bindDownloadButton(final BaseViewHolder helper, final MVCacheContextBean context){

        // The control is shown without the progress bar until a download starts.
        helper.getView(R.id.downinglay).setVisibility(View.VISIBLE);//显示下载控件
        helper.getView(R.id.downingbar).setVisibility(View.GONE);


        helper.getView(R.id.downinglay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //收到下载请求，开始下载，增消息待主界面监听

                CVCDownLoadBean downLoadBean = new CVCDownLoadBean();

                // The request carries only the step id, the url, and the video name as localPath.
                Stepinfo stepInfo = new Stepinfo() ;
                stepInfo.setStep_id(context.getStepId());
                downLoadBean.stepInfo = stepInfo ;
                downLoadBean.downloadUrl = context.getUrl();
                downLoadBean.localPath = context.getVideoName() ;
                VideoCacheDownloader.sendDownloadRequest(activity,downLoadBean);

                // Schedules a rebind so that, once the status turns to downloading, the row
                // switches to the progress bar and the polling loop starts.
                Message msg = new Message();
                msg.what = MyVideoCacheListActivity.MSG_UPDATE_ITEM;
                msg.obj = context;
                activity.handler.sendMessageDelayed(msg, 300) ;
            }
        });
    }
}
