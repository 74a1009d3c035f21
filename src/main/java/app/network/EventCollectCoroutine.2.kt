/*
 * Collects the view model's event flow, passing each event to an ImageDownloadEventCollector.
 */
package app.network

internal class EventCollectCoroutine(
    private val fragment: IntegratedSearchGoodsFragment
) {
    suspend fun run() {
        val eventFlow = fragment.viewModel().eventFlow
        eventFlow.collect(ImageDownloadEventCollector(fragment))
    }
}
