/*
 * This alert listener handles both buttons. The right button dismisses the alert and then submits.
 * The left button scrolls the form to the name section, then shows and highlights a field.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

import x.dLc

class DialogListener(private val activity: DomeUploadActivity) :
	CommonAlertDialogFragment.CommonAlertDialogListener() {
	override fun onRightButtonClicked() {
		activity.viewModel.dismissAlert()
		// The alert is dismissed before submit runs.
		activity.viewModel.submit()
	}

	override fun onLeftButtonClicked() {
		// The block is deferred through postDelay(200), so the scroll and the field updates happen
		// only after that delay.
		activity.postDelay(200) {
			with(activity.binding) {
				scrollView.smoothScrollTo(
					0,
					nameLayout.top
				)
				activity.viewModel.showField(dLc.PRICE)
				activity.viewModel.setFieldHighlighted(true)
			}
		}
	}
}
