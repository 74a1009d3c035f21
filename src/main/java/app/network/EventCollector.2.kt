/*
 * Forwards refresh-token events from a keyed flow to the web page under the ACCESS_TOKEN_REFRESH
 * action.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

/** Flow collector step that filters for the refresh-token event. */
internal class EventCollector(private val activity: CommonWebViewActivity2) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        // Other keys are ignored. The value is cast to SessionWrapper only after this key matches.
        if (value.key == "EVENT_KEY_REFRESH_TOKEN") {
            activity.sendMessageToWeb(
                "ACCESS_TOKEN_REFRESH",
                StringDecoder7.decode(value.value as SessionWrapper, false, true),
            )
        }
    }
}
