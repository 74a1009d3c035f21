package app.network

// 주문번호, 입고일자, 보관일자, 재고수량
data class OrderUiModel(
    val osId: Long,
    val orderNumber: String,
    val inboundAt: String,
    val stockCount: Int,
    val storageDays: Int
)
