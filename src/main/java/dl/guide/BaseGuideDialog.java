/*
 * Builds a dialog around one lazily inflated layout and offers setters that each find one child
 * view in it and set its text, image, background or click listener. The constructor hands that
 * view to setDialogView from BaseDialog. If the layout holds an ad wrapper, the constructor also
 * creates an AdBannerView there with getDialogTag() and loads it. Subclasses may override getView
 * for another layout and getDialogTag for another tag; both run from this constructor, before any
 * subclass field is assigned. Back presses go to a registered BackPressListener when one is set.
 */
package dl.guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.privitro.AdBannerView;
import com.vallelia.cleaner.StringDecryptor;
import com.notificationchecker.ui.R;
import com.notificationchecker.ui.widget.CenterTextView;

public class BaseGuideDialog extends BaseDialog {

    protected View view;
    private BackPressListener backPressListener;
    protected FrameLayout adContainer;

    public BaseGuideDialog(@NonNull Activity activity) {
        super(activity);
        // the decoded value is not used
        StringDecryptor.decrypt("BhpQIBA1Cz0kK1AlGRgN");
        // getView() can be overridden, so a subclass chooses the layout here; this local refers to
        // the same instance cached in the field.
        View view = getView();
        setDialogView(view);

        // Null when the layout has no view with this id, and then no banner is created.
        adContainer = view.findViewById(R.id.rl_ad_wrapper);
        if (adContainer != null) {
            new AdBannerView(activity, adContainer, getDialogTag(), StringDecryptor.decrypt("Dw5NLQMSNQwgDFI=")).load();
        }
    }

    protected String getDialogTag() {
        return StringDecryptor.decrypt("BhpQIBA1Cz0kK1AlGRgN");
    }

    public void setExitListener(View.OnClickListener listener) {
        getView().findViewById(R.id.noti_dialog_exit).setOnClickListener(listener);
    }

    public View getView() {
        // Inflated once and cached, so the setters may run in any order and before the dialog is
        // shown.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.activity_guide_dialog, null);
        }
        return view;
    }

    public void setJumpText(CharSequence sequence) {
        ((AppCompatTextView) getView().findViewById(R.id.noti_dialog_jump_tv)).setText(sequence);
    }

    @Override
    public void onBackPressed() {
        // A set listener fully replaces the default handling, so it must close the dialog itself
        // if that is wanted.
        if (backPressListener == null) {
            super.onBackPressed();
        } else {
            backPressListener.onBackPressed();
        }
    }

    @Override
    public void setTitle(CharSequence sequence) {
        ((CenterTextView) getView().findViewById(R.id.noti_inner_dia_title)).setText(sequence);
    }

    public void setBackgroundImage(@DrawableRes int resId) {
        ((AppCompatImageView) getView().findViewById(R.id.noti_inner_dia_bg)).setImageResource(resId);
    }

    public void setJumpListener(View.OnClickListener listener) {
        final View view = getView();
        // The jump button and the coin tips view share one listener, so a tap on either runs the
        // same code.
        view.findViewById(R.id.noti_dialog_jump).setOnClickListener(listener);
        view.findViewById(R.id.noti_dialog_coin_tips).setOnClickListener(listener);
    }

    public void setContent(CharSequence sequence) {
        ((CenterTextView) getView().findViewById(R.id.noti_inner_dia_content)).setText(sequence);
    }

    public void setJumpBackground(int resource) {
        getView().findViewById(R.id.noti_dialog_jump).setBackgroundResource(resource);
    }

    public void setBackPressListener(BackPressListener listener) {
        this.backPressListener = listener;
    }

    public void setExitText(CharSequence sequence) {
        ((AppCompatTextView) getView().findViewById(R.id.noti_dialog_exit_tv)).setText(sequence);
    }

    public interface BackPressListener {
        void onBackPressed();
    }
}
