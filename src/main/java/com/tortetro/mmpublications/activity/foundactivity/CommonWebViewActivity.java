/*
 * Shows a web page whose address arrives in the "url" intent extra, inside an in-app WebView. The
 * title bar first takes a fixed text chosen by marker extras, and then takes the page's own title
 * as soon as the page reports one. Link navigation stays inside the view, and the back key walks
 * the page history before leaving the screen. pageNotFound is set when the page title matches a
 * specific not-found text, and cleared when the next page starts loading.
 */
package com.tortetro.mmpublications.activity.foundactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

public class CommonWebViewActivity extends BaseActivity{
	public WebView webView;
	public boolean pageNotFound;
	
	@Override
	public void initContent() {
		setContentView(R.layout.activity_web);
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		
		// The checks are independent, so if several markers are present the last matching one sets
		// the title; any page title received later overwrites it.
		if(intent.hasExtra("INTENT_SHARINGXIEYI")){
			setTitleText("Sample Books用户协议");
		}
		if(intent.hasExtra("INTENT_SHARING_POLICY")){
			setTitleText("Sample Books隐私政策");
		}
		if(intent.hasExtra("INTENT_ICP")){
			setTitleText("ICP");
		}
		initTitleBar();
		initStatusBar(findViewById(R.id.view));
		webView = (WebView) findViewById(R.id.web_view);
		WebSettings webSettings = webView.getSettings();
		// A wide viewport together with overview mode scales the page to fit the screen width.
		webSettings.setUseWideViewPort(true); 
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setLoadWithOverviewMode(true); 
		
		// 关闭缩放按钮
		webSettings.setBuiltInZoomControls(false); 
		webSettings.setDisplayZoomControls(false);
		webSettings.setSupportZoom(false);
		
		// 打开javascript
		webSettings.setJavaScriptEnabled(true);
		// 从网络上加载图片
		webSettings.setBlockNetworkImage(false);
		// Blocks http scripts inside https pages; passive content such as images still loads.
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				setTitleText(title);
				// title.trim() is called without a null check on title.
				if ("找不到网页".equals(title.trim())) {
					pageNotFound = true;
				}
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Clears the flag left over from the previous page, so the flag only ever
				// describes the page currently loading.
				if (pageNotFound) {
					pageNotFound = false;
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				setTitleText("加载失败");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			/**
			 * 防止加载网页时调起系统浏览器
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation inside this WebView.
				view.loadUrl(url);
				return true;
			}

		});
		webView.loadUrl(url);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through page history while there is any; only on the first page does it reach
		// the normal handling, which can close the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
}
