package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import androidx.compose.foundation.lazy.LazyListState

/**
 * 필터바 스크롤 상태에 [filterDelegate]에서 관리하는 현재 가시 아이템 인덱스 및 오프셋 값을 적용합니다.
 */
internal class FilterbarFilterBarLazyListStateClosure1x2(
    private val scrollState: LazyListState,
    private val filterDelegate: FilterDelegate,
) : suspend (Int) -> Unit {

    /**
     * The Int argument is ignored; the target position always comes from the delegate, read at
     * call time.
     */
    override suspend fun invoke(ignored: Int) { // index는 사용하지 않습니다.
        val itemIndex = filterDelegate.filterBarFirstVisibleItemIndex.value
        val scrollOffset = filterDelegate.filterBarFirstVisibleItemScrollOffset.value
        // Index and offset are read together just before this call, so the restored position
        // matches the delegate's latest saved pair.
        scrollState.scrollToItem(itemIndex, scrollOffset)
    }

}
