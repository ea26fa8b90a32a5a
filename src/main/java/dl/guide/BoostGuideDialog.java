package dl.guide;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallelia.cleaner.StringDecryptor;
import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.notificationchecker.ui.R;

public class BoostGuideDialog extends BaseGuideDialog {

    private int type;
    private NotificationInfo info;

    public BoostGuideDialog(@NonNull Activity activity, @NonNull NotificationInfo info) {
        super(activity);
        // Read by the label methods after construction; nothing run from the base constructor can
        // see it yet.
        type = info.getType();
        this.info = info;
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
        super.setBackgroundImage(R.mipmap.icon_dialog_boost);
        setJumpBackground(R.drawable.noti_dialog_radius_boost);
    }

    public void setContent() {
        super.setContent(StringDecryptor.decrypt("pOWZrfXoj97Ph5ftk/7hqN3V0fvln8vCp/SNocrchfLNiLf0kOvCpufu0MT1ku30pP+uq8no"));
    }

    public void setJumpText() {
        super.setJumpText(130001 == type ? String.format(activity.getString(R.string.guide_boost_dialog_home_btn)) :
                String.format(activity.getString(R.string.guide_boost_dialog_btn)));
    }

    public void setExitText() {
        super.setExitText(130001 == type ? String.format(activity.getString(R.string.guide_cancel_btn)) :
                String.format(activity.getString(R.string.guide_exit_btn)));
    }

    public void applyTitle() {
        // If the resource has no specifier, String.format ignores the title argument rather than
        // failing.
        String name = String.format(activity.getString(R.string.guide_boost_dialog_title), info.getTitleArg());
        super.setTitle(Html.fromHtml(StringDecryptor.decrypt("fRxNNhoZDXA=") + name +
                StringDecryptor.decrypt("fUBKMAcYBCl/")));
    }

    @Override
    protected String getDialogTag() {
        return StringDecryptor.decrypt("BhpQIBA1BSEyGw==");
    }


    public static final class Builder {
        private Activity activity;
        private BoostGuideDialog dialog;
        private NotificationInfo info;

        public Builder(@NonNull Activity activity, @NonNull NotificationInfo info) {
            this.activity = activity;
            this.info = info;
            dialog = new BoostGuideDialog(activity, info);
        }

        public BoostGuideDialog.Builder setExitListener(View.OnClickListener listener) {
            dialog.setExitListener(listener);
            return this;
        }

        public BoostGuideDialog.Builder setJumpListener(View.OnClickListener listener) {
            dialog.setJumpListener(listener);
            return this;
        }

        /**
         * Each step sets a different view, so the order among them does not change the result.
         */
        public BoostGuideDialog build() {
            dialog.setContent();
            dialog.applyTitle();
            dialog.setIconAndBackground();
            dialog.setJumpText();
            dialog.setExitText();
            return dialog;
        }
    }

}
