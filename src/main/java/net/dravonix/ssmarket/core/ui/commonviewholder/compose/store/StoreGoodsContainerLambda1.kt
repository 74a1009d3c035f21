/*
 * Wraps previewContent as a two-argument function that keeps the preview param. invoke casts the
 * first argument to Composer and the second to Int. An argument of another type throws
 * ClassCastException.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.store

import androidx.compose.runtime.Composer

class StoreGoodsContainerLambda1(
    private val param: StoreGoodsPreviewParameterProvider.Param
): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return previewContent(
            param,
            p1 as Composer,
            (p2 as Int)
        )
    }
}
