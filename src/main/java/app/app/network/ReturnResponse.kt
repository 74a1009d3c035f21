package app.network

import app.network.bAp

/**
 * 반품/교환 상세 응답 모델
 */
data class ReturnResponse(
    @field:bAp(asInterface = "content")
    val content: ReturnDetail = ReturnDetail()
) : ApiResponse() {

    /**
     * Every field has a default, so a key missing from the payload leaves 0L, "", false or an
     * empty list rather than null; callers cannot tell an absent value from a real zero or blank.
     * The bAp name on each field is the payload key and must match it exactly, even where it
     * equals the property name.
     */
    data class ReturnDetail(
        @field:bAp(asInterface = "grmId") val grmId: Long = 0L,
        @field:bAp(asInterface = "osId") val osId: Long = 0L,
        @field:bAp(asInterface = "status") val status: String = "",
        @field:bAp(asInterface = "stateCaption") val stateCaption: String = "",
        @field:bAp(asInterface = "osaId") val osaId: Long = 0L,
        @field:bAp(asInterface = "titleDescription") val titleDescription: String = "",
        @field:bAp(asInterface = "receiptNumber") val receiptNumber: String = "",
        @field:bAp(asInterface = "type") val type: String = "",
        @field:bAp(asInterface = "orderDate") val orderDate: Long = 0L,
        @field:bAp(asInterface = "isReturnable") val isReturnable: Boolean = false,
        @field:bAp(asInterface = "invoiceCount") val invoiceCount: Long = 0L,
        @field:bAp(asInterface = "reasonType") val reasonType: String = "",
        @field:bAp(asInterface = "userReason") val userReason: String = "",
        @field:bAp(asInterface = "returnReason") val returnReason: String = "",
        @field:bAp(asInterface = "returnImages") val returnImages: List<String> = emptyList(),
        @field:bAp(asInterface = "invoiceInfo") val invoiceInfo: InvoiceInfo = InvoiceInfo(),
        @field:bAp(asInterface = "goodsInfo") val goodsInfo: GoodsInfo = GoodsInfo(),
        @field:bAp(asInterface = "storeLocation") val storeLocation: StoreLocation = StoreLocation(),
        @field:bAp(asInterface = "returnAddress") val returnAddress: Address = Address(),
        @field:bAp(asInterface = "exchangeAddress") val exchangeAddress: Address = Address(),
        @field:bAp(asInterface = "paymentInfo") val paymentInfo: PaymentInfo = PaymentInfo(),
        @field:bAp(asInterface = "managementActions") val managementActions: ManagementActions = ManagementActions()
    )

    data class InvoiceInfo(
        @field:bAp(asInterface = "invoice") val invoice: String = "",
        @field:bAp(asInterface = "deliveryCo") val deliveryCo: String = "",
        @field:bAp(asInterface = "invoiceUrl") val invoiceUrl: String = ""
    )

    data class GoodsInfo(
        @field:bAp(asInterface = "goodsName") val goodsName: String = "",
        @field:bAp(asInterface = "goodsColor") val goodsColor: String = "",
        @field:bAp(asInterface = "goodsSize") val goodsSize: String = "",
        @field:bAp(asInterface = "goodsPrice") val goodsPrice: Long = 0L,
        @field:bAp(asInterface = "quantity") val quantity: Long = 0L,
        @field:bAp(asInterface = "goodsImageUrl") val goodsImageUrl: String = ""
    )

    data class StoreLocation(
        @field:bAp(asInterface = "building") val building: String = "",
        @field:bAp(asInterface = "floor") val floor: String = "",
        @field:bAp(asInterface = "storeNum") val storeNum: String = "",
        @field:bAp(asInterface = "wsName") val wsName: String = "",
        @field:bAp(asInterface = "wsIdx") val wsIdx: Long = 0L
    )

    /**
     * returnAddress and exchangeAddress share this type; an absent one is an Address with every
     * field empty, never null.
     */
    data class Address(
        @field:bAp(asInterface = "name") val name: String = "",
        @field:bAp(asInterface = "phone") val phone: String = "",
        @field:bAp(asInterface = "zipcode") val zipcode: String = "",
        @field:bAp(asInterface = "addr1") val addr1: String = "",
        @field:bAp(asInterface = "addr2") val addr2: String = "",
        @field:bAp(asInterface = "memo") val memo: String = ""
    )

    /**
     * The top-level deliveryFee sits beside mainPayment.deliveryFee and refundPayment.deliveryFee
     * with the same key; each is read from its own object, so one is never derived from another
     * here.
     */
    data class PaymentInfo(
        @field:bAp(asInterface = "deliveryFee") val deliveryFee: Long = 0L,
        @field:bAp(asInterface = "mainPayment") val mainPayment: PaymentAmount = PaymentAmount(),
        @field:bAp(asInterface = "additionalPayment") val additionalPayment: PaymentAmount = PaymentAmount(),
        @field:bAp(asInterface = "refundPayment") val refundPayment: RefundAmounts = RefundAmounts()
    )

    /**
     * All amounts are whole Long units with no rounding applied in this model; sums such as
     * totalDelivery come from the payload as given and are not recomputed from deliveryFee plus
     * deliveryFeeVat.
     */
    data class PaymentAmount(
        @field:bAp(asInterface = "deliveryFee") val deliveryFee: Long = 0L,
        @field:bAp(asInterface = "deliveryFeeVat") val deliveryFeeVat: Long = 0L,
        @field:bAp(asInterface = "totalDelivery") val totalDelivery: Long = 0L,
        @field:bAp(asInterface = "sinsangCashPrice") val sinsangCashPrice: Long = 0L,
        @field:bAp(asInterface = "pgPrice") val pgPrice: Long = 0L
    )

    /**
     * refundTotalPrice arrives as its own field and is not checked against the fee and VAT parts
     * listed above it, so a screen that adds the parts itself may disagree with it.
     */
    data class RefundAmounts(
        @field:bAp(asInterface = "goodsSumPrice") val goodsSumPrice: Long = 0L,
        @field:bAp(asInterface = "vat") val vat: Long = 0L,
        @field:bAp(asInterface = "buyingFee") val buyingFee: Long = 0L,
        @field:bAp(asInterface = "buyingFeeVat") val buyingFeeVat: Long = 0L,
        @field:bAp(asInterface = "deliveryFee") val deliveryFee: Long = 0L,
        @field:bAp(asInterface = "deliveryFeeVat") val deliveryFeeVat: Long = 0L,
        @field:bAp(asInterface = "deliveryFeeAdd") val deliveryFeeAdd: Long = 0L,
        @field:bAp(asInterface = "deliveryFeeAddVat") val deliveryFeeAddVat: Long = 0L,
        @field:bAp(asInterface = "handlingFee") val handlingFee: Long = 0L,
        @field:bAp(asInterface = "refundTotalPrice") val refundTotalPrice: Long = 0L,
        @field:bAp(asInterface = "pgCancelPrice") val pgCancelPrice: Long = 0L,
        @field:bAp(asInterface = "sinsangCashCancelPrice") val sinsangCashCancelPrice: Long = 0L
    )

    /**
     * Each flag defaults to false, so when managementActions is absent every action stays
     * unavailable. trackDelivery is a String, unlike the other flags, and defaults to empty.
     */
    data class ManagementActions(
        @field:bAp(asInterface = "canCancel") val canCancel: Boolean = false,
        @field:bAp(asInterface = "needAdditionalPayment") val needAdditionalPayment: Boolean = false,
        @field:bAp(asInterface = "canTrackReturn") val canTrackReturn: Boolean = false,
        @field:bAp(asInterface = "trackDelivery") val trackDelivery: String = "",
        @field:bAp(asInterface = "isFeePending") val isFeePending: Boolean = false
    )
}
