package com.vallelia.cleaner;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speed.cleaner.linglong.clear.R;
import com.wx.widget.webview.DWebview;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity boundActivity;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.boundActivity = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecryptor.decrypt(""), Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, com.beizi.fusion.R.id.web_view, StringDecryptor.decrypt(""), DWebview.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.beizi.fusion.R.id.progress_bar, StringDecryptor.decrypt(""), ProgressBar.class);
    target.hideView = Utils.findRequiredView(source, R.id.view_hide, StringDecryptor.decrypt(""));
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = boundActivity;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    boundActivity = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.hideView = null;
  }
}
