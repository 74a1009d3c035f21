/*
 * Two-button alert listener for the goods detail activity; the left button just dismisses, and the
 * right dismisses and then calls the view model's onAlternateAlertConfirmed.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import net.dravonix.designsystem.component.AlertDialog

class SChoiceGoodsDetailActivityNClosure3x1x2x3 internal constructor(private val activity: SChoiceGoodsDetailActivity) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
    /**
     * The view model is read from the activity at click time, not captured when the listener is
     * built.
     */
    override fun onRightButtonClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        activity.viewModel.onAlternateAlertConfirmed()
    }
}
