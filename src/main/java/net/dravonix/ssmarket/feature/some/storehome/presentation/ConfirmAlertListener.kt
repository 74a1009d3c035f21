/*
 * Handles the right-button click of a common alert dialog by passing the host activity's dispatch
 * target and the stored error response to the view model's static dispatch method.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.DispatchToken
import common.ErrorResponse6
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class ConfirmAlertListener internal constructor(
    private val activity: SomeStoreHomeActivity,
    private val errorResponse: ErrorResponse6
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        val args = arrayOf<Any?>(activity.dispatchTarget(), errorResponse)
        // The three tokens are fetched in order but passed shuffled: second, then first, then a
        // fourth token fetched inline, and the third last.
        val firstToken = DispatchToken.get()
        val secondToken = DispatchToken.get()
        val thirdToken = DispatchToken.get()
        // Forwards the confirm click to the view model's keyed dispatcher
        SomeStoreHomeViewModel.dispatch(
            -21174515,
            secondToken,
            firstToken,
            DispatchToken.get(),
            21174522,
            args,
            thirdToken
        )
    }
}
