/*
 * Post-processes an order response after its annotated fields are filled. fire walks the content's
 * items, copies order-level values such as beforeBuying and newVersion down to each item and
 * option, and marks each option sold out or deleted by matching it against the item's
 * goodsOptions. It also groups items into stores keyed by wsIdx, numbers stores and items from 1,
 * formats the order and wait-term dates, joins carrier and invoice into trackingInfo and replaces
 * a zero exchangeRate. The nested data classes hold the response fields plus unannotated fields
 * that only fire fills, so those fields keep their defaults until fire runs. Read-only properties
 * and functions expose the same fields under other names.
 */
package app.network

import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil

/**
 * The single content field holds the whole order, and info returns that same object, so callers
 * reading either one see the values fire wrote.
 */
data class OrderSummary2(
        @SerializedName("content")
        var content: OrderInfo=OrderInfo()
) : ApiResponse2(),Trigger {

    /** The order itself (the answer's content). */
    val info: OrderInfo get() = content

    // Fills the derived fields of the content and groups the items by store.
    override fun fire()
    {
        // Inside apply the receiver is content, so bare names such as beforeBuying, stores, status
        // and newVersion mean the order's fields, not the same-named fields of the item or option.
        content.apply {
            // Items are visited in response order. That order decides which store is created first
            // and the order of items within each store.
            for (orderItem in _items) {
                // Copies the order-level beforeBuying onto the item; the option loop below copies
                // it again onto each option.
                orderItem.beforeBuying = beforeBuying

                for (itemOption in orderItem.options) {
                    // Joins color and size with a slash, so color Red and size M give Red/M. Empty
                    // parts still leave the slash, so when both are empty the result is a lone /.
                    itemOption.optionName = "${itemOption.color}/${itemOption.size}"
                    itemOption.wgIdx = orderItem.wgIdx
                    itemOption.beforeBuying = beforeBuying
                    // Uses colorTranslated in place of color but keeps the untranslated size, so a
                    // missing translation yields a name that starts with the slash.
                    itemOption.optionNameTranslated =
                            "${itemOption.colorTranslated}/${itemOption.size}"
                    itemOption.isSales = orderItem.isSales
                    itemOption.isInactiveStore = orderItem.isInactiveStore
                    itemOption.isSaleProductNew = orderItem.isSaleProductNew
                    // Finds the variant by exact string equality on both color and size. When no
                    // variant matches, g is null and the option is not marked sold out.
                    val g = orderItem.goodsOptions.find { it.size == itemOption.size && it.color == itemOption.color }
                    itemOption.isSoldOut = g?.soldOut ?: false
                    // Repeats the same search. An option with no matching variant counts as
                    // deleted, and when goodsOptions is empty every option does. As a result, an
                    // option is never both deleted and sold out.
                    itemOption.isDeleted = orderItem.goodsOptions.find { it.size == itemOption.size && it.color == itemOption.color } == null
                }
                // Looks up a store that already has the item's wsIdx. For example, items with
                // wsIdx 5, 7, 5 yield two stores, and the first store holds the first and third
                // items.
                val store = stores.findLast { orderItem.wsIdx == it.wsIdx }

                if (store == null) {
                    // The new store takes its name and inactive flag from the first item seen with
                    // that wsIdx. Later items with the same wsIdx do not change these values.
                    val store = OrderInfo.OrderStore(
                            storeName = orderItem.storeName,
                            wsIdx = orderItem.wsIdx,
                           isInactiveStore=orderItem.isInactiveStore
                    )
                    store.items.add(orderItem)
                    stores.add(store)
                } else {
                    store.items.add(orderItem)

                }
            }

            // Numbering runs after grouping, so the indices follow store membership. Stores are
            // numbered from 1, and item indices restart at 1 within each store; in the example
            // above, the third item gets index 2 in store 1.
            stores.forEachIndexed { index, store ->

                store.index = index + 1

                store.items.forEachIndexed { index, orderItem ->
                    orderItem.index = index + 1
                    // Every item gets the same flag, which is true only when the order's status is
                    // CANCEL.
                    orderItem.isOrderCancelled= status==OrderStatus.CANCEL
                    orderItem.newVersion=newVersion

                    for (itemOption in orderItem.options) {
                        // Options get newVersion here, after grouping, while their other
                        // order-level values were set in the first loop.
                        itemOption.newVersion=newVersion
                    }

                }

            }

            // The pattern asks for a date plus a 12-hour time with an AM/PM marker. The call
            // passes Locale.US and the fixed Asia/Seoul zone rather than the device's defaults.
            orderDateCaption = TimeFormatUtil.toTimeString(orderDate,
                    "yyyy.MM.dd a hh:mm",Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

            // Uses the same locale and zone as the order date but a date-only pattern, so this
            // caption has no time of day.
            waitTermDateCaption = TimeFormatUtil.toTimeString(waitTermDate,
                    "yyyy.MM.dd",Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

            // Collects only the non-empty parts and joins them with a newline. Carrier and invoice
            // both set give two lines, one set gives just that value, and neither set gives an
            // empty string.
            trackingInfo = mutableListOf<String>().also {
                if (deliveryCo.isNotEmpty()) {
                    it.add(deliveryCo)
                }

                if (invoice.isNotEmpty()) {
                    it.add(invoice)
                }
            }.joinToString("\n")
            // A zero rate is replaced by the same value the field defaults to, so after fire no
            // reader sees a zero exchange rate.
            if(exchangeRate==0.0){
                exchangeRate=10.0
            }

        }



    }

    /**
     * Fields without a SerializedName annotation, such as the captions, trackingInfo and stores, are filled
     * by process rather than read from the response.
     */
    data class OrderInfo(

        @SerializedName("newVersion")
        var newVersion:String="",

         @SerializedName("accountNumber")
        var accountNumber:String="",

         @SerializedName("buyingFee")
        var buyingFee:Long=0L,

         @SerializedName("buyingFeeOnly")
        var buyingFeeOnly:Long=0L,

         @SerializedName("buyingFeeVat")
        var buyingFeeVat:Long=0L,

         @SerializedName("deliveryCo")
        var deliveryCo:String="",

          @SerializedName("deliveryFee")
        var deliveryFee:Long=0L,

          @SerializedName("deliveryFeeOnly")
        var deliveryFeeOnly:Long=0L,

          @SerializedName("deliveryFeeVat")
        var deliveryFeeVat:Long=0L,

          @SerializedName("invoice")
        var invoice:String="",

           @SerializedName("isAvailableToChangeAddr")
        var isAvailableToChangeAddr:Boolean=false,

            @SerializedName("isExpress")
        var isExpress:Boolean=false,

            @SerializedName("isExpressChange")
        var isExpressChange:Boolean=false,

            @SerializedName("items")
        var _items:ArrayList<OrderItem> = ArrayList(),

            @SerializedName("memo")
        var memo:String="",

            @SerializedName("orderDate")
        var orderDate:Long=0L,

        @SerializedName("orderInformation")
        var orderInformation:String="",

        @SerializedName("status")
        var status: OrderStatus= OrderStatus.NONE,

        @SerializedName("payDescription")
        var payDescription:String="",

        @SerializedName("payMethod")
        var payMethod:String="",

            @SerializedName("payMethodCaption")
        var payMethodCaption:String="",

            @SerializedName("prearrangedPayMoney")
        var prearrangedPayMoney:Long=0L,


            @SerializedName("rAddr1")
        var rAddr1:String="",

            @SerializedName("rAddr2")
        var rAddr2:String="",

            @SerializedName("rName")
        var rName:String="",

            @SerializedName("rNameEng")
        var rNameEng:String="",

            @SerializedName("countryCode")
        var countryCode:String="",

            @SerializedName("rPhone")
        var rPhone:String="",

            @SerializedName("rZipCode")
        var rZipCode:String="",

            @SerializedName("refundPriceCard")
        var refundPriceCard:Long=0L,

            @SerializedName("refundPriceSinsangCash")
        var refundPriceSinsangCash:Long=0L,

            @SerializedName("refundPriceTotal")
        var refundPriceTotal:Long=0L,



            @SerializedName("showDeliveryInfo")
        var showDeliveryInfo:Boolean=false,

            @SerializedName("showRefundInfo")
        var showRefundInfo:Boolean=false,

            @SerializedName("totalPrice")
        var totalPrice:Long=0L,

            @SerializedName("goodsPriceVat")
        var goodsPriceVat:Long=0L,

            @SerializedName("goodsPriceOnly")
        var goodsPriceOnly:Long=0L,

            @SerializedName("trackingUrl")
        var trackingUrl:String="",

            @SerializedName("invoiceCount")
        var invoiceCount:Long=0L,

            @SerializedName("useBalance")
        var useBalance:Long=0L,

            @SerializedName("waitTermDate")
        var waitTermDate:Long=0L,

            @SerializedName("orderNoCaption")
        var orderNoCaption:String="",

            @SerializedName("beforeBuying")
        var beforeBuying:Boolean=false,

        @SerializedName("sinsangPlusActive")
        val sinsangPlusActive:Boolean = false,

        @SerializedName("refundCouponPrice")
        val refundCouponPrice:Long = 0L,

        @SerializedName("usedCouponPrice")
        val usedCouponPrice:Long = 0L,

        @SerializedName("receiptUrl")
        val receiptUrl:String = "",

        @SerializedName("statusCaption")
        val statusCaption:String = "",

        @SerializedName("exchangeRate")
        var exchangeRate:Double=10.0,

        var orderDateCaption:String = "",

        var waitTermDateCaption:String = "",

        var trackingInfo:String = "",

        var isLottiePlay: Boolean = true,

        var stores: ArrayList<OrderStore> = ArrayList()


    ) {

        // The SS-delivery order detail's rows read the fields below under these names (its
        // view model, the address and price rows); which field each reads is a guess.
        val isProcessed: Boolean get() = !beforeBuying
        val isCompleted: Boolean get() = status == OrderStatus.COMPLETE
        // True only while beforeBuying is set and the order is not cancelled. isProcessed above is
        // simply the negation of beforeBuying and ignores status.
        val isCancellable: Boolean get() = beforeBuying && status != OrderStatus.CANCEL
        val itemCount: Long get() = invoiceCount
        val singleItemMessage: String get() = trackingUrl
        val price: Long get() = totalPrice
        val statusText: String get() = statusCaption
        val reason: String get() = orderInformation
        val valueText: String get() = payMethodCaption
        val extraText: String get() = payDescription
        /** An SS-delivery order detail is a placed order. */
        fun type(): OrderOptions.OrderType = OrderOptions.OrderType.DIRECT_ORDER
        val ordererName: String get() = rName
        val recipientName: String get() = rName
        val addressPrefix: String get() = rZipCode
        val address: String get() = rAddr1
        val postalCode: String get() = rZipCode
        val phoneNumber: String get() = rPhone
        val extraInfo: String get() = rAddr2
        fun canChange(): Boolean = isAvailableToChangeAddr
        fun isDetailReadable(): Boolean = sinsangPlusActive

            // isSelected, index, beforeBuying, newVersion and isOrderCancelled carry no SerializedName
            // mapping and get their values from process.
            data class OrderItem(
            @SerializedName("buyGoodsSumPrice")
            var buyGoodsSumPrice:Long=0L,

             @SerializedName("goodsName")
            var goodsName:String="",

             @SerializedName("goodsPrice")
            var goodsPrice:Long=0L,

            @SerializedName("goodsSumPrice")
            var goodsSumPrice:Long=0L,

            @SerializedName("imageUrl")
            var imageUrl:String="",

            @SerializedName("ogId")
            var ogId:Long=0L,

            @SerializedName("options")
            var options:ArrayList<ItemOption> = ArrayList(),

            @SerializedName("goodsOptions")
            val goodsOptions:List<ItemVariant> = emptyList(),

            @SerializedName("storeName")
            var storeName:String="",

            @SerializedName("wgIdx")
            var wgIdx:Long=0L,

            @SerializedName("wsIdx")
            var wsIdx:Long=0L,

                @SerializedName("salesState")
                val isSales:Boolean=false,

                @SerializedName("isInactiveStore")
                val isInactiveStore:Boolean=false,

                @SerializedName("isSaleProductNew")
                val isSaleProductNew:Boolean=false,


                var isSelected: Boolean = false,

                var index: Int = 0,

                var beforeBuying: Boolean = false,

                var newVersion:String="",

                var isOrderCancelled:Boolean=false





        ) {

            // Read by the SS-delivery order detail's goods rows; which field each reads is a guess.
            val id: Long get() = wgIdx
            fun options(): List<ItemOption> = options
            fun imageUrl(): String = imageUrl
            fun price(): Long = goodsPrice
            fun totalPrice(): Long = goodsSumPrice
            /**
             * Sums buyCount, not count, across the options and returns the total as text. Options
             * with buyCount 2 and 3 give 5, and no options give 0.
             */
            fun countText(): String = options.sumOf { it.buyCount }.toString()


            /**
             * Read-only variants of the goods. fire compares each option's color and size against
             * these to set isSoldOut and isDeleted, and never changes them.
             */
            data class ItemVariant (

                @SerializedName("wgoId")
                val wgoId:Long=0L,

                @SerializedName("wgIdx")
                val wgIdx:Long=0L,

                @SerializedName("color")
                val color:String="",

                @SerializedName("size")
                val size:String="",

                @SerializedName("count")
                val count:Long=0L,

                @SerializedName("price")
                val price:Long=0L,

                @SerializedName("soldOut")
                val soldOut:Boolean=false

        )

            /**
             * optionName and the fields after it carry no SerializedName mapping; process sets them from the
             * parent item and its goodsOptions.
             */
            data class ItemOption(
                @SerializedName("addDeliveryStatus")
                val addDeliveryStatus: String = "",

                @SerializedName("buyCount")
                 var buyCount:Long = 0L,

                @SerializedName("color")
                var color: String = "",

                @SerializedName("count")
                 var count: Long = 0L,

                @SerializedName("deliveryStatus")
                 var deliveryStatus: String = "",

                @SerializedName("expectedArrivalDate")
                 var expectedArrivalDate: String = "",

                @SerializedName("optionPrice")
                 var optionPrice: Long = 0L,

                @SerializedName("isPrepay")
                 var isPrepay: Boolean = false,

                @SerializedName("ogiId")
                 var ogiId: Long = 0L,

                @SerializedName("purchasingStatusName")
                 var purchasingStatusName: String = "",

                @SerializedName("refundCount")
                 var refundCount: Long = 0L,

                @SerializedName("size")
                 var size: String = "",

                @SerializedName("colorTranslated")
                 var colorTranslated: String = "",





                var optionName:String="",

                var optionNameTranslated: String = "",

                var wgIdx: Long = 0L,

                var isSelected: Boolean = false,

                var beforeBuying: Boolean = false,

                var newVersion:String="",

                var isSales:Boolean=false,

                var isInactiveStore:Boolean=false,

                var isSaleProductNew:Boolean=false,

                var isSoldOut:Boolean=false,

                var isDeleted:Boolean=false


            ) {
                // Read by the SS-delivery order detail's option rows; which field each reads is a guess.
                val optionId: Long get() = ogiId
                fun isPrimaryTag(): Boolean = isPrepay
                fun tagText(): String = purchasingStatusName
                fun subText(): String = expectedArrivalDate
                fun nameTranslation(): String = colorTranslated
                // primaryCount reads count, while secondaryCount reads buyCount, the field that
                // the parent item's countText sums.
                fun primaryCount(): Long = count
                fun secondaryCount(): Long = buyCount
                fun statusCount(): Long = refundCount
                fun optionText(): String = deliveryStatus
                fun optionDetail(): String = addDeliveryStatus
                fun price(): Long = optionPrice
            }
        }

         // Not read from the response. fire builds one store per distinct wsIdx, adds items in
         // response order, and sets index starting from 1.
         data class OrderStore(
            var storeName: String = "",
            var wsIdx: Long = 0L,
            var items: ArrayList<OrderItem> = ArrayList(),
            var index: Int = 0,
            var isInactiveStore:Boolean=false
        )


    }
}
