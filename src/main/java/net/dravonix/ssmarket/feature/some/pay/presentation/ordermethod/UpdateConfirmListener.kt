/*
 * Runs the order-method cancel request when the dialog's confirm button is pressed. The request
 * and a result handler bound to the view model go into a dispatched shared flow, which is then
 * collected in the view model's scope.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

import x.AppFlags
import x.CollectLambda as AwaitLambda
import app.network.DispatchSeed
import app.network.FlowOperators
import app.network.CoroutineLauncher

/**
 * When the dialog's confirm button is clicked, deletes the order method being edited (the signed-in
 * member's), then hands the result to the view model.
 */
class UpdateConfirmListener internal constructor(private val activity: SomePayOrderMethodUpdateActivity) :
    CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        val model = activity.viewModel
        val id = AppFlags.duplicateCode()
        val orderMethod = model.payMethod
        // The request uses the opmId of the payMethod the view model holds at click time.
        val args = arrayOf<Any?>(
            model.dataSource.cancelPayMethod(id, orderMethod.opmId),
            SomePayOrderMethodUpdateViewModel.DeleteResultHandler(model)
        )
        val read = DispatchSeed.value()
        val read1 = DispatchSeed.value()
        val flow = FlowOperators.dispatch(392584627, DispatchSeed.value(), args, read, read1, -392584627, DispatchSeed.value()) as SharedFlow<Any?>
        // Launching in viewModelScope keeps the collection alive across activity recreation and
        // cancels it when the view model is cleared.
        CoroutineLauncher.launch(model.viewModelScope, null, null, AwaitLambda(flow), 3)
    }
}
