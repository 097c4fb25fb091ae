/*
 * Drives the five card images of one flash-card page: it binds pictures and tap-to-play audio, and
 * animates the card whose audio is playing. The constructor finds the views, and init must then
 * attach the activity and page data that every other method reads. drawPlaying maps a playing
 * Program's url to a card, rotates or recolors it, and starts a 30 ms poll in the handler. When
 * the audio manager stops or switches url, stopAni clears the effect and reloads the card's
 * original picture.
 */
package com.tortetro.mmpublications.bean.activity.flashcard;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.checks.AppUtils;
import app.common.ImageUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.flashcard.FlashcardActivity;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

/**
 * 闪卡页UI实例
 */
public class FragmentFlashCardUIBean implements IGxtConstants {
	
	/**
	 * Card views in display order; getImageByPos maps positions 0 to 4 onto them.
	 */
	public ImageView img1, img2, img3, img4, img5;
	public FlashCardPageBean jjPageBean;
	public FlashcardActivity jjActivity;
	public int playingPos = -1;
	
	public FragmentFlashCardUIBean(View v) {
		img1 = (ImageView) v.findViewById(R.id.img1);
		img2 = (ImageView) v.findViewById(R.id.img2);
		img3 = (ImageView) v.findViewById(R.id.img3);
		img4 = (ImageView) v.findViewById(R.id.img4);
		img5 = (ImageView) v.findViewById(R.id.img5);
	}
	
	/**
	 * Created without a Looper argument, so it posts to the looper of the thread that builds this
	 * bean.
	 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				// Message 20 carries a card position in obj and polls whether that card's audio is
				// still the current program.
				if (msg.what == 20) {
					int nextPos = (Integer) msg.obj;
					Stepmodelinfo bean = jjPageBean.list.get(nextPos);
					if (jjActivity.audioManager.isPlaying()
							&& jjActivity.audioManager.getCurrentProgram() != null) {
						// Another url is now playing, so this card is restored and polling stops.
						if (!jjActivity.audioManager.getCurrentProgram().url.equals(bean
								.getModel_audio())) {
							stopAni(nextPos);
							return;
						} else {
							// The same url is still playing, so it checks again after 30 ms and
							// the animation keeps running.
							Message m = new Message();
							m.obj = nextPos;
							m.what = 20;
							handler.sendMessageDelayed(m,
									30L);
						}
					} else {
						stopAni(nextPos);
					}
				}
			} catch (Exception e) {
				AppUtils.logException(e);
			}
		}
		
	};

	/**
	 * Copies the bitmap pixel by pixel, replacing only pure white pixels (r, g and b all 255) with
	 * the given color and keeping alpha. For example, with 209,255,177 opaque white becomes opaque
	 * light green, while 255,255,254 stays as is.
	 */
	private Bitmap changeintorightbitmap(Bitmap stampBitmap, int r, int g, int b) {
		Bitmap newBitmap = Bitmap.createBitmap(stampBitmap.getWidth(), stampBitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		
		int w = stampBitmap.getWidth();
		int h = stampBitmap.getHeight();

		int[] oldPx = new int[w * h]; 
		int[] newPx = new int[w * h];
		stampBitmap.getPixels(oldPx, 0, w, 0, 0, w, h);
		int col;
		for (int i = 0; i < oldPx.length; i++) {

			col = oldPx[i];



			int a = Color.alpha(col);
			int r1 = Color.red(col);
			int g1 = Color.green(col);
			int b1 = Color.blue(col);
			if (r1 >= 255 && g1 >= 255 && b1 >= 255) {
				r1 =r;
				g1 =g;
				b1 =b;
			}
			newPx[i] = Color.argb(a, r1,g1,b1);

		}
//绘图图片
		newBitmap.setPixels(newPx, 0, w, 0, 0, w, h);

		return newBitmap;

	}

	private void drawImage(FlashcardActivity mActivity, ImageView img,
			int pos, FlashCardPageBean bean) {
		try {
		if (mActivity == null || img == null || bean == null) {
			return;
		}
		// Positions past the end of the list get neither a picture nor a click listener.
		if (bean.list == null || pos > bean.list.size() - 1) {
			return;
		}
		if (AppUtils.isNotEmpty(bean.list.get(pos).getModel_pic()))
			ImageUtils.displayEncoded(img, bean.list.get(pos)
					.getModel_pic());
		// A tap plays this card's audio through the activity's audio manager, tagged with the page
		// position.
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Program p = genRecordProgram(bean.list.get(pos).getModel_audio());
				jjActivity.audioManager.playProgram(p);
			}

		});
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	private void drawableToBitamp(Drawable drawable) {
		int w = drawable.getIntrinsicWidth();
		int h = drawable.getIntrinsicHeight();
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	}

