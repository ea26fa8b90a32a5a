package dl.guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.notificationchecker.ui.R;

public class DetailGuideDialog extends BaseGuideDialog {

    public DetailGuideDialog(@NonNull Activity activity, @NonNull NotificationInfo info) {
        super(activity);
        // Called after super(), so the base constructor's view and banner set-up has already
        // finished.
        setCancelable(false);
    }

    @Override
    public View getView() {
        // Runs first from the base constructor, before this class's constructor body, and uses
        // only the inherited view and activity fields.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.noti_inner_detail_dialog, null);
        }
        return view;
    }

    @Override
    public void setJumpText(CharSequence sequence) {
        ((AppCompatButton) getView().findViewById(R.id.noti_detail_btn_confirm)).setText(sequence);
    }

    @Override
    public void setTitle(CharSequence sequence) {
        ((TextView) getView().findViewById(R.id.noti_detail_title)).setText(sequence);
    }

    @Override
    public void setExitListener(View.OnClickListener listener) {
        // Cancel and confirm are separate views here with one listener each, unlike the base jump
        // wiring that shares its listener with the coin tips view.
        getView().findViewById(R.id.noti_detail_btn_cancel).setOnClickListener(listener);
    }

    private void setDialogImage(@DrawableRes int resId) {
        final View view = getView();
        if (view != null) {
            ((ImageView) view.findViewById(R.id.dialog_img)).setImageResource(resId);
        }
    }

    @Override
    public void setContent(CharSequence sequence) {
        ((TextView) getView().findViewById(R.id.noti_detail_content)).setText(sequence);
    }

    @Override
    public void setJumpListener(View.OnClickListener listener) {
        getView().findViewById(R.id.noti_detail_btn_confirm).setOnClickListener(listener);
    }

    @Override
    public void setExitText(CharSequence sequence) {
        ((AppCompatButton) getView().findViewById(R.id.noti_detail_btn_cancel)).setText(sequence);
    }

    public static final class Builder {
        private Activity activity;
        private DetailGuideDialog dialog;
        private NotificationInfo info;

        public Builder(@NonNull Activity activity, @NonNull NotificationInfo info) {
            this.activity = activity;
            this.info = info;
            dialog = new DetailGuideDialog(activity, info);
        }

        public DetailGuideDialog.Builder setExitListener(View.OnClickListener listener) {
            dialog.setExitListener(listener);
            return this;
        }

        public DetailGuideDialog.Builder setJumpListener(View.OnClickListener listener) {
            dialog.setJumpListener(listener);
            return this;
        }

        /**
         * Builder setters act at once on the dialog created in the constructor, so a repeated call
         * overwrites the earlier value.
         */
        public DetailGuideDialog.Builder setIconRes(@DrawableRes int res) {
            dialog.setDialogImage(res);
            return this;
        }

        public DetailGuideDialog.Builder setJumpTextRes(@StringRes int res) {
            // The text is resolved through the Activity, so it follows that context's current
            // configuration, such as its locale.
            dialog.setJumpText(activity.getString(res));
            return this;
        }

        public DetailGuideDialog.Builder setContentRes(@StringRes int res) {
            dialog.setContent(activity.getString(res));
            return this;
        }

        public DetailGuideDialog.Builder setExitTextRes(@StringRes int res) {
            dialog.setExitText(activity.getString(res));
            return this;
        }

        public DetailGuideDialog build() {
            return dialog;
        }
    }

}
