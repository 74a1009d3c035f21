package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * 탭 그룹 아이템의 기본 contentType (항상 null)
 * */
object FilterbarFilterBarInvokeInlinedItemsDefaultClosure2x1x1x5 : (TabGroup) -> Nothing? {
    /**
     * Null for every group, so all tab-group slots share one content type.
     */
    override fun invoke(group: TabGroup): Nothing? = null
}
