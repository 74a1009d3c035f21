/*
 * Collects the fragment view model's event flow through RefreshTokenEventCollector; the given
 * scope is not used.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

    class EventFlowCollectLambda(private val f: CommonWebViewFragment): suspend (CoroutineScope) -> Unit{
        override suspend fun invoke(scope: CoroutineScope) { f.vm.eventFlow.collect(RefreshTokenEventCollector(f)) }
    }
