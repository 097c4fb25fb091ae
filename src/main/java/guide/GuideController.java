/*
 * Shows the guide picture in a plain Dialog. A click on it saves the setting so the guide isn't
 * needed again, then asks the activity to dismiss it and start reading. dismiss copes with a guide
 * that was never shown or is already closed.
 */
package guide;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.bookstory.BookStoryActivity;

/**
 * 绘本第一次打开时的翻页引导：点一下关闭引导，之后不再显示，然后开始阅读。
 */
public class GuideController {
    public BookStoryActivity activity;
    public Dialog dialog;

    public GuideController(BookStoryActivity activity) {
        this.activity = activity;
    }

    public void show() {
        ImageView view = new ImageView(activity);
        view.setImageResource(R.drawable.bookstory_title_manul);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved first, so the setting is already off before the activity reacts.
                ApplicationController.getInstance().settings.setNeedGuide4BookStory(false);
                activity.dismissGuide();
                activity.startReading();
            }
        });
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
