/*
 * Binds each locked or unlocked course row, showing its picture, its name and a switch. The switch
 * and icon show the item's period_unlock value. Flipping the switch sends the order id and the new
 * unlock status through AppUtils.sharedStore.modifyLockStatus. On a "00" reply, the stored
 * period_unlock is toggled. The row is then rebound in every case, so the switch ends up showing
 * the stored state.
 */
package com.tortetro.mmpublications.activity.myactivity.courselock;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.courselock.LockCourseListBean;
import com.tortetro.mmpublications.bean.activity.courselock.ModifyLockStatusRequestBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.customer.SwitchButton;

import app.ui.ToastUtil;

import java.util.List;

public class CourseLockListAdapter extends BaseQuickAdapter<LockCourseListBean.ListBean,BaseViewHolder> {
    public Context context;

    public CourseLockListAdapter(Context context) {
        super(R.layout.item_course_lock);
        this.context=context;
    }

    @Override
    public void convert(final BaseViewHolder holder, LockCourseListBean.ListBean item) {
        // Holders marked this way are not reused for other positions, so each row keeps its own
        // switch and listener.
        holder.setIsRecyclable(false);//防止出现不可描述的现象
        final ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);//课程图标
        final ImageView iv_lock = (ImageView) holder.getView(R.id.iv_lock);
        final TextView tv_name= (TextView) holder.getView(R.id.tv_name);
        final SwitchButton sb= (SwitchButton) holder.getView(R.id.sb);
        sb.setShadowEffect(true);//开关按钮阴影
        sb.setEnableEffect(true);//禁用的时候启用动画绘画
        if(item!=null){
            String iv_icon_url=item.getCourse_square_pic();
            String tv_name_text=item.getCourse_name();
            String tv_status = item.getPeriod_unlock();

            AppUtils.loadImageWithDefaults(context,iv_icon,iv_icon_url,-1);
            tv_name.setText(tv_name_text);
            // Only "0" counts as locked; any other value, null included, shows the switch on and
            // the unlocked icon.
            if("0".equals(tv_status)){//锁屏
                sb.setChecked(false);
                iv_lock.setImageResource(R.drawable.icon_locked);
            }else {//解锁
                sb.setChecked(true);
                iv_lock.setImageResource(R.drawable.icon_unlock);
            }
            sb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    // The position is read when the switch changes, not captured at bind time, so
                    // the order id comes from the item now shown in this row.
                    String order_id=getListForOrder(CourseLockListAdapter.this).get(holder.getLayoutPosition()).getOrder_id();//当前订单id
                    ModifyLockStatusRequestBean modifyLockStatusRequestBean=new ModifyLockStatusRequestBean();
                    modifyLockStatusRequestBean.setOrder_id(order_id);
                    modifyLockStatusRequestBean.setUnlock_status(isChecked?"1":"0");//1解锁，0上锁
                    AppUtils.sharedStore.modifyLockStatus(modifyLockStatusRequestBean, new INetinfo2Listener() {
                        @Override
                        public void onAfterNet(String s, Response response, NetErrorBean netErrorBean, Object o) {
                            if(response != null && "00".equals(response.getRlt_code())){//操作成功
                                // The new value is toggled from the stored status rather than
                                // taken from isChecked, so a stored "0" becomes "1" and anything
                                // else becomes "0".
                                if("0".equals(getListForStatusRead(CourseLockListAdapter.this).get(holder.getLayoutPosition()).getPeriod_unlock())){//锁屏状态切换为解锁
                                    getListForUpdate(CourseLockListAdapter.this).get(holder.getLayoutPosition()).setPeriod_unlock("1");
                                }else {//解锁状态切换成锁屏
                                    getListForToggle(CourseLockListAdapter.this).get(holder.getLayoutPosition()).setPeriod_unlock("0");
                                }
                            } else {
                                ToastUtil.showToast(getContext(CourseLockListAdapter.this),"操作失败,请重试~");
                            }
                            // Runs on success and on failure alike; after a failure, the rebind
                            // sets the switch back from the unchanged period_unlock.
                            notifyItemChanged(holder.getLayoutPosition());//刷新当前Item
                        }
                    });
                }
            });
        }

    }

    // for orderid
    public static  List<LockCourseListBean.ListBean> getListForOrder(CourseLockListAdapter courseLockListAdapter) {
        // The four list accessors all return the same mData list, which the listener callbacks use
        // to reach the adapter's data from inside the anonymous classes.
        return  courseLockListAdapter.mData;
    }

    // for status read
    public static  List<LockCourseListBean.ListBean> getListForStatusRead(CourseLockListAdapter courseLockListAdapter) {
        return  courseLockListAdapter.mData;
    }

    // for update layout
    public static  List<LockCourseListBean.ListBean> getListForUpdate(CourseLockListAdapter courseLockListAdapter) {
        return  courseLockListAdapter.mData;
    }

    public static  List<LockCourseListBean.ListBean> getListForToggle(CourseLockListAdapter courseLockListAdapter) {
        return  courseLockListAdapter.mData;
    }

    // for toast
    public static  Context getContext(CourseLockListAdapter courseLockListAdapter) {
        return courseLockListAdapter.context;
    }
}
