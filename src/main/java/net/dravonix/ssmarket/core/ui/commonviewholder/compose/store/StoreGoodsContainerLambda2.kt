/*
 * Wraps restartPreview as a two-argument function. It holds the preview param and the changedFlags
 * fixed when it is built. invoke casts its arguments to Composer and Int and passes them after the
 * stored values.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.store

import androidx.compose.runtime.Composer

class StoreGoodsContainerLambda2(
    private val param: StoreGoodsPreviewParameterProvider.Param,
    private val changedFlags: Int
): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return restartPreview(
            param,
            changedFlags,
            p1 as Composer,
            (p2 as Int)
        )
    }
}
