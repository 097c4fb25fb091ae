/*
 * Fragment that reads a serialized page bean from its arguments, inflates a background layout and
 * passes control to one of two page drivers. It then forwards visibility and playback calls to
 * whichever driver was created. It acts as the Host for both drivers, giving them the page bean,
 * the background container, the visibility flag and the activity. When setUserVisibleHint marks
 * the fragment visible, the controller plays its intro animation or the page view schedules its
 * first page.
 */
package cyrovik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.simplewordmem.SimpleCyroVikActivity;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.checks.AppUtils;

/**
 * Shows one word-memory page. A non-null group1Bean selects CyroVikPageView; otherwise a non-null
 * group2Bean selects CyroVikController.
 */
public class CyroVikFragment extends Fragment implements IGxtConstants,
        CyroVikPageView.Host,
        CyroVikController.Host {

    public CyroVikPageBean pageBean;
    public View rootView;
    public RelativeLayout bgLayout;
    public CyroVikPageView pool;
    public boolean isReady;
    public CyroVikController controller;

    /**
     * Only pageBean is stored in the arguments, under "GEC_INTENT_KEY", which onCreateView reads
     * back.
     */
    public static Fragment newInstance(int position, CyroVikPageBean pageBean) {
        Fragment fragment = new CyroVikFragment();
        Bundle args = new Bundle();
        args.putSerializable("GEC_INTENT_KEY", pageBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Any failure here, such as missing arguments or a null bean, is logged and does not
        // propagate. rootView is still returned, and it may be inflated with no driver, or be
        // null.
        try {
            pageBean = (CyroVikPageBean) args.getSerializable("GEC_INTENT_KEY");
            rootView = inflater.inflate(R.layout.fragment_cyrovik_layout, container, false);
            bgLayout = (RelativeLayout) rootView.findViewById(R.id.bglay);
            // group1Bean takes priority. If both groups are null, no driver is created and the
            // later forwarding calls do nothing.
            if (pageBean.group1Bean != null) {
                pool = new CyroVikPageView(this);
                pool.bindListeners();
            } else if (pageBean.group2Bean != null) {
                controller = new CyroVikController(this);
                controller.init();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isReady follows the latest hint. A hint that arrives before onCreateView finds both
        // drivers null, so nothing is started.
        isReady = isVisibleToUser;
        if (isReady) {
            if (controller != null) {
                controller.playIntroAnimation();
            }
        }
        if (isReady && pool != null) {
            pool.scheduleFirstPage();
        }
    }

    /**
     * Each call is skipped for a driver that was not created.
     */
    public void pausePlayback() {
        if (pool != null) {
            pool.cycleFrames();
        }
        if (controller != null) {
            controller.updateSoundIcon();
        }
    }

    public void resumePlayback() {
        if (pool != null) {
            pool.resetFrames();
        }
        if (controller != null) {
            controller.resetSoundIcon();
        }
    }

    // region hosts

    @Override public boolean isReady() {
        return isReady;
    }

    @Override public CyroVikPageBean getPage() {
        return pageBean;
    }

    @Override public RelativeLayout getContainer() {
        return bgLayout;
    }

    @Override public SimpleCyroVikActivity getHostActivity() {
        // getActivity() gives null while the fragment is detached. The cast fails if the fragment
        // is hosted by another activity type.
        return (SimpleCyroVikActivity) getActivity();
    }

    // endregion

}
