/*
 * Collects the fragment's view model event flow, giving each event to one handler.
 */
package app.network

internal class ChoiceEventCollector(
    private val fragment: SChoiceFragment,
) {
    suspend fun collect() {
        fragment.viewModel.eventFlow.collect(ChoiceEventHandler(fragment))
    }
}
