/*
 * Removes both snackbar kinds from the fragment, then passes the emitted value, which may be null,
 * to ToastUtil.dispatch.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.rankrolling.BR
import net.dravonix.ssmarket.core.ui.snackbar.common.util.removeCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.removeZzimSnackBar

internal class FragmentToastEmitter(private val fragment: Fragment) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    fragment.removeCommonSnackBar()
    fragment.removeZzimSnackBar()
    // Shows the toast for the emitted value
    val args = arrayOf<Any?>(ToastUtil, value)
    // lastKey and secondKey take the first two BR.dispatchKey results before the call makes its
    // own two, so moving these lines changes which key each argument gets.
    val lastKey = BR.dispatchKey()
    val secondKey = BR.dispatchKey()
    ToastUtil.dispatch(
      BR.dispatchKey(),
      secondKey,
      BR.dispatchKey(),
      -1535476058,
      args,
      1535476058,
      lastKey)
  }
}
