/*
 * Dialog that closes its owning fragment on back only when cancelable is true. On Android 15 and
 * later it uses the back-invoked callback; on earlier versions it uses onBackPressed.
 */
package net.dravonix.ssmarket.core.ui.alert

import android.app.Dialog
import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.fragment.app.FragmentActivity

class CommonAlertDialogFragmentOnCreateDialogClosure internal constructor(
    private val cancelable: Boolean,
    private val fragment: CommonAlertDialogFragment,
    activity: FragmentActivity,
    theme: Int
) : Dialog(activity, theme) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                if (cancelable) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The version check keeps the two paths apart, so only one of them acts on any device.
        // Because super is not called, the dialog's default back handling never runs, and a
        // non-cancelable dialog ignores back.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM && cancelable) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
