/*
 * Handles a two-button alert for the goods detail activity: the left button only closes the
 * dialog, while the right closes it and then notifies the view model through onAlertConfirmed.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import net.dravonix.designsystem.component.AlertDialog

class SChoiceGoodsDetailActivityNClosure3x1x2x1 internal constructor(private val activity: SChoiceGoodsDetailActivity) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
    override fun onRightButtonClick(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        activity.viewModel.onAlertConfirmed()
    }
}
