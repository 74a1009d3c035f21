/*
 * Returns the key for an index by reading items[index] and passing the index and item to the
 * stored key function; an index outside the list throws.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption

internal class NormalFilterBarNormalFilterBarLambdaInlinedItemsIndexedDefaultClosure14x0x1x1(
    private val key: (index: Int, item: GoodsInfoOption) -> Any,
    private val items: List<GoodsInfoOption>,
) : (index: Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
