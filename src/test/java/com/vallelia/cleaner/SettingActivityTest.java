/*
 * Checks SettingActivity with a user token set: the version text, a rollback confirm dialog
 * dismissed by its confirm button, a logout row that opens LogoutDialog, and a cancel-account row
 * that shows only while signed in and starts CancelAccountActivity.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cc.dialog.RollbackConfirmDialog;
import com.galretia.ui.login.CancelAccountActivity;
import com.galretia.ui.login.LogoutDialog;
import com.galretia.ui.user.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsVersionAndConfirmsRollbackAndLogout() {
        // A token in UserPrefs counts as signed in for the rows checked below.
        UserPrefs.INSTANCE.setUserToken("token");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Version 1.0.0", ((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString());

        activity.findViewById(R.id.rl_rollback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RollbackConfirmDialog);
        assertTrue(dialog.isShowing());
        // Confirm must dismiss the dialog.
        dialog.findViewById(com.vallelia.cleaner.R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());

        View logout = activity.findViewById(R.id.tv_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        // The logout dialog is a fragment, so the main looper is idled to let the transaction run
        // before it is looked up by the tag logout.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("logout") instanceof LogoutDialog);
    }

    @Test
    public void cancelAccountRowShowsOnlyWhenSignedInAndOpensTheCancelScreen() {
        UserPrefs.INSTANCE.setUserToken("token");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View cancelAccount = activity.findViewById(R.id.tv_cancel_account);
        assertEquals(View.VISIBLE, cancelAccount.getVisibility());
        cancelAccount.performClick();
        assertEquals(CancelAccountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A new activity is built after clear() so the row's visibility is read from the cleared
        // prefs.
        UserPrefs.INSTANCE.clear();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_cancel_account).getVisibility());
    }
}
