/*
 * Collects each emitted toast value for a fragment, clearing both snackbar kinds before showing
 * the value as a custom toast.
 */
package net.dravonix.ssmarket.core.appbase.util

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.snackbar.common.util.removeCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.removeZzimSnackBar
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

/** Fragment 에서 toastFlow 를 수집하여 스낵바를 지우고 토스트를 띄우는 collector */
internal class ExtensionBaseViewModelSubscribeToastAndSnackBarClosure2x1x1x1(private val fragment: Fragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Clearing both snackbar kinds before the toast mirrors the activity version, where each
        // collector dismisses the other message kinds first.
        fragment.removeCommonSnackBar()
        fragment.removeZzimSnackBar()
        Toast.customToastShowAny(value)
    }
}
