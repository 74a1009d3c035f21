/*
 * Closes the mixture rate screen when the right button of its unsaved-changes alert is clicked.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class BackAlertListener(
    private val activity: DomeUploadMixtureRateActivity,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        activity.finish()
    }
}
