/*
 * Models a list response of order entries plus a total and an unread count, with each property
 * bound to a serialized key through @SerializedName. An OrderItem can cross Android Parcel
 * boundaries: writeToParcel writes its 21 fields in declaration order, and OrderItemCreator reads
 * them back in that same order, so both sides must change together. The creator's companion also
 * keeps a call counter and a cached screen width that every caller shares.
 */
package app.network

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * An instance built that way starts with an empty list and zero counts.
 */
data class OrderList5(
    @SerializedName("items")
    var items: ArrayList<OrderItem> = arrayListOf(),
    @SerializedName("content")
    var content: Counts = Counts()
):ApiResponse2(){
    // Fixed labels, independent of the class name
    override fun toString(): String = "cmt(items=$items, content=$content)"

    /**
     * Both counts default to 0 when no value is supplied.
     */
    data class Counts(
        @SerializedName("totalCount")
        var totalCount: Long = 0L,
        @SerializedName("unreadCount")
        var unreadCount: Long = 0L
    ) {
        override fun toString(): String = "b(totalCount=$totalCount, unreadCount=$unreadCount)"
    }
    /**
     * Text fields default to an empty string rather than null, which keeps the non-null reads in
     * createFromParcel from failing on default-built items.
     */
    data class OrderItem(

        @SerializedName("ossId")
        var ossId:Long                = 0L,
        @SerializedName("wsIdx")
        var wsIdx:Long                = 0L,
        @SerializedName("rsIdx")
        var rsIdx:Long                = 0L,
        @SerializedName("storeName")
        var storeName:String               = "",
        @SerializedName("isOnline")
        var isOnline:Boolean               = false,
        @SerializedName("sumPrice")
        var sumPrice:Long                = 0L,
        @SerializedName("isDelete")
        var isDelete:Boolean               = false,
        @SerializedName("isRead")
        var isRead:Boolean               = false,
        @SerializedName("regDate")
        var regDate:Long                = 0L,
        @SerializedName("isPrepay")
        var isPrepay:Boolean               = false,
        @SerializedName("isWarehousing")
        var isWarehousing:Boolean             = false,
        @SerializedName("settlementStatus")
        var settlementStatus: String               = "",
        @SerializedName("type")
        var type:Long              = 0L,
        @SerializedName("receiveType")
        var receiveType:String           = "",
        @SerializedName("typeStatus")
        var typeStatus: String       = "",
        @SerializedName("typeStatusNew")
        var typeStatusNew:Long       = 0L,
        @SerializedName("status")
        var status:String           = "",
        @SerializedName("goodsName")
        var goodsName:String           = "",
        @SerializedName("imageUrl")
        var imageUrl:String          = "",
        @SerializedName("country")
        var country:String          = "",
        @SerializedName("sinsangPlusActive")
        val sinsangPlusActive: Boolean             = false

    ): Parcelable {
        class OrderItemCreator : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                // Reads must follow writeToParcel exactly, because a Parcel has no field names.
                // Booleans come back true for any nonzero int, and readString()!! throws if the
                // parcel holds a null string.
                return OrderItem(
                    ossId = parcel.readLong(),
                    wsIdx = parcel.readLong(),
                    rsIdx = parcel.readLong(),
                    storeName = parcel.readString()!!,
                    isOnline = parcel.readInt() != 0,
                    sumPrice = parcel.readLong(),
                    isDelete = parcel.readInt() != 0,
                    isRead = parcel.readInt() != 0,
                    regDate = parcel.readLong(),
                    isPrepay = parcel.readInt() != 0,
                    isWarehousing = parcel.readInt() != 0,
                    settlementStatus = parcel.readString()!!,
                    type = parcel.readLong(),
                    receiveType = parcel.readString()!!,
                    typeStatus = parcel.readString()!!,
                    typeStatusNew = parcel.readLong(),
                    status = parcel.readString()!!,
                    goodsName = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    country = parcel.readString()!!,
                    sinsangPlusActive = parcel.readInt() != 0
                )
            }

            /**
             * Parcel uses this to size an array before it fills each slot from createFromParcel.
             */
            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }

            companion object {
                /**
                 * Counts every call to currentScreenWidthDp, including calls that return the
                 * cache. If it passes Int.MAX_VALUE it wraps to negative; Kotlin's % then gives
                 * remainders of zero or below, so a refresh still happens only at exact multiples.
                 */
                @JvmField
                var callCount: Int = 0
                /**
                 * Holds 0 until the first call, which always refreshes because the count starts at
                 * 0.
                 */
                @JvmField
                var cachedScreenWidthDp: Int = 0

                // Re-reads the application's screen width once every 7600030 calls, otherwise returns the cached value
                @JvmStatic
                fun currentScreenWidthDp(): Int {
                    val count = callCount
                    // Example: call 0 refreshes, calls 1 through 7600029 return the cache, and
                    // call 7600030 refreshes again.
                    val remainder = count % 7600030
                    // The counter advances before the refresh. If the lookup below throws, this
                    // call still counts, and the cache stays unchanged until the next multiple.
                    callCount = count + 1
                    if (remainder != 0) {
                        return cachedScreenWidthDp
                    }
                    // Invokes the static currentApplication through reflection (null receiver),
                    // casts the result to Context, and reads the width from its current
                    // configuration.
                    cachedScreenWidthDp = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).resources.configuration.screenWidthDp
                    return cachedScreenWidthDp
                }
            }
        }
        // Returns 0 because no field is a file descriptor.
        override fun describeContents(): Int = 0

        // Ignores flags, and encodes each Boolean as int 1 or 0 so the creator can decode it with
        // != 0.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(this.ossId)
            dest.writeLong(this.wsIdx)
            dest.writeLong(this.rsIdx)
            dest.writeString(this.storeName)
            dest.writeInt(if(this.isOnline) 1 else 0)
            dest.writeLong(this.sumPrice)
            dest.writeInt(if(this.isDelete) 1 else 0)
            dest.writeInt(if(this.isRead) 1 else 0)
            dest.writeLong(this.regDate)
            dest.writeInt(if(this.isPrepay) 1 else 0)
            dest.writeInt(if(this.isWarehousing) 1 else 0)
            dest.writeString(this.settlementStatus)
            dest.writeLong(this.type)
            dest.writeString(this.receiveType)
            dest.writeString(this.typeStatus)
            dest.writeLong(this.typeStatusNew)
            dest.writeString(this.status)
            dest.writeString(this.goodsName)
            dest.writeString(this.imageUrl)
            dest.writeString(this.country)
            dest.writeInt(if(this.sinsangPlusActive) 1 else 0)
        }

        override fun toString(): String =
            "c(ossId=$ossId, wsIdx=$wsIdx, rsIdx=$rsIdx, storeName=$storeName, isOnline=$isOnline" +
                ", sumPrice=$sumPrice, isDelete=$isDelete, isRead=$isRead, regDate=$regDate, isPrepay=$isPrepay" +
                ", isWarehousing=$isWarehousing, settlementStatus=$settlementStatus, type=$type" +
                ", receiveType=$receiveType, typeStatus=$typeStatus, typeStatusNew=$typeStatusNew" +
                ", status=$status, goodsName=$goodsName, imageUrl=$imageUrl, country=$country" +
                ", sinsangPlusActive=$sinsangPlusActive)"

        // @JvmField exposes this as a static field named CREATOR on OrderItem, which is where
        // Android looks for a Parcelable's creator when it rebuilds objects.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderItem> = OrderItemCreator()
        }
    }
}
