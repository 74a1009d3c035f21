/*
 * Counterpart of the common snackbar collector for zzim data: each emitted ZzimSnackBarData
 * cancels the toast and removes the common snackbar, then shows the zzim snackbar on the fragment.
 */
package net.dravonix.ssmarket.core.appbase.util

import androidx.fragment.app.Fragment

import net.dravonix.ssmarket.core.ui.snackbar.common.util.removeCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.data.ZzimSnackBarData
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.showZzimSnackBar
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import app.network.FlowCollector

internal class ZzimSnackBarEmitter(private val fragment: Fragment) : FlowCollector<ZzimSnackBarData> {
    override suspend fun emit(data: ZzimSnackBarData) {
        Toast.cancel()
        fragment.removeCommonSnackBar()
        // Only imageUrl and onFolderSelectClick are passed on from the data.
        fragment.showZzimSnackBar(
            imageUrl = data.imageUrl,
            onFolderSelectClick = data.onFolderSelectClick
        )
    }
}
