/*
 * Turns a WeChat payment result into analytics events and a return to PurchaseActivity. The SDK
 * receives each incoming intent in onCreate or onNewIntent and calls back onResp. onResp reads the
 * item id, channel and price from the response's extData and acts on the error code. onCreate must
 * run first so that api is set.
 */
package com.galretia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.kunyu.lib.app_proxy.analytics.IAnalytics;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galretia.UserPayConfig;
import com.galretia.ui.purchase.PurchaseActivity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    public WXPayEntryActivity() {
        new LinkedHashMap<>();
    }

    private final void showPurchaseResult(boolean succeed) {
        Intent purchaseIntent = new Intent(this, PurchaseActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing PurchaseActivity in the task, drops the
        // activities above it and delivers this intent to its onNewIntent instead of creating a
        // new instance; the outcome travels in the KEY_PAYMENT_RESULT extra.
        purchaseIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        purchaseIntent.putExtra("KEY_PAYMENT_RESULT", succeed);
        startActivity(purchaseIntent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, UserPayConfig.instance.getWechatAppId());
        Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(this, UserPaySdk.wechatAppId)");
        this.api = createWXAPI;

        if (createWXAPI == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
        createWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        setIntent(intent);

        IWXAPI iwxapi = this.api;
        // api is assigned only in onCreate, so reaching this point without it throws.
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        Intrinsics.checkNotNullParameter(baseResp, "baseResp");
        // The cast assumes that every response delivered here is a PayResp.
        PayResp resp = (PayResp) baseResp;
        String extData = resp.extData;
        Intrinsics.checkNotNullExpressionValue(extData, "resp.extData");
        // extData must hold at least three comma-separated fields with a float third, e.g.
        // "sku1,shop,6.0" gives item sku1, channel shop and price 6.0; fewer fields or a
        // non-numeric price throws before any result is handled.
        List<String> list = StringsKt.split(extData, new String[]{","}, false, 0);
        final String itemId = list.get(0);
        final String channel = list.get(1);
        final float paymentPrice = Float.parseFloat(list.get(2));

        // Responses of other types are parsed but otherwise ignored, and they leave the activity
        // open.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0: {
                    // The cent value truncates price times 100, so a price of 6.0 records 600.
                    AnalyticsRecorder.getInstance().record("StatePaymentSuccess", MapsKt.mapOf(
                        TuplesKt.to("PurchaseFrom", channel),
                        TuplesKt.to("PurchasePrice", Float.valueOf(paymentPrice)),
                        TuplesKt.to("int_price_cent", Integer.valueOf((int) (paymentPrice * 100)))
                    ));
                    IAnalytics.DefaultImpls.trackPaySuccess(AnalyticsRecorder.getInstance(), itemId, paymentPrice, channel, null, null, 24, null);
                    showPurchaseResult(true);
                    break;
                }
                // A general error only shows its code in a toast and does not return to
                // PurchaseActivity; error codes with no case reach finish with no other action.
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.showLong(Intrinsics.stringPlus("支付错误：", Integer.valueOf(resp.errCode)));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    IAnalytics.DefaultImpls.trackPayCancel(AnalyticsRecorder.getInstance(), paymentPrice, channel, null, null, 12, null);
                    showPurchaseResult(false);
                    break;
            }
            finish();
        }
    }

    @Override
    public void onReq(final BaseReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
    }
}
