/*
 * Shows the zzim snackbar for each ZzimSnackBarData, passing its image URL and folder-select click
 * callback, after cancelling any toast and removing the common snackbar.
 */
package app.network

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.snackbar.common.util.removeCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.data.ZzimSnackBarData
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.showZzimSnackBar
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

internal class ZzimSnackBarEmitter(private val activity: ComponentActivity) :
    FlowCollector<ZzimSnackBarData> {
    override suspend fun emit(value: ZzimSnackBarData) {
        Toast.cancel()
        activity.removeCommonSnackBar()
        activity.showZzimSnackBar(value.imageUrl, value.onFolderSelectClick)
    }
}
