package net.dravonix.ssmarket.core.ui.bottomsheet

import android.os.Build
import android.view.KeyEvent
import android.window.OnBackInvokedCallback
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment에서 백 버튼 처리를 위한 공통 핸들러
 *
 * Android 버전별 처리:
 * - Android 15+ (API 35): onBackInvokedDispatcher 사용
 * - Android 14 이하: setOnKeyListener 사용
 *
 * 사용법:
 * ```kotlin
 * override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *     super.onViewCreated(view, savedInstanceState)
 *     setupBackPressToDismiss()
 * }
 * ```
 */
fun DialogFragment.setupBackPressToDismiss() {
    // isCancelable is read once here, so the callback and key listener keep the value from setup
    // time; a later change to isCancelable has no effect on back handling.
    val isCancelable = isCancelable
    // With no dialog (for example when showsDialog is false) nothing is registered.
    val dialog = dialog ?: return

    when {
        // Android 15+ (API 35): 예측형 백 (Predictive Back)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
            // The callback is registered on the dialog's dispatcher, so it ends when the dialog
            // goes away.
            dialog.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                0 /* PRIORITY_DEFAULT */,
                OnBackInvokedCallback {
                    if (isCancelable) {
                        dismissAllowingStateLoss()
                    }
                }
            )
        }
        // Android 14 이하: 전통적인 KeyListener
        else -> {
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (isCancelable) {
                        dismissAllowingStateLoss()
                        true
                    } else {
                        // The event is still consumed, so the dialog's own back handling does not
                        // cancel a non-cancelable sheet.
                        true // cancelable=false면 백 버튼 무시
                    }
                } else {
                    false
                }
            }
        }
    }
}
