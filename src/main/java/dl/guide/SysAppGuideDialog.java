package dl.guide;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.notificationchecker.ui.R;

public class SysAppGuideDialog extends BaseGuideDialog {

    private int type;
    private NotificationInfo info;

    public SysAppGuideDialog(@NonNull Activity activity, @NonNull NotificationInfo info) {
        super(activity);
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

    public void setIcon() {
        super.setBackgroundImage(R.mipmap.noti_sys_dia_app_manage);
    }

    public void setContent() {
        // String.format with no arguments is applied before HTML parsing, so a %% in the resource
        // becomes a single %.
        super.setContent(Html.fromHtml(130001 == type ?
                String.format(activity.getString(R.string.guide_app_dialog_home_content)) :
                String.format(activity.getString(R.string.guide_app_dialog_content))));
    }

    public void setJumpText() {
        super.setJumpText(130001 == type ? String.format(activity.getString(R.string.guide_app_dialog_home_btn)) :
                String.format(activity.getString(R.string.guide_app_dialog_btn)));
    }

    public void setExitText() {
        super.setExitText(130001 == type ? String.format(activity.getString(R.string.guide_cancel_btn)) :
                String.format(activity.getString(R.string.guide_exit_btn)));
    }

    public void applyTitle() {
        // The title takes no arguments, so the same resource text appears for every type.
        super.setTitle(Html.fromHtml(String.format(activity.getString(R.string.guide_app_dialog_title))));
    }

    public static final class Builder {
        private Activity activity;
        private SysAppGuideDialog dialog;
        private NotificationInfo info;

        public Builder(@NonNull Activity activity, @NonNull NotificationInfo info) {
            this.activity = activity;
            this.info = info;
            dialog = new SysAppGuideDialog(activity, info);
        }

        public SysAppGuideDialog.Builder setExitListener(View.OnClickListener listener) {
            dialog.setExitListener(listener);
            return this;
        }

        public SysAppGuideDialog.Builder setJumpListener(View.OnClickListener listener) {
            dialog.setJumpListener(listener);
            return this;
        }

        /**
         * setIcon takes the place of the setIconAndBackground step used by the sibling dialogs,
         * leaving the jump button background as inflated.
         */
        public SysAppGuideDialog build() {
            dialog.setContent();
            dialog.applyTitle();
            dialog.setIcon();
            dialog.setJumpText();
            dialog.setExitText();
            return dialog;
        }
    }

}
