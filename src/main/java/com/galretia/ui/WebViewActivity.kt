/*
 * Shows a web page in a bridge web view under a configurable toolbar, driven by Intent extras that
 * start() writes and onCreate reads back. onCreate loads the URL, styles the status bar, sets up
 * the toolbar, binds the JS handler with this activity as its BrowserControl, and installs a
 * WebViewClient whose onPageFinished runs an optional script after an optional delay. setupToolbar
 * may shift the web view down by the toolbar's measured height, which it reads 50 ms later. The
 * BrowserControl overrides restyle the status bar, retitle the toolbar or close the activity.
 */
package com.galretia.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.phoenixsky.jsbridge.view.BridgeWebView
import com.galretia.R
import com.galretia.UserPayConfig
import com.galretia.utils.ktx.DelayKt
import dl.jsbridge.JsBridgeHandler
import dl.router.AppRouter
import dl.model.ActionItem
import dl.statusbar.StatusBarHelper
import dl.webview.BrowserControl
import kotlinx.coroutines.launch

class WebViewActivity : AppCompatActivity(),BrowserControl {

    /**
     * Keys for the Intent extras. start() writes them, and onCreate and setupToolbar read them
     * back with matching defaults.
     */
    companion object{
        const val URL = "URL"
        const val STATUS_BAR_COLOR = "STATUS_BAR_COLOR"
        const val STATUS_BAR_DARK_MODE = "STATUS_BAR_DARK_MODE"
        const val TOOLBAR_TITLE = "TOOLBAR_TITLE"
        const val TOOLBAR_VISIBILITY = "TOOLBAR_VISIBILITY"
        const val TOOLBAR_BACKGROUND_COLOR = "TOOLBAR_BACKGROUND_COLOR"
        const val TOOLBAR_BACKGROUND_RESOURCE = "TOOLBAR_BACKGROUND_RESOURCE"
        const val TOOLBAR_COVER_WEB_VIEW = "TOOLBAR_COVER_WEB_VIEW"
        const val EXEC_JS = "EXEC_JS"
        const val EXEC_JS_DELAY = "EXEC_JS_DELAY"

        /**
         * Nullable arguments are written only when non-null, so the receiver falls back to its own
         * defaults. No title keeps the layout's toolbar title, no visibility means VISIBLE, and no
         * background resource lets the background color apply. Example: start(ctx, url, execJs =
         * "f()", execJsDelay = 500) runs f() 500 ms after each finished page load.
         */
        fun start(context: Context, url: String, title: String? = null,
                  statusBarColor: Int = Color.WHITE, statusBarDarkMode : Boolean = false, toolbarVisibility:Int? = null,
                  toolbarBackgroundColor: Int = Color.WHITE, toolbarBackgroundResource: Int?=null,
                  coverWebView:Boolean = false, execJs: String? = null, execJsDelay: Long = 0) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(STATUS_BAR_COLOR, statusBarColor)
            intent.putExtra(STATUS_BAR_DARK_MODE, statusBarDarkMode)
            title?.let { intent.putExtra( TOOLBAR_TITLE, it) }
            toolbarVisibility?.let { intent.putExtra(TOOLBAR_VISIBILITY, it) }
            intent.putExtra(TOOLBAR_BACKGROUND_COLOR, toolbarBackgroundColor)
            toolbarBackgroundResource?.let { intent.putExtra(TOOLBAR_BACKGROUND_RESOURCE, it) }
            intent.putExtra(TOOLBAR_COVER_WEB_VIEW, coverWebView)
            execJs?.let{
                intent.putExtra(EXEC_JS, it)
            }
            intent.putExtra(EXEC_JS_DELAY, execJsDelay)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.userpay_activity_web_view)
        findViewById<BridgeWebView>(R.id.bridgeWebView).loadUrl(intent.getStringExtra(URL))
        val bridgeWebView = findViewById<BridgeWebView>(R.id.bridgeWebView)
        val statusBarColor = intent.getIntExtra(STATUS_BAR_COLOR, Color.WHITE)
        // Alpha is fixed at 0 here, whereas setStatusBar forwards the caller's alpha.
        StatusBarHelper.setStatusBarColor(this, statusBarColor, 0);
        val statusBarDarkMode = intent.getBooleanExtra(STATUS_BAR_DARK_MODE, false)
        if (statusBarDarkMode) {
            StatusBarHelper.setDarkStatusBarIcons(this)
        } else {
            StatusBarHelper.setLightStatusBarIcons(this)
        }

