package common

import app.network.ToastUtil

/** Shows an error message as a toast (ToastUtil.showToast). */
object ErrorReporter {
    fun show(resId: Int, asMessage: Boolean = false) = ToastUtil.showToast(resId, asMessage)
}
