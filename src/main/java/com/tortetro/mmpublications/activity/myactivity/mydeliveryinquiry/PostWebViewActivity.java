/*
 * Opens a WebView that POSTs the delivery company and number to the URL passed in the Intent.
 * setupContent builds postData once from the extras and installs a progress-bar client. It also
 * installs a WebViewClient that re-POSTs postData on any navigation to the same host as the
 * starting URL. URLs containing "/mobile/dailyreading.do" get JavaScript and
 * PageSourceWebViewClient instead, which also pushes each finished page's HTML to a page-side
 * showSource call.
 */
package com.tortetro.mmpublications.activity.myactivity.mydeliveryinquiry;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.checks.AppUtils;
import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

public class PostWebViewActivity extends BaseActivity
{
	public WebView webView;
	public String url;
	public ProgressBar progressBar;
	/**
	 * Filled once in setupContent as "delivery_company=X&delivery_no=Y". Values are not
	 * URL-encoded, and a missing extra appears as "null".
	 */
	public String postData = "";

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void setupContent()
	{
		setContentView(R.layout.activity_web_post);
		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		postData += "delivery_company=";
		postData += intent.getStringExtra("delivery_company");
		postData += "&delivery_no=";
		postData += intent.getStringExtra("delivery_no");

		progressBar = (ProgressBar) findViewById(R.id.pb);
		progressBar.setMax(100);
		webView = (WebView) findViewById(R.id.web_view);
		initWebViewSettings();
		findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				goBack();
			}
		});

		AppUtils.dataHelper.setupWebView(webView);

		webView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
				progressBar.setProgress(newProgress);
				// The bar tracks load progress and is hidden once it reaches 100.
				if (newProgress >= 100)
				{
					progressBar.setVisibility(View.GONE);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title)
			{
				super.onReceivedTitle(view, title);
			}
		});


		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// navigation within the same host is sent again with the delivery form data
				if (isSameHost(url))
				{
					// The same-host POST replaces the default load, which is cancelled by
					// returning true.
					webView.postUrl(url, postData.getBytes());
					return (true);
				}
				return (false);
			}
		});

		if (StringUtils.isNotEmpty(url))
		{
			if (url.contains("/mobile/dailyreading.do"))
			{
				webView.getSettings().setJavaScriptEnabled(true);
				// Replaces the client set above, so for these URLs PageSourceWebViewClient's
				// same-host rule and page-source call apply.
				webView.setWebViewClient(new PageSourceWebViewClient());
			}
		}

		// The body is postData's bytes in the platform default charset, sent to the starting URL.
		webView.postUrl(url, postData.getBytes());
	}

	private boolean isSameHost(String target)
	{
		if (StringUtils.isNotEmpty(url) && StringUtils.isNotEmpty(target))
		{
			String host = Uri.parse(url).getHost();
			return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
		}
		return false;
	}

	public final class PageSourceWebViewClient extends WebViewClient
	{
		@Override
		public void onPageFinished(WebView view, String url)
		{
			// After each page finishes, runs script that passes the html element's inner HTML,
			// wrapped in head tags, to window.local_obj.showSource.
			view.loadUrl("javascript:window.local_obj.showSource('<head>'+"
					+ "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Other hosts load normally; same-host navigation is re-sent as a POST with the same
			// form data.
			if (!isSameHost(url))
			{
				return (false);
			}
			webView.postUrl(url, postData.getBytes());
			return (true);
		}
	}

	@Override
	public void handleMessage(Message msg)
	{

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
}
