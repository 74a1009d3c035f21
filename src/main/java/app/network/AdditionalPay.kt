package app.network

import kotlinx.parcelize.Parcelize

/**
 * One extra payment (추가결제) as a row of the list screen shows it (AdditionalPayContainer): [item] is its
 * id (osaId), which the pay button and the detail screen take.
 */
@Parcelize
data class AdditionalPay(
    @JvmField val item: Long,
    val caption: String,
    val tagType: PaymentRequestType,
    val imageUrl: String,
    val goodsName: String,
    val price: Long,
    val status: AmountInfo,
) : ListViewType(TYPE_ITEM_1)
