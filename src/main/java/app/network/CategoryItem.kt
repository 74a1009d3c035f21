/*
 * Holds a string resource, three category ids and a drawable resource as a Parcelable value whose
 * equality covers all five fields. isPreset relies on that equality to match an item against three
 * CategoryRegistry entries. The companion CREATOR rebuilds items from a Parcel by reading the
 * fields in the order writeToParcel writes them.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class CategoryItem(

    @JvmField @StringRes val nameRes: Int,
    @JvmField val mainCategoryId: Long,
    @JvmField val catGenderId: Long,
    @JvmField val catItemId: Long,
    @DrawableRes private val imageRes: Int
) : Parcelable {

    /** True when this item equals one of the three preset categories. */
    fun isPreset(): Boolean {
        // The == operator calls equals, so an item built with the same five values as a registry
        // entry also counts as preset, not only that same instance.
        return this == CategoryRegistry.dresses ||
            this == CategoryRegistry.tshirts ||
            this == CategoryRegistry.kidsClothes
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The write order int, long, long, long, int must match the reads in createFromParcel;
        // swapping any two writes would shift every later field on read.
        dest.writeInt(nameRes)
        dest.writeLong(mainCategoryId)
        dest.writeLong(catGenderId)
        dest.writeLong(catItemId)
        dest.writeInt(imageRes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CategoryItem
        if (nameRes != other.nameRes) return false
        if (mainCategoryId != other.mainCategoryId) return false
        if (catGenderId != other.catGenderId) return false
        if (catItemId != other.catItemId) return false
        return imageRes == other.imageRes
    }

    override fun hashCode(): Int {
        var result = nameRes
        // Mixes the same five fields that equals compares, so equal items always hash alike.
        result = 31 * result + mainCategoryId.hashCode()
        result = 31 * result + catGenderId.hashCode()
        result = 31 * result + catItemId.hashCode()
        result = 31 * result + imageRes
        return result
    }

    override fun toString(): String {
        return "cjm(nameRes=" + nameRes +
            ", mainCategoryId=" + mainCategoryId +
            ", catGenderId=" + catGenderId +
            ", catItemId=" + catItemId +
            ", imageRes=" + imageRes + ")"
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        /** Resolves the item's name resource to its text. */
        @JvmStatic
        fun getName(item: CategoryItem): String {
            return StringProvider.getString(item.nameRes)
        }

        /**
         * The read order follows the constructor parameters, which mirrors the write order in
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            CategoryItem(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<CategoryItem?> {
            // Returns an all-null array of the requested size for the Parcelable machinery to
            // fill.
            return arrayOfNulls(size)
        }
    }
}
