/*
 * This alert listener forwards a right-button click, through the activity, to the view model's
 * confirmAlert.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class ConfirmAlertListener(private val activity: DomeUploadActivity) :
  CommonAlertDialogFragment.CommonAlertDialogListener() {
  override fun onRightButtonClicked() {
    activity.viewModel.confirmAlert()
  }
}
