// Stand-in for the Kuaishou ad SDK: an image of a native ad (placeholder ads carry none).
package com.kwad.sdk.api;

public class KsImage {

    public boolean isValid() {
        return false;
    }

    public String getImageUrl() {
        return null;
    }
}
