package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function object that holds the view model it was built with and takes a CoroutineScope.
 */
internal class RemoteSuspendLambda(
    private val model: SomeIntegratedSearchInputViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
