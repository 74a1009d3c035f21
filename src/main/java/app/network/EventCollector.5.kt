package app.network

/**
 * ViewModel 의 eventFlow 를 [EventHandler] 로 구독한다.
 */
internal class EventCollector(private val fragment: OrderDetailSsdFragment) {

    suspend fun collect() {
        fragment.viewModel.eventFlow.collect(EventHandler(fragment))
    }
}
