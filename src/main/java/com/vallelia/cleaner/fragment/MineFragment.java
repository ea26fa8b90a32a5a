package com.vallelia.cleaner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import co.cyranex.statefulLiveData.core.StatefulData;

import com.b.common.bean.CleanConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.vallelia.cleaner.CustomServiceActivity;
import com.vallelia.cleaner.R;
import com.vallelia.cleaner.StringDecryptor;
import com.vallelia.cleaner.SettingActivity;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.re.co.b.AbsConfigBean;
import com.su.bs.ui.fragment.BaseFragment;
import com.galretia.UserPayConfig;
import com.galretia.bean.ApiResponse;
import com.galretia.bean.UserBean;
import com.galretia.bean.UserInfo;
import com.galretia.ui.login.LoginBySmsActivity;
import com.galretia.ui.purchase.PurchaseActivity;
import com.galretia.ui.user.UserPrefs;
import com.galretia.ui.user.UserViewModel;
import com.galretia.utils.ktx.ViewClickKt;

import dl.event.Event;
import dl.event.EventPoster;
import dl.adplan.AdPlanConfigHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MineFragment extends BaseFragment {

    public Toolbar toolbar;

    private final Lazy<KProgressHUD> hudDelegate;

    private final Lazy<UserViewModel> viewModelDelegate;

    private final ActivityResultLauncher<Intent> launcherForResult;

    private final Function0<Intent> launchPurchaseActivity;

    private final Function0<Intent> launchLoginActivity;

    private Observer<StatefulData<ApiResponse<UserInfo>>> loginObserver;

    public MineFragment() {
        final class HudFactory extends Lambda<KProgressHUD> implements Function0<KProgressHUD> {
            @Override
            public final KProgressHUD invoke() {
                return KProgressHUD.create(
                        MineFragment.this.getContext(),
                        KProgressHUD.Style.SPIN_INDETERMINATE);
            }

            HudFactory() {
                super(0);
            }
        }
        hudDelegate = LazyKt.lazy(new HudFactory());
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(UserViewModel.class),
                new FragmentViewModelStoreProvider(new FragmentSupplier(this)),
                null
        );
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback() {

                    @Override
                    public void onActivityResult(Object o) {
                        Object result = o;
                        onActivityResult((ActivityResult) result);
                    }

                    public final void onActivityResult(ActivityResult result) {
                        Intrinsics.checkNotNullExpressionValue(result, StringDecryptor.decrypt(""));
                        result.getResultCode();
                        refreshViewByUser();
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(launcher, StringDecryptor.decrypt(""));
        launcherForResult = (ActivityResultLauncher<Intent>) launcher;
        final class PurchaseLauncher extends Lambda<Intent> implements Function0<Intent> {
            @Override
            public final Intent invoke() {
                Intent intent = new Intent(MineFragment.this.getActivity(), PurchaseActivity.class);
                intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                launcherForResult.launch(intent);
                return intent;
            }

            PurchaseLauncher() {
                super(0);
            }
        }
        launchPurchaseActivity = new PurchaseLauncher();
        final class LoginLauncher extends Lambda<Intent> implements Function0<Intent> {
            @Override
            public final Intent invoke() {
                Intent intent = new Intent(MineFragment.this.getActivity(), LoginBySmsActivity.class);
                intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                launcherForResult.launch(intent);
                return intent;
            }

            LoginLauncher() {
                super(0);
            }
        }
        launchLoginActivity = new LoginLauncher();
        loginObserver = o -> MineFragment.onLoginStateChanged(MineFragment.this, (StatefulData) o);
    }

    private final void deviceLogin() {
        getViewModel().loginByDevice().observe(this, loginObserver);
    }

    private final KProgressHUD getHud() {
        return (KProgressHUD) hudDelegate.getValue();
    }

    private final UserViewModel getViewModel() {
        return (UserViewModel) viewModelDelegate.getValue();
    }

    private static final void onSettingClick(MineFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(""));
        Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
        fragment.launcherForResult.launch(intent);
    }

    private static final void onCustomServiceClick(MineFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(""));
        fragment.startActivity(new Intent(fragment.getActivity(), CustomServiceActivity.class));
    }

    // Each call moves the toolbar tag counter on and applies the next of four stored login states.
    private static final void onToolbarClick(MineFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(""));
        Object index = fragment.getToolbar().getTag();
        if (index == null) {
            index = 0;
        }

        int _index = ((Integer) index).intValue() % 4;
        switch (_index) {
            case 0:
                UserPrefs.INSTANCE.setLoginType(1);
                break;
            case 1:
                UserPrefs.INSTANCE.setLoginType(2);
                UserPrefs.INSTANCE.setUserName(null);
                break;
            case 2:
                UserPrefs.INSTANCE.setLoginType(2);
                UserPrefs.INSTANCE.setUserName(StringDecryptor.decrypt(""));
                break;
            case 3:
                UserPrefs.INSTANCE.setLoginType(1);
                UserPrefs.INSTANCE.setUserName(StringDecryptor.decrypt(""));
            default:
                break;
        }

        fragment.getToolbar().setTag(_index + 1);
        fragment.refreshViewByUser();
    }

    private static final void onLoginStateChanged(MineFragment fragment, StatefulData it) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(""));
        if (it instanceof StatefulData.Loading) {
            ((ProgressBar) fragment.getView().findViewById(R.id.mineVipProgressbar)).setVisibility(View.VISIBLE);
        } else if (it instanceof StatefulData.Success) {
            StatefulData.Success success = (StatefulData.Success) it;
            if (((ApiResponse) success.getData()).isSuccess()) {
                ((ProgressBar) fragment.getView().findViewById(R.id.mineVipProgressbar)).setVisibility(View.GONE);
                String token = ((UserInfo) ((ApiResponse) success.getData()).getData()).getToken();
                if (token != null) {
                    UserPrefs.INSTANCE.setUserToken(token);
                }

                UserPrefs userPrefs = UserPrefs.INSTANCE;
                UserBean user = ((UserInfo) ((ApiResponse) success.getData()).getData()).getUser();
                Intrinsics.checkNotNullExpressionValue(user, StringDecryptor.decrypt(""));
                userPrefs.saveUser(user);
                fragment.refreshViewByUser();
            } else {
                ToastUtils.showLong(Intrinsics.stringPlus(StringDecryptor.decrypt(""), (Object) ((ApiResponse) success.getData()).getError_message()),
                        new Object[0]);
            }

            fragment.getHud().dismiss();
        } else if (it instanceof StatefulData.Error) {
            ((ProgressBar) fragment.getView().findViewById(R.id.mineVipProgressbar)).setVisibility(View.GONE);
            fragment.getHud().dismiss();
            ToastUtils.showLong(StringDecryptor.decrypt(""), new Object[0]);
        }

    }

    private final void refreshViewByUser() {
        final class TopViewRefresher extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                this.refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                if (UserPrefs.INSTANCE.isLoginTypeTwo()) {
                    ((ImageView) MineFragment.this.getView().findViewById(R.id.mineUserAvatar)).setOnClickListener(null);
                    ((TextView) MineFragment.this.getView().findViewById(R.id.mineUserText)).setOnClickListener(null);
                    ((TextView) MineFragment.this.getView().findViewById(R.id.mineUserText)).setText(UserPrefs.INSTANCE.getUserName());
                } else {
                    ((ImageView) MineFragment.this.getView().findViewById(R.id.mineUserAvatar)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intrinsics.checkNotNullParameter(MineFragment.this, StringDecryptor.decrypt(""));
                            MineFragment.this.getLaunchLoginActivity().invoke();
                        }
                    });
                    ((TextView) MineFragment.this.getView().findViewById(R.id.mineUserText)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intrinsics.checkNotNullParameter(MineFragment.this, StringDecryptor.decrypt(""));
                            MineFragment.this.getLaunchLoginActivity().invoke();
                        }
                    });
                    ((TextView) MineFragment.this.getView().findViewById(R.id.mineUserText)).setText(StringDecryptor.decrypt(""));
                }
            }

            TopViewRefresher() {
                super(0);
            }
        }
        Function0<Unit> topViewRefresher = new TopViewRefresher();
        if (UserPrefs.INSTANCE.hasVipExpire()) {
            ((ImageView) getView().findViewById(R.id.mineHeaderBg)).setImageResource(com.speed.cleaner.linglong.clear.R.drawable.userpay_mine_header_vip_bg);
            topViewRefresher.invoke();
            ((ImageView) getView().findViewById(R.id.mineUserStatus)).setVisibility(View.VISIBLE);
            ((ImageView) getView().findViewById(R.id.mineUserStatus)).setImageResource(com.speed.cleaner.linglong.clear.R.drawable.userpay_mine_user_status_vip);
            ((TextView) getView().findViewById(R.id.mineUserVipExpireDate)).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.mineUserVipExpireDate)).setText(Intrinsics.stringPlus(StringDecryptor.decrypt(""), (Object) UserPrefs.INSTANCE.getVipExpire()));
            ((FlexboxLayout) getView().findViewById(R.id.mineVipEdSign)).setVisibility(View.VISIBLE);
            ((LinearLayout) getView().findViewById(R.id.mineVipSign)).setVisibility(View.GONE);

            ViewClickKt.setOnClickListeners(this,
                    null, (View)getView().findViewById(R.id.mineVipFunArea0),
                    (View)getView().findViewById(R.id.mineVipFunArea1),
                    (View)getView().findViewById(R.id.mineVipFunArea2)
            );
            String vipPosCode = StringDecryptor.decrypt("");
            View.OnClickListener clickListener = (view) -> onCleanClick(MineFragment.this, vipPosCode, view);
            ViewClickKt.setOnClickListeners(this,
                clickListener,
                (View)getView().findViewById(R.id.mineVipFunCleanCrumb),
                (View)getView().findViewById(R.id.mineVipFunDeepClean)
            );
            ((TextView) getView().findViewById(R.id.mineVipFunAutoClean)).setOnClickListener((view) -> onAutoCleanClick(vipPosCode, view));
            ViewClickKt.setOnClickListeners(this,
                    (view) -> onDeepBoostClick(MineFragment.this, vipPosCode, view),
                    (View)getView().findViewById(R.id.mineVipFunDeepBoost),
                    (View)getView().findViewById(R.id.mineVipFunANRBoost)
            );
            ((TextView) getView().findViewById(R.id.mineVipFunAutoCooling)).setOnClickListener((view) -> onAutoCoolingClick(vipPosCode, view));
            ((TextView) getView().findViewById(R.id.mineVipFunAutoBoost)).setOnClickListener((view) -> onAutoBoostClick(vipPosCode, view));
        } else {
            ((ImageView) getView().findViewById(R.id.mineHeaderBg)).setImageResource(com.speed.cleaner.linglong.clear.R.drawable.userpay_mine_header_bg);
            topViewRefresher.invoke();
            if (UserPrefs.INSTANCE.isLoginTypeTwo()) {
                ((ImageView) getView().findViewById(R.id.mineUserStatus)).setVisibility(View.VISIBLE);
                ((ImageView) getView().findViewById(R.id.mineUserStatus)).setImageResource(com.speed.cleaner.linglong.clear.R.drawable.userpay_mine_user_status_normal);
            } else {
                ((ImageView) getView().findViewById(R.id.mineUserStatus)).setVisibility(View.GONE);
            }

            ((TextView) getView().findViewById(R.id.mineUserVipExpireDate)).setVisibility(View.GONE);
            ((FlexboxLayout) getView().findViewById(R.id.mineVipEdSign)).setVisibility(View.GONE);
            ((LinearLayout) getView().findViewById(R.id.mineVipSign)).setVisibility(View.VISIBLE);
            View.OnClickListener clickListener2 = (view) -> onPurchaseClick(MineFragment.this, view);
            ViewClickKt.setOnClickListeners(this, clickListener2,
                    (View)getView().findViewById(R.id.mineVipSign),
                    (View)getView().findViewById(R.id.mineVipFunArea0),
                    (View)getView().findViewById(R.id.mineVipFunArea1),
                    (View)getView().findViewById(R.id.mineVipFunArea2),
                    (View)getView().findViewById(R.id.mineVipFunCleanCrumb),
                    (View)getView().findViewById(R.id.mineVipFunAutoClean),
                    (View)getView().findViewById(R.id.mineVipFunDeepClean),
                    (View)getView().findViewById(R.id.mineVipFunDeepBoost),
                    (View)getView().findViewById(R.id.mineVipFunAutoCooling),
                    (View)getView().findViewById(R.id.mineVipFunAutoClean),
                    (View)getView().findViewById(R.id.mineVipFunAutoBoost));
        }

        EventPoster.post(new Event(1007));
    }

    private static final void onAutoCoolingClick(String vipPosCode, View view) {
        Intrinsics.checkNotNullParameter(vipPosCode, StringDecryptor.decrypt(""));
        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), MapsKt.mapOf(
            TuplesKt.to(StringDecryptor.decrypt(""), vipPosCode)));
        ToastUtils.showShort(StringDecryptor.decrypt(""));
    }

    private static final void onAutoBoostClick(String vipPosCode, View view) {
        Intrinsics.checkNotNullParameter(vipPosCode, StringDecryptor.decrypt(""));
        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), MapsKt.mapOf(
            TuplesKt.to(StringDecryptor.decrypt(""), vipPosCode)));
        ToastUtils.showShort(StringDecryptor.decrypt(""));
    }

    private static final void onPurchaseClick(MineFragment fragment, View clickedView) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(""));
        fragment.launchPurchaseActivity.invoke();
    }

    private static final void onCleanClick(MineFragment fragment, String vipPosCode, View clickedView) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(vipPosCode, StringDecryptor.decrypt(""));
        fragment.toClean(vipPosCode);
    }

    private static final void onAutoCleanClick(String vipPosCode, View clickedView) {
        Intrinsics.checkNotNullParameter(vipPosCode, StringDecryptor.decrypt(""));
        AnalyticsRecorder.getInstance()
            .record(StringDecryptor.decrypt(""),
                MapsKt.mapOf(TuplesKt.to(StringDecryptor.decrypt(""), vipPosCode)));
        ToastUtils.showShort(StringDecryptor.decrypt(""));
    }

    private static final void onDeepBoostClick(MineFragment fragment, String vipPosCode, View clickedView) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(vipPosCode, StringDecryptor.decrypt(""));
        fragment.toBoost(vipPosCode);
    }

    private final void toBoost(String vipPosCode) {
        AnalyticsRecorder.getInstance()
            .record(
                StringDecryptor.decrypt(""),
                MapsKt.mapOf(TuplesKt.to(StringDecryptor.decrypt(""), vipPosCode))
            );
        Intent intent = new Intent(this.getActivity(),PhoneBoostActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), 1);
        this.startActivity(intent);
    }

    private final void toClean(String vipPosCode) {
        AnalyticsRecorder.getInstance()
            .record(
                StringDecryptor.decrypt(""),
                MapsKt.mapOf(TuplesKt.to(StringDecryptor.decrypt(""), vipPosCode))
            );
        Intent intent = new Intent(this.getActivity(),JunkCleanActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), 4);
        this.startActivity(intent);
    }

    @Override
    protected void findView(View view, Bundle savedInstanceState) {
        super.findView(view, savedInstanceState);
        View view2 = root.findViewById(com.speed.cleaner.linglong.clear.R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view2, StringDecryptor.decrypt(""));
        setToolbar((Toolbar) view2);
    }

    public final Function0<Intent> getLaunchLoginActivity() {
        return launchLoginActivity;
    }

    public final Function0<Intent> getLaunchPurchaseActivity() {
        return launchPurchaseActivity;
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }

        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(""));
        throw null;
    }

    @Override
    protected void initClick() {
        super.initClick();
        refreshViewByUser();
        ((TextView) getView().findViewById(R.id.mineSettingMenu)).setOnClickListener(view -> onSettingClick(this, view));
        ((TextView) getView().findViewById(R.id.mineCustomerService)).setOnClickListener(view -> onCustomServiceClick(this, view));
    }

    @Override
    protected void initData() {
        super.initData();
        if(UserPrefs.INSTANCE.hasToken() == false) {
            this.deviceLogin();
        } else {
            this.loadUserInfo();
        }

        AdPlanConfigHolder adPlanConfigHolder = AdPlanConfigHolder.INSTANCE;
        String vipConfigKey = StringDecryptor.decrypt("");
        AbsConfigBean cleanConfig = (AbsConfigBean)adPlanConfigHolder.getConfig(vipConfigKey);
        if (cleanConfig == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        CleanConfig config = (CleanConfig)cleanConfig;
        UserPayConfig.instance.configure(
        false,
        StringDecryptor.decrypt(""),
        StringDecryptor.decrypt(""),
        StringDecryptor.decrypt(""),
        StringDecryptor.decrypt(""),
        com.speed.cleaner.linglong.clear.R.mipmap.ic_launcher,
                config.getVip().isEnabledLoginBeforePayment);
    }

    public final void loadUserInfo() {
        if (this.isAdded() && !this.isDetached()) {
            getViewModel().loadUserInfo().observe(this, loginObserver);
        }
    }

    public final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, StringDecryptor.decrypt(""));
        this.toolbar = toolbar;
    }

    @Override
    protected int getLayoutResID() {
        return com.speed.cleaner.linglong.clear.R.layout.userpay_fragment_mine;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
