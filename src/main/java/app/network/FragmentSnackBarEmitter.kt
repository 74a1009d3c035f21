/*
 * Shows each emitted value as the fragment's common snackbar, first cancelling any toast and
 * removing the zzim snackbar so the message kinds replace one another.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.snackbar.common.util.showCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.removeZzimSnackBar
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

internal class FragmentSnackBarEmitter(private val fragment: Fragment) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    Toast.cancel()
    fragment.removeZzimSnackBar()
    fragment.showCommonSnackBar(value)
  }
}
