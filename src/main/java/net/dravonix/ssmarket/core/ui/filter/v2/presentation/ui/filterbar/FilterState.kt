/*
 * Keeps the filter bar's state as a parcelable data class and turns the currently selected options
 * into values for API requests. Which options are selected is held only in tabGroups. isApplied
 * and selectedOptionCount summarize that selection, and the inner Parameter object maps it to
 * request fields through extension functions on the list. Parameter caches nothing, so every read
 * reflects the tabGroups of the FilterState that created it. Changing a selection through copy()
 * runs the constructor again, so the new state gets its own Parameter bound to its own tabGroups.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getBuildingApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCategoryApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCategoriesLengthApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSleevesLengthApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getColorApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCountryApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getDeliveryStatusApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getDivisionApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getFloorApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMaterialApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getThicknessApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getElasticityApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getTransparencyApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getLiningApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getPatternApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getIncludeKeywordApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getExcludeKeywordApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSortApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getOrderStatusApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getPeriodApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMinPriceApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMaxPriceApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMadeInCountryApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSizeApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStyleApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreKeyword
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getTopDomeStoreApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getYearMonthApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getRangeYearMonthStartApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getRangeYearMonthEndApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getRangeYearMonthDayApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSinsangCashUsageTargetApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSinsangCashHistoryTypeApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreCategoryApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreStyleApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreGenderApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreAgeApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreSortApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSoPlusSortApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isSChoice
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isSDelivery
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isMbsShootExist
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCanBuySingle
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getExcludeSoldOut
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isSaleProduct
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isRecentProduct
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getHasOrdered
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getShowTradeStoreOnlyProduct
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getZzimByMe
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getPartnerProductOnly

/**
 * Only these constructor properties take part in the generated equals, hashCode, copy and
 * toString, and Parcelize writes only these. Two states with equal constructor values therefore
 * compare equal, whatever their Parameter instances are.
 */
