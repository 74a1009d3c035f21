/*
 * Suspend function object that sets the repository flag store's flag to false and ignores its
 * scope argument.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import kotlinx.coroutines.CoroutineScope

internal class RefreshLambda(private val viewModel: SomeAgencyListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.flagStore.setFlag(false)
    }
}
