/*
 * Sets up and drives the horizontal question bar of the QA screen. All state lives on the bound
 * activity: its recycler, adapter, bar beans and controller. bindActivity must be called first,
 * because every other method reads the activity field. selectItem moves the highlight and scrolls
 * so that neighbouring items stay in view. markAnswered changes the current item's image and
 * records the chosen answer on the matching page bean.
 */
package qa3;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAActivity;
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QABarAdapter;
import com.tortetro.mmpublications.bean.activity.qa.QABarBean;
import com.tortetro.mmpublications.util.IGxtConstants;

/**
 * ================================================
 * 推拉条的view层
 * <p>
 */
public class QABarView implements IGxtConstants {
    public QAActivity activity;

    public QABarView() {
    }

    /*-----------------------------------------------------------------------------------*/
    public int getDrawableId(String name) {
        // Looks up a drawable id by name at run time; getIdentifier returns 0 when no such
        // resource exists.
        Context context = activity;
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public void bindActivity(QAActivity activity) {
        this.activity = activity;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        activity.barRecycler.setLayoutManager(mLayoutManager);
        // The adapter is given the activity's barBeans list, so edits to those beans appear after
        // a notify call.
        this.activity.barAdapter = new QABarAdapter(this.activity.barBeans);
        this.activity.barAdapter.isFirstOnly(false);
        this.activity.barAdapter.openLoadAnimation(QABarAdapter.ALPHAIN);
        ((SimpleItemAnimator) activity.barRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        this.activity.barAdapter.setPreLoadNumber(8);
        activity.barRecycler.setAdapter(this.activity.barAdapter);
    }
    /*-----------------------------------------------------------------------------------*/

    public void selectItem(int nextIndex) {
        try {
            int index = nextIndex;
            //判断不是当前的index，选择
            if (index != activity.barAdapter.currentIndex) {
                activity.barBeans.get(activity.barAdapter.currentIndex).selecType = 6;
                activity.barAdapter.notifyItemChanged(activity.barAdapter.currentIndex);

            }
            //选中最新的index
            activity.barBeans.get(index).selecType = 5;
            activity.barAdapter.notifyItemChanged(index);
            // Scrolls two items past the selection in the direction of travel, clamped to the ends
            // of the list. Example: moving from 3 to 4 in a 10-item bar scrolls to 6, while moving
            // from 2 to 1 scrolls to 0 because 1 - 2 is negative. Reselecting the current index
            // takes the backward branch.
            if (index > activity.barAdapter.currentIndex) {
                if ((index + 2) < activity.barBeans.size()) {
                    activity.barRecycler.scrollToPosition(index + 2);
                } else {
                    activity.barRecycler.scrollToPosition(activity.barBeans.size() - 1);
                }
            } else {
                if ((index - 2) >= 0) {
                    activity.barRecycler.scrollToPosition(index - 2);
                } else {
                    activity.barRecycler.scrollToPosition(0);
                }
            }
            // Updated last, so the comparisons above use the previous selection.
            activity.barAdapter.currentIndex = index;
        } catch (Exception e) {
            // An index out of range is only logged; updates made before the failure remain.
            AppUtils.logException(e);
        }
    }

    public void markAnswered(int answerId) {
        QABarBean barBean = activity.barBeans.get(activity.barAdapter.currentIndex);
        // Only items with resType 3 or 4 change. Once an item is set to 2, a later answer on it is
        // neither shown nor recorded.
        if (barBean.resType == 3 || barBean.resType == 4) {
            barBean.resType = 2;
            // Image names count from 1, so bar index 0 loads qabar_yellow_1.
            barBean.resId = getDrawableId("qabar_yellow_" + (barBean.index + 1));
            activity.barAdapter.notifyItemChanged(activity.barAdapter.currentIndex);
            // Assumes pageBeans has an entry at every bar index.
            activity.qaController.pageBeans.get(activity.barAdapter.currentIndex).selectedIndex = answerId;
        }

    }

    /*-----------------------------------------------------------------------------------*/

    public void refreshItem(int index) {
        activity.barAdapter.notifyItemChanged(index);
    }

    public void onItemClicked(int position) {
        selectItem(position);
    }

    public void onAdapterChanged(QABarAdapter barAdapter, int position) {
        // Both arguments are ignored, and the whole list is redrawn.
        activity.barAdapter.notifyDataSetChanged();
    }

}
