/*
 * Gson-mapped model of a transfer payload: a TransferRequest wraps one TransferDetail under the
 * "content" key. That detail carries bank account fields, several price amounts and two StoreOrder
 * lists. Each StoreOrder holds OrderGoods, and each OrderGoods holds GoodsOption entries. Every
 * field is a var with a default value, so each class has a no-argument constructor, and keys
 * missing from the JSON keep their defaults (0, empty string, false or an empty list).
 */
package app.network

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

// 이체 요청
data class TransferRequest(
    @SerializedName("content")
    var content: TransferDetail = TransferDetail()
) : ApiResponse2() {
    /**
     * Holds the destination account and the amounts as Long values. No relation between totalPrice
     * and the other amounts is computed or checked here. Items and listPrepay share the StoreOrder
     * type, so both lists are read the same way.
     */
    data class TransferDetail(
        @SerializedName("wssId")
        var wssId: Long = 0L,
        @SerializedName("wsgId")
        var wsgId: Long = 0L,
        @SerializedName("wsIdx")
        var wsIdx: Long = 0L,
        @SerializedName("sbaIdx")
        var sbaIdx: Long = 0L,
        @SerializedName("bankName")
        var bankName: String = "",
        @SerializedName("accountNumber")
        var accountNumber: String = "",
        @SerializedName("accountHolder")
        var accountHolder: String = "",
        @SerializedName("transferPrice")
        var transferPrice: Long = 0L,
        @SerializedName("transferReceivableCash")
        var transferReceivableCash: Long = 0L,
        @SerializedName("additionalTransferPrice")
        var additionalTransferPrice: Long = 0L,
        @SerializedName("memo")
        var memo: String = "",
        @SerializedName("regDate")
        var regDate: Long = 0L,
        @SerializedName("totalPrice")
        var totalPrice: Long = 0L,
        @SerializedName("items")
        var items: ArrayList<StoreOrder> = arrayListOf(),
        @SerializedName("listPrepay")
        var listPrepay: ArrayList<StoreOrder> = arrayListOf()
    ) {
        /**
         * Groups one store's goods. storeTotalPrice is taken as sent, not summed from goods. The
         * isPrepay flag is stored per order, apart from which list the order sits in.
         */
        data class StoreOrder(
            @SerializedName("ossId")
            var ossId: Long = 0L,
            @SerializedName("ordernum")
            var ordernum: String = "",
            @SerializedName("rsIdx")
            var rsIdx: Long = 0L,
            @SerializedName("storeName")
            var storeName: String = "",
            @SerializedName("isPrepay")
            var isPrepay: Boolean = false,
            @SerializedName("storeTotalPrice")
            var storeTotalPrice: Long = 0L,
            @SerializedName("goods")
            var goods: ArrayList<OrderGoods> = arrayListOf()
        ) {
            /**
             * transferStatus is a free-form String, so this class accepts any value the server
             * sends.
             */
            data class OrderGoods(
                @SerializedName("wgIdx")
                var wgIdx: Long = 0L,
                @SerializedName("goodsName")
                var goodsName: String = "",
                @SerializedName("imageUrl")
                var imageUrl: String = "",
                @SerializedName("goodsTotalPrice")
                var goodsTotalPrice: Long = 0L,
                @SerializedName("isCommon")
                var isCommon: Boolean = false,
                @SerializedName("transferStatus")
                var transferStatus: String = "",
                @SerializedName("goodsInfo")
                var goodsInfo: ArrayList<GoodsOption> = arrayListOf()
            ) {
                /**
                 * Each option keeps its counts and prices as Long. isWait is also a Long, not a
                 * Boolean, so it expects a JSON number.
                 */
                data class GoodsOption(
                    @SerializedName("size")
                    var size: String = "",
                    @SerializedName("color")
                    var color: String = "",
                    @SerializedName("dayOrderCount")
                    var dayOrderCount: Long = 0L,
                    @SerializedName("dayBuyCount")
                    var dayBuyCount: Long = 0L,
                    @SerializedName("displayCount")
                    var displayCount: Long = 0L,
                    @SerializedName("goodsPrice")
                    var goodsPrice: Long = 0L,
                    @SerializedName("goodsSumPrice")
                    var goodsSumPrice: Long = 0L,
                    @SerializedName("isWait")
                    var isWait: Long = 0L
                )
            }
        }
    }
}
