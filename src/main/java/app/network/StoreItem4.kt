/*
 * Carries one store record as an immutable value that Android can pass between components through
 * a Parcel. Five private status flags feed only the isVisible getter and the parcel, while the
 * overridden fields meet the StoreItem contract. writeToParcel and
 * StoreItemCreator.createFromParcel must handle the same 24 fields in the same order, since a
 * Parcel stores no field names.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so StoreItem4() builds an empty record; equality and copy come
 * from the data class and cover all 24 constructor properties.
 */
data class StoreItem4(
    @JvmField
    val id: String = "",
    private val isHidden: Boolean = false,
    private val isExperimental: Boolean = false,
    private val isClosed: Boolean = false,
    private val isBlocked: Boolean = false,
    private val isDeleted: Boolean = false,

    override val index: Int = 0,
    override val wgIdx: Long = 0L,
    override val wsIdx: Long = 0L,
    override val isSales: Boolean = false,
    override val cdIdx: Long = 0L,
    override val ncdIdx: Long = 0L,
    override val isMbsShootExist: Boolean = false,
    override val mbsPlanType: PlanType = PlanType.NONE,
    override val layoutType: String = "",
    override val storeName: String = "",
    override val isInactiveStore: Boolean = false,
    override val buildingName: String = "",
    override val imageId: String = "",
    override val displayedMenuIdx: String = "",
    override val displayedMenuDepth: String = "",
    override val sourceId: String = "",
    override val requestId: String = "",
    override val adInfoData: AdInfoData = AdInfoData()
) : Parcelable, StoreItem {

    /**
     * Checks run in a fixed order. Any of hidden, closed, inactive or deleted returns false before
     * the experimental and blocked flags are read.
     */
    val isVisible: Boolean
        get() {
            if (isHidden or isClosed or isInactiveStore or isDeleted) return false
            // An experimental store passes when the dispatched check answers true
            if (isExperimental) {
                // Four keys are drawn from CallKey before the dispatch, and the three named ones
                // reach it in the order first, third, second; the result is cast to Boolean, so
                // the call fails at the cast if it returns null or any other type.
                val firstKey = CallKey.next()
                val secondKey = CallKey.next()
                val thirdKey = CallKey.next()
                if (CallDispatcher.dispatch(CallKey.next(), arrayOf<Any?>(), 416788442, firstKey, thirdKey, secondKey, -416788437) as Boolean) return true
            }
            // Reached by an experimental store the dispatch rejected, or by any store that is not
            // experimental: for example, experimental and unblocked ends false on the next line,
            // while non-experimental and unblocked ends true.
            if (isBlocked) return false
            return !isExperimental
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItem4> = StoreItemCreator()
    }

    class StoreItemCreator : Parcelable.Creator<StoreItem4> {
        /**
         * Reads values in exactly the order writeToParcel wrote them; booleans come back from 1/0
         * ints, and each !! throws if a string or parcelable read returns null.
         */
        override fun createFromParcel(source: Parcel): StoreItem4 {
            return StoreItem4(
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readLong(),
                source.readLong(),
                source.readInt() != 0,
                source.readLong(),
                source.readLong(),
                source.readInt() != 0,
                source.readParcelable(StoreItem4::class.java.classLoader)!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readParcelable(StoreItem4::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<StoreItem4?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(if (isExperimental) 1 else 0)
        dest.writeInt(if (isClosed) 1 else 0)
        dest.writeInt(if (isBlocked) 1 else 0)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeInt(index)
        dest.writeLong(wgIdx)
        dest.writeLong(wsIdx)
        dest.writeInt(if (isSales) 1 else 0)
        dest.writeLong(cdIdx)
        dest.writeLong(ncdIdx)
        dest.writeInt(if (isMbsShootExist) 1 else 0)
        dest.writeParcelable(mbsPlanType, flags)
        dest.writeString(layoutType)
        dest.writeString(storeName)
        dest.writeInt(if (isInactiveStore) 1 else 0)
        dest.writeString(buildingName)
        dest.writeString(imageId)
        dest.writeString(displayedMenuIdx)
        dest.writeString(displayedMenuDepth)
        dest.writeString(sourceId)
        dest.writeString(requestId)
        dest.writeParcelable(adInfoData, flags)
    }
}