	private Program genRecordProgram(String url) {
		AppUtils.networkHelper.getTempResPath(jjActivity, url, TempResType.audio);
		Program p = new Program(url, 6);
		p.pagePos = jjPageBean.pagePos;
		return p;
	}

	private ImageView getImageByPos(int pos) {
		switch (pos) {
		case 0:
			return img1;
		case 1:
			return img2;

		case 2:
			return img3;

		case 3:
			return img4;

		case 4:
			return img5;
		}
		return null;
	}

	/**
	 * Reads list positions 0 to 4 until one matches, skipping positions past the end of the
	 * list.
	 */
	private int getImagePosByUrl(Program p) {
		String url = p.url;
		if (jjPageBean.list.size() > 0 && url.equals(jjPageBean.list.get(0).getModel_audio())) {
			return 0;

		} else if (jjPageBean.list.size() > 1 && url.equals(jjPageBean.list.get(1).getModel_audio())) {
			return 1;

		} else if (jjPageBean.list.size() > 2 && url.equals(jjPageBean.list.get(2).getModel_audio())) {
			return 2;

		} else if (jjPageBean.list.size() > 3 && url.equals(jjPageBean.list.get(3).getModel_audio())) {
			return 3;

		} else if (jjPageBean.list.size() > 4 && url.equals(jjPageBean.list.get(4).getModel_audio())) {
			return 4;

		}
		return -1;
	}

	private void stopAni(int image_pos) {
		// Negative positions, such as the -1 from an unmatched url, are ignored; positions above 4
		// find no view and do nothing.
		if (image_pos < 0) {
			return;
		}
		try {
			AppUtils.logGxtInfo("停止绘制动画 " + image_pos);
			ImageView imgItem = getImageByPos(image_pos);
			if (imgItem != null) {
				// Reloading the stored picture undoes both the rotation and the recoloring from
				// drawPlaying.
				imgItem.clearAnimation();
				ImageUtils.displayEncoded(imgItem, jjPageBean.list.get(image_pos).getModel_pic());
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public void drawPlaying(Program program) {
		try {
			int image_pos = getImagePosByUrl(program);// 该动画在Item页面上的位置
			ImageView imgItem = getImageByPos(image_pos);

			/**
			 * model_action 状态栏是(1:旋转，2改变颜色, )
			 */
			String update_type = jjPageBean.list.get(image_pos).getModel_action();
			// Actions other than 1 and 2 change nothing visually but still start the polling
			// below.
			switch (update_type) {
			case "1":
				// 旋转实现代码
				Animation operatingAnim = AnimationUtils.loadAnimation(jjActivity,
						R.anim.englishcourse_rotate_animation);
				imgItem.startAnimation(operatingAnim);
				break;
			case "2":
				// 图形颜色实现代码
				BitmapDrawable drawable=(BitmapDrawable) imgItem.getDrawable();    
				Bitmap bitmap=drawable.getBitmap();      //具体看你放在哪个位置，View.getDrawable()    bitmap才可确定
				Bitmap emptybitmap=null;
				//绿色  209，255，177
				//黄色  255，255，149
				if(jjPageBean.list.get(image_pos).getModel_validity().equals("1")){
					emptybitmap=changeintorightbitmap(bitmap,209,255,177);
				}else{
					emptybitmap=bitmap;
				}
				emptybitmap=(jjPageBean.list.get(image_pos).getModel_validity().equals("0"))?changeintorightbitmap(bitmap,255,255,149):emptybitmap;


				imgItem.setImageBitmap(emptybitmap);
				AppUtils.logGxtInfo("绘制动画变色 " + image_pos);
				break;
			}
			// Starts the 30 ms poll that ends the effect once this card's audio is no longer
			// playing.
			Message m = new Message();
			m.obj = image_pos;
			m.what = 20;
			handler.sendMessageDelayed(m, 30L);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public void init(FlashcardActivity mActivity,
			FlashCardPageBean currentbean) {
		this.jjActivity = mActivity;
		this.jjPageBean = currentbean;
		// Binds one card per position from 0 to 4; jjActivity and jjPageBean must be set first
		// because the click handlers and polling read them.
		drawImage(mActivity, img1, 0, currentbean);
		drawImage(mActivity, img2, 1, currentbean);
		drawImage(mActivity, img3, 2, currentbean);
		drawImage(mActivity, img4, 3, currentbean);
		drawImage(mActivity, img5, 4, currentbean);
	}

	public void initSongUi(Program program) {
		stopAni(getImagePosByUrl(program));
	}

}
