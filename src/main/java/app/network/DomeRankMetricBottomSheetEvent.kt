package app.network

/** What the rank metric sheet's content reports to DomeRankMetricBottomSheet. */
sealed interface DomeRankMetricBottomSheetEvent {
    data class SelectTab(val position: Int) : DomeRankMetricBottomSheetEvent

    data object SelectSecondTab : DomeRankMetricBottomSheetEvent

    data object Close : DomeRankMetricBottomSheetEvent

    data object GoodsRankBannerClick : DomeRankMetricBottomSheetEvent

    data object WsRankBannerClick : DomeRankMetricBottomSheetEvent

    data class OpenGoods(val goodsId: Long, val goodsNo: String) : DomeRankMetricBottomSheetEvent

    data class SortChanged(val value: Int) : DomeRankMetricBottomSheetEvent

    data class Toggle(val flag: Boolean) : DomeRankMetricBottomSheetEvent

    data object SaveStoreDescription : DomeRankMetricBottomSheetEvent
}
