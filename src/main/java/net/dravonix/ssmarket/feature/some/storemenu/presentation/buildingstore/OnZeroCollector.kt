package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import x.EventCollector

/** Reloads the fragment when a zero arrives while reloading is enabled. */
internal class OnZeroCollector(
    private val fragment: SomeBuildingStoreFragment,
) : EventCollector<Int> {
    override suspend fun emit(value: Int) {
        if (fragment.isReloadEnabled) {
            // Non-zero values are ignored, and a zero that arrives while reloading is disabled is
            // dropped, not kept for later.
            if (value == 0) fragment.reload()
        }
    }
}
