/*
 * This does the same index-to-key lookup over a list of tab groups: it reads items[index] and
 * returns whatever the stored key function gives for it.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class NormalFilterBarNormalFilterBarLambdaInlinedItemsIndexedDefaultClosure14x0x1x4(
    private val key: (index: Int, item: TabGroup) -> Any,
    private val items: List<TabGroup>,
) : (index: Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
