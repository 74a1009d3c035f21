/*
 * Turns the view model into a two-argument callback. Each StoreLabel and Int pair goes unchanged,
 * in that order, to asInterface.
 */
package app.network

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel

class ItemIndexForwarder(private val viewModel: SomeBuildingStoreBottomSheetViewModel) : (StoreLabel, Int) -> Unit {

    override fun invoke(label: StoreLabel, index: Int) {
        forward(label, index)
    }

    fun forward(label: StoreLabel, index: Int) {
        viewModel.asInterface(label, index)
    }

}
