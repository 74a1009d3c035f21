/*
 * Adapts the view model to a (LocationUiModel) -> Unit callback. Each call goes through forward to
 * the view model's RemoteActionCompatParcelizer.
 */
package app.network

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel

class ActionForwarder(private val viewModel: SomeBuildingStoreBottomSheetViewModel) : (LocationUiModel) -> Unit {
    override fun invoke(value: LocationUiModel) {
        forward(value)
    }

    fun forward(value: LocationUiModel) {
        viewModel.RemoteActionCompatParcelizer(value)
    }
}
