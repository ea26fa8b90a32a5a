package com.vallelia.cleaner;

import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.su.bs.ui.activity.BaseActivity;
import com.speed.cleaner.linglong.clear.R;
import com.wx.widget.webview.DWebview;

import dl.adplan.AdPlanConfigHolder;

public class WebActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.beizi.fusion.R.id.web_view)
    DWebview webView;
    @BindView(com.beizi.fusion.R.id.progress_bar)
    ProgressBar  progressBar;
    @BindView(R.id.view_hide)
    View          hideView;

    private String url;

    @Override
    protected void initData() {
        url = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        if (TextUtils.equals(url, AdPlanConfigHolder.INSTANCE.getConfig().getCommon().feedbackUrl))
        {
            hideView.setVisibility(View.VISIBLE);
        }
        else {
            hideView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initWidget() {

        fitStatusBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        if(StringDecryptor.decrypt("").equals(url)) {
            toolbar.setTitle(R.string.title_privacy_policy);
        }
        else if (StringDecryptor.decrypt("").equals(url))
        {
            toolbar.setTitle(R.string.title_term_of_service);
        }
        else
        {
            toolbar.setTitle("");
        }

        com.wx.widget.webview.WebViewConfigurator.getInstance(getApplicationContext()).setup(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url2) {
                if (webView != null) {
                    webView.loadUrl(url2);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if(!isFinishing() && newProgress >= 100) {
                    //加载完成
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        webView.loadUrl(url);

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_web;
    }

}
