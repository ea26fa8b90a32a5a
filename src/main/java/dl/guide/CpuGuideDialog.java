package dl.guide;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallelia.cleaner.StringDecryptor;
import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.notificationchecker.ui.R;

public class CpuGuideDialog extends BaseGuideDialog {

    private int type;
    private NotificationInfo info;

    public CpuGuideDialog(@NonNull Activity activity, @NonNull NotificationInfo info) {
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
        super.setBackgroundImage(R.mipmap.icon_dialog_cpu);
        setJumpBackground(R.drawable.noti_dialog_radius_cpu);
    }

    public void setContent() {
        // The content is plain text here, not parsed as HTML, unlike the title.
        super.setContent(StringDecryptor.decrypt("p9eQoc/RgvHGhpLckcvwq/ze3Nf4kePFp/ODodrIj9/8gIXIkvnaq93H0eL0nurOpOiDoeXghfLe"));
    }

    public void setJumpText() {
        super.setJumpText(130001 == type ? String.format(activity.getString(R.string.guide_cpu_dialog_home_btn)) :
                String.format(activity.getString(R.string.guide_cpu_dialog_btn)));
    }

    public void setExitText() {
        super.setExitText(130001 == type ? String.format(activity.getString(R.string.guide_cancel_btn)) :
                String.format(activity.getString(R.string.guide_exit_btn)));
    }

    public void applyTitle() {
        String name = String.format(activity.getString(R.string.guide_cpu_dialog_title), info.getTitleArg());
        // Html.fromHtml turns the wrapped string into styled text, so the title view receives a
        // Spanned rather than a plain String.
        super.setTitle(Html.fromHtml(StringDecryptor.decrypt("fRxNNhoZDXA=") + name +
                StringDecryptor.decrypt("fUBKMAcYBCl/")));
    }

    @Override
    protected String getDialogTag() {
        return StringDecryptor.decrypt("BhpQIBA0Gjs=");
    }

    public static final class Builder {
        private Activity activity;
        private CpuGuideDialog dialog;
        private NotificationInfo info;

        public Builder(@NonNull Activity activity, @NonNull NotificationInfo info) {
            this.activity = activity;
            this.info = info;
            dialog = new CpuGuideDialog(activity, info);
        }

        public CpuGuideDialog.Builder setExitListener(View.OnClickListener listener) {
            dialog.setExitListener(listener);
            return this;
        }

        public CpuGuideDialog.Builder setJumpListener(View.OnClickListener listener) {
            dialog.setJumpListener(listener);
            return this;
        }

        /**
         * Must be called before showing; until then the views still show their inflated defaults.
         */
        public CpuGuideDialog build() {
            dialog.setContent();
            dialog.applyTitle();
            dialog.setIconAndBackground();
            dialog.setJumpText();
            dialog.setExitText();
            return dialog;
        }
    }
}
