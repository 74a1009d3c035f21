package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption

internal class NormalFilterBarNormalFilterBarLambdaInlinedItemsIndexedDefaultClosure14x0x1x2(private val items: List<GoodsInfoOption>) :
    (Int) -> Any? {
    /**
     * The lookup still throws on an out-of-range index, even though the result is thrown away.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but every item has the same (null) content type
        items[index]
        return null
    }
}
