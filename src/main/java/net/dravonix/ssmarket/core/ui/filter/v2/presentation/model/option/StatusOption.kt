/*
 * Models one choice in the Status radio group as an immutable Option that can be passed between
 * components through a Parcel. Selection changes produce copies, and writeToParcel and CREATOR
 * must keep the same field order.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * Status Radio 그룹에서 사용이 되는 Status Option data class.
 * [apiParam]은 API 통신에 사용되는 값입니다.
 */
data class StatusOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    override val isDefault: Boolean,
    override val isSelected: Boolean,
    val apiParam: String?
) : Option(), Parcelable {

    /**
     * Recomputed from nameRes on every read rather than stored, so it is not part of equals, copy
     * or the parcel.
     */
    override val name: String
        get() = nameRes.getString()

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Status

    /**
     * Returns a new instance with isSelected set and leaves the receiver unchanged, so callers
     * must keep the returned Option.
     */
    override fun select(): Option {
        return copy(isSelected = true)
    }

    override fun deselect(): Option {
        return copy(isSelected = false)
    }

    /**
     * The write order here is the read order in createFromParcel. Booleans are written as 1 or 0,
     * and any non-zero int is read back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(nameRes)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(apiParam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusOption> {
        override fun createFromParcel(parcel: Parcel): StatusOption {
            // Reads the fields in exactly the order writeToParcel wrote them. Reordering either
            // side shifts every later value.
            return StatusOption(
                id = parcel.readLong(),
                nameRes = parcel.readInt(),
                isDefault = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                apiParam = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StatusOption?> {
            return arrayOfNulls(size)
        }
    }
}
