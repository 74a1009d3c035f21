/*
 * Represents a day-precision date range filter whose ends may each be open (null). It always
 * counts as selected, and both select and deselect throw. Its label joins the formatted ends with
 * a tilde, and it travels through a Parcel as two serialized dates.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalDeselectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalSelectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearMonthDay

data class RangeYearMonthDayOption(val startDate: Date?, val endDate: Date?) : Option() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null ends are written too, so the reader can always read exactly two values in this
        // order.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override val id: Long
        get() = 0
    override val isDefault: Boolean
        get() = false

    override fun select(): Option {
        throw IllegalSelectException()
    }

    override fun deselect(): Option {
        throw IllegalDeselectException()
    }

    /**
     * A range of any shape reports as selected, including one with two open ends.
     */
    override val isSelected: Boolean
        get() = true
    override val name: String
        get() {

            val startText = startDate?.formatYearMonthDay()
            val endText = endDate?.formatYearMonthDay()

            // When both ends fall on the same day the range shows a single date. If both dates are
            // null, the two texts match and the range shows only the tilde.
            return if (startText == endText) {
                startText ?: "~"
            } else {
                // An open end keeps the tilde on its side: a start S alone gives "S ~" and an end
                // E alone gives "~ E".
                if (startText == null) {
                    "~ $endText"
                } else if (endText == null) {
                    "$startText ~"
                } else {
                    "$startText ~ $endText"
                }
            }
        }
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.RangeYearMonthDay

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<RangeYearMonthDayOption> {
            override fun createFromParcel(parcel: Parcel): RangeYearMonthDayOption {
                // Reads the ends back in write order, and an end written as null comes back null.
                return RangeYearMonthDayOption(parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)
            }

            override fun newArray(size: Int): Array<RangeYearMonthDayOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
