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
    val isSelecting: Boolean = false,
    val selectedTime: Long = 0,
)

/**
 * The goods-up status as the home shows it: the goods waiting for their times first, then the goods
 * whose times are set, the remaining reservations over the plan's limit, and the plan's end date.
 */
fun ReservationStatusResponse.toGoodsUpHome(): GoodsUpHomeState {
    fun items(group: ReservationStatusResponse.ReservationStatus.ReservationSlotGroup) = group.items.map { item ->
        GoodsUpItem(
            item.id, item.ssmGoods.wgIdx, item.ssmGoods.name, item.ssmGoods.goodCount.toInt(), item.ssmGoods.imageUrl,
            item.ssmGoods.imageUrl, item.ssmGoods.goodsUpAvailable, item.ssmGoods.lastUpDate,
            item.reservations.map { GoodsUpItem.Reservation(it.id, it.timeSlot) },
        )
    }
    return GoodsUpHomeState(
        goodsItems = items(content.created),
        otherItems = items(content.confirmed),
        totalCount = content.created.items.size.toLong() + content.confirmed.items.size,
        title = "${content.remainingReservationCount}/${content.countLimit}",
        description = if (content.expirationDate > 0) AppUtils.formatDate(content.expirationDate, "yyyy-MM-dd") else "",
    )
}
