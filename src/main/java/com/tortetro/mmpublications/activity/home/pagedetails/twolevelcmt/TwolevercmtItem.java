/*
 * Renders one reply row: an author label followed by either the reply text or a voice button. The
 * two bind methods differ only in the playback back end they pass on to TwolevercmtRadioBtn. Each
 * one chooses text or voice by whether the play path is empty, and for voice the button then
 * handles loading, playback and its own look.
 */
package com.tortetro.mmpublications.activity.home.pagedetails.twolevelcmt;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

public class TwolevercmtItem extends RelativeLayout {

    public TextView authorView;
    public TextView infoView;
    public TwolevercmtRadioBtn radioBtn;

    /**
     * This constructor inflates the v2 layout and the attribute constructor inflates the other
     * one; both layouts need views with the ids author, info and radiobtn, because the bind
     * methods use all three fields.
     */
    public TwolevercmtItem(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.twoleveritem_v2_layout, this);
        authorView = (TextView)findViewById(R.id.author);
        infoView = (TextView)findViewById(R.id.info);
        radioBtn = (TwolevercmtRadioBtn)findViewById(R.id.radiobtn);
    }

    public TwolevercmtItem(Context context, AttributeSet attr) {
        super(context, attr);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.twoleveritem_layout, this);
        authorView = (TextView)findViewById(R.id.author);
        infoView = (TextView)findViewById(R.id.info);
        radioBtn = (TwolevercmtRadioBtn)findViewById(R.id.radiobtn);
    }

    public void bindService(String author, String info, String playpath, Handler callbackHander, IRadioService service) {
        // An empty play path means a text reply: the button is set to GONE so it takes no room,
        // and the info text is shown beside the author.
        if(StringUtils.isEmpty(playpath)) {
            radioBtn.setVisibility(GONE);
            authorView.setText(author + ": ");
            infoView.setText(info);
        } else {
            radioBtn.setVisibility(VISIBLE);
            authorView.setText(author + ": ");
            radioBtn.playFromService(playpath, callbackHander, service);
        }
    }

    /**
     * Same split as bindService, but playback goes through the AudioManager, which the button then
     * checks first on every click.
     */
    public void bindAudioManager(String author, String info, String playpath, Handler callbackHander, AudioManager manager) {
        if(StringUtils.isEmpty(playpath)) {
            radioBtn.setVisibility(GONE);
            authorView.setText(author + ": ");
            infoView.setText(info);
        } else {
            radioBtn.setVisibility(VISIBLE);
            authorView.setText(author + ": ");
            radioBtn.playFromAudio(playpath, callbackHander, manager);
        }
    }
}
