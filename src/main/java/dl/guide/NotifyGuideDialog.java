package dl.guide;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallelia.cleaner.StringDecryptor;
import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.notificationchecker.ui.R;

public class NotifyGuideDialog extends BaseGuideDialog {

    private int type;

    public NotifyGuideDialog(@NonNull Activity activity, @NonNull NotificationInfo info) {
        super(activity);
        // Only the type is kept from info, since no fill method here reads any other part of the
        // notification.
        type = info.getType();
    }

    @Override
    public void setExitListener(View.OnClickListener listener) {
        super.setExitListener(listener);
    }

    @Override
    public void setJumpListener(View.OnClickListener listener) {
        super.setJumpListener(listener);
    }

    public void setIconAndBackground() {
        super.setBackgroundImage(R.mipmap.icon_dialog_notify);
        setJumpBackground(R.drawable.noti_dialog_radius_junk);
    }

    public void setContent() {
        super.setContent(StringDecryptor.decrypt("p+Sfov3dj/f+iqjOnPfwqd7K1vj5nvbOqcm4ocn3j97uhrnekujPqe/O3tTzkffNqPapq8n/jvbMioT1kOTnp8H13tvQkdzGp+6Wq8n+"));
    }

    public void setJumpText() {
        // The same jump label is shown for every type.
        super.setJumpText(StringDecryptor.decrypt("psSyofjEguniir/3"));
    }

    public void setExitText() {
        super.setExitText(130001 == type ? String.format(activity.getString(R.string.guide_cancel_btn)) :
                String.format(activity.getString(R.string.guide_exit_btn)));
    }

    public void applyTitle() {
        // The title is one fixed markup string for Html.fromHtml, with no formatted part.
        super.setTitle(Html.fromHtml(StringDecryptor.decrypt("fRxNNhoZDXCk4Kij+8dWKC4BTWQWGAYhM1IeNhATTXBwUxYiGhkecKXXk6Hb/o/L6Yaj1JP1yXJuHE02GhkNcA==")));
    }

    @Override
    protected String getDialogTag() {
        return StringDecryptor.decrypt("BhpQIBA5BTooHA==");
    }

    public static final class Builder {
        private Activity activity;
        private NotifyGuideDialog dialog;
        private NotificationInfo info;

        public Builder(@NonNull Activity activity, @NonNull NotificationInfo info) {
            this.activity = activity;
            this.info = info;
            dialog = new NotifyGuideDialog(activity, info);
        }

        public NotifyGuideDialog.Builder setExitListener(View.OnClickListener listener) {
            dialog.setExitListener(listener);
            return this;
        }

        public NotifyGuideDialog.Builder setJumpListener(View.OnClickListener listener) {
            dialog.setJumpListener(listener);
            return this;
        }

        public NotifyGuideDialog build() {
            // The fill methods run on every build() call, replacing any text set earlier through
            // the public setters.
            dialog.setContent();
            dialog.applyTitle();
            dialog.setIconAndBackground();
            dialog.setJumpText();
            dialog.setExitText();
            return dialog;
        }
    }
}
