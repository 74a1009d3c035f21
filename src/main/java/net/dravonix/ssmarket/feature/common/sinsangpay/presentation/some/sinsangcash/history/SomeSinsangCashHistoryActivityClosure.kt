/*
 * Handles one-shot UI events from the history view model; its only branch, ShowToast, shows the
 * event's message through the activity.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

internal class SomeSinsangCashHistoryActivityClosure(private val activity: SomeSinsangCashHistoryActivity)
    : (SomeSinsangCashHistoryViewModel.UiEvent) -> Unit {
    override fun invoke(ui: SomeSinsangCashHistoryViewModel.UiEvent) {
        when (ui) {
            is SomeSinsangCashHistoryViewModel.UiEvent.ShowToast -> {
                activity.showToast(ui.message)
            }
        }
    }
}
