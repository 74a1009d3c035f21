/*
 * Represents a month-precision date range filter with optionally open ends. It is built like the
 * day-range option but formats each end by month. It always counts as selected, and both select
 * and deselect throw.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalDeselectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalSelectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearMonth

data class RangeYearMonthOption(val startDate: Date?, val endDate: Date?) : Option() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the two ends in a fixed order, nulls included, and createFromParcel reads them
        // back the same way.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override val id: Long
        get() = 0
    override val isDefault: Boolean
        get() = false

    override fun select(): Option {
        // Neither generic toggle applies to a range, so both throw.
        throw IllegalSelectException()
    }

    override fun deselect(): Option {
        throw IllegalDeselectException()
    }

    override val isSelected: Boolean
        get() = true
    override val name: String
        get() {

            val startText = startDate?.formatYearMonth()
            val endText = endDate?.formatYearMonth()

            // Two dates within the same month show as one month. Both ends null show only the
            // tilde.
            return if (startText == endText) {
                startText ?: "~"
            } else {
                // With one open end the label keeps the tilde on that side, so a start month S
                // alone gives "S ~".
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
        get() = TabGroup.Type.RangeYearMonth

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<RangeYearMonthOption> {
            override fun createFromParcel(parcel: Parcel): RangeYearMonthOption {
                // The casts keep null ends as null, and a non-Date value would fail the cast.
                return RangeYearMonthOption(parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)
            }

            override fun newArray(size: Int): Array<RangeYearMonthOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
