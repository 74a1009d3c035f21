/*
 * Models an order list response whose entries are decoded from JSON by their serialized names.
 * OrderList3 only wraps the list: its full constructor is private, so other code can only create
 * an empty instance, and it compares, hashes and prints by items alone. Each OrderItem flattens
 * its twenty-three fields into a Parcel in a fixed order, writing Booleans as 1 or 0 and the
 * nested goods as a count followed by each CartGoods record. Its CREATOR reads the values back in
 * that same sequence, so a new field must take the same position in writeToParcel, the CREATOR
 * read list and the constructor.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class OrderList3 private constructor(
    @SerializedName(value = "items") val items: List<OrderItem>
) : ApiResponse2() {

    /**
     * The only public constructor; it passes an empty list, and because items is a read-only val,
     * code using this constructor cannot add orders through the property afterwards.
     */
    constructor() : this(emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderList3) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "cmC(items=$items)"
    }

    /**
     * One order row; every parameter has a default (0, false, an empty string or an empty list),
     * so an OrderItem can be built with none of them given.
     */
    class OrderItem(
        @SerializedName(value = "ordernum")
        val ordernum: Long = 0,
        @SerializedName(value = "ogIdx")
        val ogIdx: Long = 0,
        @SerializedName(value = "carryingMethod")
        val carryingMethod: String = "",
        @SerializedName(value = "orderDate")
        val orderDate: Long = 0,
        @SerializedName(value = "commentCount")
        val commentCount: Long = 0,
        @SerializedName(value = "price")
        val price: Long = 0,
        @SerializedName(value = "newCommentCount")
        val newCommentCount: Long = 0,
        @SerializedName(value = "wsIdx")
        val wsIdx: Long = 0,
        @SerializedName(value = "storenum")
        val storenum: String = "",
        @SerializedName(value = "floor")
        val floor: String = "",
        @SerializedName(value = "storeName")
        val storeName: String = "",
        @SerializedName(value = "agRsIdx")
        val agRsIdx: Long = 0,
        @SerializedName(value = "agbStoreName")
        val agbStoreName: String = "",
        @SerializedName(value = "buildingName")
        val buildingName: String = "",
        @SerializedName(value = "goodsName")
        val goodsName: String = "",
        @SerializedName(value = "img")
        val img: String = "",
        @SerializedName(value = "status")
        val status: String = "",
        @SerializedName(value = "payMethod")
        val payMethod: String = "",
        @SerializedName(value = "chatRoomUnreadCount")
        val chatRoomUnreadCount: Long = 0,
        @SerializedName(value = "isInactiveStore")
        val isInactiveStore: Boolean = false,
        @SerializedName(value = "hasStatusChanged")
        val hasStatusChanged: Boolean = false,
        @SerializedName(value = "orderGoods")
        val orderGoods: List<CartGoods> = emptyList(),
        @SerializedName(value = "orderGoodsCount")
        val orderGoodsCount: Long = 0,
    ) : Parcelable {
        // Checks all twenty-three fields one by one and returns false at the first mismatch;
        // orderGoods is compared with the list's own equals, which compares the CartGoods elements
        // pairwise.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderItem) return false

            if (ordernum != other.ordernum) return false
            if (ogIdx != other.ogIdx) return false
            if (carryingMethod != other.carryingMethod) return false
            if (orderDate != other.orderDate) return false
            if (commentCount != other.commentCount) return false
            if (price != other.price) return false
            if (newCommentCount != other.newCommentCount) return false
            if (wsIdx != other.wsIdx) return false
            if (storenum != other.storenum) return false
            if (floor != other.floor) return false
            if (storeName != other.storeName) return false
            if (agRsIdx != other.agRsIdx) return false
            if (agbStoreName != other.agbStoreName) return false
            if (buildingName != other.buildingName) return false
            if (goodsName != other.goodsName) return false
            if (img != other.img) return false
            if (status != other.status) return false
            if (payMethod != other.payMethod) return false
            if (chatRoomUnreadCount != other.chatRoomUnreadCount) return false
            if (isInactiveStore != other.isInactiveStore) return false
            if (hasStatusChanged != other.hasStatusChanged) return false
            if (orderGoods != other.orderGoods) return false
            if (orderGoodsCount != other.orderGoodsCount) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from ordernum's hash and folds in each later field as 31 * result + hash, in
            // the same order equals checks them. With ordernum 1 and ogIdx 2 the first two steps
            // give 1 and then 31 * 1 + 2 = 33. Int arithmetic wraps on overflow.
            var result = ordernum.hashCode()
            result = 31 * result + ogIdx.hashCode()
            result = 31 * result + carryingMethod.hashCode()
            result = 31 * result + orderDate.hashCode()
            result = 31 * result + commentCount.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + newCommentCount.hashCode()
            result = 31 * result + wsIdx.hashCode()
            result = 31 * result + storenum.hashCode()
            result = 31 * result + floor.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + agRsIdx.hashCode()
            result = 31 * result + agbStoreName.hashCode()
            result = 31 * result + buildingName.hashCode()
            result = 31 * result + goodsName.hashCode()
            result = 31 * result + img.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + payMethod.hashCode()
            result = 31 * result + chatRoomUnreadCount.hashCode()
            result = 31 * result + isInactiveStore.hashCode()
            result = 31 * result + hasStatusChanged.hashCode()
            result = 31 * result + orderGoods.hashCode()
            result = 31 * result + orderGoodsCount.hashCode()
            return result
        }

        override fun toString(): String {
            return "c(ordernum=$ordernum, ogIdx=$ogIdx, carryingMethod=$carryingMethod, orderDate=$orderDate, commentCount=$commentCount, price=$price, newCommentCount=$newCommentCount, wsIdx=$wsIdx, storenum=$storenum, floor=$floor, storeName=$storeName, agRsIdx=$agRsIdx, agbStoreName=$agbStoreName, buildingName=$buildingName, goodsName=$goodsName, img=$img, status=$status, payMethod=$payMethod, chatRoomUnreadCount=$chatRoomUnreadCount, isInactiveStore=$isInactiveStore, hasStatusChanged=$hasStatusChanged, orderGoods=$orderGoods, orderGoodsCount=$orderGoodsCount)"
        }

        // This write order is the parcel format: ten longs, ten strings and three ints interleaved
        // as listed, plus the nested goods records. createFromParcel must consume them in exactly
        // this order, or every later field is misread.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(ordernum)
            parcel.writeLong(ogIdx)
            parcel.writeString(carryingMethod)
            parcel.writeLong(orderDate)
            parcel.writeLong(commentCount)
            parcel.writeLong(price)
            parcel.writeLong(newCommentCount)
            parcel.writeLong(wsIdx)
            parcel.writeString(storenum)
            parcel.writeString(floor)
            parcel.writeString(storeName)
            parcel.writeLong(agRsIdx)
            parcel.writeString(agbStoreName)
            parcel.writeString(buildingName)
            parcel.writeString(goodsName)
            parcel.writeString(img)
            parcel.writeString(status)
            parcel.writeString(payMethod)
            parcel.writeLong(chatRoomUnreadCount)
            // Each flag is written as an int, 1 for true and 0 for false, and the reader maps any
            // nonzero value back to true.
            parcel.writeInt(if (isInactiveStore) 1 else 0)
            parcel.writeInt(if (hasStatusChanged) 1 else 0)
            // The list size goes first so the reader knows how many CartGoods records to decode;
            // an empty list writes just 0 and no records.
            parcel.writeInt(orderGoods.size)
            orderGoods.forEach { goods ->
                goods.writeToParcel(parcel, flags)
            }
            // orderGoodsCount is stored as its own field after the goods records and is not taken
            // from orderGoods.size here.
            parcel.writeLong(orderGoodsCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderItem> {
                // Arguments are positional, so each read lines up with the constructor parameter
                // at the same position and with the matching write in writeToParcel; each !!
                // throws if a string reads back as null.
                override fun createFromParcel(p0: Parcel): OrderItem {
                    return OrderItem(
                        p0.readLong(),
                        p0.readLong(),
                        p0.readString()!!,
                        p0.readLong(),
                        p0.readLong(),
                        p0.readLong(),
                        p0.readLong(),
                        p0.readLong(),
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readLong(),
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readLong(),
                        p0.readInt() != 0,
                        p0.readInt() != 0,
                        p0.readInt().let { count ->
                            ArrayList<CartGoods>(count).apply {
                                // Decodes exactly count goods through CartGoods.CREATOR, which
                                // must consume the same bytes that CartGoods.writeToParcel
                                // produced so the following orderGoodsCount read starts at the
                                // right place.
                                for (i in 0 until count) {
                                    this.add(CartGoods.CREATOR.createFromParcel(p0))
                                }
                            }
                        },
                        p0.readLong(),
                    )
                }

                override fun newArray(p0: Int): Array<OrderItem?> {
                    return arrayOfNulls(p0)
                }
            }
        }
    }
}
