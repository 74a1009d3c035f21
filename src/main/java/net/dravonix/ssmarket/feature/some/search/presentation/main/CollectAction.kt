/*
 * Suspending action that atomically swaps the trend keyword state for a copy carrying the given,
 * possibly null, binder.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.RemoteBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CollectAction(private val model: SomeSearchMainViewModel, private val query: RemoteBinder?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(model) {
            // Replace only the selected keyword's goods.
            this.trendKeywordState.update {
                // update may rerun this lambda on contention, so it must stay free of side
                // effects.
                it.copy(query)
            }
        }
    }
}
