// Stand-in for the Pangle (CSJ) ad SDK: an image of a native ad (placeholder ads carry none).
package com.bytedance.sdk.openadsdk;

public class TTImage {

    public boolean isValid() {
        return false;
    }

    public String getImageUrl() {
        return null;
    }
}
