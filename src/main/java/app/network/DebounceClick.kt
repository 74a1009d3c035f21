package app.network

import android.view.View

/** Runs [action] on a click of this view unless the last accepted click was under 500 ms ago. */
fun View.setOnDebounceClickListener(action: (View) -> Unit) = AppUtils.setOnSingleClickListener(this, 500L, action)
