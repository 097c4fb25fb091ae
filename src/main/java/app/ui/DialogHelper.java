/*
 * Builds a dialog whose content plays an enter animation each time it starts and an exit animation
 * before it closes. cancel and dismissWithAnimation record which close was asked for and start the
 * exit animation. The animation's end listener then performs the real Dialog close.
 * AlertDialogBuilder collects texts and listeners, and create inflates one of two layouts, fills
 * or hides its views, and returns a configured instance. Plain dismiss is not overridden, so it
 * closes at once with no exit animation.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.TextView;

import text.StringUtils;
import com.tortetro.mmpublications.R;
import android.view.animation.AnimationUtils;

/**
 * Dialog whose content slides in and out with R.anim.modal_in and R.anim.modal_out. It closes only
 * when the hide animation ends.
 */
public class DialogHelper extends Dialog {
	public View contentView;
	public AnimationSet hideAnim;
	public Animation fadeOutAnim;
	public AnimationSet showAnim;
	/**
	 * Set by animateDismiss and read when the exit animation ends, to choose between Dialog.cancel
	 * and Dialog.dismiss.
	 */
	private boolean cancelled;
	
	public DialogHelper(Context context, int theme) {
		super(context, theme);
		setCanceledOnTouchOutside(false);
		// Both animations run on the window's standard content container, so anything added by
		// setContentView or addContentView moves together.
		contentView = getWindow().getDecorView().findViewById(android.R.id.content);
		// Both animation resources must have a set as their root element; any other root throws
		// ClassCastException here.
		showAnim = (AnimationSet)AnimationUtils.loadAnimation(context, R.anim.modal_in);
		hideAnim = (AnimationSet)AnimationUtils.loadAnimation(context, R.anim.modal_out);
		hideAnim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// The content is hidden first; onStart makes it visible again if the same dialog
				// is shown later.
				contentView.setVisibility(View.GONE);
				// Posted so the real close runs after this animation callback has returned, not
				// inside it.
				contentView.post(new Runnable() {
					
					@Override
					public void run() {
						// This calls Dialog.cancel() or Dialog.dismiss() directly. Going through
						// this class would start the hide animation again.
						if (cancelled) {
							DialogHelper.super.cancel();
						} else {
							DialogHelper.super.dismiss();
						}
					}
				});
			}
		});
		fadeOutAnim = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f - interpolatedTime;
                getWindow().setAttributes(lp);
            }
        };
        fadeOutAnim.setDuration(120);
	}
	
	public DialogHelper(Context context) {
		// Theme 0 lets Dialog fall back to the context's default dialog theme.
		this(context, 0);
	}
	
	public void dismissWithAnimation(){
		animateDismiss(false);
	}
	
	@Override
	public void cancel() {
		animateDismiss(true);
	}
	
	public final void animateDismiss(boolean cancelled) {
		// Calling this again before the animation ends restarts the exit animation, and the later
		// flag wins.
		this.cancelled = cancelled;
		contentView.startAnimation(hideAnim);
	}
	
	@Override
	public void onStart() {  
		contentView.setVisibility(View.VISIBLE);
		contentView.startAnimation(showAnim);
    }
	
	/**
	 * Holds settings in fields until create applies them all, so the setters can be called in any
	 * order.
	 */
	public static class AlertDialogBuilder {
		public Context context;
		public String title;
		public String message;
		public View customView;
		public String positiveText;
		public String negativeText;
		public boolean useLargeLayout = false;
		public boolean cancelable = true;
		public OnClickListener positiveListener;
		public OnClickListener negativeListener;

		public AlertDialogBuilder(Context context) {
			this.context = context;
		}
		
		public boolean getUseLargeLayout(){
			return useLargeLayout;
		}
		
		public AlertDialogBuilder setCustomView(View customView){
			this.customView = customView;
			return this;
		}
		
		public void setUseLargeLayout(boolean useLargeLayout){
			this.useLargeLayout = useLargeLayout;
		}

		public AlertDialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public AlertDialogBuilder setMessage(int message) {
			// The resource must resolve to a plain String rather than styled text, or this cast
			// fails.
			this.message = (String) context.getText(message);
			return this;
		}
		
		public AlertDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public AlertDialogBuilder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}
		
		public AlertDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public AlertDialogBuilder setNegativeButton(int negativeButtonText, OnClickListener listener) {
			this.negativeText = (String) context.getText(negativeButtonText);
			this.negativeListener = listener;
			return this;
		}
		
		public AlertDialogBuilder setNegativeButton(String negativeButtonText, OnClickListener listener) {
			this.negativeText = negativeButtonText;
			this.negativeListener = listener;
			return this;
		}

		public AlertDialogBuilder setPositiveButton(int positiveButtonText, OnClickListener listener) {
			this.positiveText = (String) context.getText(positiveButtonText);
			this.positiveListener = listener;
			return this;
		}
		
		public AlertDialogBuilder setPositiveButton(String positiveButtonText, OnClickListener listener) {
			this.positiveText = positiveButtonText;
			this.positiveListener = listener;
			return this;
		}

		public DialogHelper create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final DialogHelper dialog = new DialogHelper(context, R.style.alert_dialog);
			View layout;
			// Only the layout choice differs; both layouts must contain the title, message,
			// confirm_btn, cancel_btn and fg_line views used below.
			if(useLargeLayout){
				layout = inflater.inflate(R.layout.custom_large_dialog, null);
			}else{
				layout = inflater.inflate(R.layout.customdialog, null);
			}
			
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			((TextView) layout.findViewById(R.id.title))
					.setText(title);
			((TextView) layout.findViewById(R.id.title)).getPaint().setFakeBoldText(true);
			if (positiveText != null) {
				((Button) layout.findViewById(R.id.confirm_btn))
						.setText(positiveText);
				// The listener receives the dialog and BUTTON_POSITIVE, and the dialog stays open
				// unless the listener closes it. Without a listener, no click handler is attached
				// here.
				if (positiveListener != null) {
					layout.findViewById(R.id.confirm_btn)
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									positiveListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// The confirm button and divider are hidden, and cancel takes the single-button
				// background. If the negative text is also null, both buttons end up hidden.
				layout.findViewById(R.id.confirm_btn).setVisibility(
						View.GONE);
				layout.findViewById(R.id.fg_line).setVisibility(
						View.GONE);
				layout.findViewById(R.id.cancel_btn).setBackgroundResource(
						R.drawable.left_btn_only_select);
			}
			if (negativeText != null) {
				((Button) layout.findViewById(R.id.cancel_btn))
						.setText(negativeText);
				if (negativeListener != null) {
					layout.findViewById(R.id.cancel_btn)
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									negativeListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				layout.findViewById(R.id.cancel_btn)
						.setVisibility(View.GONE);
				layout.findViewById(R.id.fg_line).setVisibility(
						View.GONE);
				layout.findViewById(R.id.confirm_btn).setBackgroundResource(
						R.drawable.right_btn_only_select);
			}
			if (message != null)
				((TextView) layout.findViewById(com.yanbo.lib_screen.R.id.message))
						.setText(message);
			// The title set above is hidden when StringUtils.isEmpty reports it empty.
			if(StringUtils.isEmpty(title)){
				layout.findViewById(R.id.title)
				.setVisibility(View.GONE);
			}
			dialog.setContentView(layout);
			// With cancelable false, back presses no longer call cancel, so only the buttons or an
			// explicit dismiss close the dialog.
			dialog.setCancelable(cancelable);
			return dialog;
		}
	}
}
