/*
 * Exposes the view model as a (StoreLabel) -> Unit callback. Each call passes the label through
 * forward to onTransact.
 */
package app.network

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel

class ItemForwarder(private val viewModel: SomeBuildingStoreBottomSheetViewModel) : (StoreLabel) -> Unit {

    override fun invoke(value: StoreLabel) {
        forward(value)
    }

    fun forward(value: StoreLabel) {
        viewModel.onTransact(value)
    }

}
