/*
 * Suspending callback that ignores the response, even when null, and has the view model emit one
 * fixed snack bar string.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.ResourceIds2
import app.network.ZzimGoodsResponse

internal class ShowSnackBarAction(private val model: SomeSearchMainViewModel) : suspend (ZzimGoodsResponse?) -> Unit {
    override suspend fun invoke(response: ZzimGoodsResponse?) {
        model.emitSnackBar(ResourceIds2.string.loc_zzim_33)
    }
}
