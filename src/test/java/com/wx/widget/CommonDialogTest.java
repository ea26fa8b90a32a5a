/*
 * Confirms that CommonDialog's positive and negative buttons reach the matching Listener callbacks
 * in the order clicked, and that a positive click dismisses the dialog.
 */
package com.wx.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import com.wx.widget.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void buttonsReachPositiveAndNegative() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Records the callbacks in the order they fire.
        List<String> calls = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setListener(new CommonDialog.Listener() {
            @Override
            public void onPositive() {
                calls.add("positive");
            }

            @Override
            public void onNegative() {
                calls.add("negative");
            }
        });

        dialog.show();
        dialog.findViewById(R.id.btn_positive).performClick();
        assertFalse(dialog.isShowing());
        // Shown again because the positive click dismissed it, so the negative button is clicked
        // on a showing dialog.
        dialog.show();
        dialog.findViewById(R.id.btn_negative).performClick();
        assertEquals(List.of("positive", "negative"), calls);
    }
}
