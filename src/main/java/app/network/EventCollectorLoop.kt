/*
 * Collects the view model's event flow from the fragment, handing every emitted event to an
 * EventDismissCollector.
 */
package app.network

internal class EventCollectorLoop(private val fragment: FilterBottomSheetFragment) {
    suspend fun collectEvents() {
        val collector = EventDismissCollector(fragment)
        fragment.viewModel.value.eventFlow.collect(collector)
    }
}
