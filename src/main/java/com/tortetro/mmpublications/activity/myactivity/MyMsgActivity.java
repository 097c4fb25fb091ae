/*
 * Message center screen with two tabs, "通知" and "系统", each backed by a freshly created fragment
 * placed in R.id.login_content. Tab buttons restyle themselves and call showTab, which also stores
 * the new fragment's handler in fragmentHandler. The edit button toggles that fragment's edit mode
 * by sending it 3 or 4. visibilityHandler shows or hides the edit button on messages 1 and 2.
 * Message 2 on the screen's own handler calls refreshCallback.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

import app.message.MyMessageFragment;
import app.message.MyMessageFragment2;
import ui.popup.UnreadBadges;

public class MyMsgActivity extends BaseActivity {

	public Button noticeButton;
	public Button systemButton;
	public int selectedTab = 0;
	public TextView headerText;
	public TextView editButton;
	public int defaultTab = 0;
	public static final int TAB_NOTICE = 0;
	public static final int TAB_SYSTEM = 1;
	public static final int TAB_EXTRA = 2;
	public static final int SELECTED_COLOR = Color.parseColor("#ec6941");
	public static final int UNSELECTED_COLOR = Color.parseColor("#585858");
	/**
	 * Replaced on each showTab call, so edit messages go to the fragment most recently shown.
	 */
	public Handler fragmentHandler;// fragment进入编辑模式(EditHandler)

	/**
	 * What 1 makes the edit button visible and 2 hides it; any other what is ignored.
	 */
	public Handler visibilityHandler = new Handler() {// 状态改变
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if (editButton.getVisibility() != View.VISIBLE) {
					editButton.setVisibility(View.VISIBLE);
				}

				break;
			case 2:
				if (editButton.getVisibility() == View.VISIBLE) {
					editButton.setVisibility(View.GONE);
				}
				break;
			}
		}
	};
	/**
	 * May be null; both handleMessage and refresh check it before calling.
	 */
	public UnreadBadges refreshCallback;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			if (refreshCallback != null) {
				refreshCallback.refresh();
			}
			break;
		}
	}

	/** Posts message what (2 = refresh the unread badges) to the screen's handler. */
	public void updateTabState(int what) {
		sendMessage(what);
	}

	public void refresh() {
		if (refreshCallback != null) {
			refreshCallback.refresh();
		}
	}

	@Override
	public void initView() {
		setContentView(R.layout.mymsg_layout);
		initTitleBar();
		initViews();
	}

	public final void initViews() {
		headerText = (TextView) findViewById(R.id.header_text);
		headerText.setText("消息中心");
		editButton = (TextView) findViewById(R.id.btn_editdel);
		editButton.setText("编辑");
		editButton.setOnClickListener(this);
		noticeButton = (Button) findViewById(R.id.btn_sysmsg);
		noticeButton.setOnClickListener(this);
		systemButton = (Button) findViewById(R.id.btn_usermsg);
		systemButton.setOnClickListener(this);

		defaultTab = TAB_NOTICE;
		// selectedTab is still 0, so the TAB_NOTICE guard in onClick skips its branch for this
		// click. The explicit showTab below is what loads the first fragment.
		noticeButton.performClick();
		noticeButton.setBackgroundResource(R.drawable.tab_show);
		noticeButton.setTextColor(SELECTED_COLOR);
		noticeButton.setText("通知");

		systemButton.setBackgroundResource(R.drawable.tab_hide);
		systemButton.setTextColor(UNSELECTED_COLOR);
		systemButton.setText("系统");

		selectedTab = 0;
		showTab(selectedTab);
	}

	@Override
	public void onClick(int id) {
		switch (id) {
		// btn_sysmsg is the "通知" tab (TAB_NOTICE) and btn_usermsg the "系统" tab (TAB_SYSTEM).
		case R.id.btn_sysmsg:
			// The guard keeps a tap on the tab already shown from recreating its fragment and
			// losing its state.
			if (selectedTab != TAB_NOTICE) {
				noticeButton.setBackgroundResource(R.drawable.tab_show);
				noticeButton.setTextColor(SELECTED_COLOR);
				noticeButton.setText("通知");
				systemButton.setText("系统");

				systemButton.setBackgroundResource(R.drawable.tab_hide);
				systemButton.setTextColor(UNSELECTED_COLOR);

				selectedTab = TAB_NOTICE;
				showTab(selectedTab);
			}
			break;
		case R.id.btn_usermsg:
			if (selectedTab != TAB_SYSTEM) {
				noticeButton.setBackgroundResource(R.drawable.tab_hide);
				noticeButton.setTextColor(UNSELECTED_COLOR);
				noticeButton.setText("通知");

				systemButton.setText("系统");

				systemButton.setBackgroundResource(R.drawable.tab_show);
				systemButton.setTextColor(SELECTED_COLOR);

				selectedTab = TAB_SYSTEM;
				showTab(selectedTab);
			}
			break;
		case R.id.btn_editdel:
        	// The label doubles as the mode flag. "编辑" sends 3 and switches to "取消"; "取消" sends 4
        	// and switches back.
        	if(editButton.getText().toString().equals("编辑")){
        		editButton.setText("取消");
				fragmentHandler.sendEmptyMessage(3);
			}else{
				editButton.setText("编辑");
				fragmentHandler.sendEmptyMessage(4);
			}

        	break;

		}
		super.onClick(id);

	}

	
	public final void showTab(int tab) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Fragment fragment = null;
		switch (tab) {
		case TAB_NOTICE:
			MyMessageFragment szinputFragment = new MyMessageFragment();
			fragmentHandler = szinputFragment.getEditHandler();
			fragment = szinputFragment;

			break;
		case TAB_SYSTEM:
			MyMessageFragment2 szchallengeFragment = new MyMessageFragment2();
			fragmentHandler = szchallengeFragment.getEditModeHandler();
			fragment = szchallengeFragment;
			break;
		}
		// Resets the label to "编辑" so the next edit tap sends 3 to the newly created fragment.
		editButton.setText("编辑");
		// A tab value other than TAB_NOTICE or TAB_SYSTEM leaves fragment null and commits
		// nothing, though the label is still reset and fragmentHandler keeps its old value.
		if (fragment != null) {
			transaction.replace(R.id.login_content, fragment);
			transaction.commit();

		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}
}
