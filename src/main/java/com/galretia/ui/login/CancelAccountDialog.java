/*
 * Lets the logged-in user delete their account by SMS verification. The send-code button starts a
 * 60-step countdown and requests a code for the number shown. The confirm button sends the stored
 * user name with the typed code. Each request returns a LiveData from UserViewModel, and its
 * Loading, Success and Error states drive one shared progress HUD and toasts. After a successful
 * cancellation, stored user data is cleared and a device login follows; its result is saved before
 * the dialog and its host activity close.
 */
package com.galretia.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import timer.CountDownKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import co.cyranex.statefulLiveData.core.StatefulData;

import com.blankj.utilcode.util.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.galretia.R;
import com.galretia.bean.ApiResponse;
import com.galretia.bean.UserBean;
import com.galretia.bean.UserInfo;
import com.galretia.ui.user.UserPrefs;
import com.galretia.ui.user.UserViewModel;
import com.galretia.utils.ktx.FragmentExtKt;

import kotlinx.coroutines.Job;

/**
 * 功能描述：注销账号
 */
public final class CancelAccountDialog extends DialogFragment {

    /**
     * Built on the first getHud call, so getContext is read only then; at construction the
     * fragment is not yet attached and has no context.
     */
    private final Lazy hudLazy;
    /**
     * Resolves UserViewModel from this fragment's own ViewModelStore, through
     * ViewModelStoreSupplier wrapping FragmentSupplier; the null factory argument keeps the
     * default factory.
     */
    private final Lazy viewModelLazy;
    /**
     * Set on each send-code tap and null until the first one; onDestroyView cancels it so
     * countdown callbacks stop running against a destroyed view.
     */
    private Job countDownJob;

    public CancelAccountDialog() {
        super(R.layout.userpay_dialog_cancel_account);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreSupplier(
                new FragmentSupplier(this)), null);

        // Creates the progress HUD lazily on first use
        final class HudFactory extends Lambda<KProgressHUD> implements Function0<KProgressHUD> {

            HudFactory() {
                super(0);
            }

