/*
 * Aggregates one order's status, currency, info, goods list, fees, refund data and notice strings
 * into a single immutable screen model.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

data class OrderDetailUiModel(
    val state: Status2,
    val id: Long,
    val currency: Currency,
    val beforeBuying: Boolean,
    val infoUiModel: InfoUiModel,
    val goodsUiModelList: ImmutableList<GoodsUiModel>,
    val feeUiModel: FeeUiModel,
    val refundUiModel: RefundUiModel,
    val notices: ImmutableList<String>
)
