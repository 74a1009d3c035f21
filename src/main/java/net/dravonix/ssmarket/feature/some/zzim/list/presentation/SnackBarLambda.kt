package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.ResourceIds2
import app.network.ZzimGoodsResponse

// Shows the zzim snack bar message whenever a value arrives.
class SnackBarLambda(
    private val viewModel: SomeZzimListViewModel
) : suspend (ZzimGoodsResponse) -> Unit {
    /**
     * The response value is ignored, so every arrival shows the same message regardless of its
     * content.
     */
    override suspend operator fun invoke(value: ZzimGoodsResponse) {
        viewModel.emitSnackBar(ResourceIds2.string.loc_zzim_33)
    }
}
