// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.mbbid.out;

/**
 * Loss codes carry no code value in this stub.
 */
public class BidLossCode {
    private BidLossCode() {
    }

    public static BidLossCode bidTimeOut() {
        return new BidLossCode();
    }

    public static BidLossCode bidPriceNotHighest() {
        return new BidLossCode();
    }
}
