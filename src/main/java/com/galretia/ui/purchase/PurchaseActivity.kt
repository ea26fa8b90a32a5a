/*
 * Runs the VIP purchase screen: after an optional SMS login it builds a banner, a three-column
 * product grid, a comments list and a pay button, and it loads the product list through
 * PurchaseViewModel. Payment is a fixed chain: a user-info refresh, an order request in
 * loadPaymentInfo, a WeChat PayReq in launchWechatPay, then status polling in loadPaymentStatus
 * that ends in refreshUserInfo and showPaySuccess. The steps share orderNo, sourceFrom, the HUD
 * and viewModel.selectedPromotionIndex. The selected index must point into the loaded list, and
 * orderNo must be set by an order response before any status query. Coupon state from the
 * ViewModel changes both the displayed price and the amount sent with the order.
 */
package com.galretia.ui.purchase

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.cyranex.statefulLiveData.core.StatefulData
import com.blankj.utilcode.util.ToastUtils
import com.velraria.common.util.TimeUtils
import com.google.android.flexbox.FlexboxLayout
import com.kaopiz.kprogresshud.KProgressHUD
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder
import com.lzj.gallery.library.views.BannerViewPager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.galretia.R
import com.galretia.UserPayConfig
import com.galretia.bean.PayData
import com.galretia.bean.PayOrderData
import com.galretia.ui.login.LoginBySmsActivity
import com.galretia.ui.user.UserPrefs
import com.galretia.ui.user.UserViewModel
import com.galretia.utils.ktx.DelayKt
import com.galretia.utils.ktx.ToolbarKt
import dl.debug.DebugConfig
import dl.event.Event
import dl.event.EventPoster
import dl.visit.obtainPurchaseVisit
import java.math.BigDecimal

class PurchaseActivity : AppCompatActivity() {

    companion object {

        private const val TAG = "PurchaseActivity"
        /**
         * Intent extra key; its string value is read into sourceFrom, which goes into the
         * analytics events and the payment's extData.
         */
        const val SOURCE_FROM = "SOURCE_FROM"

    }

