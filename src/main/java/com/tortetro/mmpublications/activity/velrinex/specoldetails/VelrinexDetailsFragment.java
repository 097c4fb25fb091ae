/*
 * Shows one category's paper list inside a tab. initViews reads the tab bean from the arguments
 * and builds the paging list, lazyLoad starts the first fetch, and netList sends each page request
 * with the host activity's sort type. Results arrive in onSuccessAfterNet, which stores the
 * response in state and hands its paper beans back to the paging list, while setAdapterConvert
 * fills each row. A loading dialog is shown for each request and hidden on success or failure.
 * initViews must run before the other callbacks, since it creates state, paperList and the
 * helpers.
 */
package com.tortetro.mmpublications.activity.velrinex.specoldetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import text.BaseFragment;
import text.StringUtils;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.bean.activity.velrinex.GetspetypelistItemBean;
import com.tortetro.mmpublications.bean.data.NewspaperListBean;
import com.tortetro.mmpublications.bean.response.NewspaperListResponse;
import com.tortetro.mmpublications.controller.netinfo.Ask4TrueInfo;
import com.tortetro.mmpublications.controller.netinfo.CustomeNetUtil;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.VelrinexNetInfoDoer;
import com.tortetro.mmpublications.controller.util.NetRefreshListView;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import transform.CircleTransformation;

import util.Logger;

import app.common.DensityUtil;
import app.common.LoadingDialog;

import ui.color.TagColorProvider;

import imageloader.ImageLoader2;

import adapter2.ConvertHolder;

import app.ui.ToastUtil;

import app.checks.AppUtils;

/**
 * One tab page listing the papers of one velrinex category. Paging comes from NetRefreshListView,
 * and results come back through the INetinfoListener callbacks.
 */
