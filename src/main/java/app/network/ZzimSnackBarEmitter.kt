package app.network

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.snackbar.common.util.removeCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.data.ZzimSnackBarData
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.showZzimSnackBar

internal class ZzimSnackBarEmitter(private val activity: ComponentActivity) :
    FlowCollector<ZzimSnackBarData> {
    /**
     * Clears any toast and common snackbar first, so only the zzim snackbar stays visible.
     */
    override suspend fun emit(value: ZzimSnackBarData) {
        ToastUtil.clear()
        activity.removeCommonSnackBar()
        activity.showZzimSnackBar(value.imageUrl, value.onFolderSelectClick)
    }
}