        // 接收并应用 Intent 中的参数，设置工具栏的属性
        setupToolbar()
        AppRouter.launchTarget.navigate(UserPayConfig.instance.isDebugMode())
        findViewById<BridgeWebView>(R.id.bridgeWebView).webHelper.bind(this, JsBridgeHandler::class.java)
        // Each call launches a new coroutine in lifecycleScope, so a pending delay is cancelled if
        // the activity is destroyed. Without an EXEC_JS extra the coroutine returns before
        // waiting.
        val runExecJs = {
            lifecycleScope.launch {
                val execJs = intent.getStringExtra(EXEC_JS)?:return@launch
                val execJsDelay = intent.getLongExtra(EXEC_JS_DELAY, 0)
                kotlinx.coroutines.delay(execJsDelay)
                findViewById<BridgeWebView>(R.id.bridgeWebView)?.let {
                    it.evaluateJs(execJs)
                }
            }
        }
        findViewById<BridgeWebView>(R.id.bridgeWebView).webViewClient =
            object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                // onPageFinished fires for every completed page load, so the script runs again
                // after each navigation, not only after the first page.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    runExecJs()
                }
            }
    }

    /**
     * Full screen is applied before the color and icon style. Passing false leaves any earlier
     * full-screen setting in place.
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
    }

    /**
     * Sets the toolbar's title rather than the activity title, so it shows only while the toolbar
     * is visible.
     */
    override fun setTitle(title: String) {
        findViewById<Toolbar>(R.id.bridgeToolbar).title = title
    }

    override fun setActionButton(list: List<ActionItem>?) {
        TODO("Not yet implemented")
    }

    private fun setupToolbar() {
        // Defaults to VISIBLE when start() was given no toolbarVisibility.
        findViewById<Toolbar>(R.id.bridgeToolbar).visibility = intent.getIntExtra(TOOLBAR_VISIBILITY, View.VISIBLE)
        findViewById<Toolbar>(R.id.bridgeToolbar).setNavigationOnClickListener {
            onBackPressed() // 返回上一页
        }
        val drawable = findViewById<Toolbar>(R.id.bridgeToolbar).navigationIcon
        drawable?.setTint(Color.BLACK) // 设置颜色为黑色
        intent.getStringExtra(TOOLBAR_TITLE)?.let {
            findViewById<Toolbar>(R.id.bridgeToolbar).title = it
        }

        // hasExtra is checked because start() stores the resource only when one was given. A
        // resource then wins over the background color extra, which is always present.
        if (intent.hasExtra(TOOLBAR_BACKGROUND_RESOURCE)) {
            // 使用 Drawable 资源
            findViewById<Toolbar>(R.id.bridgeToolbar).setBackgroundResource(intent.getIntExtra(TOOLBAR_BACKGROUND_RESOURCE, 0))
        } else {
            findViewById<Toolbar>(R.id.bridgeToolbar).setBackgroundColor(intent.getIntExtra(TOOLBAR_BACKGROUND_COLOR, Color.WHITE))
        }
        // Unless the toolbar is meant to overlay the page, the web view's top margin is set to the
        // toolbar height. The 50 ms wait lets layout run first, since a toolbar not yet measured
        // reports height 0.
        if (!intent.getBooleanExtra(TOOLBAR_COVER_WEB_VIEW, false)) {
            // 延迟执行，等待需要的时间后再执行
            DelayKt.postDelayed(
                this, 50
            ) {
                val webView = findViewById<BridgeWebView>(R.id.bridgeWebView)
                // This cast requires the web view's parent to be a FrameLayout; otherwise it
                // throws ClassCastException.
                val layoutParams = webView.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = findViewById<Toolbar>(R.id.bridgeToolbar)!!.height
                webView.layoutParams = layoutParams
            }
        }
    }
}
