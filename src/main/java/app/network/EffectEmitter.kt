/*
 * Reacts to collected events: only the "EVENT_TYPE_SHOW_DIALOG" type shows the fragment's dialog,
 * and every other type is ignored.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

class EffectEmitter(
    private val fragment: DomeOrderListSoPlusFragment,
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        if (value.type == "EVENT_TYPE_SHOW_DIALOG") {
            fragment.showDialog()
        }
    }
}
