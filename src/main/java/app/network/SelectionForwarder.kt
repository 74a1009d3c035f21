/*
 * Adapts the view model to a (BuildingUiModel) -> Unit callback. Each model passes through
 * forward, unchanged, to onTransact.
 */
package app.network

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel

class SelectionForwarder(private val viewModel: SomeBuildingStoreBottomSheetViewModel) : (BuildingUiModel) -> Unit {

    override fun invoke(value: BuildingUiModel) {
        forward(value)
    }

    fun forward(value: BuildingUiModel) {
        viewModel.onTransact(value)
    }

}
