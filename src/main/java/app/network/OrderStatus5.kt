package app.network

import com.google.gson.annotations.SerializedName

/**
 * Constant names differ from the wire strings; renaming a constant is safe, but editing a
 * SerializedName value breaks parsing.
 */
enum class OrderStatus5 {
    @SerializedName("Order")
    ORDER,							// 주문 완료

    @SerializedName("Paid")
    PAID,							// 결제 완료

    @SerializedName("PurchaseInProgress")
    PURCHASE_IN_PROGRESS,			// 구매 진행 중

    @SerializedName("ReadyToDelivery")
    READY_TO_DELIVERY,				// 배송 준비 완료

    @SerializedName("Delivery")
    DELIVERY,						// 배송 중

    @SerializedName("DoneDelivery")
    DONE_DELIVERY,					// 배송 완료

    @SerializedName("PartlyDelivery")
    PARTLY_DELIVERY,				// 부분 배송 완료

    @SerializedName("OrderCancel")
    ORDER_CANCEL,					// 주문 취소

    @SerializedName("OrderCanceledByUser")
    ORDER_CANCELED_BY_USER,			// 고객이 주문 취소

    @SerializedName("OrderCanceledByCS")
    ORDER_CANCELED_BY_CS,			// CS가 주문 취소

    @SerializedName("OrderCanceledByBuyingStaff")
    ORDER_CANCELED_BY_BUYING_STAFF,	// Buying 직원이 주문 취소

    /**
     * Maps an empty "" status string to EMPTY, so a blank status from the server still parses to a
     * value.
     */
    @SerializedName("")
    EMPTY
}
