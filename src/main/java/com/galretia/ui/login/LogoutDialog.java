/*
 * Asks the user to confirm logging out; confirming clears UserPrefs and at once logs in again by
 * device through a UserViewModel scoped to this dialog. On a Success state the token and user are
 * stored when the API succeeded, or a toast shows the server's message otherwise. In both cases
 * the HUD closes, the dialog dismisses and the host activity finishes. An Error state only closes
 * the HUD and shows a toast, leaving the dialog open for another try.
 */
package com.galretia.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import co.cyranex.statefulLiveData.core.StatefulData;

import com.blankj.utilcode.util.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.galretia.bean.ApiResponse;
import com.galretia.bean.UserBean;
import com.galretia.bean.UserInfo;
import com.galretia.ui.user.UserPrefs;
import com.galretia.ui.user.UserViewModel;

public final class LogoutDialog extends DialogFragment {
    public AlertDialog dialog;

    private final Lazy hud;
    private final Lazy viewModel;

    public LogoutDialog() {
        super();
        final class HudFactory extends Lambda<KProgressHUD> implements Function0<KProgressHUD> {
            HudFactory() {
                super(0);
            }

            @Override
            public final KProgressHUD invoke() {
                // getContext() is read when the HUD is first used, so that must happen while the
                // fragment is attached, since an unattached fragment has no context.
                return KProgressHUD.create(LogoutDialog.this.getContext(), KProgressHUD.Style.SPIN_INDETERMINATE);
            }
        }
        this.hud = LazyKt.lazy(new HudFactory());
        // The view model lives in this fragment's own ViewModelStore, with the fragment as its own
        // owner via FragmentProvider, and the null factory producer selects the fragment's default
        // factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class),new FragmentViewModelStoreProvider(new FragmentProvider(this)), null);
    }

    /**
     * Observed with the fragment as lifecycle owner, so updates stop once that lifecycle is
     * destroyed.
     */
    public final void deviceLogin() {
        getViewModel().loginByDevice().observe(this, state -> {
            if (state instanceof StatefulData.Loading) {
                getHud().show();
            } else if (state instanceof StatefulData.Success) {
                final StatefulData.Success success = (StatefulData.Success) state;
                if (((ApiResponse) success.getData()).isSuccess()) {
                    String token = ((UserInfo) ((ApiResponse) success.getData()).getData()).getToken();
                    if (token != null) {
                        UserPrefs.INSTANCE.setUserToken(token);
                    }
                    UserPrefs userPrefs = UserPrefs.INSTANCE;
                    UserBean user = ((UserInfo) ((ApiResponse) success.getData()).getData()).getUser();
                    userPrefs.saveUser(user);
                } else {
                    ToastUtils.showShort(Intrinsics.stringPlus("设备登录失败：", ((ApiResponse) success.getData()).getError_message()), new Object[0]);
                }
                getHud().dismiss();
                // The activity may already be gone, so finishing is skipped when getActivity()
                // returns null.
                LogoutDialog.this.dismiss();
                Activity activity = LogoutDialog.this.getActivity();
                if (activity == null) {
                    return;
                }
                activity.finish();
            } else if (state instanceof StatefulData.Error) {
                getHud().dismiss();
                ToastUtils.showShort("设备登录失败", new Object[0]);
            }
        });
    }

    private final KProgressHUD getHud() {
        return (KProgressHUD) hud.getValue();
    }

    private final UserViewModel getViewModel() {
        return (UserViewModel) viewModel.getValue();
    }

    public final AlertDialog getAlertDialog() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            return alertDialog;
        }
        // Throws when no dialog was set; the return after it is never reached because that call
        // always throws.
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        return null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button gets a null listener here and its real handler is attached once
        // shown, because a builder listener would dismiss the dialog on click, while a View
        // listener keeps it open until deviceLogin finishes.
        final AlertDialog create = new AlertDialog.Builder(requireActivity()).setTitle("退出").setMessage("确定要退出登录吗").setPositiveButton("确认", (DialogInterface.OnClickListener) null).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        create.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public void onShow(DialogInterface it) {
                // -1 is DialogInterface.BUTTON_POSITIVE; buttons exist only after the dialog is
                // shown, hence the lookup in onShow and the null check.
                Button button = create.getButton(-1);
                if (button != null) {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the stored user, then logs in again as a device user.
                            UserPrefs.INSTANCE.clear();
                            deviceLogin();
                        }
                    });
                }
            }
        });
        return create;
    }

    public final void setDialog(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