public class VelrinexDetailsFragment extends BaseFragment implements NetRefreshListView.INetRefreshListListener
                                ,INetinfoListener{

    /**
     * Created in initViews. It holds the latest page response, which lazyLoad and getDataTotalSize
     * read, and the tab bean, which netList and onItemClickListener read.
     */
    public PaperListState state;

    /**
     * initViews also assigns this with findViewById, and onGetPullToRefreshListView hands this
     * view to the paging list.
     */
    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;

    /**
     * Paging list bound to the paper list endpoint. Its page requests go through netList and its
     * rows through setAdapterConvert.
     */
    public NetRefreshListView paperList;
    public VelrinexNetInfoDoer netInfoDoer;
    /**
     * Colours each row's type label by the type name.
     */
    public TagColorProvider labelHelper;
    public LoadingDialog loadingDialog;

    /**
     * Replaced as a whole in initViews, so paperResponse stays null until the first successful
     * fetch.
     */
    public class PaperListState {
        public NewspaperListResponse paperResponse;
        public GetspetypelistItemBean velrinexItem;
    }

    /**
     * The tab bean is stored under "INTENT_VELRINEX_TAB" and read back under the same key in
     * initViews. Both keys must stay equal.
     */
    public static Fragment newInstance(int position, GetspetypelistItemBean info) {
        Fragment frag = new VelrinexDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_VELRINEX_TAB",info);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specolpaper;
    }

    public void refreshList() {
        this.paperList.refresh();
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String mark) {
        return listView;
    }

    @Override
    public void setAdapterConvert(ConvertHolder holder, Object item, String mark) {
        try{
            NewspaperListBean bean =(NewspaperListBean)item;
            TextView classtext = ((TextView) holder.getView(R.id.classtxt));

            TextView headname = ((TextView) holder.getView(R.id.headname));
			TextView desctitle = ((TextView) holder.getView(R.id.desctitle));
			TextView desctitle2 = ((TextView) holder.getView(R.id.desctitle2));
			TextView looktxt = ((TextView) holder.getView(R.id.looktxt));

			TextView lovetxt = ((TextView) holder.getView(R.id.lovetxt));
			TextView cmttxt = ((TextView) holder.getView(R.id.cmttxt));
			TextView createtime = ((TextView) holder.getView(R.id.time));

			ImageView headimg = (ImageView) holder.getView(R.id.headimg);
			ImageView descimg = (ImageView) holder.getView(R.id.descimg);
            ImageLoader2.loadImage(getActivity(),bean.getPaper_author_pic(), R.drawable.rround_empty_avatar, headimg,new CircleTransformation());
            // Read before either branch changes the width, so the layout's max width is kept even
            // after this row view was given the wider no-image width.
            int titleMaxWidth = originalMaxWidth(desctitle);
            int title2MaxWidth = originalMaxWidth(desctitle2);
            if (StringUtils.isNotEmpty(bean.getPaper_velrinex_list_pic())) {
                descimg.setVisibility(View.VISIBLE);
                desctitle.setMaxWidth(titleMaxWidth);
                desctitle2.setMaxWidth(title2MaxWidth);
                ImageLoader2.loadImage(getActivity(),bean.getPaper_velrinex_list_pic(),R.drawable.empaybanner_bg,descimg,new RoundedCornersTransformation(10,0, RoundedCornersTransformation.CornerType.ALL));
            }
            else{
                // Without a picture the titles take the freed space: 326dp converted to pixels.
                descimg.setVisibility(View.GONE);
                desctitle.setMaxWidth(Float.valueOf(DensityUtil.dip2px(getActivity(), 326)).intValue());

                desctitle2.setMaxWidth(Float.valueOf(DensityUtil.dip2px(getActivity(), 326)).intValue());
            }



            classtext.setText(bean.getPaper_type_name());
            // 9dp of horizontal padding on each side, converted to pixels.
            classtext.setPadding(Float.valueOf(DensityUtil.dip2px(getActivity(), 9)).intValue(),0,Float.valueOf(DensityUtil.dip2px(getActivity(), 9)).intValue(),0);

            labelHelper.applyBackground(classtext, bean.getPaper_type_name());

            headname.setText(bean.getPaper_author());
			desctitle.setText(bean.getPaper_title());
            desctitle2.setText(bean.getPaper_desc());
			looktxt.setText(bean.getPaper_review_times());

			lovetxt.setText(bean.getPaper_store_count());
			cmttxt.setText(bean.getPaper_comment_count());
			// The publish date is parsed with millisecond precision, and a null date gives an
			// empty time text.
			createtime.setText(formatRelativeTime(StringUtils.parseDate(bean.getPaper_publish_date(),"yyyy-MM-dd HH:mm:ss.SSS"),null));
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }
    /**
     * Picks a relative label from the gap to now: under a minute, a minute to an hour, an hour to
     * a day, and a day up to the cutoff below, each with its unit. Older gaps use month-day
     * hour:minute. sysStr is not read. Example: a gap of 90,000 ms is 90 s, which becomes 1
     * minute.
     */
    public static String formatRelativeTime(Date dateExpression, String sysStr) {
        if (dateExpression == null)
            return "";
        // Math.abs gives a future date the same labels as a past one.
        long delTa = Math.abs(System.currentTimeMillis() - dateExpression.getTime());
        if (delTa < 1 * 60 * 1000) {
            long seconds = toSeconds(delTa);
            // Gaps of 30 seconds or less get the fixed just-now text, and 31 to 59 seconds show
            // the count. For example, 45,000 ms shows 45 with the seconds suffix.
            return (seconds <= 30 ? "刚刚" : seconds + "秒前");
        }
        if (delTa >= 1 * 60 * 1000 && delTa < 60 * 60 * 1000) {
            long minutes = toMinutes(delTa);
            return minutes + "分钟前";
        }
        if (delTa >= 60 * 60 * 1000 && delTa < 24 * 60 * 60 * 1000) {
            long hours = (toHours(delTa));
            return hours + "小时前";
        }
        // about 19.7 days; anything older is shown as a date
        if (delTa >= 24 * 60 * 60 * 1000 && delTa < 1702967296L) {
            // Whole days, rounded down, so 36 hours gives 1.
            long days = (toDays(delTa));
            return days + "天前";
        }
        else{
            // Uses the device's default locale and time zone.
            return new SimpleDateFormat("MM-dd HH:mm").format(dateExpression).toString();
        }
    }

    /**
     * Returns a TextView's first max width, which the first call stores in the view's tag under
     * the R.id.desctitle key. Rows are reused and the no-image branch overwrites the max width, so
     * a later getMaxWidth read would return the 326dp value.
     */
    private static int originalMaxWidth(TextView view) {
        Object saved = view.getTag(R.id.desctitle);
        if (saved == null) {
            saved = view.getMaxWidth();
            view.setTag(R.id.desctitle, saved);
        }
        return (Integer) saved;
    }

    /**
     * Each step rounds down: 119,999 ms is 119 s, which is 1 minute.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    @Override
    public void lazyLoad() {

        // Fetches only when no response has arrived yet, so returning to a loaded tab does not
        // reload it.
        if (this.state.paperResponse == null) {
            this.paperList.refresh();
        }
    }

    @Override
    public int getDataTotalSize(String paramString)
    {
        // Any missing level of the response counts as zero items.
        if ((this.state.paperResponse == null) || (this.state.paperResponse.getRlt_data() == null) || (this.state.paperResponse.getRlt_data().getPaperbean() == null)) {
            return 0;
        }
        // The total arrives as text, and a non-numeric value throws NumberFormatException here.
        return Integer.valueOf(this.state.paperResponse.getRlt_data().getTotal()).intValue();
    }

    @Override
    public void drawUIWithList(String mark) {
        this.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void drawUIWithEmptyList(String mark) {
        this.listView.setVisibility(View.GONE);
        ToastUtil.showToast(getActivity(), "没有更多专栏了");

    }

    @Override
    public void initViews(View rootView) {
        loadingDialog = new LoadingDialog(getActivity(), null);

        this.state = new PaperListState();

        this.labelHelper = new TagColorProvider(getActivity());
        Bundle bundle = getArguments();
        this.state.velrinexItem= (GetspetypelistItemBean) bundle.getSerializable("INTENT_VELRINEX_TAB");

        this.listView = ((PullToRefreshListView) rootView.findViewById(R.id.list_view));

        this.netInfoDoer = new VelrinexNetInfoDoer(this);
        // The same path is the case handled in onSuccessAfterNet, so both must change together.
        this.paperList = new NetRefreshListView("/readingpaper/paperlist.json",R.layout.item_specolpaper, this);


    }

    @Override
    public void onItemClickListener(int position, String mark) {
        // The position indexes the paging list's adapter data, whose items are cast to
        // NewspaperListBean.
        NewspaperListBean bean =(NewspaperListBean) this.paperList.getAdapterList().get(position);

        // A tab whose istrial is exactly "1" opens the details in trial mode, and an empty or
        // other value opens them normally.
        if(AppUtils.isNotEmpty(state.velrinexItem.istrial)&&state.velrinexItem.istrial.equals("1")){
            PaperDetailsActivity.start(getActivity(),bean.getPaper_id(),true);
        }else {
            AppUtils.startActivityWithArgs(getActivity(), PaperDetailsActivity.class, bean.getPaper_id());
        }

    }

    @Override
    public void onSuccessAfterNet(final String methodName, final Object responseData, Object object4Refresh) {
        // Hidden before the switch, so a reply for any method name closes the dialog.
        loadingDialog.hide();
        switch (methodName) {

            case "/readingpaper/paperlist.json":

                this.state.paperResponse = (NewspaperListResponse)responseData;
                // A missing response or data level passes null instead of a list.
                this.paperList.doUIAfternet(this.state.paperResponse == null || this.state.paperResponse.getRlt_data() == null ? null : this.state.paperResponse.getRlt_data().getPaperbean());

                break;


        }
    }

    @Override
    public void isEnd(String mark) {
        ToastUtil.showToast(getActivity(), "没有更多专栏了");
    }

    @Override
    public void netList(int page, String mark) {
        Ask4TrueInfo info = new Ask4TrueInfo();
        // Five papers per page.
        info.count = 5;
        info.page = page;
        info.papertype=this.state.velrinexItem.getCodevalue();
        info.specolid=this.state.velrinexItem.specolid;
        info.istrial=this.state.velrinexItem.istrial;
        // The cast requires the host activity to be VelrinexTabAcitivity, else a ClassCastException.
        // The sort type's enum name is sent.
        info.paperpos=((VelrinexTabAcitivity)getActivity()).getSortType().name();

        // Shown for each page request, and both the success and failure callbacks hide it.
        loadingDialog.show();
        this.netInfoDoer.net4getpaperlist(info);
    }



    @Override
    public void onFailuerAfterNet(String methodName, String rltCode, String errMsg, Object object4Refresh) {
        loadingDialog.hide();
        CustomeNetUtil.doNetFailure(methodName,errMsg,getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads state, so it relies on initViews having run.
        Logger.debug("sssss "+state.velrinexItem.getCodename());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // state is created in initViews and the hint can arrive before that, hence the null
        // checks.
        if(state!=null&&state.velrinexItem!=null){

            Logger.debug("setUserVisibleHint("+isVisibleToUser+") "+state.velrinexItem.getCodename());

        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
