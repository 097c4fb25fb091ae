package text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Lazy-loading fragment: the layout comes from getLayoutId, the views are set up in initView
 * (whose default runs initViews), and loadData (whose default runs lazyLoad) runs once the view
 * exists and the page is visible to the user.
 */
public abstract class BaseFragment extends Fragment {
	public boolean visibleToUser = false;
	public boolean viewCreated = false;

	public abstract int getLayoutId();

	public void initView(View view) {
		initViews(view);
	}

	public void initViews(View view) {
	}

	public void loadData() {
		lazyLoad();
	}

	public void lazyLoad() {
	}

	public boolean isReadyToLoad() {
		return viewCreated && visibleToUser;
	}

	public void loadIfReady() {
		if (isReadyToLoad()) {
			loadData();
		}
	}

	public void onUserInvisible() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		viewCreated = true;
		// A fragment shown by a transaction keeps the default hint (visible); a pager sets it.
		visibleToUser = getUserVisibleHint();
		initView(view);
		loadIfReady();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		viewCreated = false;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			visibleToUser = true;
			loadIfReady();
		} else {
			visibleToUser = false;
			onUserInvisible();
		}
	}
}