    /**
     * Held in this activity's ViewModelStore, so selectedPromotionIndex and hasShowLeaveDialog
     * survive configuration changes.
     */
    private val viewModel: PurchaseViewModel by ViewModelLazy(PurchaseViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            this,
            UserPayConfig.instance.wechatAppId
        )
    }
    /**
     * A single spinner HUD used by every request; each step relabels it, and whichever step ends
     * the chain dismisses it.
     */
    private val hud: KProgressHUD by lazy {
        KProgressHUD.create(
            this,
            KProgressHUD.Style.SPIN_INDETERMINATE
        )
    }

    /**
     * Initialised in setupProducts; the pay click, loadPaymentInfo and refreshPackagePrice's
     * default argument read it, so setupPurchasePage must have run first.
     */
    private lateinit var purchasePromotionAdapter: PurchasePromotionAdapter

    private var sourceFrom: String? = null
    /**
     * Assigned only by a successful order response in loadPaymentInfo; reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var orderNo: String

    /**
     * Pulses the coupon icon between 75% and 120% of its size around its centre;
     * refreshPackagePrice attaches it only while no coupon is held.
     */
    private val scaleAnimation: ScaleAnimation by lazy {
        ScaleAnimation(
            0.75f,
            1.2f,
            0.75f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // One second per direction, repeated forever and reversed each time, so one
            // grow-and-shrink cycle takes two seconds.
            duration = 1 * 1000L
            repeatCount = ScaleAnimation.INFINITE
            repeatMode = ScaleAnimation.REVERSE
        }
    }

    /**
     * Registered in a property initialiser so that it exists before the activity starts, as the
     * Activity Result API requires. A RESULT_OK from the login screen builds the page, and any
     * other result closes this screen.
     */
    private val launcherForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setupPurchasePage()
            } else {
                finish()
            }
        }

    val launchLoginSmsActivity = {
        Intent(this, LoginBySmsActivity::class.java).apply {
            launcherForResult.launch(this)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The page waits for SMS login only when isLoggedIn() is true and isLoginTypeTwo() is
        // false; every other combination builds the page at once.
        if (UserPrefs.INSTANCE.isLoggedIn() and !UserPrefs.INSTANCE.isLoginTypeTwo()) {
            launchLoginSmsActivity.invoke()
        } else {
            setupPurchasePage()
        }
    }

    /**
     * Called when this activity is brought back with a new intent; polling starts only when
     * KEY_PAYMENT_RESULT is true, and that needs orderNo to be assigned already.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.run {
            if (getBooleanExtra("KEY_PAYMENT_RESULT", false)) {
                loadPaymentStatus()
            }
        }
    }

    /**
     * Builds the whole page, from onCreate or from the login callback; setContentView must come
     * first because every later step looks up views by id.
     */
    private fun setupPurchasePage() {
        setContentView(R.layout.userpay_activity_purchase)

        obtainPurchaseVisit(this, 0)
        //观察页面可见时长
        PurchaseHelperKt.observeVisit(lifecycle, { visitTime ->
            AnalyticsRecorder.getInstance().record(
                "TagPurchaseVisitDuration",
                mapOf("duration" to visitTime / 1000)
            )
        }, {
            AnalyticsRecorder.getInstance().record("TagPurchaseValidVisit")
        }, 1500L, 3000L)
        setupToolbar()

        // Read before the analytics calls so that both page events carry the source.
        sourceFrom = intent.extras?.getString(SOURCE_FROM)

        AnalyticsRecorder.getInstance().record("PagePurchase", mapOf("PurchasePageFrom" to sourceFrom))
        AnalyticsRecorder.getInstance().reyunKeyEvent14(mapOf("PurchasePageFrom" to sourceFrom))

        setupBanner()

        setupProducts()

        // The payment-type card only shows a short toast and changes no state.
        findViewById<LinearLayout>(R.id.purchasePaymentTypeCard).setOnClickListener {
            ToastUtils.showShort("此功能暂未开通，敬请期待")
        }

        setupComment()

        setupPaymentClick()

        // The coupon prompt needs hasVipExpire() false, coupons enabled and no coupon held. It
        // appears at most once per formatted date, because that date string is stored in MMKV
        // right after showing. If the stored value already equals today's string, nothing is
        // shown.
        if (!UserPrefs.INSTANCE.hasVipExpire() && viewModel.isEnabledCoupon() && !viewModel.hasCoupon()) {
            val todayDate =
                TimeUtils.formatDate(System.currentTimeMillis())
            if (MMKV.defaultMMKV().decodeString("showPurchaseCouponDialog") != todayDate) {
                PurchaseCouponDialog().show(supportFragmentManager, "PurchaseCouponDialog")
                MMKV.defaultMMKV().encode("showPurchaseCouponDialog", todayDate)
            }
        }
    }

    private fun setupToolbar() {
        ToolbarKt.setTitleText(findViewById<Toolbar>(R.id.toolbar), "开通VIP")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        // The safe call skips the tint when the toolbar has no navigation icon.
        findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(Color.WHITE)
        findViewById<Toolbar>(R.id.toolbar).setOnClickListener {
        }
    }

    private fun setupBanner() {

        val bannerUrlList = listOf(
            "http://image.example/image/userpay_purchase_banner_1_20211029102101.webp",
            "http://image.example/image/userpay_purchase_banner_2_20211029102055.webp",
            "http://image.example/image/userpay_purchase_banner_3_20211029102048.webp"
        )

        findViewById<BannerViewPager>(R.id.purchaseBanner).run {
            initBanner(bannerUrlList, true)
            addPageMargin(-35, 10)
            addRoundCorners(20)
            addStartTimer(3)
            finishConfig()
            addBannerListener { position ->

            }
        }
    }

    /**
     * The adapter must exist before loadPromotion runs so that the response can be bound into it.
     */
    private fun setupProducts() {
        findViewById<RecyclerView>(R.id.purchaseProductRv).layoutManager =
            GridLayoutManager(this, 3)
        purchasePromotionAdapter = PurchasePromotionAdapter(this)
        findViewById<RecyclerView>(R.id.purchaseProductRv).adapter = purchasePromotionAdapter

        loadPromotion()
    }

    private fun setupComment() {
        findViewById<RecyclerView>(R.id.purchaseCommentRv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.purchaseCommentRv).adapter = PurchaseCommentAdapter(this)
    }

    private fun setupPaymentClick() {
        // Captured by the click listener, so it counts across taps for as long as this page build
        // lives; it only ever goes from 0 to 1.
        var paymentTimes = 0
        findViewById<FlexboxLayout>(R.id.purchasePayBtn).setOnClickListener {
            // Stops taps made before the product list has loaded; without it, the index lookup
            // below would fail on an empty list.
            if (purchasePromotionAdapter.list.isNullOrEmpty()) {
                ToastUtils.showShort("请选择套餐")
                return@setOnClickListener
            }

            AnalyticsRecorder.getInstance().record("ClickPayment")
            // The index lives in the ViewModel and is updated by the grid click listener set in
            // bindPromotionAdapter.
            val promotionBean =
                purchasePromotionAdapter.list[viewModel.selectedPromotionIndex] as PayData.PromotionBean
            AnalyticsRecorder.getInstance().reyunKeyEvent13(
                mapOf(
                    "ClickPayment" to promotionBean.actual_price,
                    "PurchasePageFrom" to sourceFrom
                )
            )

            // A fresh user lookup runs on every tap, so the check below uses current server data;
            // the HUD opened here stays open into loadPaymentInfo.
            UserViewModel().loadUserInfo().observe(this) { asyncData ->
                if (asyncData is StatefulData.Loading) {

                    hud.setLabel("查询用户信息")
                    hud.show()

                } else if (asyncData is StatefulData.Success && asyncData.data.isSuccess) {

                    val user = asyncData.data.data.user
                    UserPrefs.INSTANCE.saveUser(user)
                    // If hasVipExpire() is false, the order goes ahead at once. If it is true, the
                    // first tap only warns and closes the HUD, and the next tap proceeds because
                    // paymentTimes is then 1.
                    if (!UserPrefs.INSTANCE.hasVipExpire()) {
                        loadPaymentInfo()
                    } else {
                        if (paymentTimes == 0) {
                            paymentTimes++
                            ToastUtils.showLong("您已经是尊贵会员了，请确认后再次购买")
                            hud.dismiss()
                        } else {
                            loadPaymentInfo()
                        }

                    }
                } else if (asyncData is StatefulData.Error || asyncData is StatefulData.Success) {
                    // Reached on an Error, or on a Success whose payload reports failure, since
                    // good payloads were handled above.
                    hud.dismiss()
                    ToastUtils.showLong("用户信息查询失败，请稍后再试")
                }
            }

        }
    }

    /**
     * Works out the amount to charge and requests an order. For example, actual_price "68.00" with
     * a held coupon becomes "48.00" and is sent as 48.0f.
     */
    private fun loadPaymentInfo() {
        val promotionBean =
            purchasePromotionAdapter.list[viewModel.selectedPromotionIndex] as PayData.PromotionBean
        var youknowWhatItis = promotionBean.actual_price
        if (viewModel.isEnabledCoupon() && viewModel.hasCoupon()) {
            youknowWhatItis = getUseCouponPrice(youknowWhatItis)
        }
        val price = youknowWhatItis.toFloat()

        // The response supplies order_no and the WeChat order info used below.
        viewModel.loadPaymentInfo(
            2,
            promotionBean.id,
            price
        ).observe(this) { asyncData ->

            if (asyncData is StatefulData.Loading) {

                hud.setLabel("加载支付信息")

            } else if (asyncData is StatefulData.Success) {

                if (asyncData.data.isSuccess) {

                    // Stored before payment starts because extData and the later status poll both
                    // use it.
                    orderNo = asyncData.data.data.order_no
                    val orderInfo = asyncData.data.data.order_info
                    // order_info is force-unwrapped, so a successful response without it throws
                    // here.
                    launchWechatPay(orderInfo!!, promotionBean, price)
                } else {
                    ToastUtils.showShort("支付信息获取失败:" + asyncData.data.message)
                }

            } else if (asyncData is StatefulData.Error) {
                hud.dismiss()
                asyncData.throwable.printStackTrace()
                ToastUtils.showShort("支付信息获取失败")
            }
        }
    }

    /**
     * Copies the server's order fields into a WeChat PayReq and hands it to the WeChat app.
     */
    private fun launchWechatPay(
        orderInfo: PayOrderData.OrderInfo,
        promotionBean: PayData.PromotionBean,
        price: Float
    ) {
        val payReq = PayReq().apply {
            appId = orderInfo.appid
            partnerId = orderInfo.mch_id
            prepayId = orderInfo.prepay_id
            // Fixed package value that WeChat's app payment request uses.
            packageValue = "Sign=WXPay"
            nonceStr = orderInfo.nonce_str
            timeStamp = orderInfo.time_stamp
            sign = orderInfo.sign
            promotionBean.actual_price
            // Joins order number, source and charged price with commas, e.g. "A1,home,48.0"; a
            // null source is written as null.
            extData = "$orderNo,$sourceFrom,$price"
        }

        hud.setLabel("正在拉起微信")
        // The HUD is closed before the app switches to WeChat; loadPaymentStatus reopens it.
        hud.dismiss()

        // sendReq returns false when the request could not be handed to WeChat; then only a toast
        // is shown.
        if (!wxApi.sendReq(payReq)) {
            ToastUtils.showLong("微信支付拉取失败")
        }

        // Release builds start polling only from onNewIntent.
        if (DebugConfig.isDebug()) {   //debug可以在微信支付以后再查询
            loadPaymentStatus()
        }
    }

    /**
     * Polls recursively, and times counts attempts from 0; only attempt 0 opens the HUD. Because
     * times runs from 0 to 3, there are at most four queries, spaced one second apart.
     */
    private fun loadPaymentStatus(times: Int = 0) {
        if (times == 0) {
            hud?.setLabel("正在查询支付状态")
            hud?.show()
        }

        viewModel.loadPaymentStatus(orderNo).observe(this) { asyncData ->
            if (asyncData is StatefulData.Loading) {

                //do nothing

            } else if (asyncData is StatefulData.Success) {
                // Only state 4 moves on to refreshUserInfo; any other state, including a null
                // payload, counts as not done yet.
                if (asyncData.data.data?.state == 4) {
                    refreshUserInfo()
                } else {
                    if (times < 3) {
                        // Retries after one second with the next count; the delay helper receives
                        // this activity.
                        DelayKt.postDelayed(this, 1 * 1000L) {
                            loadPaymentStatus(times + 1)
                        }
                    } else {
                        ToastUtils.showLong("未查到支付成功，请确认或稍后再试")
                        // After the fourth miss, debug builds refresh the user anyway and other
                        // builds close the HUD.
                        if (DebugConfig.isDebug() && times == 3) {
                            refreshUserInfo()
                        } else {
                            hud.dismiss()
                        }
                    }
                }
            } else if (asyncData is StatefulData.Error) {
                // An error ends polling without any retry.
                hud.dismiss()
                asyncData.throwable.printStackTrace()
                ToastUtils.showShort("支付状态查询失败")
            }
        }
    }

    fun loadPromotion() {
        viewModel.loadPromotionList().observe(this) { asyncData ->

            if (asyncData is StatefulData.Loading) {

                // The HUD opens with whatever label it was last given.
                hud.show()

            } else if (asyncData is StatefulData.Success) {

                hud.dismiss()
                if (asyncData.data.isSuccess) {

                    val promotionList = asyncData.data.data.products
                    bindPromotionAdapter(promotionList)

                } else {
                    // Both a failure payload and a request error show PurchaseLoadFailedDialog;
                    // the payload case also shows the server message.
                    ToastUtils.showShort("价格套餐加载失败:" + asyncData.data.message)
                    PurchaseLoadFailedDialog().show(
                        supportFragmentManager,
                        "PurchaseLoadFailedDialog"
                    )
                }

            } else if (asyncData is StatefulData.Error) {
                hud.dismiss()
                PurchaseLoadFailedDialog().show(supportFragmentManager, "PurchaseLoadFailedDialog")
            }
        }
    }

    /**
     * Resets the grid and picks the first selection. The last product whose extra.isSelected is
     * true wins. If none is flagged, the index already held in the ViewModel is kept, so the list
     * must be non-empty and longer than that index.
     */
    private fun bindPromotionAdapter(promotionList: List<PayData.PromotionBean>) {

        purchasePromotionAdapter.clear()

        //默认选中
        promotionList.forEachIndexed { index, promotionBean ->
            if (promotionBean.extra?.isSelected == true) {
                viewModel.selectedPromotionIndex = index
            }
        }
        // The bean is flagged before it is added, so the adapter draws the highlight from the
        // start.
        promotionList[viewModel.selectedPromotionIndex].selected = true
        // A missing extra sets the text to null, which clears the button label.
        findViewById<TextView>(R.id.purchasePayBtnText).text =
            promotionList[viewModel.selectedPromotionIndex].extra?.buttonText
        refreshPackagePrice(promotionList[viewModel.selectedPromotionIndex])

        purchasePromotionAdapter.addAll(promotionList)

        // A tap updates the shared index, moves the selected flag to exactly one bean, redraws the
        // grid and refreshes the button and prices. A missing buttonText here leaves the previous
        // label in place.
        purchasePromotionAdapter.setOnItemClickListener { adapter, item, position ->
            viewModel.selectedPromotionIndex = position
            promotionList.forEachIndexed { index, promotionBean ->
                promotionBean.selected = index == position
            }
            adapter.notifyDataSetChanged()
            promotionList[position].extra?.buttonText?.run {
                findViewById<TextView>(R.id.purchasePayBtnText).text = this
            }
            refreshPackagePrice(promotionList[position])
        }
    }


    /**
     * Redraws the coupon and price area for one product; without an argument it reads the
     * currently selected item from the adapter.
     */
    fun refreshPackagePrice(promotionBean: PayData.PromotionBean =
                                    purchasePromotionAdapter.list[viewModel.selectedPromotionIndex] as PayData.PromotionBean) {
        if (viewModel.isEnabledCoupon()) {
            findViewById<FlexboxLayout>(R.id.couponSaleOffFlex).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.couponFrame).visibility = View.VISIBLE

            // Keeps only digits and dots, so "¥197.00元" becomes "197.00", then adds the yuan sign
            // in front.
            findViewById<TextView>(R.id.originalPriceTv).text =
                "¥" + promotionBean.original_price.filter {
                    it.isDigit() || it.toString() == "."
                }                        //¥197.00

            findViewById<TextView>(R.id.saleOffPriceTv).text =
                "-￥" + promotionBean.every_day.filter {
                    it.isDigit() || it.toString() == "."
                }                        //-￥100.00

            // With a coupon held, the fixed -¥20 is shown, the price drops by 20 through
            // getUseCouponPrice and the icon stops pulsing. Without one, the full actual_price is
            // shown and the icon pulses.
            if (viewModel.hasCoupon()) {
                findViewById<TextView>(R.id.couponPriceTv).text =
                    "-¥20"
                findViewById<TextView>(R.id.priceTv).text =
                    getUseCouponPrice(promotionBean.actual_price)
                findViewById<ImageView>(R.id.couponGetIv).visibility = View.GONE
                findViewById<TextView>(R.id.couponGotTv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.couponGetIv).animation = null
            } else {
                findViewById<TextView>(R.id.couponPriceTv).text =
                    "待领取"
                findViewById<TextView>(R.id.priceTv).text =
                    "¥" + promotionBean.actual_price
                findViewById<ImageView>(R.id.couponGetIv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.couponGotTv).visibility = View.GONE
                findViewById<ImageView>(R.id.couponGetIv).animation = scaleAnimation
            }
        } else {
            findViewById<FlexboxLayout>(R.id.couponSaleOffFlex).visibility = View.GONE
            findViewById<FrameLayout>(R.id.couponFrame).visibility = View.GONE
        }
        // Set again on every refresh, so the listener always refers to the product drawn last; a
        // tap claims the coupon and redraws that product.
        findViewById<ImageView>(R.id.couponGetIv).setOnClickListener {
            viewModel.receiveCoupon()
            refreshPackagePrice(promotionBean)
        }
    }

    /**
     * Subtracts exactly on the decimal string: "68.00" gives "48.00" and "15" gives "-5". A string
     * that is not a number makes BigDecimal throw NumberFormatException.
     */
    private fun getUseCouponPrice(actualPrice: String): String {
        return BigDecimal(actualPrice).subtract(BigDecimal.valueOf(20)).toString()
    }

    /**
     * Last step after payment. A successful lookup saves the user and shows the success dialog;
     * any failure only shows a toast and closes the HUD.
     */
    private fun refreshUserInfo() {
        UserViewModel().loadUserInfo().observe(this) { asyncData ->

            if (asyncData is StatefulData.Loading) {

                hud.setLabel("刷新用户状态")

            } else if (asyncData is StatefulData.Success && asyncData.data.isSuccess) {
                hud.dismiss()
                val user = asyncData.data.data.user
                UserPrefs.INSTANCE.saveUser(user)
                showPaySuccess()

            } else if (asyncData is StatefulData.Error || asyncData is StatefulData.Success) {
                hud.dismiss()
                ToastUtils.showShort("支付成功，用户信息查询失败，请检查网络后重试")
            }
        }
    }

    private fun showPaySuccess() {
        AnalyticsRecorder.getInstance().record("StatePurchaseSuccess")
        // Confirming the dialog posts Event 1006 through EventPoster.
        PaySuccessDialog(this).apply {
            setConfirmListener {
                EventPoster.post(Event<Any>(1006))
            }
        }.show()
    }

    /**
     * The first back press shows a leave dialog, chosen by whether coupons are enabled. The flag
     * is kept in the ViewModel, so only a later press leaves, even after a rotation.
     */
    override fun onBackPressed() {
        if (!viewModel.hasShowLeaveDialog) {
            if (viewModel.isEnabledCoupon()) {
                PurchaseStopLeaveDialog().show(supportFragmentManager, "PurchaseStopLeaveDialog")
            } else {
                PurchaseStopLeaveWithoutCouponDialog().show(
                    supportFragmentManager,
                    "PurchaseStopLeaveWithoutCouponDialog"
                )
            }
            viewModel.hasShowLeaveDialog = true
        } else {
            super.onBackPressed()
        }
    }

}
