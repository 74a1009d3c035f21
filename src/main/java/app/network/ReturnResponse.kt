package app.network

import app.network.bAp

/**
 * 반품/교환 상세 응답 모델
 */
data class ReturnResponse(
    @field:bAp("content")
    val content: ReturnDetail = ReturnDetail()
) : ApiResponse() {

    /**
     * Every field has a default, so a key missing from the payload leaves 0L, "", false or an
     * empty list rather than null; callers cannot tell an absent value from a real zero or blank.
     * The bAp name on each field is the payload key and must match it exactly, even where it
     * equals the property name.
     */
    data class ReturnDetail(
        @field:bAp("grmId") val grmId: Long = 0L,
        @field:bAp("osId") val osId: Long = 0L,
        @field:bAp("status") val status: String = "",
        @field:bAp("stateCaption") val stateCaption: String = "",
        @field:bAp("osaId") val osaId: Long = 0L,
        @field:bAp("titleDescription") val titleDescription: String = "",
        @field:bAp("receiptNumber") val receiptNumber: String = "",
        @field:bAp("type") val type: String = "",
        @field:bAp("orderDate") val orderDate: Long = 0L,
        @field:bAp("isReturnable") val isReturnable: Boolean = false,
        @field:bAp("invoiceCount") val invoiceCount: Long = 0L,
        @field:bAp("reasonType") val reasonType: String = "",
        @field:bAp("userReason") val userReason: String = "",
        @field:bAp("returnReason") val returnReason: String = "",
        @field:bAp("returnImages") val returnImages: List<String> = emptyList(),
        @field:bAp("invoiceInfo") val invoiceInfo: InvoiceInfo = InvoiceInfo(),
        @field:bAp("goodsInfo") val goodsInfo: GoodsInfo = GoodsInfo(),
        @field:bAp("storeLocation") val storeLocation: StoreLocation = StoreLocation(),
        @field:bAp("returnAddress") val returnAddress: Address = Address(),
        @field:bAp("exchangeAddress") val exchangeAddress: Address = Address(),
        @field:bAp("paymentInfo") val paymentInfo: PaymentInfo = PaymentInfo(),
        @field:bAp("managementActions") val managementActions: ManagementActions = ManagementActions()
    )

    data class InvoiceInfo(
        @field:bAp("invoice") val invoice: String = "",
        @field:bAp("deliveryCo") val deliveryCo: String = "",
        @field:bAp("invoiceUrl") val invoiceUrl: String = ""
    )

    data class GoodsInfo(
        @field:bAp("goodsName") val goodsName: String = "",
        @field:bAp("goodsColor") val goodsColor: String = "",
        @field:bAp("goodsSize") val goodsSize: String = "",
        @field:bAp("goodsPrice") val goodsPrice: Long = 0L,
        @field:bAp("quantity") val quantity: Long = 0L,
        @field:bAp("goodsImageUrl") val goodsImageUrl: String = ""
    )

    data class StoreLocation(
        @field:bAp("building") val building: String = "",
        @field:bAp("floor") val floor: String = "",
        @field:bAp("storeNum") val storeNum: String = "",
        @field:bAp("wsName") val wsName: String = "",
        @field:bAp("wsIdx") val wsIdx: Long = 0L
    )

    /**
     * returnAddress and exchangeAddress share this type; an absent one is an Address with every
     * field empty, never null.
     */
    data class Address(
        @field:bAp("name") val name: String = "",
        @field:bAp("phone") val phone: String = "",
        @field:bAp("zipcode") val zipcode: String = "",
        @field:bAp("addr1") val addr1: String = "",
        @field:bAp("addr2") val addr2: String = "",
        @field:bAp("memo") val memo: String = ""
    )

    /**
     * The top-level deliveryFee sits beside mainPayment.deliveryFee and refundPayment.deliveryFee
     * with the same key; each is read from its own object, so one is never derived from another
     * here.
     */
    data class PaymentInfo(
        @field:bAp("deliveryFee") val deliveryFee: Long = 0L,
        @field:bAp("mainPayment") val mainPayment: PaymentAmount = PaymentAmount(),
        @field:bAp("additionalPayment") val additionalPayment: PaymentAmount = PaymentAmount(),
        @field:bAp("refundPayment") val refundPayment: RefundAmounts = RefundAmounts()
    )

    /**
     * All amounts are whole Long units with no rounding applied in this model; sums such as
     * totalDelivery come from the payload as given and are not recomputed from deliveryFee plus
     * deliveryFeeVat.
     */
    data class PaymentAmount(
        @field:bAp("deliveryFee") val deliveryFee: Long = 0L,
        @field:bAp("deliveryFeeVat") val deliveryFeeVat: Long = 0L,
        @field:bAp("totalDelivery") val totalDelivery: Long = 0L,
        @field:bAp("sinsangCashPrice") val sinsangCashPrice: Long = 0L,
        @field:bAp("pgPrice") val pgPrice: Long = 0L
    )

    /**
     * refundTotalPrice arrives as its own field and is not checked against the fee and VAT parts
     * listed above it, so a screen that adds the parts itself may disagree with it.
     */
    data class RefundAmounts(
        @field:bAp("goodsSumPrice") val goodsSumPrice: Long = 0L,
        @field:bAp("vat") val vat: Long = 0L,
        @field:bAp("buyingFee") val buyingFee: Long = 0L,
        @field:bAp("buyingFeeVat") val buyingFeeVat: Long = 0L,
        @field:bAp("deliveryFee") val deliveryFee: Long = 0L,
        @field:bAp("deliveryFeeVat") val deliveryFeeVat: Long = 0L,
        @field:bAp("deliveryFeeAdd") val deliveryFeeAdd: Long = 0L,
        @field:bAp("deliveryFeeAddVat") val deliveryFeeAddVat: Long = 0L,
        @field:bAp("handlingFee") val handlingFee: Long = 0L,
        @field:bAp("refundTotalPrice") val refundTotalPrice: Long = 0L,
        @field:bAp("pgCancelPrice") val pgCancelPrice: Long = 0L,
        @field:bAp("sinsangCashCancelPrice") val sinsangCashCancelPrice: Long = 0L
    )

    /**
     * Each flag defaults to false, so when managementActions is absent every action stays
     * unavailable. trackDelivery is a String, unlike the other flags, and defaults to empty.
     */
    data class ManagementActions(
        @field:bAp("canCancel") val canCancel: Boolean = false,
        @field:bAp("needAdditionalPayment") val needAdditionalPayment: Boolean = false,
        @field:bAp("canTrackReturn") val canTrackReturn: Boolean = false,
        @field:bAp("trackDelivery") val trackDelivery: String = "",
        @field:bAp("isFeePending") val isFeePending: Boolean = false
    )
}
