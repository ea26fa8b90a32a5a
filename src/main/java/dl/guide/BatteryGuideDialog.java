package dl.guide;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallelia.cleaner.StringDecryptor;
import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.notificationchecker.ui.R;

public class BatteryGuideDialog extends BaseGuideDialog {

    private int type;
    private NotificationInfo info;

    public BatteryGuideDialog(@NonNull Activity activity, @NonNull NotificationInfo info) {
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

    public void setIconAndBackground() {
        super.setBackgroundImage(R.mipmap.icon_dialog_battery);
        setJumpBackground(R.drawable.noti_dialog_radius_battery);
    }

    public void setContent() {
        super.setContent(StringDecryptor.decrypt("pOqKreLags7WiK3xkM3+qdXH3MvaktH4qPqGo+HCjP/hi4T7kuPCqNbZ0NHKmNbCpuGJoenfg87Bir7+kOf9of3w"));
    }

    public void setJumpText() {
        // String.format with no arguments returns the text with any %% collapsed to %, and would
        // throw if the resource held a specifier such as %s.
        super.setJumpText(130001 == type ? String.format(activity.getString(R.string.guide_battery_dialog_home_btn)) :
                String.format(activity.getString(R.string.guide_battery_dialog_btn)));
    }

    public void setExitText() {
        super.setExitText(130001 == type ? String.format(activity.getString(R.string.guide_cancel_btn)) :
                String.format(activity.getString(R.string.guide_exit_btn)));
    }

    public void applyTitle() {
        String name = String.format(activity.getString(R.string.guide_battery_dialog_title), info.getTitleArg());
        // The formatted name sits between the two fixed strings before Html.fromHtml parses the
        // whole, so any markup inside the name is parsed too.
        super.setTitle(Html.fromHtml(StringDecryptor.decrypt("fRxNNhoZDXA=") + name +
                StringDecryptor.decrypt("fUBKMAcYBCl/")));
    }

    @Override
    protected String getDialogTag() {
        return StringDecryptor.decrypt("BhpQIBA1Czo1Cks9");
    }

    public static final class Builder {
        private Activity activity;
        private BatteryGuideDialog dialog;
        private NotificationInfo info;

        public Builder(@NonNull Activity activity, @NonNull NotificationInfo info) {
            this.activity = activity;
            this.info = info;
            dialog = new BatteryGuideDialog(activity, info);
        }

        public BatteryGuideDialog.Builder setExitListener(View.OnClickListener listener) {
            dialog.setExitListener(listener);
            return this;
        }

        public BatteryGuideDialog.Builder setJumpListener(View.OnClickListener listener) {
            dialog.setJumpListener(listener);
            return this;
        }

        public BatteryGuideDialog build() {
            dialog.setContent();
            dialog.applyTitle();
            dialog.setIconAndBackground();
            dialog.setJumpText();
            dialog.setExitText();
            return dialog;
        }
    }
}
