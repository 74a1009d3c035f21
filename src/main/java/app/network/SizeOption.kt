/*
 * Describes one size option and its list of detail sizes, parceled by hand. writeToParcel puts the
 * size string, then the count, then each DetailSize, and SizeOptionCreator reads them back in that
 * same order. The nested SizeCategory and SizeField types get their Parcelable code generated by
 * the Parcelize annotation instead.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class SizeOption (
    @field:SerializedName("size")          val size: String="",
    @field:SerializedName("detailSizes")   val detailSizes: ArrayList<DetailSize> = arrayListOf()
):Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SizeOption> = SizeOptionCreator()
    }


    /**
     * Some Parcelable.Creator things and the writeToParcel things that are required
     */
    class SizeOptionCreator:Parcelable.Creator<SizeOption>  {

        /**
         * Reads the size string first, then the count, then that many DetailSize records; a count
         * of 0 gives the empty range 0..-1 and an empty list.
         */
        override fun createFromParcel(dest: Parcel): SizeOption {
            val size:String = dest.readString()!!
            val lenDetailSizes:Int = dest.readInt()
            val detailSizes=ArrayList<DetailSize>(lenDetailSizes)
            for(i in 0 .. (lenDetailSizes-1)){
                detailSizes.add(DetailSize.CREATOR.createFromParcel(dest))
            }
            return SizeOption(size,detailSizes)
        }

        override fun newArray(size: Int): Array<SizeOption?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The string is written before the local size is declared; from the next line on, that local
     * Int shadows the size property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size)
        val size:Int = this.detailSizes.size
        dest.writeInt(size)
        for (item in this.detailSizes) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal when both size and detailSizes match, with the list compared element by element
     * through DetailSize.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SizeOption) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (detailSizes != other.detailSizes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + detailSizes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ctv(size=$size, detailSizes=$detailSizes)"
    }

    /**
     * A category's measured parts (key and description) for the detail-size input; written from its caller
     * (DomeUploadDetailSizeActivity), which passes it as a parcelable extra.
     */
    @Parcelize
    data class SizeCategory(val sizeFields: List<SizeField> = emptyList()) : Parcelable {
        @Parcelize
        data class SizeField(val key: String = "", val desc: String = "") : Parcelable
    }
}
