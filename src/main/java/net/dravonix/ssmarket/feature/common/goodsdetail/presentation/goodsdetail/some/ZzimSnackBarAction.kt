/*
 * Returns a suspend callback that ignores the zzim response and emits the same string-resource
 * snack bar on every call.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.ResourceIds2
import app.network.ZzimGoodsResponse

internal fun ZzimSnackBarAction(model: SomeGoodsDetailViewModel): suspend (ZzimGoodsResponse) -> Unit = {
    model.emitSnackBar(ResourceIds2.StringIds.loc_zzim_33)
}
