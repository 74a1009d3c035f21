/*
 * Holds one folder row's state for the selector and derives its shared, addable and enabled flags
 * from the stored fields. It implements Parcelable by hand, writing and reading the fields in one
 * fixed order.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable
import app.network.FolderType

data class SelectorFolderUiModel(
    val id: Long = 0,
    val imageUrl: String = "",
    val name: String = "",
    val goodsCount: Long = 0,
    val remainingCount: Long = 0,
    val type: FolderType = FolderType.NONE,
    val isLimited: Boolean = false,
    val isDefault: Boolean = false,
    val isSelected: Boolean = false,
) : Parcelable {
    val isShared get() = type == FolderType.SHARED
    /**
     * An unlimited folder is always addable; a limited one needs remainingCount above 0, so
     * isLimited true with remainingCount 0 gives false.
     */
    val isAddPossible get() = 0 < remainingCount || !isLimited
    /**
     * A default folder is never enabled, even with slots left.
     */
    val isEnabled get() = !isDefault && isAddPossible

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order; reordering either side corrupts the result.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeLong(goodsCount)
        dest.writeLong(remainingCount)
        dest.writeParcelable(type, flags)
        // Booleans go out as 1 or 0 and are read back as != 0.
        dest.writeInt(if (isLimited) 1 else 0)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SelectorFolderUiModel> {
        override fun createFromParcel(parcel: Parcel): SelectorFolderUiModel {
            return SelectorFolderUiModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable<FolderType>(SelectorFolderUiModel::class.java.classLoader) as FolderType,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectorFolderUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorFolderUiModel> = Creator()
    }
}
