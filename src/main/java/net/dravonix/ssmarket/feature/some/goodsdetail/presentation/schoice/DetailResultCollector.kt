/*
 * Routes each non-null detail result: meta code 404 shows the not-found state, and anything else
 * goes to updateResult.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import common.ImageListResult
import common.ValueCollector
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperGoodsDetail

internal class DetailResultCollector(val instance: SChoiceGoodsDetailActivity) : ValueCollector<ImageListResult?> {
    override suspend fun emit(value: ImageListResult?) {
        value ?: return
        // Both branches end with the action bar made opaque.
        if (value.meta.code == 404L) {
            instance.updateResult(false, null)
            instance.showNotFound()
        } else {
            instance.updateResult(true, value)
        }

        (instance.actionBarHelper as ActionBarHelperGoodsDetail).setActionbarTransparent(false)
    }
}
