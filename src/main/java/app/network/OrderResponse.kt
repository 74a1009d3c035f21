/*
 * Models a paged order-list response: the `items` array becomes `OrderItem` rows and the `content`
 * object becomes an `OrderCount`, on top of `ApiResponse2`. Each `OrderItem` can also be
 * parcelled. Its `Parcel` constructor must read fields in exactly the order that `writeToParcel`
 * writes them, because a parcel has no field names and any mismatch shifts every later value. A
 * few UI-only flags live outside the primary constructor, so they are neither parcelled nor part
 * of data-class equality.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * @property items ArrayList<OrderItem>
 * @property content OrderCount
 */
data class OrderResponse(
    @SerializedName(value = "items")
    var items: ArrayList<OrderItem> = ArrayList(),

    @SerializedName(value = "content")
    var content: OrderCount = OrderCount()
) : ApiResponse2() {
    /**
     * Wraps the single `orderStateCount` value of the `content` object. The default of 0 lets an
     * instance be built with no arguments.
     */
    data class OrderCount(
        @SerializedName(value = "orderStateCount")
        var orderStateCount: Long = 0
    )

    /** The status filters of the seller's store-order page (DomeOrderListSTOFragment). */
    enum class OrderFilter { ALL, ORDER, PACKED_COMPLETE, TRADE_COMPELTE }

    /**
     * One order row. The JSON-mapped fields come first, then `isSelected` and `isEditMode`. Those
     * two have no serialized name but are still constructor parameters, so they are parcelled and
     * count in `equals`, `hashCode` and `copy`.
     */
    data class OrderItem(
        @SerializedName(value = "ordernum")
        var ordernum: Long = 0,

        @SerializedName(value = "ogIdx")
        var ogIdx: Long = 0,

        @SerializedName(value = "carryingMethod")
        var carryingMethod: String = "",

        @SerializedName(value = "orderDate")
        var orderDate: Long = 0,

        @SerializedName(value = "commentCount")
        var commentCount: Long = 0,

        @SerializedName(value = "price")
        var price: Long = 0,

        @SerializedName(value = "newCommentCount")
        var newCommentCount: Long = 0,

        @SerializedName(value = "isOnline")
        var isOnline: Boolean = false,

        @SerializedName(value = "storeName")
        var storeName: String = "",

        @SerializedName(value = "rsIdx")
        var rsIdx: Long = 0,

        @SerializedName(value = "agRsIdx")
        val agRsIdx: Long = 0,

        @SerializedName(value = "agbStoreName")
        val agbStoreName: String = "",

        @SerializedName(value = "status")
        var status: String = "",

        @SerializedName(value = "payMethod")
        var payMethod: String = "",

        @SerializedName(value = "depositSenderName")
        var depositSenderName: String = "",

        @SerializedName(value = "tel")
        var tel: String = "",

        @SerializedName(value = "storeDistrict")
        var storeDistrict: String = "",

        @SerializedName(value = "chatRoomUnreadCount")
        var chatRoomUnreadCount: Long = 0,

        @SerializedName(value = "reviewAvailable")
        var reviewAvailable: Boolean = false,

        @SerializedName(value = "review")
        var review: MyReview = MyReview(),

        @SerializedName(value = "storeImage")
        var storeImage: String = "",

        @SerializedName(value = "goodsName")
        var goodsName: String = "",

        @SerializedName(value = "imageUrl")
        var imageUrl: String = "",

        @SerializedName(value = "country")
        var country: String = "",

        @SerializedName(value = "sinsangPlusActive")
        val sinsangPlusActive: Boolean = false,

        @SerializedName(value = "hasStatusChanged")
        val hasStatusChanged: Boolean = false,

        @SerializedName(value = "orderGoods")
        val orderGoods: List<CartGoods> = emptyList(),

        @SerializedName(value = "orderGoodsCount")
        val orderGoodsCount: Long = 0,

        @JvmField
        var isSelected: Boolean = false,

        @JvmField
        var isEditMode: Boolean = false
    ) : Parcelable {

        // The positional arguments mirror `writeToParcel` one for one. Adding, removing or
        // reordering a field means changing both places in the same order. Each `!!` on
        // `readString` holds because every string field is non-null and was written with
        // `writeString`.
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readParcelable<MyReview>(OrderItem::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            // size first, then each element written without a null marker
            List(parcel.readInt()) { CartGoods.CREATOR.createFromParcel(parcel) },
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(ordernum)
            parcel.writeLong(ogIdx)
            parcel.writeString(carryingMethod)
            parcel.writeLong(orderDate)
            parcel.writeLong(commentCount)
            parcel.writeLong(price)
            parcel.writeLong(newCommentCount)
            // Booleans travel as an `Int` of 1 or 0, and the constructor turns them back with `!=
            // 0`.
            parcel.writeInt(if (isOnline) 1 else 0)
            parcel.writeString(storeName)
            parcel.writeLong(rsIdx)
            parcel.writeLong(agRsIdx)
            parcel.writeString(agbStoreName)
            parcel.writeString(status)
            parcel.writeString(payMethod)
            parcel.writeString(depositSenderName)
            parcel.writeString(tel)
            parcel.writeString(storeDistrict)
            parcel.writeLong(chatRoomUnreadCount)
            parcel.writeInt(if (reviewAvailable) 1 else 0)
            // `writeParcelable` records the review's class before its data. The reader resolves
            // that class with `OrderItem`'s class loader.
            parcel.writeParcelable(review, flags)
            parcel.writeString(storeImage)
            parcel.writeString(goodsName)
            parcel.writeString(imageUrl)
            parcel.writeString(country)
            parcel.writeInt(if (sinsangPlusActive) 1 else 0)
            parcel.writeInt(if (hasStatusChanged) 1 else 0)
            // For two goods this writes 2, then each good's fields back to back. The reader
            // rebuilds them with `List(2)` through `CartGoods.CREATOR`.
            parcel.writeInt(orderGoods.size)
            for (goods in orderGoods) {
                goods.writeToParcel(parcel, flags)
            }
            // This follows the goods list so that the read order matches: size, elements, then
            // this count.
            parcel.writeLong(orderGoodsCount)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(if (isEditMode) 1 else 0)
        }

        /** The seller order page's filter the row is shown under, and whether it opens or closes its day's group. */
        @JvmField
        var tabType: OrderFilter? = null

        // `tabType`, `isFirstItemByDate` and `isLastItemByDate` are declared in the class body, so
        // they are skipped by the parcel round trip and by the data-class `equals`, `hashCode`,
        // `copy` and `toString`. After unparcelling they reset to null and false, and callers must
        // set them again.
        @JvmField
        var isFirstItemByDate: Boolean = false

        @JvmField
        var isLastItemByDate: Boolean = false

        // Returning 0 marks that the parcel carries no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion `CREATOR` exposes it as the static `CREATOR` field that Android
        // looks up when unparcelling.
        companion object CREATOR : Parcelable.Creator<OrderItem> {
            /**
             * Delegates to the `Parcel` constructor, so all field-order rules live there.
             */
            override fun createFromParcel(parcel: Parcel): OrderItem {
                return OrderItem(parcel)
            }

            /**
             * Used when Android unparcels an array of `OrderItem`. Slots start as null and are
             * filled by `createFromParcel`.
             */
            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
