/*
 * Drives PurchaseActivity under Robolectric against a local BillingServer, whose base URL reaches
 * the app through a system property. The tests cover the product and review lists, the sign-in
 * gate, the retry after a failed load, the WeChat pay round trip, the daily coupon and the leave
 * dialogs. Each test starts with cleared UserPrefs and a new server. open() blocks until the
 * product list has items. dialog() drains the main looper before it looks up a fragment by tag, so
 * dialogs posted during setup can be found.
 */
package com.galretia;

import static com.galretia.AccountTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.network.BillingServer;
import com.galretia.ui.login.LoginBySmsActivity;
import com.galretia.ui.purchase.PurchaseActivity;
import com.galretia.ui.user.UserPrefs;
import com.galretia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import dl.store.LocalCounterStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * A new instance per test; the tests read and toggle its stored orders, its call log and
     * whether products are available.
     */
    private BillingServer server;

    @Before
    public void setUp() throws Exception {
        // UserPrefs keeps its store across tests in one sandbox
        UserPrefs.INSTANCE.clear();
        server = new BillingServer();
        // Points the app's network base URL at this test's server, and is set before any activity
        // in the test is built.
        System.setProperty("app.network.baseUrl", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Stops this test's server; setUp creates a new one for the next test.
        server.stop();
    }

    private ActivityController<PurchaseActivity> open() throws Exception {
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class).setup();
        RecyclerView products = controller.get().findViewById(R.id.purchaseProductRv);
        // Products load asynchronously, so the list can still be empty after setup(); waitUntil
        // polls until the first load lands.
        waitUntil(() -> products.getAdapter().getItemCount() > 0);
        return controller;
    }

    private String text(PurchaseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private DialogFragment dialog(PurchaseActivity activity, String tag) {
        // Idling runs pending fragment transactions; without it, findFragmentByTag can return null
        // for a dialog that was just shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void enableCoupon() {
        // Writes the store entry whose vip.isEnabledCoupon flag turns the coupon on; without it
        // the couponFrame stays GONE, as the first test checks.
        LocalCounterStore.putString("clean.dat", "{\"vip\":{\"isEnabledCoupon\":true}}");
    }

    @Test
    public void pageShowsProductsReviewsAndPrice() throws Exception {
        PurchaseActivity activity = open().get();
        RecyclerView comments = activity.findViewById(R.id.purchaseCommentRv);
        // The page shows three products and six reviews.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.purchaseProductRv)).getAdapter().getItemCount());
        assertEquals(6, comments.getAdapter().getItemCount());
        // The pay button shows the default product's price of 68; the same 68 comes back later as
        // the order's pay_amount.
        assertEquals("立即开通 ¥68", text(activity, R.id.purchasePayBtnText));
        assertEquals(View.GONE, activity.findViewById(R.id.couponFrame).getVisibility());
    }

    @Test
    public void configAsksForSignInBeforePaying() throws Exception {
        // MineFragment passes the config's vip.isEnabledLoginBeforePayment here
        UserPayConfig config = UserPayConfig.instance;
        // The last argument turns on sign-in before payment; every other argument is passed back
        // unchanged, so only that flag differs.
        config.configure(false, config.getPrivacyUrl(), config.getAgreementUrl(), config.getVipFeedbackUrl(), config.getVipRefundUrl(), config.getAvatarRes(), true);
        try {
            PurchaseActivity activity = Robolectric.setupActivity(PurchaseActivity.class);
            // With no login, the page starts the SMS login for a result instead of building its
            // pay layout, which is why the pay button is absent.
            Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(LoginBySmsActivity.class.getName(), login.getComponent().getClassName());
            assertNull(activity.findViewById(R.id.purchasePayBtn));

            // A RESULT_OK from that login lets the same activity go on to load its three products.
            shadowOf(activity).receiveResult(login, android.app.Activity.RESULT_OK, null);
            RecyclerView products = activity.findViewById(R.id.purchaseProductRv);
            waitUntil(() -> products.getAdapter().getItemCount() == 3);

            // With login type 2, a new page goes straight to its pay layout and the pay button is
            // present.
            UserPrefs.INSTANCE.setLoginType(2);
            PurchaseActivity signedIn = Robolectric.setupActivity(PurchaseActivity.class);
            assertNotNull(signedIn.findViewById(R.id.purchasePayBtn));
        } finally {
            // Turns the gate off again even if an assertion fails, because UserPayConfig.instance
            // outlives this test.
            config.configure(false, config.getPrivacyUrl(), config.getAgreementUrl(), config.getVipFeedbackUrl(), config.getVipRefundUrl(), config.getAvatarRes(), false);
        }
    }

    @Test
    public void failedLoadOffersRetry() throws Exception {
        // Makes the products request fail so the page shows PurchaseLoadFailedDialog.
        server.setProductsAvailable(false);
        PurchaseActivity activity = Robolectric.setupActivity(PurchaseActivity.class);
        waitUntil(() -> dialog(activity, "PurchaseLoadFailedDialog") != null);

        // Availability is restored before the retry click, so the reload triggered by the positive
        // button fills the list with three products.
        server.setProductsAvailable(true);
        ((AlertDialog) dialog(activity, "PurchaseLoadFailedDialog").getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView products = activity.findViewById(R.id.purchaseProductRv);
        waitUntil(() -> products.getAdapter().getItemCount() == 3);
    }

    @Test
    public void unpaidOrderStaysNonVipAndPaidOrderMakesVip() throws Exception {
        // A device login gives a token, so the pay click can create an order on the server.
        UserPrefs.INSTANCE.setUserToken(loginByDevice());
        ActivityController<PurchaseActivity> controller = open();
        PurchaseActivity activity = controller.get();

        activity.findViewById(R.id.purchasePayBtn).performClick();
        // Waits until the server holds order2, the order created by this click; the simulated
        // WeChat answer below names the same id.
        waitUntil(() -> server.order("order2") != null);
        // WeChat is not installed here: the request is not sent and the order stays unpaid
        waitUntil(() -> ShadowToast.getLatestToast() != null && "微信支付拉取失败".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
        // lets the pay answer reach the page before WeChat's answer comes back
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The order exists and carries 68 as its pay_amount, even though it was never paid.
        Map<String, Object> order = server.order("order2");
        assertNotNull(order);
        assertEquals(68.0f, (Float) order.get("pay_amount"), 0.001f);

        // This answer carries order2 and 68.0 in its extData; it reaches the page as a new intent
        // forwarded by WXPayEntryActivity.
        Intent back = wechatAnswersSuccess("order2,null,68.0");
        controller.newIntent(back);
        // While the order is unpaid, the success answer makes the page poll /pay/query, and the
        // test waits for the fourth call.
        waitUntil(() -> Collections.frequency(server.calls(), "/pay/query") == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds of looper time add no query, so polling stopped at four and no VIP
        // expiry was stored.
        assertEquals(4, Collections.frequency(server.calls(), "/pay/query"));
        assertFalse(UserPrefs.INSTANCE.hasVipExpire());

        // Once the server marks order2 paid, the same answer delivered again leads the page to
        // store a VIP expiry.
        server.markPaid("order2");
        controller.newIntent(back);
        waitUntil(UserPrefs.INSTANCE::hasVipExpire);
        // the year product (selected by default) gives 365 days from now
        assertEquals(LocalDate.now().plusDays(365).toString(), UserPrefs.INSTANCE.getVipExpire().substring(0, 10));
        // The test ends once a dialog holding btnConfirm is showing after the VIP grant.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
    }

    @Test
    public void couponOnceADayLowersThePriceByTwenty() throws Exception {
        enableCoupon();
        PurchaseActivity activity = open().get();
        // With the coupon enabled, its dialog is up on the first open, and the price stays ¥68
        // until the coupon is taken.
        DialogFragment coupon = dialog(activity, "PurchaseCouponDialog");
        assertNotNull(coupon);
        assertEquals("¥68", text(activity, R.id.priceTv));

        coupon.requireView().findViewById(R.id.paymentBtn).performClick();
        // Taking the coupon gives 68 − 20 = 48, shown without the currency sign, and the discount
        // is shown as -¥20.
        assertEquals("48", text(activity, R.id.priceTv));
        assertEquals("-¥20", text(activity, R.id.couponPriceTv));

        // A second open in the same test shows no coupon dialog, since the coupon is offered once
        // a day.
        PurchaseActivity second = open().get();
        assertNull(dialog(second, "PurchaseCouponDialog"));
    }

    @Test
    public void backShowsLeaveDialogOnceWithoutCoupon() throws Exception {
        PurchaseActivity activity = open().get();
        // Without a coupon, the first back press shows the stay dialog and keeps the page open;
        // the second back press finishes it.
        activity.onBackPressed();
        assertNotNull(dialog(activity, "PurchaseStopLeaveWithoutCouponDialog"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leaveDialogWithCouponStopsCountingWhenClosed() throws Exception {
        enableCoupon();
        PurchaseActivity activity = open().get();
        DialogFragment coupon = dialog(activity, "PurchaseCouponDialog");
        // The coupon dialog is dismissed if it is shown, so the back press reaches
        // PurchaseStopLeaveDialog with its coupon timer.
        if (coupon != null) {
            coupon.dismiss();
        }
        activity.onBackPressed();
        DialogFragment leave = dialog(activity, "PurchaseStopLeaveDialog");
        // Waits until the countdown has written its minute field, which shows the timer is
        // running.
        waitUntil(() -> !((TextView) leave.requireView().findViewById(R.id.couponTimerMinuteTv)).getText().toString().isEmpty());

        // After the dismissal, looper time and a real pause go by; any exception raised by a timer
        // tick on the dismissed view would fail the test.
        leave.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private String loginByDevice() throws Exception {
        // Unwraps the device login's result through AccountTest.result and returns its token.
        return AccountTest.result(new com.galretia.ui.user.UserViewModel().loginByDevice()).getData().getToken();
    }

    /**
     * Sends a PayResp the way the WeChat app does, checks that it resolves to WXPayEntryActivity,
     * runs that activity, which finishes at once, and returns the intent it forwarded to the page.
     */
    private Intent wechatAnswersSuccess(String extData) {
        // WeChat's answer as it sends it: a PayResp to <applicationId>.wxapi.WXPayEntryActivity
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // In the WeChat SDK, errCode 0 means success.
        resp.errCode = 0;
        resp.extData = extData;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        // targetActivity is set only for an activity-alias, so this checks that the manifest
        // routes <applicationId>.wxapi.WXPayEntryActivity to the entry activity.
        assertEquals(WXPayEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
        return shadowOf(entry).getNextStartedActivity();
    }
}
