/*
 * Drives a phone-number login by SMS code: the user requests a code, waits out a 60-tick cooldown
 * on the send button, then submits phone and code. Both requests go through a UserViewModel scoped
 * to this activity and are observed as StatefulData states. One lazily built progress HUD is shown
 * on Loading and dismissed on Success or Error. A successful login stores the token and user in
 * UserPrefs, sets the result to -1 (RESULT_OK) and finishes, so a caller that started this screen
 * for a result learns that the login went through.
 */
package com.galretia.ui.login;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import timer.CountDownKt;
import dl.statusbar.StatusBarHelper;

import co.cyranex.statefulLiveData.core.StatefulData;

import com.blankj.utilcode.util.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.galretia.UserPayConfig;
import com.galretia.R;
import com.galretia.bean.ApiResponse;
import com.galretia.bean.UserBean;
import com.galretia.bean.UserInfo;
import com.galretia.ui.WebViewActivity;
import com.galretia.ui.user.UserPrefs;
import com.galretia.ui.user.UserViewModel;

public final class LoginBySmsActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Built on the first getHud() call and reused for every later request.
     */
    private final Lazy hud;
    /**
     * Read through getViewModel(); the store and factory producers are called only on that first
     * read.
     */
    private final Lazy viewModel;

    public LoginBySmsActivity() {
        // The view model is keyed by UserViewModel's class in this activity's own ViewModelStore
        // and built with the activity's default factory, so it lives as long as the activity's
        // store.
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        final class HudFactory extends Lambda<KProgressHUD> implements Function0<KProgressHUD> {
            HudFactory() {
                super(0);
            }

            @Override
            public final KProgressHUD invoke() {
                return KProgressHUD.create(LoginBySmsActivity.this, KProgressHUD.Style.SPIN_INDETERMINATE);
            }
        }
        this.hud = LazyKt.lazy(new HudFactory());
    }

    // Disables the send button and shows the remaining seconds until it can be used again.
    private final void countDown() {
        ((TextView) findViewById(R.id.smsLoginCodeBtn)).setEnabled(false);
        // Receives each tick value from the countdown and writes it as seconds, e.g. a tick of 42
        // shows "42s".
        final class TickHandler extends Lambda implements Function1 {
            TickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTick(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            public final void onTick(int i) {
                TextView textView = (TextView) LoginBySmsActivity.this.findViewById(R.id.smsLoginCodeBtn);
                // A missing view is skipped instead of throwing, so such a tick does nothing.
                if (textView == null) {
                    return;
                }
                textView.setText(i + "s");
            }
        }
        // Runs when the countdown ends: the label becomes "重新发送" (resend) and the button is
        // enabled again, the only place in this class that re-enables it after countDown disables
        // it.
        final class FinishHandler extends Lambda implements Function0 {
            FinishHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                resetButton();
                return Unit.INSTANCE;
            }

            public final void resetButton() {
                TextView textView = (TextView) LoginBySmsActivity.this.findViewById(R.id.smsLoginCodeBtn);
                if (textView != null) {
                    textView.setText("重新发送");
                }
                TextView textView2 = (TextView) LoginBySmsActivity.this.findViewById(R.id.smsLoginCodeBtn);
                if (textView2 == null) {
                    return;
                }
                textView2.setEnabled(true);
            }
        }
        // Counts 60 ticks in the activity's lifecycle scope, so the countdown is tied to that
        // scope rather than running on its own.
        CountDownKt.countDownCoroutines(
                60,
                new TickHandler(), new FinishHandler(), LifecycleOwnerKt.getLifecycleScope(this));
    }

    private final KProgressHUD getHud() {
        return (KProgressHUD) hud.getValue();
    }

    private final UserViewModel getViewModel() {
        return (UserViewModel) viewModel.getValue();
    }

    /**
     * Observes the login request with this activity as lifecycle owner. An API-level failure still
     * arrives as a Success state, so the isSuccess flag, not the state type, decides between
     * storing the user and showing the server's message; the Error state only gets a generic
     * toast.
     */
    private final void loginBySmsCode(String to, String code) {
        getViewModel().loginBySmsCode(to, code).observe(this, state -> {
            if (state instanceof StatefulData.Loading) {
                getHud().show();
            } else if (state instanceof StatefulData.Success) {
                final StatefulData.Success success = (StatefulData.Success) state;
                if (((ApiResponse) success.getData()).isSuccess()) {
                    String token = ((UserInfo) ((ApiResponse) success.getData()).getData()).getToken();
                    // The token is saved only when present, while the user object is saved either
                    // way, so a response without a token does not overwrite the token here.
                    if (token != null) {
                        UserPrefs.INSTANCE.setUserToken(token);
                    }
                    UserPrefs userPrefs = UserPrefs.INSTANCE;
                    UserBean user = ((UserInfo) ((ApiResponse) success.getData()).getData()).getUser();
                    userPrefs.saveUser(user);
                    // -1 is Activity.RESULT_OK; the result has to be set before finish() for the
                    // caller to receive it.
                    setResult(-1);
                    finish();
                } else {
                    // The "AccountHasRecovery" code gets its own message (login failed: account
                    // deregistered); any other code shows the server's error_message after the
                    // failure prefix.
                    if (Intrinsics.areEqual(((ApiResponse) success.getData()).getError_code(), "AccountHasRecovery")) {
                        ToastUtils.showShort("登录失败：账号已注销", new Object[0]);
                    } else {
                        ToastUtils.showShort(Intrinsics.stringPlus("登录失败：", ((ApiResponse) success.getData()).getError_message()), new Object[0]);
                    }
                }
                // Dismissed on both API outcomes, so the HUD shown during Loading is closed
                // whichever way the server answered.
                getHud().dismiss();
            } else if (state instanceof StatefulData.Error) {
                ToastUtils.showShort("登录失败", new Object[0]);
                getHud().dismiss();
            }
        });
    }

    /**
     * Requests a code for the given number. The cooldown starts only when the API reports success,
     * so a rejected send leaves the button enabled for another try; every other outcome just shows
     * a toast and closes the HUD.
     */
    private final void sendSmsCode(String to) {
        getViewModel().sendSmsCode(to).observe(this, state -> {
            if (state instanceof StatefulData.Loading) {
                getHud().show();
            } else if (state instanceof StatefulData.Success) {
                final StatefulData.Success success = (StatefulData.Success) state;
                if (((ApiResponse) success.getData()).isSuccess()) {
                    ToastUtils.showShort("验证码发送成功", new Object[0]);
                    countDown();
                } else {
                    ToastUtils.showShort(Intrinsics.stringPlus("验证码发送失败：", ((ApiResponse) success.getData()).getError_message()), new Object[0]);
                }
                getHud().dismiss();
            } else if (state instanceof StatefulData.Error) {
                ToastUtils.showShort("验证码发送失败", new Object[0]);
                getHud().dismiss();
            }
        });
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The colour argument 0 is fully transparent in ARGB.
        StatusBarHelper.setStatusBarColor(this, 0, 0);
        StatusBarHelper.enableFullScreen(this);
        setContentView(R.layout.userpay_activity_login_by_sms);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("登录");
        ((Toolbar) findViewById(R.id.toolbar)).setTitleTextColor(-16777216);
        Drawable navigationIcon = ((Toolbar) findViewById(R.id.toolbar)).getNavigationIcon();
        // The toolbar may have no navigation icon, in which case tinting is skipped; -16777216 is
        // 0xFF000000, opaque black, the same colour given to the title.
        if (navigationIcon != null) {
            navigationIcon.setTint(-16777216);
        }
        ((ImageView) findViewById(R.id.smsLoginLogo)).setImageResource(UserPayConfig.instance.getAvatarRes());
        ((TextView) findViewById(R.id.smsLoginCodeBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text length is checked here, exactly 11 characters; the content itself
                // is not validated in this code.
                if (((EditText) findViewById(R.id.smsLoginPhoneNo)).getText().toString().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号", new Object[0]);
                } else {
                    sendSmsCode(((EditText) findViewById(R.id.smsLoginPhoneNo)).getText().toString());
                }
            }
        });
        ((TextView) findViewById(R.id.smsLoginPrivacy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every argument after the title is start's default.
                WebViewActivity.Companion.start(LoginBySmsActivity.this, UserPayConfig.instance.getPrivacyUrl(), "隐私条款", Color.WHITE, false, null, Color.WHITE, null, false, null, 0);
            }
        });
        ((TextView) findViewById(R.id.smsLoginAgreement)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.Companion.start(LoginBySmsActivity.this, UserPayConfig.instance.getAgreementUrl(), "隐私条款", Color.WHITE, false, null, Color.WHITE, null, false, null, 0);
            }
        });
        ((Button) findViewById(R.id.smsLoginBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: 11-character phone, a code of
                // at least 4 characters, then the agreement checkbox; only when all three pass is
                // the login sent with the raw texts.
                if (((EditText) findViewById(R.id.smsLoginPhoneNo)).getText().toString().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号", new Object[0]);
                } else if (((EditText) findViewById(R.id.smsLoginCode)).getText().toString().length() < 4) {
                    ToastUtils.showShort("请输入正确的验证码", new Object[0]);
                } else if (!((CheckBox) findViewById(R.id.smsLoginCkb)).isChecked()) {
                    ToastUtils.showShort("请阅读并勾选同意协议政策", new Object[0]);
                } else {
                    loginBySmsCode(((EditText) findViewById(R.id.smsLoginPhoneNo)).getText().toString(), ((EditText) findViewById(R.id.smsLoginCode)).getText().toString());
                }
            }
        });
    }

    /**
     * Holds no members; the public constructor taking a DefaultConstructorMarker only delegates to
     * the private one, and the single instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
