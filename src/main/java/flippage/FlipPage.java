/*
 * One page fragment of the flip-and-record activity. On view creation it picks a layout by page
 * type and hands itself to a binder: FlipPageDoer for normal pages, GarbeDorResultPresenter for
 * the end page. In one view creation only one binder is made and the other stays null. Visibility
 * changes, refreshes and audio program events go to whichever binder exists.
 */
package flippage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.GarbeDorActivity;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.doer.FlipPageDoer;
import com.tortetro.mmpublications.bean.activity.garbedor.GarbeDorPageBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.garbedor.GarbeDorResultPresenter;

/**
 * 翻页录音的一页：封面和录音页（fragment_garbedor，FlipPageDoer 绑定），结束页
 * （activity_fliprecordrlt，GarbeDorResultPresenter 绑定）。
 */
public class FlipPage extends Fragment {
    /**
     * hostActivity and activity hold the same GarbeDorActivity and are set together in
     * onCreateView.
     */
    public GarbeDorActivity hostActivity;
    public GarbeDorActivity activity;
    public GarbeDorPageBean pageBean;
    public View rootView;
    /** 是否是翻到的当前页 */
    public boolean isCurrent;
    /**
     * isCurrent, isCurrentPage and isShowing are written together in setUserVisibleHint with one
     * value.
     */
    public boolean isCurrentPage;
    public boolean isShowing;
    public FlipPageDoer pageDoer;
    public GarbeDorResultPresenter resultPresenter;

    public static FlipPage newInstance(int position, GarbeDorPageBean pageBean) {
        FlipPage page = new FlipPage();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("pageBean", pageBean);
        page.setArguments(args);
        // The bean is also kept in the field, so the first view creation needn't read it back.
        // After the fragment is recreated the field is null, and onCreateView restores it from the
        // arguments.
        page.pageBean = pageBean;
        return page;
    }

    public final boolean isEndPage() {
        // Needs pageBean set; onCreateView restores it before calling this.
        return pageBean.type == IGxtConstants.GarbeDorFragmentPageType.end;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostActivity = activity = (GarbeDorActivity) getActivity();
        if (pageBean == null) {
            pageBean = (GarbeDorPageBean) getArguments().getSerializable("pageBean");
        }
        if (isEndPage()) {
            rootView = inflater.inflate(R.layout.activity_fliprecordrlt, container, false);
            resultPresenter = new GarbeDorResultPresenter();
            resultPresenter.bindFragment(this);
        } else {
            rootView = inflater.inflate(R.layout.fragment_garbedor, container, false);
            pageDoer = new FlipPageDoer();
            pageDoer.bindPage(this);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCurrent = isCurrentPage = isShowing = isVisibleToUser;
        // The hint can arrive before the view exists, so the refresh waits for onCreateView; the
        // flags are still recorded.
        if (rootView != null) {
            refreshView();
        }
    }

    public void refreshView() {
        // The end page's presenter is checked first; pageDoer exists only on other pages.
        if (resultPresenter != null) {
            resultPresenter.refreshView();
        } else if (pageDoer != null) {
            pageDoer.refreshPage();
        }
    }

    /** 本页的音频在播放（词着色、喇叭动画） */
    public void onProgramUpdate(Program program) {
        if (pageDoer != null) {
            // End pages ignore audio events because they have no pageDoer.
            pageDoer.onProgramEvent(program);
        }
    }

    /** 本页的音频播完或出错 */
    public void onProgramError(Program program) {
        if (pageDoer != null) {
            pageDoer.onProgramChanged(program);
        }
    }
}
