package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity
import app.network.KeyedRequest as PayListUiEvent
import app.network.OptionGroup

/**
 * Turns a UI event into the option-selection screen launch; every event type other than
 * "MOVE_EVENT_GO_NEXT" is ignored with no effect.
 */
internal class OptionSelectionLaunchCoroutine(val activity: DomeDetailCutGoodsSelectionActivity) : suspend (PayListUiEvent) -> Unit {
    override suspend fun invoke(event: PayListUiEvent) {
        if (event.type == "MOVE_EVENT_GO_NEXT") {
            // For this event type the payload is read as the list of chosen goods.
            val ids = event.payload as List<OptionGroup>
            // The host comes from the activity at the moment the event arrives, not when this
            // object was built.
            val host = activity.requireActivity()
            val launcher = activity.resultLauncher
            // The shoots left are read from the current UI state on each event. The goods are
            // copied into an ArrayList before being passed along.
            DomeDetailCutOptionSelectionActivity.start(
                launcher,
                host,
                activity.viewModel.state.value.maxCount,
                ArrayList(ids)
            )
        }
    }
}
