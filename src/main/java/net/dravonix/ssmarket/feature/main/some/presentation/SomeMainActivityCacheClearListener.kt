/*
 * Handles the two buttons of a dialog shown by SomeMainActivity: the left button only dismisses
 * it, and the right one dismisses it and then restarts the app with a cache-clearing step.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import app.network.AppRestarter
import app.network.CacheHelper
import net.dravonix.designsystem.component.AlertDialog

class SomeMainActivityCacheClearListener(
    private val thisActivity: SomeMainActivity
) : AlertDialog.DoubleButtonAlertListener() {

    override fun onLeftButtonClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }

    override fun onRightButtonClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()

        // Cache clearing is passed as a lambda, so AppRestarter decides when it runs relative to
        // finishing and restarting the activity.
        AppRestarter.finishAndRestart(thisActivity.requireActivity()) {
            clearAppCache(thisActivity)
        }
    }

    private fun clearAppCache(
        thisActivity: SomeMainActivity
    ) {
        val cacheDir = thisActivity.cacheDir
        CacheHelper.clear(cacheDir)
    }
}
