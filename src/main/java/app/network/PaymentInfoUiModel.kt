package app.network

/**
 * Amounts are kept as Double, while point is a Long count. totalPrice is private and unused here,
 * so callers see the split amounts instead of one total.
 */
data class PaymentInfoUiModel(
    val customsCommission: Double,              // 관세 및 부가세
    val isVisibleCustomsCommission: Boolean,    // customsCommission 항목 visible 여부
    val isStorageFeePromotion: Boolean,		    // 보관료 프로모션 작용 중
    val deliveryFeeAndFuelSurcharge: Double,    // 배송비 및 유류할증료
    val storageFee: Double,				        // 보관료
    private val totalPrice: Double,				// 결제 금액 ※ 안쓰임
    val payMethod: String,				        // 결제수단
    val receiptUrl: String,			            // 영수증
    val globalPointPrice: Double,			    // 적립포인트 결제 금액
    val point: Long,						    // 사용 포인트 금액
    val pgPrice: Double,					    // 카드 결제 금액
    val couponPrice: Double				        // 사용 쿠폰 금액
) {
}
