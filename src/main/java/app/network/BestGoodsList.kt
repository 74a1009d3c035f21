/*
 * Holds the best-goods listing that getBestGoods returns and lets it travel in a Parcel.
 * writeToParcel writes the item count, then each StoreItem2, then the Banner, and createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class BestGoodsList(
    @SerializedName("items")
    var items: ArrayList<StoreItem2> = ArrayList(),
    @SerializedName("content")
    var content: Banner = Banner()
) : ApiResponse2(), Parcelable {

    /**
     * The count goes first so the reader knows how many items follow; an empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeParcelable(it, flags)
        }
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BestGoodsList> {
        override fun createFromParcel(parcel: Parcel): BestGoodsList {
            val size = parcel.readInt()
            val items = ArrayList<StoreItem2>(size)
            repeat(size) {
                items.add(parcel.readParcelable(BestGoodsList::class.java.classLoader))
            }
            // Banner is read last because it was written after the items; reading it earlier would
            // misalign the parcel.
            return BestGoodsList(items, Banner.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BestGoodsList?> {
            return arrayOfNulls(size)
        }
    }

    data class Banner(
        @SerializedName("bgHide") var bgHide: Boolean = false
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (bgHide) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
                return Banner(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
