/*
 * This suspending callback collects the view model's temp-saved items. For each emitted list, it
 * shows or hides the action bar's temp-save button and redraws the button's Compose content with
 * the current count.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.compose.runtime.currentComposer
import androidx.core.view.isVisible

import net.dravonix.ssmarket.core.ui.compose.setSSMContent

import x.bAK
import x.dLt
import x.dLu

internal class DomeUploadActivityWClosure4x1(
	private val viewModel: DomeUploadViewModel,
	private val activity: DomeUploadActivity
) : suspend (bAK) -> Unit {
	override suspend fun invoke(scope: bAK) {
		viewModel.tempSavedItems.collect { goodsList ->
			val actionBarHelper = activity.actionBarHelper as dLt
			val goodsCount = goodsList.size

			// The temp-save button is only shown while there are saved items
			actionBarHelper.binding.tempSaveButton.isVisible = goodsCount > 0

			// The content is set again on every emission, so the count shown follows the latest
			// list.
			actionBarHelper.binding.tempSaveButton.setSSMContent {
				dLu(actionBarHelper, goodsCount).invoke(currentComposer, 0)
			}
		}
	}
}
