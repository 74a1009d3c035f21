/*
 * Models one sale entry for a list view and copies it to and from an Android Parcel. writeToParcel
 * and SaleItemCreator.createFromParcel must handle the same fields in the same order and with the
 * same types. Booleans travel as ints, the delivery status as its enum name, and goods as a count
 * followed by each item's own parcel data. Adding or moving a field on only one side shifts every
 * later read.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale

data class SaleItem2(
    @JvmField val index: Int = -1,
    private val firstName: String = "",
    private val secondName: String = "",
    private val thirdName: String = "",
    @JvmField val code: String = "",
    @JvmField val isNew: Boolean = false,
    @JvmField val isSoldOut: Boolean = false,
    @JvmField val brand: String = "",
    @JvmField val wsIdx: Long = 0L,
    private val timestamp: Long = 0L,
    private val imageUrl: String = "",
    private val isDisplayed: Boolean = false,
    private val isAdult: Boolean = false,
    private val thumbnail: String = "",
    private val planType: PlanType = PlanType.NONE,
    @JvmField val isOnSale: Boolean = false,
    private val isFree: Boolean = false,
    @JvmField val deliveryStatus: DeliveryStatus3 = DeliveryStatus3.NONE,
    @JvmField val sortOrder: Int = 0,
    @JvmField val goods: List<StoreItem4> = emptyList()
) : ListViewType(1) {

    /**
     * The timestamp is in seconds, so it is scaled to milliseconds. For example, 86400 becomes
     * 86,400,000 ms, one day after the epoch, which is printed in the default time zone. A new
     * formatter is built on each call.
     */
    fun formattedDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(timestamp * 1000L)

    /**
     * Parts are joined with single spaces even when empty. If only firstName is "A", the result is
     * "A" followed by two spaces.
     */
    fun getJoinedNames(): String {
        return "$firstName $secondName $thirdName"
    }

    val debugInfo: String
        get() {
            // Two labelled lines appear only when the debug check passes; otherwise the result is
            // an empty string.
            return if (x.FeatureFlags.isDebugEnabled()) {
                """
                index[$index]
                wsIdx[$wsIdx]
                """.trimIndent()
            } else {
                ""
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every write below has a matching read at the same position in createFromParcel.
        parcel.writeInt(index)
        parcel.writeString(firstName)
        parcel.writeString(secondName)
        parcel.writeString(thirdName)
        parcel.writeString(code)
        // Booleans are written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isSoldOut) 1 else 0)
        parcel.writeString(brand)
        parcel.writeLong(wsIdx)
        parcel.writeLong(timestamp)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isDisplayed) 1 else 0)
        parcel.writeInt(if (isAdult) 1 else 0)
        parcel.writeString(thumbnail)
        // The plan type is written as a nested Parcelable and read back with SaleItem2's class
        // loader.
        parcel.writeParcelable(planType, flags)
        parcel.writeInt(if (isOnSale) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
        // The enum is stored by name, so renaming a DeliveryStatus3 constant breaks reading
        // parcels written under the old name.
        parcel.writeString(deliveryStatus.name)
        parcel.writeInt(sortOrder)
        // The size comes first so the reader knows how many goods entries follow.
        parcel.writeInt(goods.size)
        for (item in goods) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleItem2> = SaleItemCreator()
    }

    class SaleItemCreator : Parcelable.Creator<SaleItem2> {
        override fun createFromParcel(parcel: Parcel): SaleItem2 {
            val index = parcel.readInt()
            // The !! throws if a null string was read; the writer only ever writes non-null
            // strings.
            val firstName = parcel.readString()!!
            val secondName = parcel.readString()!!
            val thirdName = parcel.readString()!!
            val code = parcel.readString()!!
            val isNew = parcel.readInt() != 0
            val isSoldOut = parcel.readInt() != 0
            val brand = parcel.readString()!!
            val wsIdx = parcel.readLong()
            val timestamp = parcel.readLong()
            val imageUrl = parcel.readString()!!
            val isDisplayed = parcel.readInt() != 0
            val isAdult = parcel.readInt() != 0
            val thumbnail = parcel.readString()!!
            val planType = parcel.readParcelable<PlanType>(
                SaleItem2::class.java.classLoader
            ) as PlanType
            val isOnSale = parcel.readInt() != 0
            val isFree = parcel.readInt() != 0
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val deliveryStatus = DeliveryStatus3.valueOf(parcel.readString()!!)
            val sortOrder = parcel.readInt()
            val goodsSize = parcel.readInt()
            // Capacity is set from the stored count, and each entry is read in order by
            // StoreItem4's creator.
            val goods = ArrayList<StoreItem4>(goodsSize).apply {
                repeat(goodsSize) {
                    add(StoreItem4.CREATOR.createFromParcel(parcel))
                }
            }
            return SaleItem2(
                index,
                firstName,
                secondName,
                thirdName,
                code,
                isNew,
                isSoldOut,
                brand,
                wsIdx,
                timestamp,
                imageUrl,
                isDisplayed,
                isAdult,
                thumbnail,
                planType,
                isOnSale,
                isFree,
                deliveryStatus,
                sortOrder,
                goods
            )
        }

        override fun newArray(size: Int): Array<SaleItem2?> {
            // Returns an all-null array of the requested length, as Parcelable.Creator requires.
            return arrayOfNulls(size)
        }
    }
}
