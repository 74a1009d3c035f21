package app.network

import kotlinx.coroutines.CoroutineScope

/** Collects the view model's event flow with [EventCollector]. */
internal class RefreshTokenCollector(private val activity: CommonWebViewActivity2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow stays active, so the calling scope decides when
        // collection stops.
        this.activity.vm.eventFlow.collect(EventCollector(this.activity))
    }
}
