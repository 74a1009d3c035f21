/*
 * No-argument callback that forwards each call to the fragment's building filter click handler.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

internal class FilterClickReference(
    private val receiver: SomeBuildingStoreFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.onBuildingFilterClick()
    }
}