            @Override
            public final KProgressHUD invoke() {
                // Runs once, so all three request observers show and dismiss this same HUD
                // instance.
                return KProgressHUD.create(CancelAccountDialog.this.getContext(), KProgressHUD.Style.SPIN_INDETERMINATE);
            }
        }
        hudLazy = LazyKt.lazy(new HudFactory());
    }

    private final KProgressHUD getHud() {
        return (KProgressHUD) hudLazy.getValue();
    }

    private final UserViewModel getViewModel() {
        return (UserViewModel) viewModelLazy.getValue();
    }

    /**
     * Each call gets a fresh LiveData with a new observer tied to the fragment lifecycle. A
     * Success whose isSuccess is false toasts the server's error_message, and any state other than
     * Loading hides the HUD.
     */
    private final void sendSmsCode(String phoneNo) {
        getViewModel().sendSmsCode(phoneNo).observe(this, result -> {
            if (result instanceof StatefulData.Loading) {
                getHud().show();
            } else if (result instanceof StatefulData.Success) {
                StatefulData.Success success = (StatefulData.Success) result;
                if (((ApiResponse) success.getData()).isSuccess()) {
                    ToastUtils.showShort("验证码发送成功", new Object[0]);
                } else {
                    ToastUtils.showShort("验证码发送失败:" + ((ApiResponse) success.getData()).getError_message(), new Object[0]);
                }
                getHud().dismiss();
            } else if (result instanceof StatefulData.Error) {
                ToastUtils.showShort("验证码发送失败", new Object[0]);
                getHud().dismiss();
            }
        });
    }

    /**
     * A fully successful result leaves the HUD showing: prefs are cleared and deviceLogin takes
     * over, and its Success or Error branch dismisses the HUD. Failures hide it here and keep the
     * dialog open for another try.
     */
    private final void cancelAccount(String phoneNo, String smsCode) {
        getViewModel().cancelAccount(phoneNo, smsCode).observe(this, result -> {
            if (result instanceof StatefulData.Loading) {
                getHud().show();
            } else if (result instanceof StatefulData.Success) {
                StatefulData.Success success = (StatefulData.Success) result;
                if (((ApiResponse) success.getData()).isSuccess()) {
                    ToastUtils.showShort("账号注销成功", new Object[0]);
                    // Wipes the cancelled account's stored data before deviceLogin writes the
                    // device user's token and user into the same prefs.
                    UserPrefs.INSTANCE.clear();
                    // Log in again as a device user after the account is gone
                    deviceLogin();
                } else {
                    ToastUtils.showShort("账号注销失败:" + ((ApiResponse) success.getData()).getError_message(), new Object[0]);
                    getHud().dismiss();
                }
            } else if (result instanceof StatefulData.Error) {
                ((StatefulData.Error) result).getThrowable().printStackTrace();
                ToastUtils.showShort("账号注销失败", new Object[0]);
                getHud().dismiss();
            }
        });
    }

    /**
     * Any Success ends the flow, whether or not the server accepted the login: the HUD, this
     * dialog and the host activity all close, with an error_message toast when isSuccess is false.
     * An Error only hides the HUD and leaves the dialog open.
     */
    public final void deviceLogin() {
        getViewModel().loginByDevice().observe(this, result -> {
            if (result instanceof StatefulData.Loading) {
                getHud().show();
            } else if (result instanceof StatefulData.Success) {
                StatefulData.Success success = (StatefulData.Success) result;
                if (((ApiResponse) success.getData()).isSuccess()) {
                    // The response payload is cast to UserInfo, and the token is written only when
                    // it is present, so a null token leaves the stored token untouched.
                    String token = ((UserInfo) ((ApiResponse) success.getData()).getData()).getToken();
                    if (token != null) {
                        UserPrefs.INSTANCE.setUserToken(token);
                    }
                    UserPrefs userPrefs = UserPrefs.INSTANCE;
                    UserBean user = ((UserInfo) ((ApiResponse) success.getData()).getData()).getUser();
                    userPrefs.saveUser(user);
                } else {
                    ToastUtils.showShort("设备登录失败：" + ((ApiResponse) success.getData()).getError_message(), new Object[0]);
                }
                getHud().dismiss();
                dismiss();
                // getActivity returns null once the fragment is detached, so the host is finished
                // only while one exists.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else if (result instanceof StatefulData.Error) {
                getHud().dismiss();
                ToastUtils.showShort("设备登录失败", new Object[0]);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No job exists until the send-code button has been tapped, so nothing is cancelled
        // without a tap.
        Job job = this.countDownJob;
        if (job != null) {
            // Stop the running countdown
            job.cancel(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentExtKt.initFragment(this);
        ((ImageView) getView().findViewById(R.id.closeTv)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                CancelAccountDialog.this.dismiss();
            }
        });
        ((TextView) getView().findViewById(R.id.phoneNoTv)).setText(UserPrefs.INSTANCE.getUserName());
        ((TextView) getView().findViewById(R.id.sendCodeTv)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ((TextView) CancelAccountDialog.this.getView().findViewById(R.id.sendCodeTv)).setEnabled(false);
                // The button is disabled just above, so further taps are ignored until the finish
                // callback re-enables it. This keeps countdowns and code requests from
                // overlapping.
                CountdownTick tick = new CountdownTick(CancelAccountDialog.this);
                CountdownFinish finish = new CountdownFinish(CancelAccountDialog.this);
                LifecycleOwner viewLifecycleOwner = CancelAccountDialog.this.getViewLifecycleOwner();
                // Runs in the view lifecycle's scope rather than the fragment's, so the countdown
                // is tied to this view. The returned Job is kept for onDestroyView.
                CancelAccountDialog.this.countDownJob = CountDownKt.countDownCoroutines(60, tick, finish, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
                // The number is read back from phoneNoTv, which was filled from the stored user
                // name above.
                CancelAccountDialog.this.sendSmsCode(((TextView) CancelAccountDialog.this.getView().findViewById(R.id.phoneNoTv)).getText().toString());
            }
        });
        ((Button) getView().findViewById(R.id.confirmBtn)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Only emptiness is checked, so any non-empty text reaches the server whatever its
                // length or characters.
                if (((((EditText) CancelAccountDialog.this.getView().findViewById(R.id.smsCodeEt)).getText().toString().length() == 0) ? 1 : 0) != 0) {
                    ToastUtils.showShort("请输入正确的验证码", new Object[0]);
                    return;
                }
                UserPrefs userPrefs = UserPrefs.INSTANCE;
                String userName = userPrefs.getUserName();
                // Throws NullPointerException when no user name is stored, so the cancel request
                // is never sent without one.
                Intrinsics.checkNotNull(userName);
                CancelAccountDialog.this.cancelAccount(userName, ((EditText) CancelAccountDialog.this.getView().findViewById(R.id.smsCodeEt)).getText().toString());
            }
        });
    }

    /** Shows the remaining seconds on the send-code button. */
    private static final class CountdownTick extends Lambda implements Function1 {
        private final CancelAccountDialog dialog;

        CountdownTick(CancelAccountDialog dialog) {
            super(1);
            this.dialog = dialog;
        }

        @Override
        public Object invoke(Object o) {
            // The countdown passes a boxed Number, and intValue truncates any fraction; a value of
            // 7 is shown as "7s".
            showCountdown(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void showCountdown(int i) {
            TextView textView = (TextView) this.dialog.getView().findViewById(R.id.sendCodeTv);
            if (textView != null) {
                textView.setText(i + "s");
            }
        }
    }

    /** Re-enables the send-code button when the countdown ends. */
    private static final class CountdownFinish extends Lambda implements Function0 {
        private final CancelAccountDialog dialog;

        CountdownFinish(CancelAccountDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public Object invoke() {
            onFinish();
            return Unit.INSTANCE;
        }

        /**
         * Restores the retry label and re-enables the button that the send-code tap disabled.
         */
        public final void onFinish() {
            TextView textView = (TextView) this.dialog.getView().findViewById(R.id.sendCodeTv);
            if (textView != null) {
                textView.setText("重新发送");
            }
            TextView textView2 = (TextView) this.dialog.getView().findViewById(R.id.sendCodeTv);
            if (textView2 != null) {
                textView2.setEnabled(true);
            }
        }
    }
}
