/*
 * Alert-dialog listener that finishes the given activity when the dialog's right button is
 * clicked; it overrides no other button callback.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class GalleryPickActivityInitBackPressedCallBackClosure1x1 internal constructor(private val activity: GalleryPickActivity)
    : CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onRightButtonClicked() {
        activity.finish()
    }
}
