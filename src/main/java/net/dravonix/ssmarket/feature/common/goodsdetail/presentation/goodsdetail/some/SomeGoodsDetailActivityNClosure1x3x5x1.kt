/*
 * Two-button alert listener for the goods detail activity. The left button only dismisses the
 * dialog. The right button dismisses the dialog and then looks up the activity's
 * SomeGoodsDetailViewModel to call onRetry.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.DispatchKeys
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`

class SomeGoodsDetailActivityNClosure1x3x5x1 internal constructor(
    private val activity: SomeGoodsDetailActivity,
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        // Dismissing first means the dialog is already closed before the view model lookup and
        // onRetry run.
        dialog.dismiss()
        // Resolves the view model through the generated dispatcher
        val args = arrayOf<Any?>(activity)
        // If the lookup result cannot be cast to SomeGoodsDetailViewModel, the cast throws and
        // onRetry is never called, even though the dialog is already dismissed.
        val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
        (SomeGoodsDetailActivity.resolveViewModel(
            DispatchKeys.current(), args,
            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed(), seed, -550735004, 550735009,
        ) as SomeGoodsDetailViewModel).onRetry()
    }
}
