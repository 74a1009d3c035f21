package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.uimodel.DomeSoPlusOrderItemUiModel

/**
 * The page state of the seller's order.com (So-plus) order list, as DomeOrderListSoPlusViewModel
 * keeps it: the loaded order forms, the count of unconfirmed ones (the answer's content; the
 * "confirm all" bar shows while it is above zero), the paging and the last failure. Written from its
 * callers (DomeOrderListSoPlusScreen's default SoPlusPageState(), the view model and
 * DomeOrderListSoPlusFragment); the error codes 220 (consent needed) and 221 (notice) follow
 * SoPlusScreenContent.
 */
data class SoPlusPageState(
    val items: List<DomeSoPlusOrderItemUiModel> = emptyList(),
    val notConfirmedCount: Int = 0,
    val page: Long = 0L,
    val isEnd: Boolean = false,
    val isLoaded: Boolean = false,
    val errorCode: Long = 0L,
    val errorMessage: String = "",
) {
    val showOrderAllButton: Boolean get() = notConfirmedCount > 0
    val hasError: Boolean get() = errorCode != 0L
}
