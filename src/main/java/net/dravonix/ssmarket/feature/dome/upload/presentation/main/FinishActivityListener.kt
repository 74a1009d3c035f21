/*
 * This alert listener closes the activity when the right button is clicked.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class FinishActivityListener(private val activity: DomeUploadActivity) :
  CommonAlertDialogFragment.CommonAlertDialogListener() {
  override fun onRightButtonClicked() {
    activity.finish()
  }
}
