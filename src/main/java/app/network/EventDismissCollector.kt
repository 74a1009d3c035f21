/*
 * Handles only EVENT_DISMISS events: reports the data and items lists to the fragment's result
 * listener, then dismisses the sheet.
 */
package app.network

internal class EventDismissCollector(private val fragment: FilterBottomSheetFragment) : EventCollector<KeyedRequest> {
    override suspend fun emit(event: KeyedRequest) {
        if (event.type == "EVENT_DISMISS") {
            val listener = fragment.resultListener
            listener.onDismissed(event.data as List<*>, event.items as List<*>)
            fragment.dismissAllowingStateLoss()
        }
    }
}
