/*
 * Supplies card views for a swipeable card stack, one card per step model, each showing the
 * model's picture. The list passed to setItems is held by reference, so removeItem removes from
 * that same list before notifying the stack.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.customer.cardswipelayout.StackCardsView;

import java.util.List;

public class JudgmentCardAdapter extends StackCardsView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public List<Stepmodelinfo> stepModels;

    public JudgmentCardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public class CardHolder {
        public RoundImageView image;

    }

    public void setItems(List<Stepmodelinfo> items) {
        stepModels=items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero until setItems has supplied a list.
        return stepModels == null ? 0 : stepModels.size();
    }

    @Override
    public int getSwipeDirection(int position) {
        return 3;
    }

    @Override
    public int getDismissDirection(int position) {
        return 8;
    }

    /**
     * 卡片布局切换时颠倒显示的角度
     *
     * @param position 卡片位置
     * @return 角度值
     */
    @Override
    public int getMaxRotation(int position) {
        return 3;
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return true;
    }

    @Override
    public View getView(int position, View cardview, ViewGroup parent) {
        // Binding happens only when a new view is inflated; a view passed in for reuse is returned
        // unchanged and still shows its earlier image.
        if (cardview == null) {
            CardHolder holder = new CardHolder();
            cardview = inflater.inflate(R.layout.item_judgment, parent, false);
            holder.image = (RoundImageView) cardview.findViewById(R.id.iv);

            Stepmodelinfo stepmodelinfo = stepModels.get(position);
            if (stepmodelinfo != null) {
                // A null or empty picture URL falls back to a bundled default image.
                if (!TextUtils.isEmpty(stepmodelinfo.getModel_pic())) {
                    AppUtils.loadImageWithDefaults(context,holder.image,stepmodelinfo.getModel_pic(),-1);
                } else {
                    holder.image.setImageResource(R.drawable.default_glide_load3);
                }

            }

        }
        return cardview;
    }

    public void removeItem(int position) {
        // Needs an earlier setItems call and a position from 0 to getCount() minus 1; the removal
        // also changes the caller's list.
        stepModels.remove(position);
        notifyItemRemoved(position);
    }


}
