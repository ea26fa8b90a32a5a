package dl.guide;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A plain dialog on an activity whose content the subclass hands over with setDialogView.
 */
public class BaseDialog extends Dialog {

    protected Activity activity;

    public BaseDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Subclasses set their content through here. The activity is kept for their own use.
     */
    protected void setDialogView(View view) {
        setContentView(view);
    }
}
