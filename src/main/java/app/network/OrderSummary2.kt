package app.network

import app.network.bAp
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil

data class OrderSummary2(
        @bAp("content")
        var content: OrderInfo=OrderInfo()
) : ApiResponse2(),Trigger {

    /** The order itself (the answer's content). */
    val info: OrderInfo get() = content

    // Fills the derived fields of the content and groups the items by store.
    override fun fire()
    {
        content.apply {
            for (orderItem in _items) {
                // Order-level beforeBuying and newVersion are copied onto each item and option so
                // they can be read without a reference back to the order.
                orderItem.beforeBuying = beforeBuying

                for (itemOption in orderItem.options) {
                    // The pair is joined as color/size with no check for blanks, so an empty size
                    // gives "red/" and both empty give "/". The translated name uses
                    // colorTranslated but keeps the untranslated size.
                    itemOption.optionName = "${itemOption.color}/${itemOption.size}"
                    itemOption.wgIdx = orderItem.wgIdx
                    itemOption.beforeBuying = beforeBuying
                    itemOption.optionNameTranslated =
                            "${itemOption.colorTranslated}/${itemOption.size}"
                    itemOption.isSales = orderItem.isSales
                    itemOption.isInactiveStore = orderItem.isInactiveStore
                    itemOption.isSaleProductNew = orderItem.isSaleProductNew
                    // The match needs both size and colour to be equal as plain strings, so a case
                    // or spacing difference counts as no match. If several variants match, the
                    // first one decides soldOut.
                    val g = orderItem.goodsOptions.find { it.size == itemOption.size && it.color == itemOption.color }
                    itemOption.isSoldOut = g?.soldOut ?: false
                    // An option with no matching colour/size pair in goodsOptions is marked
                    // deleted; with an empty goodsOptions every option counts as deleted, and
                    // isSoldOut stays false for it.
                    itemOption.isDeleted = orderItem.goodsOptions.find { it.size == itemOption.size && it.color == itemOption.color } == null
                }
                // findLast returns the newest group for this wsIdx; since a group is only created
                // when none exists, there is at most one per wsIdx and the pick is unambiguous.
                // Grouping is by wsIdx only, so two items sharing a wsIdx but with different
                // storeName land in one group named after the first item seen.
                val store = stores.findLast { orderItem.wsIdx == it.wsIdx }

                // Store groups keep the order in which each wsIdx first appears in _items, and
                // items keep their _items order inside a group. Calling process twice appends
                // every item again, because stores is not cleared first.
                if (store == null) {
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

            // This pass runs after all items are grouped so the numbering is final: stores are
            // numbered 1, 2, 3 in list order, and items restart at 1 within each store. For
            // example, three items from stores A, B, A give A=1 with items 1 and 2, and B=2 with
            // item 1.
            stores.forEachIndexed { index, store ->

                store.index = index + 1

                store.items.forEachIndexed { index, orderItem ->
                    orderItem.index = index + 1
                    // Only CANCEL sets the flag; every other status, including NONE, clears it.
                    // Only items that went into a store group get it, which after the loop above
                    // is every item in _items.
                    orderItem.isOrderCancelled= status==OrderStatus.CANCEL
                    orderItem.newVersion=newVersion

                    for (itemOption in orderItem.options) {
                        itemOption.newVersion=newVersion
                    }

                }

            }

            // Both captions are formatted in the Asia/Seoul zone with Locale.US, so the caption is
            // the same on any device, and the a marker shows as AM or PM. A zero orderDate or
            // waitTermDate is still formatted.
            orderDateCaption = TimeFormatUtil.toTimeString(orderDate,
                    "yyyy.MM.dd a hh:mm",Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

            waitTermDateCaption = TimeFormatUtil.toTimeString(waitTermDate,
                    "yyyy.MM.dd",Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

            // Empty parts are skipped, so the result is the carrier, the invoice, or both on two
            // lines, and it is empty when neither is set.
            trackingInfo = mutableListOf<String>().also {
                if (deliveryCo.isNotEmpty()) {
                    it.add(deliveryCo)
                }

                if (invoice.isNotEmpty()) {
                    it.add(invoice)
                }
            }.joinToString("\n")
            // A zero rate from the response is replaced by the same 10.0 the field defaults to, so
            // anything dividing or multiplying by it never sees zero; a negative or other nonzero
            // rate passes through unchanged.
            if(exchangeRate==0.0){
                exchangeRate=10.0
            }

        }



    }

    /**
     * Fields without a bAp annotation, such as the captions, trackingInfo and stores, are filled
     * by process rather than read from the response.
     */
    data class OrderInfo(

        @bAp("newVersion")
        var newVersion:String="",

         @bAp("accountNumber")
        var accountNumber:String="",

         @bAp("buyingFee")
        var buyingFee:Long=0L,

         @bAp("buyingFeeOnly")
        var buyingFeeOnly:Long=0L,

         @bAp("buyingFeeVat")
        var buyingFeeVat:Long=0L,

         @bAp("deliveryCo")
        var deliveryCo:String="",

          @bAp("deliveryFee")
        var deliveryFee:Long=0L,

          @bAp("deliveryFeeOnly")
        var deliveryFeeOnly:Long=0L,

          @bAp("deliveryFeeVat")
        var deliveryFeeVat:Long=0L,

          @bAp("invoice")
        var invoice:String="",

           @bAp("isAvailableToChangeAddr")
        var isAvailableToChangeAddr:Boolean=false,

            @bAp("isExpress")
        var isExpress:Boolean=false,

            @bAp("isExpressChange")
        var isExpressChange:Boolean=false,

            @bAp("items")
        var _items:ArrayList<OrderItem> = ArrayList(),

            @bAp("memo")
        var memo:String="",

            @bAp("orderDate")
        var orderDate:Long=0L,

        @bAp("orderInformation")
        var orderInformation:String="",

        @bAp("status")
        var status: OrderStatus= OrderStatus.NONE,

        @bAp("payDescription")
        var payDescription:String="",

        @bAp("payMethod")
        var payMethod:String="",

            @bAp("payMethodCaption")
        var payMethodCaption:String="",

            @bAp("prearrangedPayMoney")
        var prearrangedPayMoney:Long=0L,


            @bAp("rAddr1")
        var rAddr1:String="",

            @bAp("rAddr2")
        var rAddr2:String="",

            @bAp("rName")
        var rName:String="",

            @bAp("rNameEng")
        var rNameEng:String="",

            @bAp("countryCode")
        var countryCode:String="",

            @bAp("rPhone")
        var rPhone:String="",

            @bAp("rZipCode")
        var rZipCode:String="",

            @bAp("refundPriceCard")
        var refundPriceCard:Long=0L,

            @bAp("refundPriceSinsangCash")
        var refundPriceSinsangCash:Long=0L,

            @bAp("refundPriceTotal")
        var refundPriceTotal:Long=0L,



            @bAp("showDeliveryInfo")
        var showDeliveryInfo:Boolean=false,

            @bAp("showRefundInfo")
        var showRefundInfo:Boolean=false,

            @bAp("totalPrice")
        var totalPrice:Long=0L,

            @bAp("goodsPriceVat")
        var goodsPriceVat:Long=0L,

            @bAp("goodsPriceOnly")
        var goodsPriceOnly:Long=0L,

            @bAp("trackingUrl")
        var trackingUrl:String="",

            @bAp("invoiceCount")
        var invoiceCount:Long=0L,

            @bAp("useBalance")
        var useBalance:Long=0L,

            @bAp("waitTermDate")
        var waitTermDate:Long=0L,

            @bAp("orderNoCaption")
        var orderNoCaption:String="",

            @bAp("beforeBuying")
        var beforeBuying:Boolean=false,

        @bAp("sinsangPlusActive")
        val sinsangPlusActive:Boolean = false,

        @bAp("refundCouponPrice")
        val refundCouponPrice:Long = 0L,

        @bAp("usedCouponPrice")
        val usedCouponPrice:Long = 0L,

        @bAp("receiptUrl")
        val receiptUrl:String = "",

        @bAp("statusCaption")
        val statusCaption:String = "",

        @bAp("exchangeRate")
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

            // isSelected, index, beforeBuying, newVersion and isOrderCancelled carry no bAp
            // mapping and get their values from process.
            data class OrderItem(
            @bAp("buyGoodsSumPrice")
            var buyGoodsSumPrice:Long=0L,

             @bAp("goodsName")
            var goodsName:String="",

             @bAp("goodsPrice")
            var goodsPrice:Long=0L,

            @bAp("goodsSumPrice")
            var goodsSumPrice:Long=0L,

            @bAp("imageUrl")
            var imageUrl:String="",

            @bAp("ogId")
            var ogId:Long=0L,

            @bAp("options")
            var options:ArrayList<ItemOption> = ArrayList(),

            @bAp("goodsOptions")
            val goodsOptions:List<ItemVariant> = emptyList(),

            @bAp("storeName")
            var storeName:String="",

            @bAp("wgIdx")
            var wgIdx:Long=0L,

            @bAp("wsIdx")
            var wsIdx:Long=0L,

                @bAp("salesState")
                val isSales:Boolean=false,

                @bAp("isInactiveStore")
                val isInactiveStore:Boolean=false,

                @bAp("isSaleProductNew")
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
            fun countText(): String = options.sumOf { it.buyCount }.toString()


            data class ItemVariant (

                @bAp("wgoId")
                val wgoId:Long=0L,

                @bAp("wgIdx")
                val wgIdx:Long=0L,

                @bAp("color")
                val color:String="",

                @bAp("size")
                val size:String="",

                @bAp("count")
                val count:Long=0L,

                @bAp("price")
                val price:Long=0L,

                @bAp("soldOut")
                val soldOut:Boolean=false

        )

            /**
             * optionName and the fields after it carry no bAp mapping; process sets them from the
             * parent item and its goodsOptions.
             */
            data class ItemOption(
                @bAp("addDeliveryStatus")
                val addDeliveryStatus: String = "",

                @bAp("buyCount")
                 var buyCount:Long = 0L,

                @bAp("color")
                var color: String = "",

                @bAp("count")
                 var count: Long = 0L,

                @bAp("deliveryStatus")
                 var deliveryStatus: String = "",

                @bAp("expectedArrivalDate")
                 var expectedArrivalDate: String = "",

                @bAp("optionPrice")
                 var optionPrice: Long = 0L,

                @bAp("isPrepay")
                 var isPrepay: Boolean = false,

                @bAp("ogiId")
                 var ogiId: Long = 0L,

                @bAp("purchasingStatusName")
                 var purchasingStatusName: String = "",

                @bAp("refundCount")
                 var refundCount: Long = 0L,

                @bAp("size")
                 var size: String = "",

                @bAp("colorTranslated")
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
                fun primaryCount(): Long = count
                fun secondaryCount(): Long = buyCount
                fun statusCount(): Long = refundCount
                fun optionText(): String = deliveryStatus
                fun optionDetail(): String = addDeliveryStatus
                fun price(): Long = optionPrice
            }
        }

         // Group of order items sharing one wsIdx, built by process; index is 1-based in stores
         // order.
         data class OrderStore(
            var storeName: String = "",
            var wsIdx: Long = 0L,
            var items: ArrayList<OrderItem> = ArrayList(),
            var index: Int = 0,
            var isInactiveStore:Boolean=false
        )


    }
}
