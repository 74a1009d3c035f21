/*
 * Adapts a goods click callback into an OnGoodsClick event for onEvent.
 */
package app.network

import kotlin.Unit

internal class GoodsClickMapper(
    private val onEvent: (ConceptEvent) -> Unit,
) : (StoreItemInfo) -> Unit {

    override fun invoke(
        goods: StoreItemInfo
    ) {
        onEvent(ConceptEvent.OnGoodsClick(goods))
    }
}
