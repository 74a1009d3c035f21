package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class NormalFilterBarNormalFilterBarLambdaInlinedItemsIndexedDefaultClosure14x0x1x5(private val items: List<TabGroup>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but every item has the same (null) content type
        items[index]
        return null
    }
}
