/*
 * Reacts to keyed events from the choice view model. Only one key is handled, and any other key is
 * ignored.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class ChoiceEventHandler(
    private val fragment: SChoiceFragment,
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        when (value.key) {
            "EVENT_SINSANG_CHOICE_TAB_IMAGE_DOWNLOAD_POPUP" -> {
                // For the popup key, this shows the coach mark dialog, logs its exposure and then
                // asks the view model to sync server time, in that order.
                SChoiceCoachMarkAlertDialog(
                    fragment.requireActivity(),
                    SChoiceTabPopupTask(fragment)
                ).show()
                AnalyticsLogger.logSmartOptionTrigger(
                    EventProperties().apply {
                        put("event", "exposure_component")
                        put("subEvent", "choiceModal")
                    }
                )

                fragment.viewModel.syncServerTimeAction()
            }
        }
    }
}
