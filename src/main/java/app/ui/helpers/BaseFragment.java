/*
 * Base fragment that holds back loadData until its view exists and the page is visible; whichever
 * of the two happens last triggers the load.
 */
package app.ui.helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.common.LoadingDialog;

import com.tortetro.mmpublications.util.IGxtConstants;

public abstract class BaseFragment extends Fragment implements IGxtConstants {
	public boolean visibleToUser = false; //用户是否可见
	public boolean viewCreated = false; //是否创建视图

	public LoadingDialog loader;

	public abstract int getLayoutId();

	public abstract void initView(View view);

	public abstract void loadData();

	public boolean isReadyToLoad(){
		return viewCreated && visibleToUser;
	}

	/**
	 * If setUserVisibleHint(true) arrives before onCreateView, nothing loads then and onCreateView
	 * does the load instead. After that, each new true hint calls loadData again.
	 */
	public void loadIfReady() {
		if (isReadyToLoad()) {
			loadData();
		}
	}

	//用户不可见时回调
	public void onUserInvisible(){
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		viewCreated = true;
		// Created here, so loader is null until onCreateView has run.
		loader = new LoadingDialog(getActivity(), null);
		initView(view);
		// 如果视图已经创建好且对用户可见，现在就进行加载
		loadIfReady();
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (this.getUserVisibleHint()){
			visibleToUser = true;
			loadIfReady();
		}else{
			visibleToUser = false;
			onUserInvisible();
		}
	}
}
