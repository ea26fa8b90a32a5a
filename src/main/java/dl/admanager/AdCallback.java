/*
 * Receives the outcome of an AdManager preload, and the result may be null.
 */
package dl.admanager;

import androidx.annotation.Nullable;

public interface AdCallback {
    void onAdLoaded(@Nullable AdLoadResult result);
}
