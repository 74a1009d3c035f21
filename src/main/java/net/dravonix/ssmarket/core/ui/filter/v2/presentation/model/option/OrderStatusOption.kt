/*
 * Models an order-status filter choice whose display name comes from a string resource, with an
 * optional API parameter string and a default flag. Selection changes return copies. The option is
 * parcelled as id, resource id, two flags and apiParam, and CREATOR reads them back in that same
 * order.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

data class OrderStatusOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    override val isDefault: Boolean = false,
    override val isSelected: Boolean = false,
    val apiParam: String? = null,
) : Option() {

    /**
     * The name is resolved on every access from nameRes and is never parcelled; only the resource
     * id travels.
     */
    override val name: String
        get() = nameRes.getString()

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.OrderStatus

    override fun select(): Option =
        copy(isSelected = true)

    override fun deselect(): Option =
        copy(isSelected = false)

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeLong(id)
            writeInt(nameRes)
            writeInt(if (isDefault) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            // apiParam may be null here, because writeString accepts null and the matching
            // readString returns it unchanged.
            writeString(apiParam)
        }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderStatusOption> {
            override fun newArray(size: Int): Array<OrderStatusOption?> =
                arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): OrderStatusOption =
                with(parcel) {
                    val id = readLong()
                    val nameRes = readInt()
                    // Flags were written as 1 or 0, so any non-zero value reads back as true.
                    val isDefault = readInt() != 0
                    val isSelected = readInt() != 0
                    val apiParam = readString()

                    OrderStatusOption(id, nameRes, isDefault, isSelected, apiParam)
                }
        }
    }
}
