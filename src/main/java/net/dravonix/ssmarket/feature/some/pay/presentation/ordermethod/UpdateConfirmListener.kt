package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import androidx.lifecycle.viewModelScope

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

import x.AppFlags
import x.AwaitLambda
import x.CoroutineFactory
import app.network.CoroutineLauncher
import app.network.EventFlow
import app.network.IdGenerator

/**
 * When the dialog's confirm button is clicked, sends the current order method type under a fresh
 * id, then runs the update lambda.
 */
class UpdateConfirmListener internal constructor(private val activity: SomePayOrderMethodUpdateActivity) :
    CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        val model = activity.viewModel()
        val orderMethodUpdater = model.orderMethodUpdater
        // A new id is drawn on every click, so each confirm sends a separate update.
        val id = IdGenerator.nextId()
        val orderMethod = model.orderMethod
        val args = arrayOf<Any?>(
            orderMethodUpdater.update(id, orderMethod.methodType()),
            UpdateOrderMethodLambda(model)
        )
        val read = AppFlags.value()
        val read1 = AppFlags.value()
        val flow = CoroutineFactory.create(392584627, AppFlags.value(), read, read1, -392584627, args, AppFlags.value()) as EventFlow
        // The flow is launched in the view model's scope, so it is cancelled when the view model
        // is cleared.
        CoroutineLauncher.launch(model.viewModelScope, null, null, AwaitLambda(flow), 3)
    }
}
