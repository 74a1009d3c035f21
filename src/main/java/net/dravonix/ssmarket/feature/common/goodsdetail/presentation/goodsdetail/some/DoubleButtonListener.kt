/*
 * Handles the two buttons of a goods detail alert: the left one only closes the dialog, and the
 * right one opens the action bottom sheet with the activity's search result receiver before
 * closing it.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import net.dravonix.designsystem.component.AlertDialog
import app.network.ActionBottomSheetDialog

class DoubleButtonListener(
    private val activity: SomeGoodsDetailActivity
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        ActionBottomSheetDialog.navigate(
            activity.requireActivity(),
            activity.searchResultReceiver
        )
        dialog.dismiss()
    }
}
