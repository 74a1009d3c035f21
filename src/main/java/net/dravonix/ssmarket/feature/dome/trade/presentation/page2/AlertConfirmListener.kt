/*
 * Starts the trade action when the confirm (right) button of a common alert dialog is pressed for
 * the page-two trade list fragment. The view model is read from the fragment on each click, and
 * the resulting flow runs in viewModelScope, so it can outlive the dialog but is cancelled once
 * that view model is cleared.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.lifecycle.viewModelScope
import kotlin.reflect.jvm.internal.`KClassImpl$Data$simpleName$2`
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import shared.CollectorBlock
import app.network.CoroutineLauncher
import app.network.Flow
import shared.FlowCombiner

class AlertConfirmListener internal constructor(
    private val fragment: DomeMyTradeListPage2Fragment
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    /**
     * tradeAction.execute(true) runs before combine, and the cast to Flow<*> throws
     * ClassCastException if combine returns anything that is not a Flow.
     */
    override fun onRightButtonClicked() {
        val viewModel = fragment.viewModel
        val tradeAction = viewModel.tradeAction
        // Passes the request together with a collector bound to this same view model into combine
        // as a single array argument.
        val args = arrayOf<Any?>(
            tradeAction.execute(true),
            AsInterfaceStateCollector(viewModel)
        )
        val first = `KClassImpl$Data$simpleName$2`.onTransact()
        val second = `KClassImpl$Data$simpleName$2`.onTransact()
        // Builds the flow from the request and the view model's collector, then collects it in the view model's scope.
        val flow = FlowCombiner.combine(
            first,
            `KClassImpl$Data$simpleName$2`.onTransact(),
            args,
            `KClassImpl$Data$simpleName$2`.onTransact(),
            second,
            31614893,
            -31614892
        ) as Flow<*>
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            CollectorBlock(flow),
            3
        )
    }
}
