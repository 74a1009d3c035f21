/*
 * Suspend function object that collects the fragment's settlementViewModel.secondTabMonth flow and
 * passes each value to a new HomeTaxRefreshCollector.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class SettlementReadCollector(
    private val fragment: DomeHomeTaxFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.settlementViewModel.secondTabMonth.collect(HomeTaxRefreshCollector(fragment))
    }
}
