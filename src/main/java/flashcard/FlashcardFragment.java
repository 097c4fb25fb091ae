/*
 * Shows one flashcard page. newInstance stores the page bean in the fragment's arguments.
 * onCreateView reads it back, inflates the layout and hands the view, the host activity and the
 * bean to a UI bean that draws the page. The host then pushes song info and playback state through
 * showSongInfo and showPlayback, which depend on uiBean having been set by onCreateView.
 */
package flashcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.flashcard.FlashcardActivity;
import com.tortetro.mmpublications.bean.activity.flashcard.FlashCardPageBean;
import com.tortetro.mmpublications.bean.activity.flashcard.FragmentFlashCardUIBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

/**
 * ================================================
 * 识字卡片fragment
 * <p>
 */
public class FlashcardFragment extends Fragment implements IGxtConstants {
    public View rootView;
    public FlashcardActivity activity;
    public FlashCardPageBean pageBean;
    public FragmentFlashCardUIBean uiBean;

    public FlashcardFragment() {
    }

    /**
     * index is not stored; only the page bean goes into the arguments, under the key onCreateView
     * reads back.
     */
    public static Fragment newInstance(int index, FlashCardPageBean pageBean) {
        FlashcardFragment fragment = new FlashcardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GEC_INTENT_KEY", pageBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Any failure here, such as missing arguments or a host that is not a FlashcardActivity,
        // is logged and swallowed. The method may then return null or a view whose UI bean is not
        // initialised.
        try {
            activity = (FlashcardActivity) getActivity();
            pageBean = (FlashCardPageBean) bundle.getSerializable("GEC_INTENT_KEY");
            rootView = inflater.inflate(R.layout.fragment_flashcard, container, false);
            uiBean = new FragmentFlashCardUIBean(rootView);
            uiBean.init(activity, pageBean);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    /**
     * Holds the last value passed to setUserVisibleHint; false until the first call.
     */
    public boolean visible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
    }
    /*-------------------------------------------------------------------------------------*/

    public void showSongInfo(Program info) {
        // Throws if called before onCreateView has created uiBean.
        uiBean.initSongUi(info);
    }

    public void showPlayback(Program p) {
        uiBean.drawPlaying(p);
    }

}
