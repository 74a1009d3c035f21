package app.network

import app.network.bAp
import java.util.Locale
import java.util.TimeZone

data class OrderSummary2(
        @bAp(asInterface = "content")
        var content: OrderInfo=OrderInfo()
) : ApiResponse2(),Trigger {

    // Fills the derived fields of the content and groups the items by store.
    override fun process()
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
            orderDateCaption = DateFormatter.format(orderDate,
                    "yyyy.MM.dd a hh:mm",Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

            waitTermDateCaption = DateFormatter.format(waitTermDate,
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

        @bAp(asInterface = "newVersion")
        var newVersion:String="",

         @bAp(asInterface = "accountNumber")
        var accountNumber:String="",

         @bAp(asInterface = "buyingFee")
        var buyingFee:Long=0L,

         @bAp(asInterface = "buyingFeeOnly")
        var buyingFeeOnly:Long=0L,

         @bAp(asInterface = "buyingFeeVat")
        var buyingFeeVat:Long=0L,

         @bAp(asInterface = "deliveryCo")
        var deliveryCo:String="",

          @bAp(asInterface = "deliveryFee")
        var deliveryFee:Long=0L,

          @bAp(asInterface = "deliveryFeeOnly")
        var deliveryFeeOnly:Long=0L,

          @bAp(asInterface = "deliveryFeeVat")
        var deliveryFeeVat:Long=0L,

          @bAp(asInterface = "invoice")
        var invoice:String="",

           @bAp(asInterface = "isAvailableToChangeAddr")
        var isAvailableToChangeAddr:Boolean=false,

            @bAp(asInterface = "isExpress")
        var isExpress:Boolean=false,

            @bAp(asInterface = "isExpressChange")
        var isExpressChange:Boolean=false,

            @bAp(asInterface = "items")
        var _items:ArrayList<OrderItem> = ArrayList(),

            @bAp(asInterface = "memo")
        var memo:String="",

            @bAp(asInterface = "orderDate")
        var orderDate:Long=0L,

        @bAp(asInterface = "orderInformation")
        var orderInformation:String="",

        @bAp(asInterface = "status")
        var status: OrderStatus= OrderStatus.NONE,

        @bAp(asInterface = "payDescription")
        var payDescription:String="",

        @bAp(asInterface = "payMethod")
        var payMethod:String="",

            @bAp(asInterface = "payMethodCaption")
        var payMethodCaption:String="",

            @bAp(asInterface = "prearrangedPayMoney")
        var prearrangedPayMoney:Long=0L,


            @bAp(asInterface = "rAddr1")
        var rAddr1:String="",

            @bAp(asInterface = "rAddr2")
        var rAddr2:String="",

            @bAp(asInterface = "rName")
        var rName:String="",

            @bAp(asInterface = "rNameEng")
        var rNameEng:String="",

            @bAp(asInterface = "countryCode")
        var countryCode:String="",

            @bAp(asInterface = "rPhone")
        var rPhone:String="",

            @bAp(asInterface = "rZipCode")
        var rZipCode:String="",

            @bAp(asInterface = "refundPriceCard")
        var refundPriceCard:Long=0L,

            @bAp(asInterface = "refundPriceSinsangCash")
        var refundPriceSinsangCash:Long=0L,

            @bAp(asInterface = "refundPriceTotal")
        var refundPriceTotal:Long=0L,



            @bAp(asInterface = "showDeliveryInfo")
        var showDeliveryInfo:Boolean=false,

            @bAp(asInterface = "showRefundInfo")
        var showRefundInfo:Boolean=false,

            @bAp(asInterface = "totalPrice")
        var totalPrice:Long=0L,

            @bAp(asInterface = "goodsPriceVat")
        var goodsPriceVat:Long=0L,

            @bAp(asInterface = "goodsPriceOnly")
        var goodsPriceOnly:Long=0L,

            @bAp(asInterface = "trackingUrl")
        var trackingUrl:String="",

            @bAp(asInterface = "invoiceCount")
        var invoiceCount:Long=0L,

            @bAp(asInterface = "useBalance")
        var useBalance:Long=0L,

            @bAp(asInterface = "waitTermDate")
        var waitTermDate:Long=0L,

            @bAp(asInterface = "orderNoCaption")
        var orderNoCaption:String="",

            @bAp(asInterface = "beforeBuying")
        var beforeBuying:Boolean=false,

        @bAp(asInterface = "sinsangPlusActive")
        val sinsangPlusActive:Boolean = false,

        @bAp(asInterface = "refundCouponPrice")
        val refundCouponPrice:Long = 0L,

        @bAp(asInterface = "usedCouponPrice")
        val usedCouponPrice:Long = 0L,

        @bAp(asInterface = "receiptUrl")
        val receiptUrl:String = "",

        @bAp(asInterface = "statusCaption")
        val statusCaption:String = "",

        @bAp(asInterface = "exchangeRate")
        var exchangeRate:Double=10.0,

        var orderDateCaption:String = "",

        var waitTermDateCaption:String = "",

        var trackingInfo:String = "",

        var isLottiePlay: Boolean = true,

        var stores: ArrayList<OrderStore> = ArrayList()


    ) {

            // isSelected, index, beforeBuying, newVersion and isOrderCancelled carry no bAp
            // mapping and get their values from process.
            data class OrderItem(
            @bAp(asInterface = "buyGoodsSumPrice")
            var buyGoodsSumPrice:Long=0L,

             @bAp(asInterface = "goodsName")
            var goodsName:String="",

             @bAp(asInterface = "goodsPrice")
            var goodsPrice:Long=0L,

            @bAp(asInterface = "goodsSumPrice")
            var goodsSumPrice:Long=0L,

            @bAp(asInterface = "imageUrl")
            var imageUrl:String="",

            @bAp(asInterface = "ogId")
            var ogId:Long=0L,

            @bAp(asInterface = "options")
            var options:ArrayList<ItemOption> = ArrayList(),

            @bAp(asInterface = "goodsOptions")
            val goodsOptions:List<ItemVariant> = emptyList(),

            @bAp(asInterface = "storeName")
            var storeName:String="",

            @bAp(asInterface = "wgIdx")
            var wgIdx:Long=0L,

            @bAp(asInterface = "wsIdx")
            var wsIdx:Long=0L,

                @bAp(asInterface = "salesState")
                val isSales:Boolean=false,

                @bAp(asInterface = "isInactiveStore")
                val isInactiveStore:Boolean=false,

                @bAp(asInterface = "isSaleProductNew")
                val isSaleProductNew:Boolean=false,


                var isSelected: Boolean = false,

                var index: Int = 0,

                var beforeBuying: Boolean = false,

                var newVersion:String="",

                var isOrderCancelled:Boolean=false





        ) {


            data class ItemVariant (

                @bAp(asInterface = "wgoId")
                val wgoId:Long=0L,

                @bAp(asInterface = "wgIdx")
                val wgIdx:Long=0L,

                @bAp(asInterface = "color")
                val color:String="",

                @bAp(asInterface = "size")
                val size:String="",

                @bAp(asInterface = "count")
                val count:Long=0L,

                @bAp(asInterface = "price")
                val price:Long=0L,

                @bAp(asInterface = "soldOut")
                val soldOut:Boolean=false

        )

            /**
             * optionName and the fields after it carry no bAp mapping; process sets them from the
             * parent item and its goodsOptions.
             */
            data class ItemOption(
                @bAp(asInterface = "addDeliveryStatus")
                val addDeliveryStatus: String = "",

                @bAp(asInterface = "buyCount")
                 var buyCount:Long = 0L,

                @bAp(asInterface = "color")
                var color: String = "",

                @bAp(asInterface = "count")
                 var count: Long = 0L,

                @bAp(asInterface = "deliveryStatus")
                 var deliveryStatus: String = "",

                @bAp(asInterface = "expectedArrivalDate")
                 var expectedArrivalDate: String = "",

                @bAp(asInterface = "optionPrice")
                 var optionPrice: Long = 0L,

                @bAp(asInterface = "isPrepay")
                 var isPrepay: Boolean = false,

                @bAp(asInterface = "ogiId")
                 var ogiId: Long = 0L,

                @bAp(asInterface = "purchasingStatusName")
                 var purchasingStatusName: String = "",

                @bAp(asInterface = "refundCount")
                 var refundCount: Long = 0L,

                @bAp(asInterface = "size")
                 var size: String = "",

                @bAp(asInterface = "colorTranslated")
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


            )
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
