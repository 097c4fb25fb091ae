package ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tortetro.mmpublications.R;

/**
 * 底部弹出的分享窗口（微信好友 / 朋友圈）；点击一项交给 itemsOnClick（可为空）并关闭窗口
 */
public class SharePopup extends PopupWindow {

    public View.OnClickListener itemsOnClick;

    public SharePopup(Context context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_share, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.itemsOnClick = itemsOnClick;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (SharePopup.this.itemsOnClick != null) {
                    SharePopup.this.itemsOnClick.onClick(v);
                }
            }
        };
        getContentView().findViewById(R.id.wx).setOnClickListener(click);
        getContentView().findViewById(R.id.WXSceneTimeline).setOnClickListener(click);
    }
}
