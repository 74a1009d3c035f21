/*
 * Handles the confirm button of the cancel dialog: unless the view model is loading, it builds a
 * cancel flow for the captured item's id and collects it in the view model's scope.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import androidx.lifecycle.viewModelScope
import app.network.AlarmDispatchSeed
import app.network.apiFlow
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import app.network.CallDispatcher
import app.network.CoroutineLauncher
import app.network.FlowCollector
import app.network.LocaleResources
import app.network.TransferHistoryEvents

class ConfirmDialogListener internal constructor(activity: SinsangCashTransferHistoryActivity, item: TransferHistoryEvents.ScreenUiState) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    private final val activity: SinsangCashTransferHistoryActivity
    private final val item: TransferHistoryEvents.ScreenUiState

    init {
        this.activity = activity
        this.item = item
    }

    override fun onRightButtonClicked() {
        val vm = activity.viewModel
        val id = item.id

        // While isLoading is true, the click only emits a toast and no request is built.
        if (vm.isLoading()) {
            vm.emitToast(LocaleResources.StringIds.loc_text_816)
        } else {
            val args = arrayOf<Any?>(apiFlow(false) { vm.transferApi.cancel(id) }, SinsangCashCancelLambda(vm, id))
            // The cancel flow is built through the generated call dispatcher
            val firstKey = AlarmDispatchSeed.onTransact()
            // onTransact runs four times, in this order: firstKey, fifthKey, then the second and
            // fourth dispatch arguments as they are evaluated left to right. Reordering these
            // lines changes where each value lands if successive calls differ.
            val fifthKey = AlarmDispatchSeed.onTransact()
            val flow = CallDispatcher.dispatch(firstKey, AlarmDispatchSeed.onTransact(), args,
                AlarmDispatchSeed.onTransact(), fifthKey, 31614893, -31614892) as Flow<*>

            // The collection runs in viewModelScope, so it outlives the dialog and ends when the
            // view model is cleared.
            CoroutineLauncher.launch(vm.viewModelScope, null, null, FlowCollector(flow), 3)
        }
    }
}
