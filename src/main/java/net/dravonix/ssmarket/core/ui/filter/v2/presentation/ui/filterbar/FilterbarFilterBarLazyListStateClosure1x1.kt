package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

/**
 * [filterDelegate]에서 관리하는 필터바의 첫 번째 가시 아이템 인덱스를 반환합니다.
 */
internal class FilterbarFilterBarLazyListStateClosure1x1(
    private val filterDelegate: FilterDelegate
) : () -> Int {

    override fun invoke(): Int {
        // Reads the delegate value on every call, so callers always get the current index rather
        // than one captured at construction.
        return filterDelegate.filterBarFirstVisibleItemIndex.value
    }

}
