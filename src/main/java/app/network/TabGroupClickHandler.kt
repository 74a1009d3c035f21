/*
 * Passes a clicked TabGroup to the fragment's onTabGroupClick, first casting the untyped receiver
 * to that fragment type.
 */
package app.network

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

class TabGroupClickHandler(
    private val receiver: Any,
) : (TabGroup) -> Unit {
    override fun invoke(tabGroup: TabGroup) {
        (receiver as DomeOrderListSoPlusFragment).onTabGroupClick(tabGroup)
    }
}
