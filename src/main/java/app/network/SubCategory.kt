/*
 * Pairs a string resource id with a parent CategoryItem and a sub-category id, and writes them to
 * a Parcel as int, nested item, then long.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class SubCategory(
    @param:StringRes val nameRes: Int,
    private val categoryMain: CategoryItem,
    val subCategoryId: Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nameRes)
        categoryMain.writeToParcel(parcel, flags)
        parcel.writeLong(subCategoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubCategory> {
        /**
         * Reads the fields in the same order writeToParcel wrote them, or values would land in the
         * wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): SubCategory = SubCategory(
            parcel.readInt(),
            CategoryItem.CREATOR.createFromParcel(parcel),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
/**
 * Looks up the text for nameRes through AppUtils on every access.
 */
val SubCategory.nameText get() = AppUtils.getString(nameRes)
