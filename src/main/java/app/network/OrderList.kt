/*
 * Models a response whose items list holds orders, each carrying bank-account entries and goods,
 * with each goods line carrying two separate option lists. A deserializer fills the classes using
 * the JSON keys in their annotations. Equality is structural all the way down: each class compares
 * every property in constructor order, and list properties compare element by element through the
 * nested classes' own equals. Each hashCode folds the same properties in the same order with the
 * factor 31, so equal objects hash alike. Every property feeds its class's hash, so mutating one
 * of the var properties of an object stored in a hash-based set or map leaves it in the wrong
 * bucket.
 */
package app.network

import java.util.ArrayList

/**
 * Response holding a list of orders; each JSON field name comes from its SerializedName annotation, and
 * every property has a default so a missing key leaves an empty list, empty string, zero or false
 * rather than null.
 */
class OrderList(
    @field:SerializedName(value = "items")
    var items: ArrayList<OrderList.Order> = ArrayList()
) : ApiResponse2() {

    /**
     * Two ArrayLists are equal when they have the same size and equal elements at each index, so
     * responses holding the same orders in a different sequence are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderList) return false

        if (this.items != (other as OrderList).items) {
            return false
        }
        return true
    }

    /**
     * Delegates to the list hash, which starts at 1 and folds each element as 31 * h + e. An empty
     * items list gives 1, and a list with one order whose hash is 7 gives 31 * 1 + 7 = 38.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    /**
     * Output starts with the fixed label ciW rather than the class name and prints each order
     * through Order.toString, so any log search or test on this text must match that label.
     */
    override fun toString(): String {
        return "ciW(items=$items)"
    }


    /**
     * One order as it appears in items. The flags isDeliveryOpen, isInactiveStore and
     * isLeavedStore are read here for the order and, separately, under the same keys for each
     * GoodsItem, so the two levels can disagree and are compared independently.
     */
    class Order(
        @field:SerializedName(value = "baIdx")
        var baIdx: Long = 0,
        @field:SerializedName(value = "bankInfos")
        var bankInfos: ArrayList<Order.BankInfo> = ArrayList(),
        @field:SerializedName(value = "buildingName")
        var buildingName: String = "",
        @field:SerializedName(value = "buyingStaffPhone")
        var buyingStaffPhone: String = "",
        @field:SerializedName(value = "carryingMethod")
        var carryingMethod: String = "",
        @field:SerializedName(value = "depositSenderName")
        var depositSenderName: String = "",
        @field:SerializedName(value = "floor")
        var floor: String = "",
        @field:SerializedName(value = "goods")
        var goods: ArrayList<Order.GoodsItem> = ArrayList(),
        @field:SerializedName(value = "isDeliveryOpen")
        var isDeliveryOpen: Boolean = false,
        @field:SerializedName(value = "oId")
        var oId: Long = 0,
        @field:SerializedName(value = "orderMemo")
        var orderMemo: String = "",
        @field:SerializedName(value = "payMethod")
        var payMethod: String = "",
        @field:SerializedName(value = "storeName")
        var storeName: String = "",
        @field:SerializedName(value = "storeOrderMemo")
        var storeOrderMemo: String = "",
        @field:SerializedName(value = "storenum")
        var storenum: String = "",
        @field:SerializedName(value = "totalPrice")
        var totalPrice: Long = 0,
        @field:SerializedName(value = "wsIdx")
        var wsIdx: Long = 0,
        @field:SerializedName(value = "isInactiveStore")
        var isInactiveStore: Boolean = false,
        @field:SerializedName(value = "isLeavedStore")
        var isLeavedStore: Boolean = false
    ) {
        // Compares all nineteen properties in constructor order and returns false at the first
        // mismatch. When adding a property, add it here, in hashCode and in toString together;
        // otherwise equal orders could hash differently or print incompletely.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Order) return false

            if (this.baIdx != (other as Order).baIdx) {
                return false
            }
            // These list checks recurse into BankInfo.equals and GoodsItem.equals at each index,
            // so two orders with the same goods in swapped positions are unequal.
            if (this.bankInfos != other.bankInfos) {
                return false
            }
            if (this.buildingName != other.buildingName) {
                return false
            }
            if (this.buyingStaffPhone != other.buyingStaffPhone) {
                return false
            }
            if (this.carryingMethod != other.carryingMethod) {
                return false
            }
            if (this.depositSenderName != other.depositSenderName) {
                return false
            }
            if (this.floor != other.floor) {
                return false
            }
            if (this.goods != other.goods) {
                return false
            }
            if (this.isDeliveryOpen != other.isDeliveryOpen) {
                return false
            }
            if (this.oId != other.oId) {
                return false
            }
            if (this.orderMemo != other.orderMemo) {
                return false
            }
            if (this.payMethod != other.payMethod) {
                return false
            }
            if (this.storeName != other.storeName) {
                return false
            }
            if (this.storeOrderMemo != other.storeOrderMemo) {
                return false
            }
            if (this.storenum != other.storenum) {
                return false
            }
            if (this.totalPrice != other.totalPrice) {
                return false
            }
            if (this.wsIdx != other.wsIdx) {
                return false
            }
            if (this.isInactiveStore != other.isInactiveStore) {
                return false
            }
            if (this.isLeavedStore != other.isLeavedStore) {
                return false
            }
            return true
        }

        // Uses the same properties in the same order as equals, which keeps equal orders hashing
        // alike. Reordering the steps changes hash values but not equality.
        override fun hashCode(): Int {
            var result = baIdx.hashCode()
            result = 31 * result + bankInfos.hashCode()
            result = 31 * result + buildingName.hashCode()
            result = 31 * result + buyingStaffPhone.hashCode()
            result = 31 * result + carryingMethod.hashCode()
            result = 31 * result + depositSenderName.hashCode()
            result = 31 * result + floor.hashCode()
            result = 31 * result + goods.hashCode()
            // A Boolean contributes 1231 for true and 1237 for false. Ten more multiply steps
            // follow this one, so two orders that differ only in this flag have hashes that differ
            // by 6 * 31^10 in wrapping Int arithmetic.
            result = 31 * result + isDeliveryOpen.hashCode()
            result = 31 * result + oId.hashCode()
            result = 31 * result + orderMemo.hashCode()
            result = 31 * result + payMethod.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + storeOrderMemo.hashCode()
            result = 31 * result + storenum.hashCode()
            // A Long hashes as the XOR of its high and low 32 bits. A totalPrice of 5000000000 has
            // high word 1 and low word 705032704, giving 705032705. Overflow in the multiply steps
            // simply wraps.
            result = 31 * result + totalPrice.hashCode()
            result = 31 * result + wsIdx.hashCode()
            result = 31 * result + isInactiveStore.hashCode()
            result = 31 * result + isLeavedStore.hashCode()
            return result
        }

        // Prints under the label b, with the bankInfos and goods lists rendered through the nested
        // classes' own toString.
        override fun toString(): String {
            return "b(baIdx=$baIdx, bankInfos=$bankInfos, buildingName=$buildingName, buyingStaffPhone=$buyingStaffPhone, carryingMethod=$carryingMethod, depositSenderName=$depositSenderName, floor=$floor, goods=$goods, isDeliveryOpen=$isDeliveryOpen, oId=$oId, orderMemo=$orderMemo, payMethod=$payMethod, storeName=$storeName, storeOrderMemo=$storeOrderMemo, storenum=$storenum, totalPrice=$totalPrice, wsIdx=$wsIdx, isInactiveStore=$isInactiveStore, isLeavedStore=$isLeavedStore)"
        }

        // One bank-account entry attached to an order. memo is val and cannot be reassigned after
        // construction, while the other seven can be, yet all eight take part in equals and
        // hashCode.
        class BankInfo(
            @field:SerializedName(value = "accountHolder")
            var accountHolder: String = "",
            @field:SerializedName(value = "accountNumber")
            var accountNumber: String = "",
            @field:SerializedName(value = "baIdx")
            var baIdx: Long = 0,
            @field:SerializedName(value = "bankName")
            var bankName: String = "",
            @field:SerializedName(value = "date")
            var date: String = "",
            @field:SerializedName(value = "userid")
            var userid: String = "",
            @field:SerializedName(value = "wsIdx")
            var wsIdx: Long = 0,
            @field:SerializedName(value = "memo")
            val memo: String = ""
        ) {
            /**
             * Follows the same first-mismatch pattern as Order.equals over eight properties. The
             * baIdx and wsIdx here are compared only against another BankInfo, never against the
             * enclosing order's properties of the same names.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BankInfo) return false

                if (this.accountHolder != (other as BankInfo).accountHolder) {
                    return false
                }
                if (this.accountNumber != other.accountNumber) {
                    return false
                }
                if (this.baIdx != other.baIdx) {
                    return false
                }
                if (this.bankName != other.bankName) {
                    return false
                }
                if (this.date != other.date) {
                    return false
                }
                if (this.userid != other.userid) {
                    return false
                }
                if (this.wsIdx != other.wsIdx) {
                    return false
                }
                if (this.memo != other.memo) {
                    return false
                }
                return true
            }

            /**
             * accountHolder seeds the fold directly rather than a constant. If two entries differ
             * only in accountHolder, their hashes differ by the difference of that string's hashes
             * times 31^7.
             */
            override fun hashCode(): Int {
                var result = accountHolder.hashCode()
                result = 31 * result + accountNumber.hashCode()
                result = 31 * result + baIdx.hashCode()
                result = 31 * result + bankName.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + userid.hashCode()
                result = 31 * result + wsIdx.hashCode()
                result = 31 * result + memo.hashCode()
                return result
            }

            /**
             * Uses the same label b as Order.toString and OptionDetail.toString, so the label
             * alone does not tell these types apart in logged text.
             */
            override fun toString(): String {
                return "b(accountHolder=$accountHolder, accountNumber=$accountNumber, baIdx=$baIdx, bankName=$bankName, date=$date, userid=$userid, wsIdx=$wsIdx, memo=$memo)"
            }

        }


        // One goods line inside an order, holding two option lists. cannotBuySingle defaults to -1
        // rather than 0, so an item built without that key is unequal to one where the response
        // sent 0. The property isSales is read from the key salesState, so renaming the property
        // leaves the JSON mapping unchanged, while editing the annotation changes it.
        class GoodsItem(
            @field:SerializedName(value = "cannotBuySingle")
            var cannotBuySingle: Int = -1,
            @field:SerializedName(value = "gname")
            var gname: String = "",
            @field:SerializedName(value = "good")
            var good: Int = 0,
            @field:SerializedName(value = "goodsPrice")
            var goodsPrice: Long = 0,
            @field:SerializedName(value = "imageUrl")
            var imageUrl: String = "",
            @field:SerializedName(value = "isSaleProductNew")
            var isSaleProductNew: Boolean = false,
            @field:SerializedName(value = "ogId")
            var ogId: Long = 0,
            @field:SerializedName(value = "options")
            var options: ArrayList<GoodsItem.GoodsOption> = ArrayList(),
            @field:SerializedName(value = "optionsOri")
            var optionsOri: ArrayList<GoodsItem.OptionEntry> = ArrayList(),
            @field:SerializedName(value = "salesState")
            var isSales: Boolean = false,
            @field:SerializedName(value = "wgIdx")
            var wgIdx: Long = 0,
            @field:SerializedName(value = "isDuplicated")
            var isDuplicated: Boolean = false,
            @field:SerializedName(value = "isDeleted")
            var isDeleted: Boolean = false,
            @field:SerializedName(value = "isInactiveStore")
            var isInactiveStore: Boolean = false,
            @field:SerializedName(value = "isLeavedStore")
            var isLeavedStore: Boolean = false,
            @field:SerializedName(value = "isDeliveryOpen")
            var isDeliveryOpen: Boolean = false
        ) {
            // Checks all sixteen properties, including options and optionsOri element by element.
            // The final isDeliveryOpen check is folded into the return expression instead of a
            // separate if.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GoodsItem) return false

                if (this.cannotBuySingle != (other as GoodsItem).cannotBuySingle) {
                    return false
                }
                if (this.gname != other.gname) {
                    return false
                }
                if (this.good != other.good) {
                    return false
                }
                if (this.goodsPrice != other.goodsPrice) {
                    return false
                }
                if (this.imageUrl != other.imageUrl) {
                    return false
                }
                if (this.isSaleProductNew != other.isSaleProductNew) {
                    return false
                }
                if (this.ogId != other.ogId) {
                    return false
                }
                if (this.options != other.options) {
                    return false
                }
                if (this.optionsOri != other.optionsOri) {
                    return false
                }
                if (this.isSales != other.isSales) {
                    return false
                }
                if (this.wgIdx != other.wgIdx) {
                    return false
                }
                if (this.isDuplicated != other.isDuplicated) {
                    return false
                }
                if (this.isDeleted != other.isDeleted) {
                    return false
                }
                if (this.isInactiveStore != other.isInactiveStore) {
                    return false
                }
                if (this.isLeavedStore != other.isLeavedStore) {
                    return false
                }
                return this.isDeliveryOpen == other.isDeliveryOpen
            }

            // cannotBuySingle seeds the fold. With its default of -1 the running value starts at
            // -1, and the next step gives 31 * -1 + gname.hashCode().
            override fun hashCode(): Int {
                var result = cannotBuySingle.hashCode()
                result = 31 * result + gname.hashCode()
                result = 31 * result + good.hashCode()
                result = 31 * result + goodsPrice.hashCode()
                result = 31 * result + imageUrl.hashCode()
                result = 31 * result + isSaleProductNew.hashCode()
                result = 31 * result + ogId.hashCode()
                result = 31 * result + options.hashCode()
                result = 31 * result + optionsOri.hashCode()
                result = 31 * result + isSales.hashCode()
                result = 31 * result + wgIdx.hashCode()
                result = 31 * result + isDuplicated.hashCode()
                result = 31 * result + isDeleted.hashCode()
                result = 31 * result + isInactiveStore.hashCode()
                result = 31 * result + isLeavedStore.hashCode()
                result = 31 * result + isDeliveryOpen.hashCode()
                return result
            }

            // Label d is shared with GoodsOption.toString. The options and optionsOri lists print
            // through their elements' own toString.
            override fun toString(): String {
                return "d(cannotBuySingle=$cannotBuySingle, gname=$gname, good=$good, goodsPrice=$goodsPrice, imageUrl=$imageUrl, isSaleProductNew=$isSaleProductNew, ogId=$ogId, options=$options, optionsOri=$optionsOri, isSales=$isSales, wgIdx=$wgIdx, isDuplicated=$isDuplicated, isDeleted=$isDeleted, isInactiveStore=$isInactiveStore, isLeavedStore=$isLeavedStore, isDeliveryOpen=$isDeliveryOpen)"
            }

            // One element of the options list. The Kotlin property price reads the JSON key
            // goodsPrice, the same key GoodsItem maps to its own goodsPrice, so the two levels
            // each hold their own value for that key.
            class GoodsOption(
                @field:SerializedName(value = "color")
                var color: String = "",
                @field:SerializedName(value = "colorTranslated")
                var colorTranslated: String = "",
                @field:SerializedName(value = "colorOrigin")
                var colorOrigin: String = "",
                @field:SerializedName(value = "count")
                var count: Long = 0,
                @field:SerializedName(value = "goodsPrice")
                var price: Long = 0,
                @field:SerializedName(value = "isSelected")
                var isSelected: Boolean = false,
                @field:SerializedName(value = "ogiId")
                var ogiId: Long = 0,
                @field:SerializedName(value = "priceValid")
                var priceValid: Boolean = false,
                @field:SerializedName(value = "size")
                var size: String = "",
                @field:SerializedName(value = "sumPrice")
                var sumPrice: Long = 0,
            ) {
                /**
                 * The type test and cast use the qualified name GoodsItem.GoodsOption. All ten
                 * properties are compared, with sumPrice settled in the return expression.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is GoodsItem.GoodsOption) return false

                    if (this.color != (other as GoodsItem.GoodsOption).color) {
                        return false
                    }
                    if (this.colorTranslated != other.colorTranslated) {
                        return false
                    }
                    if (this.colorOrigin != other.colorOrigin) {
                        return false
                    }
                    if (this.count != other.count) {
                        return false
                    }
                    if (this.price != other.price) {
                        return false
                    }
                    if (this.isSelected != other.isSelected) {
                        return false
                    }
                    if (this.ogiId != other.ogiId) {
                        return false
                    }
                    if (this.priceValid != other.priceValid) {
                        return false
                    }
                    if (this.size != other.size) {
                        return false
                    }
                    return this.sumPrice == other.sumPrice
                }

                /**
                 * count, price, ogiId and sumPrice enter as Long hashes, so a non-negative value
                 * below 2^31 contributes itself. For example, a count of 3 adds 3 at its step
                 * before the next multiply by 31.
                 */
                override fun hashCode(): Int {
                    var result = color.hashCode()
                    result = 31 * result + colorTranslated.hashCode()
                    result = 31 * result + colorOrigin.hashCode()
                    result = 31 * result + count.hashCode()
                    result = 31 * result + price.hashCode()
                    result = 31 * result + isSelected.hashCode()
                    result = 31 * result + ogiId.hashCode()
                    result = 31 * result + priceValid.hashCode()
                    result = 31 * result + size.hashCode()
                    result = 31 * result + sumPrice.hashCode()
                    return result
                }

                /**
                 * Prints under the label d, the same label GoodsItem.toString uses.
                 */
                override fun toString(): String {
                    return "d(color=$color, colorTranslated=$colorTranslated, colorOrigin=$colorOrigin, count=$count, price=$price, isSelected=$isSelected, ogiId=$ogiId, priceValid=$priceValid, size=$size, sumPrice=$sumPrice)"
                }

            }



            // Element type of optionsOri, whose only content is the object under the goodsOption
            // key. Without that key, the property holds a freshly built OptionDetail with that
            // class's own defaults.
            class OptionEntry(
                @field:SerializedName(value = "goodsOption")
                var goodsOption: OptionDetail = OptionDetail()
            ) {
                /**
                 * Both equality and hashCode delegate to the wrapped OptionDetail. Two wrappers
                 * are therefore equal exactly when their details are, and a wrapper hashes to the
                 * same Int as its detail.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is OptionEntry) return false
                    if (this.goodsOption != other.goodsOption) return false
                    return true
                }

                override fun hashCode(): Int {
                    return goodsOption.hashCode()
                }

                /**
                 * Prints under the label a, with the wrapped detail rendered through
                 * OptionDetail.toString.
                 */
                override fun toString(): String {
                    return "a(goodsOption=$goodsOption)"
                }

                /**
                 * Option data inside an optionsOri entry. colorTranslated and soldOut are val, so
                 * changing them means building a new instance, while color, optionPrice, size and
                 * wgoId can be reassigned in place.
                 */
                class OptionDetail(
                    @field:SerializedName(value = "color")
                    var color: String = "",
                    @field:SerializedName(value = "colorTranslated")
                    val colorTranslated: String = "",
                    @field:SerializedName(value = "optionPrice")
                    var optionPrice: Long = 0,
                    @field:SerializedName(value = "size")
                    var size: String = "",
                    @field:SerializedName(value = "wgoId")
                    var wgoId: Long = 0,
                    @field:SerializedName(value = "soldOut")
                    val soldOut: Boolean = false,
                ) {
                    /**
                     * Compares six properties with the same first-mismatch pattern, ending with
                     * soldOut in the return expression. optionPrice and wgoId compare as Long
                     * values.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is OptionDetail) return false

                        if (this.color != (other as OptionDetail).color) {
                            return false
                        }
                        if (this.colorTranslated != other.colorTranslated) {
                            return false
                        }
                        if (this.optionPrice != other.optionPrice) {
                            return false
                        }
                        if (this.size != other.size) {
                            return false
                        }
                        if (this.wgoId != other.wgoId) {
                            return false
                        }
                        return this.soldOut == other.soldOut
                    }

                    /**
                     * soldOut is the last step, with no multiply after it. Its contribution of
                     * 1231 for true or 1237 for false is added as is, so flipping only that flag
                     * changes the hash by exactly 6.
                     */
                    override fun hashCode(): Int {
                        var result = color.hashCode()
                        result = 31 * result + colorTranslated.hashCode()
                        result = 31 * result + optionPrice.hashCode()
                        result = 31 * result + size.hashCode()
                        result = 31 * result + wgoId.hashCode()
                        result = 31 * result + soldOut.hashCode()
                        return result
                    }

                    /**
                     * Prints under the label b, shared with Order and BankInfo.
                     */
                    override fun toString(): String {
                        return "b(color=$color, colorTranslated=$colorTranslated, optionPrice=$optionPrice, size=$size, wgoId=$wgoId, soldOut=$soldOut)"
                    }

                }
            }
        }
    }
}
