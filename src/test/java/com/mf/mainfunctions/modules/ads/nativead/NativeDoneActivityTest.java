/*
 * Opens NativeDoneActivity as a finished junk clean with a cleaned size of 3500 bytes and follows
 * it through. The done view is visible at first, and after a delay the page starts the result
 * interstitial for a result. That interstitial finds no ad and finishes with the failure code.
 * Once this result is delivered, the page hides the done view and shows the saved size text.
 */
package com.mf.mainfunctions.modules.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.interstitialad.DoneMergeInterstitialActivity;
import com.vallelia.cleaner.StringDecryptor;
import com.velraria.common.util.FileSizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NativeDoneActivityTest {

    @Test
    public void junkResultShowsItsSizeAndAfterTheDelayTheResultInterstitialWhoseFailureLeavesTheCard() {
        // the function name and the size go under the extra keys the cleaning screens use
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeDoneActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // The size goes in as a long; the final check formats the same 3500 with
        // FileSizeFormatter.
        intent.putExtra(StringDecryptor.decrypt(""), 3500L);
        NativeDoneActivity activity = Robolectric.buildActivity(NativeDoneActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_junk_clean_done).getVisibility());
        assertEquals(activity.getString(R.string.junk_clean),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        ShadowActivity shadow = shadowOf(activity);
        // Nothing is started at once; the interstitial waits for the delay.
        assertNull(shadow.peekNextStartedActivityForResult());
        // 1800 ms of looper time passes the delay, and the interstitial is started for a result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(DoneMergeInterstitialActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(NativeDoneActivity.ACTIVITY_REQUEST_CODE, started.requestCode);

        // ad requests stop at 10002 (the connectivity service's name is hidden): no interstitial is ready
        DoneMergeInterstitialActivity inter = Robolectric.buildActivity(DoneMergeInterstitialActivity.class,
                started.intent).setup().get();
        // With no interstitial ready, it finishes immediately and sets
        // ACTIVITY_RESULT_AD_FAILED_CODE as its result.
        assertTrue(inter.isFinishing());
        assertEquals(NativeDoneActivity.ACTIVITY_RESULT_AD_FAILED_CODE, shadowOf(inter).getResultCode());

        // Robolectric does not carry one activity's result back to another, so the test delivers
        // it by hand with the same failure code.
        shadow.receiveResult(started.intent, NativeDoneActivity.ACTIVITY_RESULT_AD_FAILED_CODE, null);
        assertEquals(View.GONE, activity.findViewById(R.id.view_junk_clean_done).getVisibility());
        TextView done = activity.findViewById(R.id.tv_done_text);
        // The expected text is done_save_x_space filled with 3500 bytes as FileSizeFormatter
        // prints it.
        assertEquals(activity.getString(R.string.done_save_x_space, FileSizeFormatter.formatSize(activity, 3500)),
                done.getText().toString());
    }
}
