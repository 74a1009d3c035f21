/*
 * Represents the single month shown in the YearAndMonth group. It is an Option that is always
 * selected and throws on select and deselect, so the month can only change by replacing the
 * instance. Only date is parceled, through Java serialization. id, isDefault and isSelected are
 * fixed values declared in the body, so equals, hashCode and copy depend on date alone.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalDeselectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalSelectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearAndMonth

/**
 * 년월 그룹에서 사용할 YearAndMonth Option data class
 * 선택/해제는 지원하지 않으며 항상 선택된 상태입니다.
 *
 * @property date 년월을 나타내는 날짜
 */
data class YearAndMonthOption(
    val date: Date
) : Option(), Parcelable {

    /**
     * Computed from date on every read through formatYearAndMonth.
     */
    override val name: String
        get() = date.formatYearAndMonth()

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.YearAndMonth

    /**
     * Throws instead of returning a copy, so generic toggling code that reaches this option gets
     * an exception rather than a new Option.
     */
    override fun select(): Option {
        throw IllegalSelectException()
    }

    override fun deselect(): Option {
        throw IllegalDeselectException()
    }

    /**
     * Only date is written, because the fixed members need no storage and are set again when the
     * object is constructed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearAndMonthOption> {
        override fun createFromParcel(parcel: Parcel): YearAndMonthOption {
            // The cast relies on the parcel holding, at this position, the Date that writeToParcel
            // serialized.
            return YearAndMonthOption(date = parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<YearAndMonthOption?> {
            return arrayOfNulls(size)
        }
    }

    override val id = 0L
    override val isDefault = false
    override val isSelected = true
}
