package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Being a data class, equality and copy cover descriptions too; status is a DeliveryStatus.
 */
data class StatusInfoUiModel(
    val status: DeliveryStatus,
    val orderNumber: String,		    // 주문번호
    val orderDate: String,              // 주문일시
    val invoiceInfo: String,            // 인보이스 정보
    val compressedType: String,         // 검수후 포장
    val isInvoiceExit: Boolean,         // 커머셜 인보이스 첨부
    val descriptions: ImmutableList<String>
) {
}
