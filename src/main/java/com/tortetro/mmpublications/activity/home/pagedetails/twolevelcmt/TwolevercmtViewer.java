/*
 * Lists the replies under one comment as TwolevercmtItem rows inside the inflated lay_model
 * container. bindComments rebuilds the rows from a list, hands each voice row the same
 * AudioManager, and connects each row's tap to the caller's handler. dpToPx turns the fixed
 * margins into pixels for the current screen.
 */
package com.tortetro.mmpublications.activity.home.pagedetails.twolevelcmt;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.common.AppCache;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.newspaper.CommentBean;
import com.tortetro.mmpublications.bean.newspaper.Papercmt;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.List;

public class TwolevercmtViewer extends LinearLayout {
    public Context         context;
    public LinearLayout    contentLayout;

    public TwolevercmtViewer(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.twolevelcmt_layout, this);
        contentLayout = (LinearLayout)findViewById(R.id.lay_model);
    }

    public TwolevercmtViewer(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.twolevelcmt_layout, this);
        contentLayout = (LinearLayout)findViewById(R.id.lay_model);
    }

    public void bindComments(List<CommentBean> comments, final String parentId, final Handler handler, AudioManager audioManager) {
        // Old rows are removed first, so rebinding replaces them instead of appending; an empty
        // list leaves the container empty.
        contentLayout.removeAllViews();
        for(final CommentBean comment : comments) {
            TwolevercmtItem item = new TwolevercmtItem(context);
            item.bindAudioManager(comment.getCustomer_name(), comment.getComment(), comment.getComment_voice(), handler, audioManager);


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Rows get 10 dp on the left, right and bottom and none on top, so consecutive rows
            // are 10 dp apart.
            params.setMargins(dpToPx(10), 0, dpToPx(10), dpToPx(10));
            item.setLayoutParams(params);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a logged-in user tapping their own reply gets a response: message 41
                    // carrying a Papercmt with type "2", the reply's id and parentId. Any other
                    // tap does nothing.
                    if(AppCache.getLoginInfo()!=null&&comment.getCustomer_id().equals(AppCache.getLoginInfo().getCustomer_id())) {
                        Papercmt pcmt = new Papercmt();
                        pcmt.setCmtType("2");
                        pcmt.setComment_id(comment.getComment_id());
                        pcmt.setParent_comment_id(parentId);

                        Message msg = new Message();
                        msg.what = 41;
                        msg.obj = pcmt;
                        handler.sendMessage(msg);
                    }
                }
            });
            contentLayout.addView(item);
        }
    }

    public final int dpToPx(int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 10 dp gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        int pixels = (int) (dp * scale + 0.5f);

        return pixels;
    }
}
