/*
 * Hosts a full-screen bridge web view. initData switches to full screen, pushes the web view down
 * by the status bar height, loads the page and binds the JS handler with this activity. The
 * remaining overrides implement BrowserControl, mapping its calls to status bar changes, finish()
 * or back navigation.
 */
package com.galretia.jsbridge

import android.widget.LinearLayout
import app.phoenixsky.jsbridge.view.BridgeWebView
import com.su.bs.ui.activity.BaseActivity
import com.galretia.R
import dl.jsbridge.JsBridgeHandler
import dl.router.AppRouter
import dl.model.ActionItem
import dl.statusbar.StatusBarHelper
import dl.webview.BrowserControl

class BridgeWebViewActivity : BaseActivity(), BrowserControl {
    override fun initData() {
        super.initData()
        AppRouter.launchTarget.navigate(false)

        StatusBarHelper.enableFullScreen(this)
        val bridgeWebView = findViewById<BridgeWebView>(R.id.bridgeWebView)
        val topMarginHeight =
            StatusBarHelper.getStatusBarHeight(this)
        // The cast assumes the web view's parent is a LinearLayout. The top margin keeps page
        // content out from under the status bar once full screen is on.
        val layoutParams = bridgeWebView.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = topMarginHeight
        bridgeWebView.layoutParams = layoutParams

        // The page address comes from the bridge.url system property and falls back to a fixed
        // local address when that property is unset.
        findViewById<BridgeWebView>(R.id.bridgeWebView).loadUrl(System.getProperty("bridge.url", "http://127.0.0.1:8080/#/axfile"))
        findViewById<BridgeWebView>(R.id.bridgeWebView).webHelper.bind(
            this,
            JsBridgeHandler::class.java
        )
    }

    /**
     * Steps run in this order: optional full screen, then color with alpha, then icon style.
     * Passing fullScreen false does not leave a full screen set earlier.
     */
    override fun setStatusBar(color: Int, alpha: Int, darkMode: Boolean, fullScreen: Boolean) {
        if (fullScreen) {
            StatusBarHelper.enableFullScreen(this)
        }

        StatusBarHelper.setStatusBarColor(this, color, alpha)

        if (darkMode) {
            StatusBarHelper.setDarkStatusBarIcons(this)
        } else {
            StatusBarHelper.setLightStatusBarIcons(this)
        }
    }

    override fun closeWindow() {
        finish()
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun setTitle(title: String) {
        super.setTitle(title)
    }

    override fun setActionButton(list: List<ActionItem>?) {
        TODO("Not yet implemented")
    }

    override fun getLayoutResID(): Int {
        return R.layout.userpay_activity_bridge_web_view
    }
}
