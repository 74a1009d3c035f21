package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

/**
 * Immutable screen state with defaults for a first render: sheet hidden, lists empty, counts zero
 * and selection off.
 */
data class GoodsUpHomeState(
    val sheetState: BottomSheetState = BottomSheetState(BottomSheetValue.Hidden),
    val enrollTimes: List<EnrollTime> = emptyList(),
    val totalCount: Long = 0,
    val errorState: ApiErrorState? = null,
    val goodsItems: List<GoodsUpItem> = emptyList(),
    val otherItems: List<GoodsUpItem> = emptyList(),
    val displayCount: Int = 0,
    val title: String = "",
    val description: String = "",
    val selectedIds: Set<Long> = emptySet(),
    val isSelecting: Boolean = false
)