@Parcelize
data class FilterState(
    val tabGroups: List<TabGroup> = emptyList(),
    val bottomChips: List<BottomChip> = emptyList(),
    val requestId: String? = null,
    val query: String? = null,
    val ncdIdx: Long? = null,
    val wsIdx: Long? = null,
    val buildingId: Long? = null,
    val myGoodsFolderId: Long? = null,
    val isTradeStore: Boolean? = null,
    val subOption: Int? = null,
    val useStyleTab: Boolean = false,
    val useGoodsDetailInfoTab: Boolean = false,
    val useSizeTab: Boolean = false,
    val useClothesLengthTab: Boolean = false,
    val rangeMinDate: Date? = null
): Parcelable {

    /**
     * This is a body property, so Parcelize does not write it; the annotation marks that as
     * intended. After unparceling, the constructor runs again and creates a fresh Parameter.
     * Because Parameter is an inner class, each instance keeps a reference to the FilterState that
     * created it.
     */
    @IgnoredOnParcel
    val parameter = Parameter()

    /**
     * True only when some option is both selected and has isDefault equal to false, so a selected
     * default option does not count. Example: a group whose default "all" option is selected gives
     * false; also selecting a non-default color option gives true. An empty tabGroups list gives
     * false.
     */
    val isApplied: Boolean
        get() {
            // forEach is inline, so the return inside the lambda leaves the getter itself at the
            // first match and skips the remaining groups and options.
            tabGroups.forEach { tabGroup ->
                tabGroup.options.forEach { option ->
                    if (option.isSelected && option.isDefault == false) return true
                }
            }
            return false
        }

    /**
     * Recomputed on every read by summing each group's own count. The counting rule lives in
     * TabGroup, so this number need not agree with isApplied, which skips options whose isDefault
     * is not false.
     */
    val selectedOptionCount: Int
        get() = tabGroups.sumOf { it.selectedOptionCount }

    /**
     * Each property is a getter with no backing field and reads only tabGroups from the enclosing
     * state. The other constructor fields, such as query, ncdIdx and bottomChips, never reach
     * these values; ncdIdxList, for example, comes from the selected category options, not from
     * the ncdIdx field.
     */
    @Suppress("unused")
    inner class Parameter: Serializable {
        /**
         * The flag getters return Boolean?, so a caller can tell an unset filter (null) from an
         * explicit true or false.
         */
        val isSChoice: Boolean? get() = tabGroups.isSChoice()

        val isSDelivery: Boolean? get() = tabGroups.isSDelivery()

        val isMbsShootExist: Boolean? get() = tabGroups.isMbsShootExist()

        val canBuySingle: Boolean? get() = tabGroups.getCanBuySingle()

        val excludeSoldOut: Boolean? get() = tabGroups.getExcludeSoldOut()

        val isSaleProduct: Boolean? get() = tabGroups.isSaleProduct()

        val isRecentProduct: Boolean? get() = tabGroups.isRecentProduct()

        val hasOrdered: Boolean? get() = tabGroups.getHasOrdered()

        /**
         * Reverses the show-trade-store-only flag: true gives false, false gives true, and null
         * stays null through the safe call, so an unset filter stays unset.
         */
        val isPublic: Boolean?
            get() = tabGroups.getShowTradeStoreOnlyProduct()?.not()

        val zzimByMe: Boolean? get() = tabGroups.getZzimByMe()

        val partnerProductOnly: Boolean? get() = tabGroups.getPartnerProductOnly()

        val ncdIdxList: List<Long> get() = tabGroups.getCategoryApiParam()

        val building: String? get() = tabGroups.getBuildingApiParam()

        val floor: Long? get() = tabGroups.getFloorApiParam()

        val color: List<Long> get() = tabGroups.getColorApiParam()

        val style: String? get() = tabGroups.getStyleApiParam()

        /**
         * The low and high prices come from separate extension functions, so either one can be
         * null while the other is set.
         */
        val priceLow: String? get() = tabGroups.getMinPriceApiParam()

        val priceHigh: String? get() = tabGroups.getMaxPriceApiParam()

        val madeInCountry: List<Long> get() = tabGroups.getMadeInCountryApiParam()

        /**
         * Unlike the list fields around it, sizes are String values rather than Long ids.
         */
        val sizes: List<String> get() = tabGroups.getSizeApiParam()

        val categoryLength: List<Long> get() = tabGroups.getCategoriesLengthApiParam()

        val sleevesLength: List<Long> get() = tabGroups.getSleevesLengthApiParam()

        val material: List<Long> get() = tabGroups.getMaterialApiParam()

        val thickness: List<Long> get() = tabGroups.getThicknessApiParam()

        val elasticity: List<Long> get() = tabGroups.getElasticityApiParam()

        val transparency: List<Long> get() = tabGroups.getTransparencyApiParam()

        val lining: List<Long> get() = tabGroups.getLiningApiParam()

        val pattern: List<Long> get() = tabGroups.getPatternApiParam()

        val includeKeyword: List<String> get() = tabGroups.getIncludeKeywordApiParam()

        val excludeKeyword: List<String> get() = tabGroups.getExcludeKeywordApiParam()

        val sort: String? get() = tabGroups.getSortApiParam()

        val orderStatus: List<String> get() = tabGroups.getOrderStatusApiParam()

        val deliveryStatus: List<String> get() = tabGroups.getDeliveryStatusApiParam()

        val period: String? get() = tabGroups.getPeriodApiParam()

        val country: String? get() = tabGroups.getCountryApiParam()

        val storeKeyword: String? get() = tabGroups.getStoreKeyword()

        val topDomeStores: List<Long> get() = tabGroups.getTopDomeStoreApiParam()

        /**
         * The pair is null as a whole or holds two non-null strings.
         */
        val yearMonth: Pair<String, String>? get() = tabGroups.getYearMonthApiParam()

        /**
         * Start and end are read independently, so either can be null without the other.
         */
        val rangeYearMonthStart: String? get() = tabGroups.getRangeYearMonthStartApiParam()

        val rangeYearMonthEnd: String? get() = tabGroups.getRangeYearMonthEndApiParam()

        /**
         * Both the pair and each of its sides can be null, so a non-null pair can still have one
         * side empty. This differs from yearMonth, whose sides are never null.
         */
        val rangeYearMonthDay: Pair<String?, String?>? get() = tabGroups.getRangeYearMonthDayApiParam()

        val sinsangCashUsageTarget: String? get() = tabGroups.getSinsangCashUsageTargetApiParam()

        val sinsangCashHistoryType: String? get() = tabGroups.getSinsangCashHistoryTypeApiParam()

        val division: String? get() = tabGroups.getDivisionApiParam()

        val storeCategory: String? get() = tabGroups.getStoreCategoryApiParam()

        val storeStyle: String? get() = tabGroups.getStoreStyleApiParam()

        val storeGender: String? get() = tabGroups.getStoreGenderApiParam()

        val storeAge: String? get() = tabGroups.getStoreAgeApiParam()

        /**
         * storeSort, soPlusSort and sort each come from their own extension function, so their
         * values are read independently here.
         */
        val storeSort: String? get() = tabGroups.getStoreSortApiParam()

        /**
         * Computed on each access like every other field here. A caller that reads a field several
         * times while options change may see different values, because nothing is frozen at
         * construction.
         */
        val soPlusSort: String? get() = tabGroups.getSoPlusSortApiParam()
    }

}
