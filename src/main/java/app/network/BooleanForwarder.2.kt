/*
 * Wraps the view model as a (Boolean) -> Unit callback. Both invoke and handle pass the flag
 * unchanged to onTransact.
 */
package app.network

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel

class BooleanForwarder(private val viewModel: SomeBuildingStoreBottomSheetViewModel) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        handle(value)
    }

    fun handle(value: Boolean) {
        viewModel.onTransact(value)
    }

}
