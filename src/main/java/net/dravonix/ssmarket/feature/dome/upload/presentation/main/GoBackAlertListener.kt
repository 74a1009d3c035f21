/*
 * Alert-dialog listener that, when the right button is pressed, logs a "goBack" button click
 * through KinesisDravonixActions and then finishes the upload activity. The click is logged before
 * finish is called.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions

class GoBackAlertListener internal constructor(
    private val activity: DomeUploadActivity
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        KinesisDravonixActions.clickButton("goBack")
        activity.finish()
    }
}
