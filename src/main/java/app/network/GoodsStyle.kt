/*
 * Holds a goods style parsed from the JSON keys value and name, and passes it between Android
 * components as a Parcelable. writeToParcel writes the id, name and nameRes in that order, and
 * GoodsStyleCreator reads them back in the same order. CREATOR exposes the creator as the static
 * field Android looks up.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsStyle(
    @SerializedName("value")
    val goodsStyleId: Long = 0,
    @SerializedName("name")
    val name: String = "",
    @JvmField
    val nameRes: Int = 0,
) : Parcelable {

    class GoodsStyleCreator : Parcelable.Creator<GoodsStyle> {
        override fun createFromParcel(parcel: Parcel): GoodsStyle {
            // Reads must match writeToParcel's order of long, string, int; the !! throws if a null
            // string comes back.
            return GoodsStyle(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoodsStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsStyle> = GoodsStyleCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(goodsStyleId)
        parcel.writeString(name)
        parcel.writeInt(nameRes)
    }

    override fun describeContents(): Int {
        return 0
    }

}
