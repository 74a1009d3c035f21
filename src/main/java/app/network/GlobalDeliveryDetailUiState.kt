package app.network

/**
 * The global delivery detail's state (GlobalDeliveryDetailActivity over
 * SomeGlobalDeliveryDetailViewModel): one page a delivery order, the page it opened on, whether the
 * order's address rows are expanded and whether its notice tooltip shows.
 */
data class GlobalDeliveryDetailUiState(
    val initialPage: Int = 0,
    val pages: List<DeliveryDetailPageUiModel> = emptyList(),
    val isExpanded: Boolean = false,
    val isTooltipVisible: Boolean = true,
)

/** One delivery order's page: its detail once loaded ([globalDeliveryDetailUiModel]) and its state. */
data class DeliveryDetailPageUiModel(
    val dealSeq: Long,
    val globalDeliveryDetailUiModel: OrderDetailResponse.OrderDetail? = null,
    val orderInfo: DeliveryOrderInfoUiModel = DeliveryOrderInfoUiModel(),
)

/** The order's delivery state ([OrderDetailResponse.OrderDetail.status] read as a [DeliveryStatus] name, a guess). */
data class DeliveryOrderInfoUiModel(val deliveryState: DeliveryStatus = DeliveryStatus.NONE)

/**
 * The customs code the global delivery info pages take (GlobalDeliveryDetailActivity): the country
 * code of the delivery order on screen, set by its view model; a guess from the pages' callers.
 */
object CustomsCodeProvider {
    var customsCode: String = ""
}
