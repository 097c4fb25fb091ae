/*
 * Drives a play-type button through a PlayTypeHost. init reads the stored type, normalizes it and
 * sets the matching icon, and each later tap on the icon moves to the next type and swaps the
 * icon. host.isOrderPlayType picks which sequence a tap follows: a two-state ORDER/SINGLE toggle
 * or a four-state cycle. init must run first, because both switch methods use the icon view that
 * init fetches.
 */
package app.ixlerel;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager.EnumPlayType;

public class PlayTypeDoer extends BaseDoer {
	/**
	 * Caches the last value read; both switch methods re-read host.getPlayType before deciding.
	 */
	public AudioListBtnManager.EnumPlayType playType;
	public PlayTypeHost host;
	public LinearLayout backLayout;
	public ImageView playTypeIcon;
	public AudioListBtnManager btnManager;
	public PlayTypeDoer(PlayTypeHost host) {
		super(host);
		this.host = host;
	}
	@Override
	public void init() {
		backLayout = host.getBackLayout();
		playTypeIcon = host.getPlayTypeView();
		playType = host.getPlayType();
		btnManager = host.getBtnManager();
		backLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the back layout finishes jjBaseContext.
				jjBaseContext.finish();
			}
		});
		// Any type other than SINGLE is reset to ORDER on entry. Note that btnManager gets the
		// same ORDER value as the host.
		if (playType == EnumPlayType.SINGLE) {
			btnManager.setPlayType(playType);
			playTypeIcon.setImageResource(R.drawable.btn_bralabex_playtype_single_selector);
		} else {
			host.setPlayType(EnumPlayType.ORDER);
			btnManager.setPlayType(EnumPlayType.ORDER);
			playTypeIcon.setImageResource(R.drawable.btn_bralabex_playtype_order_selector);
		}
		playTypeIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (host.isOrderPlayType()) {
					toggleOrderSingle();
				} else {
					cyclePlayType();
				}

			}
		});
	}

	/**
	 * ORDER and SINGLE swap. Any other type leaves both the host and the icon unchanged.
	 */
	public final void toggleOrderSingle() {
		playType = host.getPlayType();
		switch (playType) {
		case ORDER:
			host.setPlayType(EnumPlayType.SINGLE);
			playTypeIcon.setImageResource(R.drawable.btn_bralabex_playtype_single_selector);
			break;
		case SINGLE:
			host.setPlayType(EnumPlayType.ORDER);
			playTypeIcon.setImageResource(R.drawable.btn_bralabex_playtype_order_selector);
			break;
		default:
			break;
		}
	}

	/**
	 * The cycle runs ORDER, LOOP, SINGLE, RANDOM and back to ORDER, storing each new type on the
	 * host and showing its icon.
	 */
	public final void cyclePlayType() {
		playType = host.getPlayType();
		switch (playType) {
		case ORDER:
			host.setPlayType(EnumPlayType.LOOP);
			playTypeIcon.setImageResource(R.drawable.btn_bralabex_playtype_loop_selector);
			break;
		case SINGLE:
			host.setPlayType(EnumPlayType.RANDOM);
			playTypeIcon.setImageResource(R.drawable.btn_bralabex_playtype_random_selector);
			// Only the move into RANDOM also calls playCurrent.
			host.getBtnManager().playCurrent();
			break;
		case LOOP:
			host.setPlayType(EnumPlayType.SINGLE);
			playTypeIcon.setImageResource(R.drawable.btn_bralabex_playtype_single_selector);
			break;
		case RANDOM:
			host.setPlayType(EnumPlayType.ORDER);
			playTypeIcon.setImageResource(R.drawable.btn_bralabex_playtype_order_selector);
			break;
		default:
			break;
		}
	}

}
