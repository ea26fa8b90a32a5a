/*
 * Builds and shows a two-button leave-or-stay dialog; the stay button calls jumpListener and the
 * exit button calls exitListener.
 */
package dl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mf.mainfunctions.R;

/**
 * The dialog asking whether to leave a function before it is done.
 */
public class ExitDialogHelper {
    public static final ExitDialogHelper INSTANCE = new ExitDialogHelper();

    public Dialog createExitDialog(Activity activity, View.OnClickListener exitListener, View.OnClickListener jumpListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_dialog_message)
                .setPositiveButton(R.string.exit_dialog_stay, null)
                .setNegativeButton(R.string.exit_dialog_exit, null)
                .create();
        dialog.show();
        // Buttons exist only once the dialog is shown, and replacing their listeners means a tap
        // no longer closes the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(jumpListener);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(exitListener);
        return dialog;
    }
}
