/*
 * Describes a goods listing that Gson can map from JSON through the SerializedName keys and that
 * Android can pass between components as a Parcelable. GoodsInfo holds every field and writes them
 * in one fixed order in writeToParcel. Its Parcel constructor reads them back in exactly that
 * order, so any field added, removed or reordered must be changed in both places together.
 * GoodsWrapper adds no data of its own: it writes and reads the GoodsInfo fields directly, so its
 * parcel layout is the same as that of a GoodsInfo.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class GoodsWrapper (
    @SerializedName(value = "goods")
    var goods : GoodsInfo = GoodsInfo()
) : Parcelable {
    /**
     * Two JSON keys differ from their property names: categoryId maps to ncdIdx and mixtureRate
     * maps to materials. The defaults apply only when the class is built in Kotlin without those
     * arguments.
     */
    data class GoodsInfo(
        @SerializedName(value = "version")
        var version : Long = 2,
        @SerializedName(value = "categoryId")
        var ncdIdx : Long? = null,
        @SerializedName(value = "color")
        var color : ArrayList<String>? = null,
        @SerializedName(value = "description")
        var description : String? = null,
        @SerializedName(value = "fabric")
        var fabric : FabricInfo = FabricInfo(),
        @SerializedName(value = "gsId")
        var gsId : Long = 0,
        @SerializedName(value = "isOpenPrice")
        var isOpenPrice : String? = null,
        @SerializedName(value = "laundry")
        var laundry : FabricDetails = FabricDetails(),
        @SerializedName(value = "miId")
        var miId : Long? = null,
        @SerializedName(value = "mixtureRate")
        var materials : ArrayList<String>? = null,
        @SerializedName(value = "name")
        var name : String? = null,
        @SerializedName(value = "managementName")
        var managementName : String = "",
        @SerializedName(value = "openWho")
        var openWho : Long? = null,
        @SerializedName(value = "options")
        var options : ArrayList<SelectedOption>? = null,
        @SerializedName(value = "price")
        var price : Long? = null,
        @SerializedName(value = "originPrice")
        var originPrice : Long? = null,
        @SerializedName(value = "isSaleProduct")
        var isSaleProduct : Boolean? = null,
        @SerializedName(value = "publicOption")
        var publicOption : String? = null,
        @SerializedName(value = "size")
        var size : ArrayList<String>? = null,
        @SerializedName(value = "detailSizes")
        var detailSizes : ArrayList<DetailSize> = ArrayList<DetailSize>(),
        @SerializedName(value = "unSelectedImageIdxs")
        var unSelectedImageIdxs : ArrayList<Long>? = null,
        @SerializedName(value = "imageColors")
        var imageColors : ArrayList<ImageColor>? = null,
        @SerializedName(value = "cannotBuySingle")
        var cannotBuySingle : Int? = null,
        @SerializedName(value = "wgIdx")
        var wgIdx : Long? = null,
        @SerializedName(value = "score")
        val score : Int = 0,
        @SerializedName(value = "weave")
        val weave : String = "",
        @SerializedName(value = "draft")
        val draft : Boolean = false,
        @SerializedName(value = "reservedAt")
        val reservedAt : String? = null,
        @SerializedName(value = "videoAction")
        val videoAction : String = "",
        @SerializedName(value = "uploadVideoFileName")
        val uploadVideoFileName : String = "",
        @SerializedName(value = "videoThumbnailExt")
        val videoThumbnailExt : String = ""
    ) : Parcelable {
        // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows.
        constructor(source: Parcel) : this(
            source.readLong(),
            if (source.readInt() == 0) null else source.readLong(),
            source.createStringArrayList(),
            source.readString(),
            source.readParcelable<FabricInfo>(GoodsInfo::class.java.classLoader)!!,
            source.readLong(),
            source.readString(),
            source.readParcelable<FabricDetails>(GoodsInfo::class.java.classLoader)!!,
            if (source.readInt() == 0) null else source.readLong(),
            source.createStringArrayList(),
            source.readString(),
            source.readString()!!,
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else arrayListOf<SelectedOption>().apply {
                // The list is read as a count followed by that many parcelables. Each element must
                // come back non-null, or the !! throws a NullPointerException.
                repeat(source.readInt()) { this += source.readParcelable<SelectedOption>(GoodsInfo::class.java.classLoader)!! }
            },
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else (source.readInt() != 0),
            source.readString(),
            source.createStringArrayList(),
            arrayListOf<DetailSize>().apply {
                // detailSizes is never null, so it has no presence flag, only a count. For
                // example, two sizes are written as the int 2 followed by two parcelables.
                repeat(source.readInt()) { this += source.readParcelable<DetailSize>(GoodsInfo::class.java.classLoader)!! }
            },
            if (source.readInt() == 0) null else arrayListOf<Long>().apply {
                // The ids are raw longs after the count, with no per-element flag.
                repeat(source.readInt()) { this += source.readLong() }
            },
            if (source.readInt() == 0) null else arrayListOf<ImageColor>().apply {
                // This uses the same flag, count and elements layout as options.
                repeat(source.readInt()) { this += source.readParcelable<ImageColor>(GoodsInfo::class.java.classLoader)!! }
            },
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readInt(),
            source.readString()!!,
            source.readInt() != 0,
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        // Returns 0 because no file descriptors are written.
        override fun describeContents() = 0

        // Every write here must match the slot the Parcel constructor reads at the same position.
        // A single extra or missing int shifts every later field and corrupts the result.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeLong(version)
                // A null ncdIdx writes only the flag 0. A value such as 42 writes 1 and then 42L.
                // The !! is needed because a mutable property cannot be smart-cast.
                if (ncdIdx == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(ncdIdx!!)
                }
                // writeStringList marks a null list itself, and createStringArrayList returns null
                // for it, so string lists need no separate flag.
                writeStringList(color)
                writeString(description)
                // writeParcelable records the class name before the contents, which is why the
                // reader passes a class loader. The reader also asserts the result is non-null.
                writeParcelable(fabric, flags)
                writeLong(gsId)
                writeString(isOpenPrice)
                writeParcelable(laundry, flags)
                if (miId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(miId!!)
                }
                writeStringList(materials)
                writeString(name)
                // managementName has no flag and is read back with !!, so it must never be null.
                writeString(managementName)
                if (openWho == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(openWho!!)
                }
                // options is written as a presence flag, then the size, then each SelectedOption.
                if (options == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(options!!.size)
                    options!!.forEach { writeParcelable(it, flags) }
                }
                if (price == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(price!!)
                }
                if (originPrice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(originPrice!!)
                }
                // A nullable Boolean takes two ints. null is written as 0, false as 1 then 0, and
                // true as 1 then 1.
                if (isSaleProduct == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (isSaleProduct!!) 1 else 0)
                }
                writeString(publicOption)
                writeStringList(size)
                // The size is written without a presence flag, to match the constructor, which
                // always builds a list.
                writeInt(detailSizes.size)
                detailSizes.forEach { writeParcelable(it, flags) }
                if (unSelectedImageIdxs == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(unSelectedImageIdxs!!.size)
                    unSelectedImageIdxs!!.forEach { writeLong(it) }
                }
                if (imageColors == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(imageColors!!.size)
                    imageColors!!.forEach { writeParcelable(it, flags) }
                }
                // cannotBuySingle is an Int, so its value is written with writeInt and read with
                // readInt, unlike the neighbouring Long fields.
                if (cannotBuySingle == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(cannotBuySingle!!)
                }
                if (wgIdx == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(wgIdx!!)
                }
                // The reader treats any non-zero int as true for draft. Only 1 or 0 is written
                // here.
                writeInt(score)
                writeString(weave)
                writeInt(if (draft) 1 else 0)
                // reservedAt may be null. writeString encodes null natively, so it needs no flag.
                writeString(reservedAt)
                // The reader asserts these three strings are non-null.
                writeString(videoAction)
                writeString(uploadVideoFileName)
                writeString(videoThumbnailExt)
            }
        }

        // Android looks up the static CREATOR field by name to rebuild a GoodsInfo, so @JvmField
        // is required to expose it as a plain field.
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GoodsInfo> = object : Parcelable.Creator<GoodsInfo> {
                override fun createFromParcel(source: Parcel) = GoodsInfo(source)
                // newArray returns an array of nulls that Android fills in as it reads.
                override fun newArray(size: Int) = arrayOfNulls<GoodsInfo>(size)
            }
        }
    }

    // The goods fields are stored inline, not as a nested parcelable.
    constructor(source: Parcel) : this(
            GoodsInfo.CREATOR.createFromParcel(source)
    )

    /**
     * Returns 0 because, like GoodsInfo, the wrapper writes no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The call writes the fields without a class-name header, matching the constructor, which uses
     * GoodsInfo.CREATOR.createFromParcel rather than readParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        goods.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GoodsWrapper> = object : Parcelable.Creator<GoodsWrapper> {
            // Delegates to the Parcel constructor, which reads one GoodsInfo from the current
            // position.
            override fun createFromParcel(source: Parcel) = GoodsWrapper(source)
            override fun newArray(size: Int) = arrayOfNulls<GoodsWrapper>(size)
        }
    }
}
