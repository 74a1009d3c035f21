/*
 * Holds one product option with its prices, stock flags and a text input. Gson fills it from the
 * SerializedName keys, and Android components pass it around as a Parcelable. withInput and
 * colorSize derive values without mutating anything. writeToParcel and CREATOR must stay in
 * lockstep: both handle each field in the same fixed order, with booleans stored as 1/0 ints.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsItem2(
    @SerializedName("wgoId")
    val wgoId: Long = 0,

    @SerializedName("goId")
    val goId: Long = 0,

    @SerializedName("color")
    val color: String = "",

    @SerializedName("colorTranslated")
    val colorTranslated: String = "",

    @SerializedName("size")
    val size: String = "",

    @SerializedName("optionPrice")
    val optionPrice: Long = 0,

    @SerializedName("soldOut")
    val soldOut: Boolean = false,

    @SerializedName("thumbnail")
    val thumbnail: String = "",

    @SerializedName("thumbnailType")
    val thumbnailType: String? = "",

    @SerializedName("goodsPrice")
    val goodsPrice: Long = 0,

    @SerializedName("input")
    val input: String = "",

    @SerializedName("cannotBuySingle")
    val cannotBuySingle: Boolean = false,

    @SerializedName("isReorder")
    val isReorder: Boolean = false
) : Parcelable {

    /**
     * Returns a copy with only input replaced; the original is unchanged because every field is
     * val.
     */
    fun withInput(input: String) = copy(
        input = input
    )

    /**
     * Uses the translated color when it is non-empty. For example, colorTranslated "" with color
     * "Red" and size "M" gives "Red/M".
     */
    fun colorSize() = when (colorTranslated.length > 0) {
        true -> colorTranslated + "/" + size
        false -> color + "/" + size
    }

    override fun describeContents() = 0

    /**
     * The write order here must match createFromParcel exactly; thumbnailType is the only string
     * allowed to be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.wgoId)
        dest.writeLong(this.goId)
        dest.writeString(this.color)
        dest.writeString(this.colorTranslated)
        dest.writeString(this.size)
        dest.writeLong(this.optionPrice)
        dest.writeInt(if (this.soldOut) 1 else 0)
        dest.writeString(this.thumbnail)
        dest.writeString(this.thumbnailType)
        dest.writeLong(this.goodsPrice)
        dest.writeString(this.input)
        dest.writeInt(if (this.cannotBuySingle) 1 else 0)
        dest.writeInt(if (this.isReorder) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoodsItem2> = object : Parcelable.Creator<GoodsItem2> {

            // Reads fields back in write order. The !! on the non-null strings throws if the
            // parcel holds null there, while thumbnailType keeps a null as is.
            override fun createFromParcel(source: Parcel): GoodsItem2 = GoodsItem2(
                wgoId = source.readLong(),
                goId = source.readLong(),
                color = source.readString()!!,
                colorTranslated = source.readString()!!,
                size = source.readString()!!,
                optionPrice = source.readLong(),
                soldOut = source.readInt() != 0,
                thumbnail = source.readString()!!,
                thumbnailType = source.readString(),
                goodsPrice = source.readLong(),
                input = source.readString()!!,
                cannotBuySingle = source.readInt() != 0,
                isReorder = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<GoodsItem2?> = arrayOfNulls(size)
        }
    }
}
