/*
 * Holds a filter and usage summary that can be passed between Android components as a Parcelable.
 * Its inner Lookup reads the chosen value of each filter type from the groups list. Each Lookup
 * method finds a group by type, casts its items to the expected element type and picks one entry.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. Each
 * nullable number or Boolean is preceded by an int flag saying whether a value follows.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

data class UsageSummary(
    val groups: List<FilterGroup> = emptyList(),
    val chips: List<FilterChip> = emptyList(),
    val title: String? = null,
    val subtitle: String? = null,
    val startMillis: Long? = null,
    val endMillis: Long? = null,
    val limit: Long? = null,
    val enabled: Boolean? = null,
    val count: Int? = null,
    val sticky: Boolean = false,
    val grouped: Boolean = false,
    val hidden: Boolean = false,
    val pinned: Boolean = false,
    val updatedAt: Date? = null
) : Parcelable {
    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode, copy and
     * toString, and it is not parcelled. As an inner instance it reads this summary's groups.
     */
    val lookup = Lookup()

    /**
     * True when at least one item in any group is selectable and not disabled; empty groups or an
     * empty list give false.
     */
    fun hasPendingItems(): Boolean {
        return groups.any { group ->
            group.items.any { item -> item.isSelectable && !item.isDisabled() }
        }
    }

    /**
     * Adds each group's selectedCount, giving 0 for an empty list.
     */
    fun itemCount(): Int = groups.sumOf(FilterGroup::selectedCount)

    // Reads the currently selected values out of the filter groups.
    @Suppress("UNCHECKED_CAST")
    inner class Lookup : Serializable {
        // Each lookup returns null when the group is absent, its items are not a List, or no item
        // matches. Because of erasure the as? cast checks only for a List; elements of another
        // type would throw when read.
        fun selectedPeriod(): String? =
            (ItemLabelFormatter.findGroup(groups, FilterGroup.FilterType.Period)
                ?.items as? List<Detail2>)
                ?.firstOrNull { it.selected }
                ?.value

        // Unlike the other lookups, this picks the first item flagged isDefault rather than
        // selected.
        fun selectedCountry(): String? =
            (ItemLabelFormatter.findGroup(groups, FilterGroup.FilterType.Country)
                ?.items as? List<Note>)
                ?.firstOrNull { it.isDefault }
                ?.name

        // Returns the first and last day of one month as yyyy-MM-dd strings.
        fun yearMonthRange(): Pair<String, String> {
            // Uses the first item whatever its selection state, and falls back to
            // TimeSyncManager.currentDate() when the group is missing or empty.
            val selectedDate = (ItemLabelFormatter.findGroup(groups, FilterGroup.FilterType.YearMonth)
                ?.items as? List<Period2>)
                ?.firstOrNull()
                ?.date
                ?: TimeSyncManager.currentDate()
            // The time of day is kept from the selected date; only the day changes, and only the
            // date part is printed.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul")).apply {
                time = selectedDate
                set(Calendar.DAY_OF_MONTH, 1)
            }
            // Both ends are formatted in Asia/Seoul, the same zone the Calendar uses, so the
            // printed day matches the calendar day.
            val start = formatDate(calendar.timeInMillis, "yyyy-MM-dd", timeZone = TimeZone.getTimeZone("Asia/Seoul"))
            // getActualMaximum follows the month length. For a date on the 17th of a 30-day month
            // this gives the 1st and the 30th.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            val end = formatDate(calendar.timeInMillis, "yyyy-MM-dd", timeZone = TimeZone.getTimeZone("Asia/Seoul"))
            return start to end
        }

        fun usageTarget(): String? =
            (ItemLabelFormatter.findGroup(groups, FilterGroup.FilterType.SinsangCashUsageTarget)
                ?.items as? List<Summary>)
                ?.firstOrNull { it.selected }
                ?.value

        fun cashHistoryType(): String? =
            (ItemLabelFormatter.findGroup(groups, FilterGroup.FilterType.SinsangCashHistoryType)
                ?.items as? List<Label3>)
                ?.firstOrNull { it.selected }
                ?.label

        fun division(): String? =
            (ItemLabelFormatter.findGroup(groups, FilterGroup.FilterType.Division)
                ?.items as? List<Division>)
                ?.firstOrNull { it.selected }
                ?.name

        // Looks the group up through SuggestionListUtils rather than ItemLabelFormatter.
        fun selectedSort(): String? =
            (SuggestionListUtils.findGroup(groups, FilterGroup.FilterType.SoPlusSort)
                ?.items as? List<SortItem>)
                ?.firstOrNull { sortItem -> sortItem.selected }
                ?.name

        // Collects the non-null urls of enabled options, returning null instead of an empty list
        // when none remain.
        fun links(): List<String>? = (ItemLabelFormatter.findGroup(groups, FilterGroup.FilterType.CsReturn)
            ?.items as? List<ReturnOption>)
            ?.filter { it.enabled }
            ?.mapNotNull { it.url }
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * The field order here is the wire format read back by createFromParcel, so any change must be
     * mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groups.size)
        // Groups are written without a class header, so they are read back directly through
        // FilterGroup.CREATOR.
        groups.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(chips.size)
        // writeParcelable records each chip's class, so readParcelable can rebuild it using a
        // class loader.
        chips.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // A 0 flag means null; a 1 flag is followed by the value.
        if (startMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startMillis)
        }
        if (endMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endMillis)
        }
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(limit)
        }
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        // Booleans are written as 1 or 0 ints.
        parcel.writeInt(if (sticky) 1 else 0)
        parcel.writeInt(if (grouped) 1 else 0)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeInt(if (pinned) 1 else 0)
        // Date is Serializable, and a null updatedAt is written as null.
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int = 0

    /**
     * Android locates the creator through a static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<UsageSummary> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UsageSummary {
            val groupsSize = parcel.readInt()
            val groups = ArrayList<FilterGroup>(groupsSize)
            repeat(groupsSize) {
                groups.add(FilterGroup.CREATOR.createFromParcel(parcel))
            }
            val chipsSize = parcel.readInt()
            // readParcelable can return null, so the list is typed as nullable and then cast to
            // List<FilterChip> when building the result.
            val chips = ArrayList<FilterChip?>(chipsSize)
            repeat(chipsSize) {
                chips.add(parcel.readParcelable(UsageSummary::class.java.classLoader))
            }
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val startMillis = if (parcel.readInt() == 0) null else parcel.readLong()
            val endMillis = if (parcel.readInt() == 0) null else parcel.readLong()
            val limit = if (parcel.readInt() == 0) null else parcel.readLong()
            // The first int is the presence flag; the second holds the Boolean as nonzero for
            // true.
            val enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val sticky = parcel.readInt() != 0
            val grouped = parcel.readInt() != 0
            val hidden = parcel.readInt() != 0
            val pinned = parcel.readInt() != 0
            // Reads the Date written by writeSerializable, null included.
            val updatedAt = parcel.readSerializable() as Date?
            return UsageSummary(
                groups = groups,
                chips = chips as List<FilterChip>,
                title = title,
                subtitle = subtitle,
                startMillis = startMillis,
                endMillis = endMillis,
                limit = limit,
                enabled = enabled,
                count = count,
                sticky = sticky,
                grouped = grouped,
                hidden = hidden,
                pinned = pinned,
                updatedAt = updatedAt
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<UsageSummary?> = arrayOfNulls(size)
    }
}
