/*
 * Collects a title, two button labels and an optional listener through setters, then builds and
 * shows a platform AlertDialog in one call. The setters have to run before show(), because show
 * reads the fields only at that moment. Button taps are forwarded to the listener's onUpdate or
 * onLater.
 */
package dl.update;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds the "new version" dialog: a title, an update button and a later button.
 */
public class UpdateDialogBuilder {

    public interface UpdateListener {
        void onUpdate();

        void onLater();
    }

    private final Context context;
    private final boolean cancelable;
    /**
     * String resource ids; each stays 0 until its setter runs.
     */
    private int title;
    private int positiveText;
    private int negativeText;
    private UpdateListener updateListener;

    /**
     * With cancelable false the back key can't close the dialog, so the user has to pick one of
     * the two buttons.
     */
    public UpdateDialogBuilder(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setPositiveText(int positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(int negativeText) {
        this.negativeText = negativeText;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    // The listener is read at tap time, so one set after show() still gets the
                    // tap; with none set, the button only closes the dialog.
                    if (updateListener != null) {
                        updateListener.onUpdate();
                    }
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    if (updateListener != null) {
                        updateListener.onLater();
                    }
                })
                .show();
    }
}
