package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * 탭 그룹 클릭 시 아무 동작도 하지 않는 기본 콜백
 * */
internal object FilterbarFilterBarClosure : (TabGroup) -> Unit {
    /**
     * Leaves a tab-group click unhandled; it accepts any group and does nothing, so a caller can
     * pass it where no handler is wanted.
     */
    override fun invoke(group: TabGroup) {}
}
