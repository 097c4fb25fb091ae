/*
 * Shows a link as an image card: bind fills a title, a link description and a remote image from a
 * Modelbean, and a tap on the card passes that model to LinkHandler.routeLink. All three
 * constructors go through initView, which inflates paperdetails_imagelink, looks up the children
 * and creates the LinkHandler, so bind can be called right after construction.
 */
package com.tortetro.mmpublications.activity.home.pagedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.newspaper.Modelbean;

import app.link.LinkHandler;

public class PDImageLinkLayout extends LinearLayout {

    public Context context;
    public CardView cardView;
    public TextView titleText;
    public TextView descText;
    public ImageView imageView;
    public LinkHandler linkHandler;

    public PDImageLinkLayout(Context context) {
        super(context);
        initView(context);
    }

    public PDImageLinkLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PDImageLinkLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The context is kept because bind loads the image with it.
     */
    public final void initView(Context context){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.paperdetails_imagelink, this);
        cardView = findViewById(R.id.cardView);
        titleText = findViewById(R.id.txt);
        descText = findViewById(R.id.txt2);
        imageView = findViewById(R.id.img);
        linkHandler = new LinkHandler(context);
    }

    /**
     * Each call replaces the card's click listener, so after a rebind taps go to the newest model.
     */
    public void bind(Modelbean model){
        titleText.setText(model.getPaper_model_text());
        descText.setText(model.getLink_desc());
        AppUtils.loadImageWithDefaults(context, imageView, model.getPaper_model_resources());
        cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                linkHandler.routeLink(model);
            }
        });
    }
}
