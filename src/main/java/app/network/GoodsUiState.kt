package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

/**
 * The global delivery goods screen's state (GlobalDeliveryGoodsActivity over
 * SomeGlobalDeliveryGoodsViewModel): the refresh flag, the list's rows (each [GoodsInfoUiModel] and
 * the paging rows after them) and the option sheet.
 */
data class GoodsUiState(
    val isRefreshing: Boolean,
    val items: ImmutableList<ListViewType>,
    val bottomSheet: GoodsBottomSheetData,
)

/** One goods of the shipment: its name, its delivery status line, its shown value and its options. */
@Parcelize
data class GoodsInfoUiModel(
    val id: Long,
    val name: String,
    val statusText: String,
    val value: String,
    val isMessageOnly: Boolean,
    val options: List<Option>,
) : ListViewType(TYPE_ITEM_1) {
    /** One option of the goods; [size] and [color] ask its orders (the option sheet). */
    @Parcelize
    data class Option(
        val optionText: String,
        val goodsName: String,
        val type: String,
        val count: Long,
        val size: String = "",
        val color: String = "",
    ) : android.os.Parcelable
}

/** The option sheet: the goods row ([id]) it is open for, its title and the orders holding that option. */
data class GoodsBottomSheetData(
    val isVisible: Boolean,
    val id: Long,
    val text: String,
    val type: String,
    val isStatus: Boolean,
    val items: ImmutableList<OrderOptionListResponse.OrderOptionItem>,
)
