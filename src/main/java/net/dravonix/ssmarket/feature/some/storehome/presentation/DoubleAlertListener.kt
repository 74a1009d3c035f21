/*
 * Reacts to a two-button alert: both buttons dismiss the dialog, and the right one also passes the
 * activity's dispatch target to the view model's static dispatch method.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.DispatchToken
import net.dravonix.designsystem.component.AlertDialog

class DoubleAlertListener internal constructor(
    private val activity: SomeStoreHomeActivity
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(alertDialog: AlertDialog) =
        alertDialog.dismiss()

    override fun onRightButtonClick(alertDialog: AlertDialog) {
        // Dismissal comes before dispatch, so the dialog is already closed even if the dispatch
        // call throws.
        alertDialog.dismiss()
        val args = arrayOf<Any?>(activity.dispatchTarget())
        val firstToken = DispatchToken.get()
        val secondToken = DispatchToken.get()
        val thirdToken = DispatchToken.get()
        // Forwards the confirm click to the view model's keyed dispatcher
        SomeStoreHomeViewModel.dispatch(
            -2132627558,
            secondToken,
            firstToken,
            DispatchToken.get(),
            2132627573,
            args,
            thirdToken
        )
    }
}
