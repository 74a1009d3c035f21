/*
 * Handles the cache-clear confirmation dialog. Left only dismisses it, while right dismisses it,
 * then has AppRestarter finish and restart the app.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import app.network.AppRestarter
import app.network.CacheHelper
import net.dravonix.designsystem.component.AlertDialog

class CacheClearDialogListener internal constructor(private val mainActivity: DomeMainActivity) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        // The cache wipe is passed in as a block, so AppRestarter decides when it runs relative to
        // the restart.
        AppRestarter.finishAndRestart(mainActivity.requireActivity()) {
            clearCache(mainActivity)
        }
    }

    private fun clearCache(activity: DomeMainActivity) {
        CacheHelper.clear(activity.cacheDir)
    }
}
