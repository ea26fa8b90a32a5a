/*
 * A WebView subclass that only adds the constructor used for XML inflation; WebViewConfigurator
 * sets it up.
 */
package com.wx.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebview extends WebView {

    public DWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
