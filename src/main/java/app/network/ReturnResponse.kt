/*
 * Describes the detail payload of a return or exchange as a tree of immutable data classes that a
 * JSON library fills by reflection, reading each SerializedName through its field target. The
 * parsed data is reached through content, whose ReturnDetail holds the scalar fields and one
 * instance of each nested group below. Nothing is shared or mutated after parsing, and no call
 * order applies. To change a value, callers make a copy with the data class copy function.
 */
package app.network

/**
 * 반품/교환 상세 응답 모델
 */
data class ReturnResponse(
    @field:SerializedName("content")
    val content: ReturnDetail = ReturnDetail()
) : ApiResponse() {

    /**
     * Every field has a default, so a key missing from the payload leaves 0L, "", false or an
     * empty list rather than null; callers cannot tell an absent value from a real zero or blank.
     * The SerializedName name on each field is the payload key and must match it exactly, even where it
     * equals the property name.
     */
    data class ReturnDetail(
        @field:SerializedName("grmId") val grmId: Long = 0L,
        @field:SerializedName("osId") val osId: Long = 0L,
        @field:SerializedName("status") val status: String = "",
        @field:SerializedName("stateCaption") val stateCaption: String = "",
        @field:SerializedName("osaId") val osaId: Long = 0L,
        @field:SerializedName("titleDescription") val titleDescription: String = "",
        @field:SerializedName("receiptNumber") val receiptNumber: String = "",
        @field:SerializedName("type") val type: String = "",
        @field:SerializedName("orderDate") val orderDate: Long = 0L,
        @field:SerializedName("isReturnable") val isReturnable: Boolean = false,
        @field:SerializedName("invoiceCount") val invoiceCount: Long = 0L,
        @field:SerializedName("reasonType") val reasonType: String = "",
        @field:SerializedName("userReason") val userReason: String = "",
        @field:SerializedName("returnReason") val returnReason: String = "",
        @field:SerializedName("returnImages") val returnImages: List<String> = emptyList(),
        @field:SerializedName("invoiceInfo") val invoiceInfo: InvoiceInfo = InvoiceInfo(),
        @field:SerializedName("goodsInfo") val goodsInfo: GoodsInfo = GoodsInfo(),
        @field:SerializedName("storeLocation") val storeLocation: StoreLocation = StoreLocation(),
        @field:SerializedName("returnAddress") val returnAddress: Address = Address(),
        @field:SerializedName("exchangeAddress") val exchangeAddress: Address = Address(),
        @field:SerializedName("paymentInfo") val paymentInfo: PaymentInfo = PaymentInfo(),
        @field:SerializedName("managementActions") val managementActions: ManagementActions = ManagementActions()
    )

    /**
     * Shipment invoice data as three plain strings. invoiceUrl is kept as text and never parsed or
     * checked here, so a blank or malformed link passes through unchanged.
     */
    data class InvoiceInfo(
        @field:SerializedName("invoice") val invoice: String = "",
        @field:SerializedName("deliveryCo") val deliveryCo: String = "",
        @field:SerializedName("invoiceUrl") val invoiceUrl: String = ""
    )

    /**
     * Describes one returned item. Price and quantity are stored separately and no line total is
     * derived here. Any total such as goodsPrice times quantity must be computed by the caller,
     * and it reads 0 when either key is absent.
     */
    data class GoodsInfo(
        @field:SerializedName("goodsName") val goodsName: String = "",
        @field:SerializedName("goodsColor") val goodsColor: String = "",
        @field:SerializedName("goodsSize") val goodsSize: String = "",
        @field:SerializedName("goodsPrice") val goodsPrice: Long = 0L,
        @field:SerializedName("quantity") val quantity: Long = 0L,
        @field:SerializedName("goodsImageUrl") val goodsImageUrl: String = ""
    )

    /**
     * Building, floor and storeNum are strings, so values such as floor are compared and shown as
     * text, not numbers. Only wsIdx is numeric.
     */
    data class StoreLocation(
        @field:SerializedName("building") val building: String = "",
        @field:SerializedName("floor") val floor: String = "",
        @field:SerializedName("storeNum") val storeNum: String = "",
        @field:SerializedName("wsName") val wsName: String = "",
        @field:SerializedName("wsIdx") val wsIdx: Long = 0L
    )

    /**
     * ReturnDetail uses this type for both returnAddress and exchangeAddress, each defaulting to
     * its own blank instance. Because this is a data class with value equality, two addresses with
     * matching fields compare equal even when they are different objects.
     */
    data class Address(
        @field:SerializedName("name") val name: String = "",
        @field:SerializedName("phone") val phone: String = "",
        @field:SerializedName("zipcode") val zipcode: String = "",
        @field:SerializedName("addr1") val addr1: String = "",
        @field:SerializedName("addr2") val addr2: String = "",
        @field:SerializedName("memo") val memo: String = ""
    )

    /**
     * Groups the top-level deliveryFee with three amount blocks: mainPayment and additionalPayment
     * share the PaymentAmount shape, while refundPayment uses RefundAmounts. Nothing here links
     * the outer deliveryFee to the deliveryFee fields nested inside those blocks.
     */
    data class PaymentInfo(
        @field:SerializedName("deliveryFee") val deliveryFee: Long = 0L,
        @field:SerializedName("mainPayment") val mainPayment: PaymentAmount = PaymentAmount(),
        @field:SerializedName("additionalPayment") val additionalPayment: PaymentAmount = PaymentAmount(),
        @field:SerializedName("refundPayment") val refundPayment: RefundAmounts = RefundAmounts()
    )

    /**
     * Every amount is a Long taken as sent. totalDelivery is not computed from deliveryFee and
     * deliveryFeeVat, so the class keeps no rule that the parts add up to it.
     */
    data class PaymentAmount(
        @field:SerializedName("deliveryFee") val deliveryFee: Long = 0L,
        @field:SerializedName("deliveryFeeVat") val deliveryFeeVat: Long = 0L,
        @field:SerializedName("totalDelivery") val totalDelivery: Long = 0L,
        @field:SerializedName("sinsangCashPrice") val sinsangCashPrice: Long = 0L,
        @field:SerializedName("pgPrice") val pgPrice: Long = 0L
    )

    /**
     * Twelve Long amounts, each stored as received. refundTotalPrice is a field, not a derived
     * sum. For example, calling copy with a new handlingFee leaves refundTotalPrice at its old
     * value, so any recomputation is the caller's job.
     */
    data class RefundAmounts(
        @field:SerializedName("goodsSumPrice") val goodsSumPrice: Long = 0L,
        @field:SerializedName("vat") val vat: Long = 0L,
        @field:SerializedName("buyingFee") val buyingFee: Long = 0L,
        @field:SerializedName("buyingFeeVat") val buyingFeeVat: Long = 0L,
        @field:SerializedName("deliveryFee") val deliveryFee: Long = 0L,
        @field:SerializedName("deliveryFeeVat") val deliveryFeeVat: Long = 0L,
        @field:SerializedName("deliveryFeeAdd") val deliveryFeeAdd: Long = 0L,
        @field:SerializedName("deliveryFeeAddVat") val deliveryFeeAddVat: Long = 0L,
        @field:SerializedName("handlingFee") val handlingFee: Long = 0L,
        @field:SerializedName("refundTotalPrice") val refundTotalPrice: Long = 0L,
        @field:SerializedName("pgCancelPrice") val pgCancelPrice: Long = 0L,
        @field:SerializedName("sinsangCashCancelPrice") val sinsangCashCancelPrice: Long = 0L
    )

    /**
     * Each Boolean flag reads as false when its key is absent, so a missing key and an explicit
     * false look the same. trackDelivery is the only String here and is blank by default.
     */
    data class ManagementActions(
        @field:SerializedName("canCancel") val canCancel: Boolean = false,
        @field:SerializedName("needAdditionalPayment") val needAdditionalPayment: Boolean = false,
        @field:SerializedName("canTrackReturn") val canTrackReturn: Boolean = false,
        @field:SerializedName("trackDelivery") val trackDelivery: String = "",
        @field:SerializedName("isFeePending") val isFeePending: Boolean = false
    )
}
