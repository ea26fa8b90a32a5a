// Stand-in for the GDT (com.qq.e) SDK.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/** A placeholder view: a tap is a click, its close control closes it, attaching it is the exposure. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final int ecpm;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener, int ecpm) {
        super(context);
        this.listener = listener;
        this.ecpm = ecpm;
        addView(StandIn.placeholder(context, () -> listener.onADClicked(this)));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(close);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    /**
     * Always succeeds here; the SDK may answer onRenderFail instead.
     */
    public void render() {
        StandIn.post(() -> listener.onRenderSuccess(this));
    }

    public int getECPM() {
        return ecpm;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    /**
     * Does nothing here; the SDK reports the bidding result to its server.
     */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
    }
}
