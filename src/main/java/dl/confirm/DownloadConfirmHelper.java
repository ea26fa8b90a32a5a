/*
 * Shows a confirm dialog for an ad SDK download and maps the user's choice to the SDK callback.
 * confirm also pauses a caller until the dialog closes.
 */
package dl.confirm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * GDT's confirm step before an app download starts: the user confirms or cancels, and the SDK hears which.
 */
public class DownloadConfirmHelper {

    public static void showDownloadConfirm(Activity activity, int scenes, String infoUrl, final DownloadConfirmCallBack callBack, DialogInterface.OnDismissListener dismissListener) {
        // With no usable activity, the download is cancelled at once and no dismiss listener runs.
        if (activity == null || activity.isFinishing()) {
            if (callBack != null) {
                callBack.onCancel();
            }
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Download this app?")
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (callBack != null) {
                        callBack.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                })
                .setOnCancelListener(d -> {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                })
                .setOnDismissListener(dismissListener)
                .create();
        dialog.show();
    }

    public static void confirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack, final ConfirmCallback confirmCallback) {
        // onPaused comes first; onResumed runs from the dismiss listener after either button or a
        // cancel.
        confirmCallback.onPaused();
        showDownloadConfirm(activity, scenes, infoUrl, callBack, d -> confirmCallback.onResumed());
    }
}
