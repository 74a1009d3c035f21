/*
 * Lets the shared alert dialog close the color image selection screen: the right button finishes
 * the activity, and the left button does nothing.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class AlertDialogListener internal constructor(private val activity: DomeUploadColorImageSelectionActivity) :
    CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        activity.finish()
    }

    override fun onLeftButtonClicked() = Unit
}
