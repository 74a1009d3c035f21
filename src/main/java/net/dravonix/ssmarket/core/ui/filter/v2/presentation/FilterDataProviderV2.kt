/*
 * Declares the factories a filter screen uses to build its TabGroup tabs and the goods-info
 * option. Factories that return a TabGroup hand back a finished group. The others deliver their
 * group through a Flow. Several Flow-returning tabs, such as store, floor, building and clothes
 * length, also have an Empty or Dummy factory that returns a plain TabGroup at once. PeriodType
 * and GoodsInfoType are the values passed to the vararg factories to pick which entries a period
 * or goods-info tab offers.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import x.AppResources
import app.network.Flow

interface FilterDataProviderV2 {
    /**
     * Periods are listed from shortest to longest. The id is derived from this position, so
     * reordering or inserting a constant changes the id of every constant after it.
     */
    enum class PeriodType {
        ThreeDays,
        OneWeek,
        OneMonth,
        ThreeMonths,
        SixMonths,
        OneYear,
        TwoYear
        ;

        /**
         * The id is the ordinal as a Long: ThreeDays is 0, OneMonth is 2 and TwoYear is 6.
         */
        val id get() = ordinal.toLong()
    }

    /**
     * Unlike PeriodType, these ids are set explicitly, 0 through 10 in the companion, so moving a
     * declaration does not change its id. Because this is a data class, two instances are equal
     * exactly when both id and nameRes match.
     */
    data class GoodsInfoType(val id: Long, val nameRes: Int) {
        companion object {
            val TradeStoreOnlyProduct = GoodsInfoType(0L, AppResources.string.loc_text_352)
            val DetailCut = GoodsInfoType(1L, AppResources.string.loc_thunder_70)
            val SDelivery = GoodsInfoType(2L, AppResources.string.loc_text_1745)
            val SaleProduct = GoodsInfoType(3L, AppResources.string.loc_text_1559)
            val EnableSingle = GoodsInfoType(4L, AppResources.string.loc_thunder_25)
            val RecentProduct = GoodsInfoType(5L, AppResources.string.loc_filter_3)
            val ExcludeSoldOutProduct = GoodsInfoType(6L, AppResources.string.loc_filter_2)
            val HasOrdered = GoodsInfoType(7L, AppResources.string.loc_text_2631)
            val SChoice = GoodsInfoType(8L, AppResources.string.loc_text_1771)
            val ZzimByMe = GoodsInfoType(9L, AppResources.string.loc_text_588)
            val PartnerProductOnly = GoodsInfoType(10L, AppResources.string.loc_zzim_46)
        }
    }

    /**
     * Returns a single GoodsInfoOption rather than a whole TabGroup.
     */
    fun createTradeStoreOnlyProductOption(): GoodsInfoOption
    /**
     * Accepts any number of GoodsInfoType values, including none, so each caller chooses which
     * goods-info entries its tab is built from.
     */
    fun createGoodsInfoTabGroup(vararg optionTypes: GoodsInfoType): TabGroup
    fun createGoodsDetailInfoTabGroup(ids: List<Long>): Flow<TabGroup>
    fun createGoodsDetailInfoEmptyTabGroup(): TabGroup
    fun createStoreTabGroup(): Flow<TabGroup>
    fun createStoreEmptyTabGroup(): TabGroup
    fun createStoreSortTabGroup(): TabGroup
    fun createFloorTabGroup(buildingId: Long, floorId: Long): Flow<TabGroup>
    fun createFloorDummyTabGroup(defaultFloorName: String): TabGroup
    fun createCategoryEmptyTabGroup(): TabGroup
    fun createSortTabGroup(): TabGroup
    fun createStoOrderStatusTabGroup(): TabGroup
    fun createSoPlusOrderStatusTabGroup(): TabGroup
    /**
     * Uses the same vararg pattern as createGoodsInfoTabGroup, taking PeriodType values instead.
     */
    fun createPeriodTabGroup(vararg optionTypes: PeriodType): TabGroup
    fun createPriceTabGroup(): TabGroup
    fun createBuildingEmptyTabGroup(): TabGroup
    fun createBuildingTabGroup(): Flow<TabGroup>
    fun createSizeTabGroup(excludeTypeIds: List<Long>): Flow<TabGroup>
    fun createStyleTabGroup(excludeTypeIds: List<Long>): Flow<TabGroup>
    fun createClothesLengthEmptyTabGroup(): TabGroup
    fun createClothesLengthTabGroup(excludeTypeIds: List<Long>): Flow<TabGroup>
    fun createColorTabGroup(): TabGroup
    fun createMadeInCountryTabGroup(): Flow<TabGroup>
    fun createKeywordTabGroup(): TabGroup
    fun createAgencyCountryTabGroup(): TabGroup
    fun createDateOfReceiptTabGroup(): TabGroup
    fun createYearMonthTabGroup(): TabGroup
    fun createRangeYearMonthTabGroup(): TabGroup
    fun createRangeYearMonthDayTabGroup(): TabGroup
    fun createMembershipGoodsUpTabGroup(): TabGroup
    fun createMembershipChoiceTabGroup(): TabGroup
    fun createSsdOrderStatusTabGroup(): TabGroup
    fun createSinsangCashUsageTargetTabGroup(): TabGroup
    fun createSinsangCashHistoryTypeTabGroup(): TabGroup
    fun createAdditionalPayDivisionTabGroup(): TabGroup
    fun createSomeDomeHomeSortTabGroup(): TabGroup
    fun createDomeDomeHomeSortTabGroup(): TabGroup
    fun createDomeSoPlusSortTabGroup(): TabGroup
    fun createDomeCategoryTabGroup(): Flow<TabGroup>
    fun createSomeCategoryTabGroup(): Flow<TabGroup>
    fun createStoreCategoryTabGroup(): TabGroup
    fun createStoreGenderTabGroup(): TabGroup
    fun createStoreAgeTabGroup(): TabGroup
    fun createStoreStyleTabGroup(): TabGroup
    fun createGlobalOrderStatusTabGroup(isJapan: Boolean): TabGroup
    fun createGlobalDeliveryStatusTabGroup(isJapan: Boolean): TabGroup
}
