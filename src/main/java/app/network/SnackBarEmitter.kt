/*
 * Displays each emitted value as the activity's common snackbar, after cancelling any toast and
 * removing the zzim snackbar, so the three message kinds replace one another.
 */
package app.network

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.snackbar.common.util.showCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.removeZzimSnackBar
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

internal class SnackBarEmitter(private val activity: ComponentActivity) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        Toast.cancel()
        activity.removeZzimSnackBar()
        activity.showCommonSnackBar(value)
    }
}
