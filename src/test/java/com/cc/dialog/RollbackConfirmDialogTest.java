/*
 * Shows the rollback dialog with both listeners set through its chained setters, then clicks
 * confirm and then cancel. Each listener must fire exactly once and in click order, so crossed
 * wiring would show up as cancel before confirm.
 */
package com.cc.dialog;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.vallelia.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RollbackConfirmDialogTest {

    @Test
    public void buttonsReachTheirListeners() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // Each setter returns the dialog itself, which allows the chain and the assignment in one
        // expression.
        RollbackConfirmDialog dialog = new RollbackConfirmDialog(activity)
                .setOnConfirmClickedListener(v -> clicks.add("confirm"))
                .setOnCancelClickedListener(v -> clicks.add("cancel"));
        // Showing comes first, because a Dialog's findViewById finds nothing until its content
        // view has been set.
        dialog.show();

        dialog.findViewById(R.id.btn_confirm).performClick();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(List.of("confirm", "cancel"), clicks);
    }
}
