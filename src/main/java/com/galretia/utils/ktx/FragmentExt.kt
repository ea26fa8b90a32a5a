/*
 * Window helpers for a DialogFragment; each goes through dialog?.window, so before the dialog
 * exists, or after it is gone, the call does nothing.
 */
package com.galretia.utils.ktx

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

fun DialogFragment.setTransparentBackground() {
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
}

/**
 * JvmOverloads gives Java callers a no-argument overload that uses 0.5f.
 */
@JvmOverloads
fun DialogFragment.setDimAmount(amount: Float = 0.5f) {
    dialog?.window?.setDimAmount(amount)
}

/**
 * A transparent, full-width window at the bottom of the screen.
 */
fun DialogFragment.initFragment() {
    setTransparentBackground()
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    dialog?.window?.setGravity(Gravity.BOTTOM)
}
