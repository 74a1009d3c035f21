package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import x.EventCollector

/** Resets the fragment's handler whenever a zero arrives. */
internal class ConnectedCollector(
    private val fragment: SomeBuildingStoreFragment,
) : EventCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) {
            // Non-zero values leave the handler untouched.
            fragment.resetHandler.reset()
        }
    }
}
