/*
 * Describes the JSON body of an order detail reply, which Gson maps into this wrapper and its one
 * nested OrderDetail through the @SerializedName keys, so the Kotlin property names may change
 * freely but each annotation string must match the server key exactly. Every constructor parameter
 * has a default, which lets Kotlin generate a no-argument constructor. Gson can then start from
 * those defaults, so keys absent from the reply leave zeros, false, empty strings, empty lists and
 * KRW in place. The wrapper adds one field and relies on ApiResponse for everything else it
 * inherits.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency

import com.google.gson.annotations.SerializedName

/**
 * The content default means a reply without a content key still yields a full OrderDetail of
 * default values rather than a missing object, so callers can read fields without a null check on
 * content itself.
 */
data class OrderDetailResponse(
    @SerializedName("content")
    val content: OrderDetail = OrderDetail()
) : ApiResponse() {

    /**
     * Flat record holding order, payment, refund, address and goods data in one object. Money
     * amounts are Double and point is Long, so sums of prices can carry binary rounding. Because
     * defaults are plain zero, false and empty values, a field the server omitted reads the same
     * as one it sent as zero or empty. The show flags come from the server as separate booleans,
     * and nothing in this class links them to the amounts they sit beside.
     */
    data class OrderDetail(
        @SerializedName("description")
        val description: List<String> = emptyList(),
        @SerializedName("notification")
        val notification: List<String> = emptyList(),

        @SerializedName("orderNo")
        val orderNo: String = "",
        @SerializedName("psId")
        val psId: Long = 0,
        @SerializedName("orderDate")
        val orderDate: Long = 0,
        @SerializedName("status")
        val status: String = "",
        @SerializedName("payMethodCaption")
        val payMethodCaption: String = "",
        @SerializedName("invoiceInfo")
        val invoiceInfo: String = "",
        @SerializedName("isInvoiceExit")
        val isInvoiceExit: Boolean = false,
        @SerializedName("isStorageFeePromotion")
        val isStorageFeePromotion: Boolean = false,
        @SerializedName("storageFee")
        val storageFee: Double = 0.0,
        @SerializedName("currency")
        val currency: Currency = Currency.KRW,

        @SerializedName("receiptUrl")
        val receiptUrl: String = "",

        @SerializedName("totalPrice")
        val totalPrice: Double = 0.0,
        @SerializedName("customsCommission")
        val customsCommission: Double = 0.0,
        @SerializedName("deliveryFeeAndFuelSurcharge")
        val deliveryFeeAndFuelSurcharge: Double = 0.0,
        @SerializedName("point")
        val point: Long = 0,
        @SerializedName("pgPrice")
        val pgPrice: Double = 0.0,
        @SerializedName("globalPointPrice")
        val globalPointPrice: Double = 0.0,
        @SerializedName("showCustomsCommission")
        val showCustomsCommission: Boolean = false,
        @SerializedName("compressedType")
        val compressedType: String = "",
        @SerializedName("showRefundInfo")
        val showRefundInfo: Boolean = false,
        @SerializedName("refundTotalPrice")
        val refundTotalPrice: Double = 0.0,
        @SerializedName("refundCustomsCommission")
        val refundCustomsCommission: Double = 0.0,
        @SerializedName("refundDeliveryFeeAndFuelSurcharge")
        val refundDeliveryFeeAndFuelSurcharge: Double = 0.0,
        @SerializedName("refundSinsangCash")
        val refundSinsangCash: Double = 0.0,


        @SerializedName("rName")
        val rName: String = "",
        @SerializedName("rNameEng")
        val rNameEng: String = "",
        @SerializedName("rPhone")
        val rPhone: String = "",
        @SerializedName("rZipCode")
        val rZipCode: String = "",
        @SerializedName("rAddr1")
        val rAddr1: String = "",
        @SerializedName("rAddr2")
        val rAddr2: String = "",
        @SerializedName("rAddr3")
        val rAddr3: String = "",
        @SerializedName("rAddr4")
        val rAddr4: String = "",
        @SerializedName("email")
        val email: String = "",
        @SerializedName("country")
        val country: String = "",
        @SerializedName("countryCode")
        val countryCode: String = "",
        @SerializedName("countryName")
        val countryName: String = "",


        @SerializedName("goodsStockCount")
        val goodsStockCount: Long = 0,
        @SerializedName("wsIdx")
        val wsIdx: Long = 0,
        @SerializedName("goodsName")
        val goodsName: String = "",
        @SerializedName("buildingName")
        val buildingName: String = "",
        @SerializedName("floor")
        val floor: String = "",
        @SerializedName("storenum")
        val storenum: String = "",
        @SerializedName("wgIdx")
        val wgIdx: Long = 0,
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("usedCouponPrice")
        val usedCouponPrice: Double = 0.0,
        @SerializedName("refundCouponPrice")
        val refundCouponPrice: Double = 0.0,
        @SerializedName("isInactiveStore")
        val isInactiveStore: Boolean = false,
    )
}
