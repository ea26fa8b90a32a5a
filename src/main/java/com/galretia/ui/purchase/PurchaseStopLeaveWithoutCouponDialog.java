/*
 * Shows a non-cancelable dialog with a close button and a payment button, but no timer or button
 * animation. The close button only dismisses the dialog. The payment button dismisses it, sets
 * promotion index 1 on the activity-scoped PurchaseViewModel and, when the host is
 * PurchaseActivity, clicks that activity's second attached product row and then its pay button.
 */
package com.galretia.ui.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galretia.R;
import com.galretia.utils.ktx.FragmentExtKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class PurchaseStopLeaveWithoutCouponDialog extends DialogFragment {
    /**
     * Both providers target the activity, so getValue returns the same PurchaseViewModel instance
     * that the activity's store holds.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), new PurchaseStopLeaveWithoutCouponDialog$ViewModelStoreProvider(this), new PurchaseStopLeaveWithoutCouponDialog$ViewModelFactoryProvider(this));
    
    public PurchaseStopLeaveWithoutCouponDialog() {
        super(R.layout.userpay_dialog_stop_leave_without_coupon_purchase);
    }
    
    /**
     * Reading it for the first time creates or fetches the model, which requires an attached
     * activity.
     */
    private final PurchaseViewModel getViewModel() {
        return (PurchaseViewModel) this.viewModel.getValue();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentExtKt.setTransparentBackground(this);
        // The dim amount is left at its default value
        FragmentExtKt.setDimAmount(this);
        // With cancelling disabled, back presses and outside touches are ignored, so only the two
        // buttons below dismiss the dialog.
        setCancelable(false);
        final PurchaseStopLeaveWithoutCouponDialog dialog = this;
        TextView dialogCloseBtn = getView().findViewById(R.id.dialogCloseBtn);
        dialogCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PurchaseStopLeaveWithoutCouponDialog owner = dialog;
                owner.dismiss();
            }
        });
        Button paymentBtn = getView().findViewById(R.id.paymentBtn);
        paymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PurchaseStopLeaveWithoutCouponDialog owner = dialog;
                owner.dismiss();
                
                PurchaseViewModel purchaseViewModel = owner.getViewModel();
                // Index 1 lines up with the product row at child index 1 that is clicked below.
                purchaseViewModel.setSelectedPromotionIndex(1);
                
                FragmentActivity activity = owner.getActivity();
                // When the host is another activity, the click stops after the view model update.
                PurchaseActivity purchaseActivity = activity instanceof PurchaseActivity ? (PurchaseActivity) activity : null;
                if (purchaseActivity != null) {
                    RecyclerView productRv = purchaseActivity.findViewById(R.id.purchaseProductRv);
                    if (productRv != null) {
                        // Index 1 is the second attached child, not adapter position 1.
                        // getChildAt returns null when there are fewer than two children.
                        View view = productRv.getChildAt(1);
                        if (view != null) {
                            view.performClick();
                        }
                    }

                    FlexboxLayout payBtn = purchaseActivity.findViewById(R.id.purchasePayBtn);
                    // Clicked after the row's click has run. purchasePayBtn must be in the
                    // activity layout, because the lookup result is used without a null check.
                    payBtn.performClick();
                }
            }
        });
    }
}
