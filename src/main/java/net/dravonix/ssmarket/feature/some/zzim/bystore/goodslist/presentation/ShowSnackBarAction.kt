/*
 * Ignores the response content and asks the view model to show the fixed loc_zzim_33 string as a
 * snack bar.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.ResourceIds
import app.network.ZzimGoodsResponse

class ShowSnackBarAction(private val model: SomeZzimGoodsListByStoreViewModel) : suspend (ZzimGoodsResponse) -> Unit {
    override suspend fun invoke(response: ZzimGoodsResponse) {
        model.emitSnackBar(ResourceIds.StringIds.loc_zzim_33)
    }
}
