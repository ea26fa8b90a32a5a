/*
 * Shows a coupon offer dialog with a pulsing pay button and a repeating countdown, and records the
 * coupon as received when that button is tapped. The view model comes from the host activity's
 * store, so the dialog and activity share one PurchaseViewModel. The countdown runs in the view
 * lifecycle scope and restarts itself from its finish callback. A tap on the pay button marks the
 * coupon in the view model, asks a PurchaseActivity host to refresh its prices, and then closes
 * the dialog.
 */
package com.galretia.ui.purchase

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.galretia.R
import com.galretia.utils.ktx.setDimAmount
import com.galretia.utils.ktx.setTransparentBackground
import timer.countDownCoroutines
import timer.formatDuration
import kotlinx.coroutines.CoroutineScope

class PurchaseCouponDialog : DialogFragment(R.layout.userpay_dialog_coupon) {

    /**
     * Scoping to requireActivity() makes the dialog get the activity's existing instance rather
     * than a fresh one of its own.
     */
    private val viewModel: PurchaseViewModel by createViewModelLazy(PurchaseViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    private val scaleAnimation by lazy {
        // Scales from 75% to full size about the view's centre, because both pivots are 0.5
        // relative to the view itself.
        ScaleAnimation(0.75f, 1.0f, 0.75f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            // With reverse repeat, each 800 ms leg grows or shrinks, so one full pulse takes 1.6 s
            // and never stops.
            duration = 800
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()
        setDimAmount()
        requireView().findViewById<ImageView>(R.id.dialogCloseIv).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.couponSaleTipsOriginalPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The view lifecycle scope is cancelled when the view is destroyed, which also ends the
        // self-restarting countdown.
        countDownTimer(viewLifecycleOwner.lifecycleScope)
        requireView().findViewById<Button>(R.id.paymentBtn).animation = scaleAnimation
        requireView().findViewById<Button>(R.id.paymentBtn).setOnClickListener {
            // The coupon flag is written before the refresh request, and the safe cast skips the
            // refresh if the host is not a PurchaseActivity.
            viewModel.receiveCoupon()
            (activity as? PurchaseActivity)?.refreshPackagePrice()
            dismiss()
        }
    }

    // Counts down 15 minutes and starts over each time the countdown finishes.
    private fun countDownTimer(scope: CoroutineScope) {
        // Runs from 15 * 60 = 900 seconds; each tick puts elements 1 to 3 of the formatted
        // duration into the hour, minute and second views.
        countDownCoroutines(15 * 60, onTick = {
            Log.e("Dialog", "countDownCoroutines:$it")
            requireView().findViewById<TextView>(R.id.couponTimerHourTv)?.text = formatDuration(it.toLong())[1]
            requireView().findViewById<TextView>(R.id.couponTimerMinuteTv)?.text = formatDuration(it.toLong())[2]
            requireView().findViewById<TextView>(R.id.couponTimerSecondTv)?.text = formatDuration(it.toLong())[3]
        }, onFinish = {
            countDownTimer(scope)
        }, scope = scope)
    }
}
