/*
 * Holds a chosen year-and-month range whose either end may be open, and derives its display name
 * from the two dates. It always reports itself as selected and never as default, and its id is
 * fixed at 0. select and deselect throw, so a different range needs a new instance. Parceling
 * writes both dates as serializable values, nulls included.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalDeselectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalSelectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearAndMonth

data class RangeYearAndMonthOption(
    val startDate: Date?,
    val endDate: Date?
) : Option(), Parcelable {
    override val id: Long
        get() = 0L
    override val name: String
        get() {
            val start = startDate?.formatYearAndMonth()
            val end = endDate?.formatYearAndMonth()
            // Compares the formatted strings, so two null ends give "~" and two dates that format
            // alike show a single label. Otherwise a missing start gives "~ end" and a missing end
            // gives "start ~".
            return if (start == end) {
                start ?: "~"
            } else if (start == null) {
                "~ $end"
            } else if (end == null) {
                "$start ~"
            } else {
                "$start ~ $end"
            }
        }
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.RangeYearAndMonth
    override val isDefault: Boolean
        get() = false
    override val isSelected: Boolean
        get() = true

    override fun select(): Option {
        throw IllegalSelectException()
    }

    override fun deselect(): Option {
        throw IllegalDeselectException()
    }

    companion object CREATOR : Parcelable.Creator<RangeYearAndMonthOption> {
        /**
         * Reads the dates back in write order, and the nullable casts keep an open end as null.
         */
        override fun createFromParcel(parcel: Parcel): RangeYearAndMonthOption = parcel.run {
            return RangeYearAndMonthOption(
                readSerializable() as Date?,
                readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<out RangeYearAndMonthOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeSerializable(startDate)
        writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
