/*
 * Callback for a ZzimGoodsResponse that ignores the response and asks the view model to show a
 * snackbar with one fixed string resource.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.ResourceIds2
import app.network.ZzimGoodsResponse

internal class SnackBarEmitter(
    private val viewModel: SChoiceGoodsDetailViewModel
) : suspend (ZzimGoodsResponse) -> Unit {

    override suspend fun invoke(response: ZzimGoodsResponse) {
        viewModel.emitSnackBar(ResourceIds2.StringIds.loc_zzim_33)
    }
}
