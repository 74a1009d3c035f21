/*
 * Collects the view model's sortState, passing each emitted value to a RefreshOnEmptyCollector for
 * this fragment.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

internal class CollectLoadingState(private val fragment: SomeBuildingStoreFragment)
{
    suspend fun collect(): Unit =
        fragment.viewModel().sortState.collect(RefreshOnEmptyCollector(fragment))
}
