/*
 * Holds one store ad entry as a StoreItem that can be passed between Android components through a
 * Parcel. writeToParcel writes every property in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so both lists must change together because a Parcel carries no
 * field names. Booleans travel as ints, and the plan type and ad info travel as nested
 * Parcelables.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class StoreAdItem(
    override val wsIdx: Long = 0L,
    override val wgIdx: Long = 0L,
    override val cdIdx: Long = 0L,
    override val ncdIdx: Long = 0L,
    override val index: Int = 0,
    override val layoutType: String = "",
    override val displayedMenuIdx: String = "",
    override val displayedMenuDepth: String = "",
    override val sourceId: String = "",
    override val imageId: String = "",
    override val isMbsShootExist: Boolean = false,
    override val mbsPlanType: PlanType = PlanType.NONE,
    override val requestId: String = "",
    override val adInfoData: AdInfoData = AdInfoData(),
    override val isSales: Boolean = false,
    override val isInactiveStore: Boolean = false,
    override val storeName: String = "",
    override val buildingName: String = "",
    @JvmField val extraText1: String = "",
    @JvmField val extraText2: String = "",
    @JvmField val extraNum1: Long = 0L,
    @JvmField val extraNum2: Long = 0L,
) : StoreItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(wsIdx)
        parcel.writeLong(wgIdx)
        parcel.writeLong(cdIdx)
        parcel.writeLong(ncdIdx)
        parcel.writeInt(index)
        parcel.writeString(layoutType)
        parcel.writeString(displayedMenuIdx)
        parcel.writeString(displayedMenuDepth)
        parcel.writeString(sourceId)
        parcel.writeString(imageId)
        // Booleans are encoded as ints, so true is written as 1 and false as 0; the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (isMbsShootExist) 1 else 0)
        // writeParcelable records the object's class name before its contents, which lets the
        // reader rebuild it with a class loader.
        parcel.writeParcelable(mbsPlanType, flags)
        parcel.writeString(requestId)
        parcel.writeParcelable(adInfoData, flags)
        parcel.writeInt(if (isSales) 1 else 0)
        parcel.writeInt(if (isInactiveStore) 1 else 0)
        parcel.writeString(storeName)
        parcel.writeString(buildingName)
        parcel.writeString(extraText1)
        parcel.writeString(extraText2)
        parcel.writeLong(extraNum1)
        parcel.writeLong(extraNum2)
    }

    /**
     * Returning 0 means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreAdItem> {
        override fun createFromParcel(parcel: Parcel): StoreAdItem {
            // Named arguments here must still follow the write order above; each string and nested
            // object is asserted non-null with !!, so a null at any of those places throws
            // NullPointerException.
            return StoreAdItem(
                wsIdx = parcel.readLong(),
                wgIdx = parcel.readLong(),
                cdIdx = parcel.readLong(),
                ncdIdx = parcel.readLong(),
                index = parcel.readInt(),
                layoutType = parcel.readString()!!,
                displayedMenuIdx = parcel.readString()!!,
                displayedMenuDepth = parcel.readString()!!,
                sourceId = parcel.readString()!!,
                imageId = parcel.readString()!!,
                isMbsShootExist = parcel.readInt() != 0,
                mbsPlanType = parcel.readParcelable(StoreAdItem::class.java.classLoader)!!,
                requestId = parcel.readString()!!,
                adInfoData = parcel.readParcelable(StoreAdItem::class.java.classLoader)!!,
                isSales = parcel.readInt() != 0,
                isInactiveStore = parcel.readInt() != 0,
                storeName = parcel.readString()!!,
                buildingName = parcel.readString()!!,
                extraText1 = parcel.readString()!!,
                extraText2 = parcel.readString()!!,
                extraNum1 = parcel.readLong(),
                extraNum2 = parcel.readLong(),
            )
        }

        /**
         * Slots start as null for Parcel to fill when it rebuilds arrays of this type.
         */
        override fun newArray(size: Int): Array<StoreAdItem?> {
            return arrayOfNulls(size)
        }
    }
}
