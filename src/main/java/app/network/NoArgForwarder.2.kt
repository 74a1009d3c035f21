/*
 * A no-argument callback. Every call goes through handle to the view model's parameterless
 * RemoteActionCompatParcelizer.
 */
package app.network

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel

class NoArgForwarder(private val viewModel: SomeBuildingStoreBottomSheetViewModel) : () -> Unit {

    override fun invoke() {
        handle()
    }

    fun handle() {
        viewModel.RemoteActionCompatParcelizer()
    }
}
