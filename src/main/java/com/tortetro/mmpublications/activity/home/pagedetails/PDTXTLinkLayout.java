/*
 * Shows a link as a text card: bind sets a title, a description, a link line and a background
 * colour from a Modelbean, and a tap on the card passes that model to LinkHandler.routeLink. Every
 * constructor goes through initView, which inflates paperdetails_txtlink, looks up the views bind
 * writes to and creates the LinkHandler.
 */
package com.tortetro.mmpublications.activity.home.pagedetails;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.newspaper.Modelbean;

import app.link.LinkHandler;

public class PDTXTLinkLayout extends LinearLayout {

    public Context context;
    public CardView cardView;
    public TextView titleText;
    public TextView descText;
    public TextView linkText;
    public LinearLayout container;
    public LinkHandler linkHandler;

    public PDTXTLinkLayout(Context context) {
        super(context);
        initView(context);
    }

    public PDTXTLinkLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PDTXTLinkLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.paperdetails_txtlink, this);
        cardView = findViewById(R.id.cardView);
        titleText = findViewById(R.id.txt1);
        descText = findViewById(R.id.txt2);
        linkText = findViewById(R.id.txt3);
        container = findViewById(R.id.container);
        linkHandler = new LinkHandler(context);
    }

    /**
     * Unlike the image card, the description here comes from paper_model_desc, and link_desc fills
     * the separate link line.
     */
    public void bind(Modelbean model){
        titleText.setText(model.getPaper_model_text());
        descText.setText(model.getPaper_model_desc());
        String model_color;
        // An empty colour falls back to #FFAA8D; any other value goes straight to
        // Color.parseColor, which throws IllegalArgumentException for text it cannot parse, such
        // as a hex code without its leading #.
        if(AppUtils.isNotEmpty(model.getPaper_model_color())){
            model_color = model.getPaper_model_color();
        }else{
            model_color = "#FFAA8D";
        }
        container.setBackgroundColor(Color.parseColor(model_color));
        linkText.setText(model.getLink_desc());
        // Each bind replaces the listener, so taps follow the latest model.
        cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                linkHandler.routeLink(model);
            }
        });
    }
}
