/*
 * Asks whether to reload the price packages after a failed load. Confirm calls loadPromotion on
 * the hosting PurchaseActivity, and cancel finishes the hosting activity. The dialog cannot be
 * dismissed by back press or outside touch, so one of the two buttons must be chosen.
 */
package com.galretia.ui.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class PurchaseLoadFailedDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PurchaseLoadFailedDialog dialog = this;
        AlertDialog rst = new AlertDialog.Builder(this.requireActivity())
                .setTitle("加载失败")
                .setMessage("价格套餐加载失败，是否重新加载")
                .setPositiveButton("确认", (di, i) -> {
                    FragmentActivity purchaseActivity = dialog.getActivity();
                    // The reload only runs when the host is a PurchaseActivity; with any other
                    // host, or none, the button just closes the dialog.
                    if (!(purchaseActivity instanceof PurchaseActivity)) {
                        purchaseActivity = null;
                    }
                    if (purchaseActivity != null) {
                        ((PurchaseActivity) purchaseActivity).loadPromotion();
                    }
                })
                .setNegativeButton("取消", (di, i) -> {
                    Activity purchaseActivity = dialog.getActivity();
                    if (purchaseActivity != null) {
                        purchaseActivity.finish();
                    }
                })
                .create();
        rst.setCancelable(false);
        rst.setCanceledOnTouchOutside(false);
        return rst;
    }

}
