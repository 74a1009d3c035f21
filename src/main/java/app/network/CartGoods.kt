/*
 * Carries one cart entry, a product with its chosen options, between Android components through
 * Parcel. Gson fills the fields from JSON by their serialized names and falls back to the defaults
 * when a key is absent. CartGoods writes its own fields and hands each CartOption to that class's
 * writeToParcel. CartGoodsCreator reads them back through CartOption.CREATOR in the same order, so
 * the two sides must change together.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartGoods(
    @SerializedName("goodsName")
    val goodsName: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("options")
    val options: List<CartOption> = emptyList(),
    @SerializedName("wgIdx")
    val wgIdx: Long = 0L,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartGoods> = CartGoodsCreator()
    }

    class CartGoodsCreator : Parcelable.Creator<CartGoods> {

        override fun createFromParcel(parcel: Parcel): CartGoods {
            // Reads in write order: name, image URL, option count, the options, then wgIdx. A null
            // string read throws at the !!.
            return CartGoods(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<CartGoods.CartOption>(size).apply {
                        // A count of 0 gives an empty list. A count of 2 consumes the next two
                        // option records from the parcel.
                        if (size != 0) {
                            for (i in 0 until size) {
                                add(CartGoods.CartOption.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<out CartGoods?> {
            return arrayOfNulls<CartGoods>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsName)
        dest.writeString(imageUrl)
        // The count is written before the options so the reader knows how many option records
        // follow.
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }
        dest.writeLong(wgIdx)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class CartOption(
        @SerializedName("color")
        val color: String = "",
        @SerializedName("count")
        val count: Long = 0L,
        @SerializedName("ogiIdx")
        val ogiIdx: Long = 0L,
        @SerializedName("size")
        val size: String = "",
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CartOption> = CartOptionCreator()
        }

        class CartOptionCreator : Parcelable.Creator<CartOption> {

            override fun createFromParcel(parcel: Parcel): CartOption {
                // The field order color, count, ogiIdx, size must match writeToParcel below.
                return CartOption(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<out CartOption?> {
                return arrayOfNulls<CartOption>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(color)
            dest.writeLong(count)
            dest.writeLong(ogiIdx)
            dest.writeString(size)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
