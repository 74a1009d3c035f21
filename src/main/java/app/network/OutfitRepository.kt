/*
 * Besides the group getters, the interface defines the two value types that some groups are built
 * from. DateRange is a closed set of constants, each pairing a numeric id with a string resource,
 * and dateRangeGroup takes any chosen subset of them. DateSpan is an enum whose ids come from
 * declaration order, and periodGroup takes an array of spans plus one preselected span. Methods
 * that return Flow deliver their groups only once the caller collects them, while the other
 * methods return a group at once.
 */
package app.network

import net.dravonix.ssmarket.R

/**
 * Source of filter groups: fixed groups come back directly, while id-driven or changing ones come
 * back as Flow.
 */
interface OutfitRepository {
    /**
     * The private constructor means the companion constants are the only DateRange instances,
     * fourteen in all. Equality needs both the id and the resId to match.
     */
    class DateRange private constructor(
        val id: Long,
        val resId: Int,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateRange) return false

            if (id != other.id) return false
            if (resId != other.resId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + resId.hashCode()
            return result
        }

        override fun toString(): String {
            return "e(asBinder=$id, read=$resId)"
        }

        companion object {
            /**
             * The ids run from 0 to 13 with no gaps or repeats, and each is paired with its own
             * string resource.
             */
            val Anytime = DateRange(0, R.string.loc_text_352)
            val EarlyMorning = DateRange(1, R.string.loc_thunder_70)
            val Commute = DateRange(2, R.string.loc_text_1745)
            val Office = DateRange(3, R.string.loc_text_1559)
            val Weekend = DateRange(4, R.string.loc_thunder_25)
            val Evening = DateRange(5, R.string.loc_filter_3)
            val Night = DateRange(6, R.string.loc_filter_2)
            val MorningClearClose = DateRange(7, R.string.loc_text_2631)
            val MorningRain = DateRange(8, R.string.loc_text_1771)
            val MorningSnow = DateRange(9, R.string.loc_text_588)
            val LunchWalk = DateRange(10, R.string.loc_zzim_46)
            val DateOut = DateRange(11, R.string.loc_cart_9)
            val AfternoonThunder = DateRange(12, R.string.loc_cart_56)
            val ThunderJam = DateRange(13, R.string.dome_home_filter_has_video)
        }
    }

    /**
     * These are the spans that periodGroup takes; its default preselection is ThreeMonths.
     */
    enum class DateSpan {
        ThreeDays,
        OneWeek,
        OneMonth,
        ThreeMonths,
        SixMonths,
        OneYear,
        TwoYear, ;

        /**
         * The id is the ordinal, so reordering or inserting constants shifts the ids. For example,
         * ThreeDays is 0, ThreeMonths is 3 and TwoYear is 6.
         */
        val id get() = ordinal.toLong()
    }

    fun categoryGroup(): FilterGroup

    fun colorGroup(): FilterGroup

    fun sizeGroup(): FilterGroup

    fun priceGroup(): FilterGroup

    fun discountGroup(): FilterGroup

    fun recentCategoryFlow(): Flow<FilterGroup>

    fun wishlistFlow(): Flow<FilterGroup>

    fun cartFlow(): Flow<FilterGroup>

    fun deliveryGroup(): FilterGroup

    fun styleGroup(): FilterGroup

    fun seasonGroup(): FilterGroup

    fun materialGroup(): FilterGroup

    fun fitGroup(): FilterGroup

    fun patternGroup(): FilterGroup

    fun lengthGroup(): FilterGroup

    fun sleeveGroup(): FilterGroup

    fun followedStoreFlow(): Flow<FilterGroup>

    fun necklineGroup(): FilterGroup

    fun genderGroup(): FilterGroup

    fun ageGroup(): FilterGroup

    fun ratingGroup(): FilterGroup

    /**
     * The group is produced from the given ids as a Flow, not built at once.
     */
    fun storeFlow(ids: List<Long>): Flow<FilterGroup>

    fun reviewGroup(): FilterGroup

    /**
     * The start and end bounds are passed as Longs, and the group arrives as a Flow.
     */
    fun rangeFlow(start: Long, end: Long): Flow<FilterGroup>

    fun categoryFlow(ids: List<Long>): Flow<FilterGroup>

    fun brandGroup(): FilterGroup

    // Preselects three months when no span is given.
    fun periodGroup(spans: Array<DateSpan>, span: DateSpan = DateSpan.ThreeMonths): FilterGroup

    /**
     * Being a vararg, this accepts any subset of the DateRange constants, for example
     * dateRangeGroup(DateRange.Anytime, DateRange.Night), or none at all.
     */
    fun dateRangeGroup(vararg ranges: DateRange): FilterGroup

    fun storeGroup(): FilterGroup

    fun shippingGroup(flag: Boolean): FilterGroup

    fun option(): FilterOption

    fun paymentGroup(): FilterGroup

    fun benefitGroup(): FilterGroup

    fun sortGroup(): FilterGroup

    fun typeGroup(): FilterGroup

    fun brandFlow(): Flow<FilterGroup>

    fun tagFlow(ids: List<Long>): Flow<FilterGroup>

    fun stockGroup(flag: Boolean): FilterGroup

    fun styleFlow(ids: List<Long>): Flow<FilterGroup>

    fun weatherGroup(): FilterGroup

    fun keywordGroup(name: String): FilterGroup

    fun thicknessGroup(): FilterGroup

    fun textureGroup(): FilterGroup

    fun eventGroup(): FilterGroup

    fun exclusiveGroup(): FilterGroup
}
