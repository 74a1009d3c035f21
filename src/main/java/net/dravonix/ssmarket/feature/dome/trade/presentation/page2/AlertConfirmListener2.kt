/*
 * Handles the alert dialog's right button: it runs the view model's use case with false, passes
 * that result and a collector bound to the view model to CallDispatcher, and collects the
 * FlowSource it returns.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import kotlin.reflect.jvm.internal.`KClassImpl$Data$simpleName$2`
import shared.CallDispatcher
import app.network.FlowCollector
import shared.FlowSource

class AlertConfirmListener2 internal constructor(
    private val fragment: DomeMyTradeListPage2Fragment
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        val args = arrayOfNulls<Any>(2)
        val viewModel = fragment.viewModel
        args[0] = viewModel.useCase.execute(false)
        args[1] = AsBinderStateCollector(viewModel)
        val first = `KClassImpl$Data$simpleName$2`.onTransact()
        val second = `KClassImpl$Data$simpleName$2`.onTransact()
        val source = CallDispatcher.dispatch(
            first,
            `KClassImpl$Data$simpleName$2`.onTransact(),
            args,
            `KClassImpl$Data$simpleName$2`.onTransact(),
            second,
            31614893,
            -31614892
        ) as FlowSource
        // Launching in viewModelScope ties the collection to the view model, not the dialog, so it
        // is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = FlowCollector(source))
    }
}
