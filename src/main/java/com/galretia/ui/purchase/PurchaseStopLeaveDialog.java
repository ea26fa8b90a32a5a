/*
 * Shows a non-cancelable dialog with a struck-through original price, a countdown that restarts
 * itself, and a payment button whose selected state is flipped repeatedly. onViewCreated styles
 * the window, starts countDownTimer and setBtnAnim in the view lifecycle scope, then sets two
 * listeners. The close icon only dismisses the dialog. The payment button dismisses it, writes to
 * the activity-scoped PurchaseViewModel and, inside PurchaseActivity, clicks that activity's
 * second product row and then its pay button.
 */
package com.galretia.ui.purchase;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galretia.R;
import com.galretia.utils.ktx.FragmentExtKt;

import timer.CountDownKt;
import timer.FlowUtilsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseStopLeaveDialog extends DialogFragment {
    /**
     * Resolved on the first getValue call. Both providers point at the activity, so this dialog
     * reads the PurchaseViewModel held in the activity's store, not one owned by the dialog.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), new PurchaseStopLeaveDialog$ViewModelStoreProvider(this), new PurchaseStopLeaveDialog$ViewModelFactoryProvider(this));
    
    public PurchaseStopLeaveDialog() {
        // DialogFragment's default onCreateView inflates the layout passed here, and that inflated
        // view is what getView() later searches.
        super(R.layout.userpay_dialog_stop_leave_purchase);
    }
    
    /**
     * Starts one countdown from 900 on the given scope. Each tick rewrites the three timer fields,
     * and the restart callback calls this method again with the same scope, so countdowns chain
     * for as long as that scope is active.
     */
    private final void countDownTimer(final CoroutineScope $this$countDownTimer) {

        final class TimerTextUpdater extends Lambda implements Function1 {
            TimerTextUpdater() {
                super(1);
            }
            
            public final void updateTimerText(int sec) {
                TextView couponTimerHourTv = getView().findViewById(R.id.couponTimerHourTv);
                if (couponTimerHourTv != null) {
                    // formatDuration is recomputed for each field. List entries 1, 2 and 3 feed
                    // the hour, minute and second views, and entry 0 is not used here.
                    couponTimerHourTv.setText(CountDownKt.formatDuration(sec).get(1));
                }
                
                TextView couponTimerMinuteTv = getView().findViewById(R.id.couponTimerMinuteTv);
                if (couponTimerMinuteTv != null) {
                    couponTimerMinuteTv.setText(CountDownKt.formatDuration(sec).get(2));
                }
                
                TextView couponTimerSecondTv = getView().findViewById(R.id.couponTimerSecondTv);
                if (couponTimerSecondTv != null) {
                    couponTimerSecondTv.setText(CountDownKt.formatDuration(sec).get(3));
                }
            }
            
            @Override
            public Object invoke(Object o) {
                updateTimerText(((Number) o).intValue());
                return Unit.INSTANCE;
            }
        }

        // Starts the countdown again once it has run out
        final class TimerRestarter extends Lambda implements Function0 {
            TimerRestarter() {
                super(0);
            }
            
            public final void restartTimer() {
                countDownTimer($this$countDownTimer);
            }
            
            @Override
            public Object invoke() {
                restartTimer();
                return Unit.INSTANCE;
            }
        }

        // Runs in the view's scope, so it stops with the dialog's view
        CountDownKt.countDownCoroutines(900, new TimerTextUpdater(), new TimerRestarter(), $this$countDownTimer);
    }
    
    /**
     * The first call creates or fetches the view model through the providers, so the dialog must
     * be attached by then.
     */
    private final PurchaseViewModel getViewModel() {
        return (PurchaseViewModel) this.viewModel.getValue();
    }
    
    /**
     * Gives repeatAction the value 400L, the toggler and the no-op action on the view lifecycle
     * scope, which is cancelled when the dialog's view is destroyed.
     */
    private final void setBtnAnim() {

        final class PaymentButtonToggler extends Lambda implements Function0 {
            PaymentButtonToggler() {
                super(0);
            }
            
            public final void toggleButton() {
                Button paymentBtn = getView().findViewById(R.id.paymentBtn);
                // Writes the negation of the current state, so consecutive calls alternate between
                // selected and unselected. The layout must contain paymentBtn, because the lookup
                // result is used without a null check.
                paymentBtn.setSelected(!((Button) getView().findViewById(R.id.paymentBtn)).isSelected());
            }
            
            @Override
            public Object invoke() {
                toggleButton();
                return Unit.INSTANCE;
            }
        }
        
        FlowUtilsKt.repeatAction(400L, new PaymentButtonToggler(), PurchaseStopLeaveDialog$NoOpAction.INSTANCE, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentExtKt.setTransparentBackground(this);
        // The dim amount is left at its default value
        FragmentExtKt.setDimAmount(this);
        // Back presses and outside touches no longer dismiss the dialog, so the close icon and the
        // payment button are the only ways out.
        setCancelable(false);
        final PurchaseStopLeaveDialog dialog = this;
        ImageView dialogCloseIv = getView().findViewById(R.id.dialogCloseIv);
        dialogCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PurchaseStopLeaveDialog owner = dialog;
                owner.dismiss();
            }
        });
        TextView couponSaleTipsOriginalPrice = getView().findViewById(R.id.couponSaleTipsOriginalPrice);
        
        // Strike through the original price
        TextPaint paint = couponSaleTipsOriginalPrice.getPaint();
        paint.setFlags(16);
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        countDownTimer(scope);
        setBtnAnim();
        Button paymentBtn = getView().findViewById(R.id.paymentBtn);
        paymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PurchaseStopLeaveDialog owner = dialog;
                owner.dismiss();
                
                PurchaseViewModel purchaseViewModel = owner.getViewModel();
                // Index 1 on the shared view model matches the product row at child index 1 that
                // is clicked below.
                purchaseViewModel.setSelectedPromotionIndex(1);
                
                FragmentActivity activity = owner.getActivity();
                // Under any other activity, the click only dismisses the dialog and updates the
                // view model.
                PurchaseActivity purchaseActivity = activity instanceof PurchaseActivity ? (PurchaseActivity) activity : null;
                if (purchaseActivity != null) {
                    RecyclerView productRv = purchaseActivity.findViewById(R.id.purchaseProductRv);
                    if (productRv != null) {
                        // The core-ktx get operator throws IndexOutOfBoundsException, instead of
                        // returning null, when the recycler has fewer than two attached children.
                        View view = ViewGroupKt.get(productRv, 1);
                        if (view != null) {
                            view.performClick();
                        }
                    }

                    FlexboxLayout payBtn = purchaseActivity.findViewById(R.id.purchasePayBtn);
                    // performClick runs listeners synchronously, so the pay button's handler runs
                    // after any row listener. The activity layout must contain purchasePayBtn,
                    // because the result is not null-checked.
                    payBtn.performClick();
                }
            }
        });
    }
}
