/*
 * Shows a voice-clip button whose width and second count grow with the clip's length.
 * loadDurationAsync reads the duration on a background thread and posts it to durationHandler.
 * That handler sets ready and calls onTick, which sets the label and the width. getUpdateDelay
 * starts the frame animation during playback, and onStop and onComplete reset the static wave
 * image.
 */
package com.tortetro.mmpublications.widget.audiov2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;

import java.io.IOException;
import java.util.Hashtable;

import app.common.DensityUtil;

/**
 * 可变长度的扬声器
 *
 */
public class VariableLoudspeaker extends BaseAudioBtn {

	public RelativeLayout layoutVoice;
	public TextView timeText;
	public ImageView voicePic;
	public boolean ready;
	/**
	 * Expects what == 1 with the duration in milliseconds in arg1; it runs on the looper of the
	 * thread that built the view, so onTick can touch views.
	 */
	public Handler durationHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				ready = true;
				onTick(msg.arg1);
			}
		}
	};

	public VariableLoudspeaker(Context context) {
		super(context);
	}

	public VariableLoudspeaker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setProgramInfo(String url, int width, boolean readyToPlay) {
		super.setProgramInfo(url, width, readyToPlay);
	}

	@Override
	public void onStop() {
		voicePic.clearAnimation();
		voicePic.setBackgroundResource(R.drawable.play_wave03);
	}

	@Override
	public void initView() {
		try {
			setContentView(R.layout.twolevercmt_radiobtn_layout);
			layoutVoice = (RelativeLayout) findViewById(R.id.lay_voice);
			timeText = (TextView) findViewById(R.id.time_text);
			voicePic = (ImageView) findViewById(R.id.voice_pic);
			ready = false;
			LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) layoutVoice.getLayoutParams();
			// Starts at 50 dp, the same base width onTick uses for very short clips.
			layoutParams.width = DensityUtil.dip2px(context, 50.0F);
			layoutVoice.setLayoutParams(layoutParams);

			layoutVoice.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					queue();
				}
			});
		} catch (Exception e) {
		}

	}

	@Override
	public long getUpdateDelay() {
		// The frame animation is restarted only when the view has no started Animation; after
		// that, the base class's defaultDelay is returned.
		if (voicePic.getAnimation() == null || !voicePic.getAnimation().hasStarted()) {
			// 动画是播放完毕或者没有开始状态
			voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
			AnimationDrawable frameAnim = (AnimationDrawable) voicePic.getBackground();
			frameAnim.start();
		}
		return defaultDelay;
	}

	@Override
	public void onTick(long duration) {
		// A failed read gives 0 and is ignored here, as are durations of 1,000,000 ms or more.
		if (duration > 0 && duration < 1000000) {
			try {
				// The cast binds before the division; for example, 500 ms gives 0, which is shown
				// as 1".
				int durationInSeconds = (int) duration / 1000;
				if (durationInSeconds == 0) {
					// Minimum is 1"
					durationInSeconds = 1;
				}
				timeText.setText(durationInSeconds + "\"");
				int pixels; // 拉伸的宽度
				// Width examples: 30,000 ms gives 30000*22/60000 = 11, then 50 + 110 = 160 dp;
				// 59,999 ms truncates to 21, giving 260 dp; 60 s or more is fixed at 270 dp.
				if (duration >= 60000L) {
					pixels = 270; // 60秒及以上时宽度固定为270
				} else {
					pixels = 50 + (int)((duration * 22 / 60000) * 10);
				}

				LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) layoutVoice.getLayoutParams();
				layoutParams.width = DensityUtil.dip2px(context, pixels);
				layoutVoice.setLayoutParams(layoutParams);
			} catch (Exception ex) {
			}
		}
	}

	@TargetApi(14)
	public final long readDuration(String url) throws IOException {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			if (url != null)
				retriever.setDataSource(url, new Hashtable<String, String>());
			// Any failure returns 0, including a null url (no source is set) and missing duration
			// metadata, where parseLong(null) throws; the retriever is released in every case.
			return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
		} catch (Exception e) {
			return 0L;
		} finally {
			retriever.release();
		}
	}

	public void loadDurationAsync(final String path) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Message msg = new Message();
					msg.what = 1;
					// The long duration is narrowed to int for arg1, and onTick's range check then
					// accepts only 1 to 999,999 ms.
					msg.arg1 = (int) readDuration(path);
					durationHandler.sendMessage(msg);
				} catch (Exception ex) {
					AppUtils.logErrorTag("GXT", "初始化组件异常");
				}
			}
		}).start();
	}

	@Override
	public void onComplete() {
		voicePic.clearAnimation();
		voicePic.setBackgroundResource(R.drawable.play_wave03);
	}
}
