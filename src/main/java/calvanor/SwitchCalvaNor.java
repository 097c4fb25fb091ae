/*
 * A popup that lets the user pick one of three course filters, marks the current choice with a
 * visible icon and stores it through AppCache. initViews looks up the three rows and icons and
 * shows the icon for the cached type: "1", "2", or anything else for all. setListeners
 * dereferences the layouts that initViews assigns, so it must run after initViews. onClick saves
 * the picked code, passes the same code to the optional listener, and closes the popup.
 */
package calvanor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BasePopupWindow;

import app.common.AppCache;

public class SwitchCalvaNor extends BasePopupWindow implements View.OnClickListener {

    public LinearLayout allLayout;
    public ImageView allIcon;

    public LinearLayout parentLayout;
    public ImageView parentIcon;

    public LinearLayout childLayout;
    public ImageView childIcon;

    /**
     * Optional. While it is null, a switch is only saved to AppCache.
     */
    public OnSwitchListener listener;

    public SwitchCalvaNor(Context context) {
        super(context);
    }

    @Override
    public void setListeners() {
        allLayout.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        childLayout.setOnClickListener(this);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void initViews() {
        allLayout = (LinearLayout) findView(R.id.ll_all);
        allIcon = (ImageView) findView(R.id.iv_all);

        parentLayout = (LinearLayout) findView(R.id.ll_parent);
        parentIcon = (ImageView) findView(R.id.iv_parent);

        childLayout = (LinearLayout) findView(R.id.ll_child);
        childIcon = (ImageView) findView(R.id.iv_child);

        // Any value other than "1" or "2", including null, falls into the last branch, so exactly
        // one icon is VISIBLE. INVISIBLE rather than GONE keeps the space each icon takes in the
        // row.
        String type = AppCache.getCurCourseType();
        if ("1".equals(type)) {
            parentIcon.setVisibility(View.VISIBLE);
            allIcon.setVisibility(View.INVISIBLE);
            childIcon.setVisibility(View.INVISIBLE);
        } else if ("2".equals(type)) {
            childIcon.setVisibility(View.VISIBLE);
            parentIcon.setVisibility(View.INVISIBLE);
            allIcon.setVisibility(View.INVISIBLE);
        } else {
            allIcon.setVisibility(View.VISIBLE);
            parentIcon.setVisibility(View.INVISIBLE);
            childIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch saves the code to AppCache before notifying the listener, so a listener that
        // rereads AppCache sees the new value. A click from any other view id changes nothing but
        // still dismisses the popup.
        int id = v.getId();
        if (id == R.id.ll_all) {
            allIcon.setVisibility(View.VISIBLE);
            parentIcon.setVisibility(View.INVISIBLE);
            childIcon.setVisibility(View.INVISIBLE);

            AppCache.saveCurCourseType("");
            if (listener != null) {
                listener.onSwitched("");
            }

        } else if (id == R.id.ll_parent) {
            parentIcon.setVisibility(View.VISIBLE);
            allIcon.setVisibility(View.INVISIBLE);
            childIcon.setVisibility(View.INVISIBLE);

            AppCache.saveCurCourseType("1");
            if (listener != null) {
                listener.onSwitched("1");
            }

        } else if (id == R.id.ll_child) {
            childIcon.setVisibility(View.VISIBLE);
            parentIcon.setVisibility(View.INVISIBLE);
            allIcon.setVisibility(View.INVISIBLE);

            AppCache.saveCurCourseType("2");
            if (listener != null) {
                listener.onSwitched("2");
            }
        }
        // The popup closes after every click, whichever row was chosen.
        dismiss();
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchListener {

        //"":全部
        //"1"：家长端
        //"2"：宝宝端
        void onSwitched(String type);
    }

    /**
     * Inflates the layout with a null parent, so the window's size comes only from the given width
     * and height.
     */
    public SwitchCalvaNor(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.popupwindow_switch_course, null),
                width, height);
        setAnimationStyle(R.style.Popup_Animation_Alpha);
    }
}
