// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.mbbid.out;

public interface BidListennning {
    void onSuccessed(BidResponsed response);

    void onFailed(String message);
}
