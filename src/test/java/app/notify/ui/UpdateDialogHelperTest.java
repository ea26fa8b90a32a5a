/*
 * Shows the update dialog over a plain activity and checks that it is the newest framework
 * AlertDialog, that it is showing and that it has the expected title. It then clicks the positive
 * button and expects only onUpdate to run. The StringBuilder records every callback in order, so a
 * stray onLater call would show up as extra text.
 */
package app.notify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import dl.update.UpdateDialogBuilder;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogHelperTest {

    @Test
    public void dialogIsShownAndUpdateReachesTheListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A StringBuilder is used because a lambda or anonymous class can only capture effectively
        // final locals, yet it still needs something it can change.
        StringBuilder chosen = new StringBuilder();
        UpdateDialogHelper.showUpdateDialog(activity, new UpdateDialogBuilder.UpdateListener() {
            @Override
            public void onUpdate() {
                chosen.append("update");
            }

            @Override
            public void onLater() {
                chosen.append("later");
            }
        });

        // ShadowAlertDialog tracks android.app.AlertDialog instances, so this finds the helper's
        // dialog only if it is of that type.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("A new version is available", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any click handling posted to the main looper before the listener's record is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("update", chosen.toString());
    }
}
