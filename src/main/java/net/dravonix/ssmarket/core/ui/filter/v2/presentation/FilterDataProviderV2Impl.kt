package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.ClothesLengthInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultAiFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ClothesLengthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ColorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CountryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.DivisionOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.FloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption.Type
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacyMainCategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.MadeInCountryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PeriodOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PriceOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SinsangCashHistoryTypeOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SinsangCashUsageTargetOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SizeOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SortOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StatusOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreAgeOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreCategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreGenderOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreStyleOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StyleOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.TopDomeStoreOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toAgeUiModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toCategoryUiModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toGenderUiModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toStyleUiModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.PeriodType
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.constant.getBabyClotheStyles
import net.dravonix.ssmarket.core.utils.essential.constant.getManClotheStyles
import net.dravonix.ssmarket.core.utils.essential.constant.getWomenClotheStyles

import x.AppSettings
import shared.BuildingRepository
import shared.CategoryRepository
import shared.MaterialRepository
import shared.StoreTagContent
import shared.StoreTagRepository

class FilterDataProviderV2Impl @Inject constructor(
    val goodsInfo: GoodsInfo,
    private val sort: Sort,
    private val category: Category,
    private val building: Building,
    private val color: Color,
    private val style: Style,
    private val price: Price,
    private val madeInCountry: MadeInCountry,
    private val size: Size,
    private val clothesLength: ClothesLength,
    private val goodsDetailInfo: GoodsDetailInfo,
    private val period: Period,
    private val status: Status,
    private val division: Division,
    private val country: Country,
    private val store: Store,
    private val sinsangCashUsageTarget: SinsangCashUsageTarget,
    private val sinsangCashHistoryType: SinsangCashHistoryType,
    private val floor: Floor,
    private val storeCategory: StoreCategory,
    private val storeStyle: StoreStyle,
    private val storeGender: StoreGender,
    private val storeAge: StoreAge,
) : FilterDataProviderV2 {

    class GoodsInfo @Inject constructor() {
        fun getTradeStoreOnlyProduct(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.TradeStoreOnlyProduct.id,
            text = R.string.loc_text_352,
        )

        fun getDetailCut(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.DetailCut.id,
            text = R.string.loc_thunder_70,
            iconRes = R.drawable.img_mbs_filled_16_ver01
        )

        // The flight icon is only shown when the setting allows it
        fun getSDelivery(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.SDelivery.id,
            text = R.string.loc_text_1745,
            iconRes = R.drawable.img_flight_16_blue70_ver01.takeIf { AppSettings.isSDeliveryIconVisible() }
        )

        fun getSaleProduct(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.SaleProduct.id,
            text = R.string.loc_text_1559,
        )

        fun getEnableSingle(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.EnableSingle.id,
            text = R.string.loc_thunder_25,
        )

        fun getRecentProduct(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.RecentProduct.id,
            text = R.string.loc_filter_3,
        )

        fun getExcludeSoldOutProduct(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.ExcludeSoldOutProduct.id,
            text = R.string.loc_filter_2,
        )

        fun getHasOrdered(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.HasOrdered.id,
            text = R.string.loc_text_2631,
        )

        fun getSChoice(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.SChoice.id,
            text = R.string.loc_text_1771,
        )

        fun getZzimByMe(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.ZzimByMe.id,
            text = R.string.loc_text_588,
        )
    }

    override fun createGoodsInfoTabGroup(
        vararg optionTypes: GoodsInfoType,
    ): TabGroup {
        // Options follow the vararg order and may repeat if a type is passed twice; passing no
        // types yields an empty group.
        val options = optionTypes.map { type ->
            when (type) {
                GoodsInfoType.TradeStoreOnlyProduct -> goodsInfo.getTradeStoreOnlyProduct()
                GoodsInfoType.DetailCut -> goodsInfo.getDetailCut()
                GoodsInfoType.SDelivery -> goodsInfo.getSDelivery()
                GoodsInfoType.SaleProduct -> goodsInfo.getSaleProduct()
                GoodsInfoType.EnableSingle -> goodsInfo.getEnableSingle()
                GoodsInfoType.RecentProduct -> goodsInfo.getRecentProduct()
                GoodsInfoType.ExcludeSoldOutProduct -> goodsInfo.getExcludeSoldOutProduct()
                GoodsInfoType.HasOrdered -> goodsInfo.getHasOrdered()
                GoodsInfoType.SChoice -> goodsInfo.getSChoice()
                GoodsInfoType.ZzimByMe -> goodsInfo.getZzimByMe()
            }
        }
        return TabGroup(TabGroup.Type.GoodsInfo, options)
    }

    override fun createTradeStoreOnlyProductOption(): GoodsInfoOption {
        return goodsInfo.getTradeStoreOnlyProduct()
    }

    class Sort @Inject constructor() {
        /**
         * In each sort list the first entry is the preselected default. Some defaults have no
         * value, which lets the request use its default ordering.
         */
        fun getSomeDomeHome(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                text = R.string.loc_text_2823,
                isSelected = true,
                isDefault = true,
                value = "DATE",
            ),
            SortOption(
                id = 2,
                text = R.string.loc_text_2730,
                value = "WISH",
            ),
        )

        fun getDomeDomeHome(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                text = R.string.home_sort_up,
                isSelected = true,
                isDefault = true,
            ),
            SortOption(
                id = 2,
                text = R.string.home_sort_latest,
                value = "NEWEST",
            ),
            SortOption(
                id = 3,
                text = R.string.loc_text_2730,
                value = "ZZIM",
            ),
            SortOption(
                id = 4,
                text = R.string.home_sort_oldest,
                value = "OLDEST",
            ),
            SortOption(
                id = 5,
                text = R.string.home_sort_soldoutGoods,
                value = "SOLDOUT",
            ),
        )

        fun getStore(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                text = R.string.loc_text_1408,
                isSelected = true,
                isDefault = true,
                value = "PRODUCT_REG",
            ),
            SortOption(
                id = 2,
                text = R.string.loc_text_1410,
                value = "PRODUCT_MANY",
            ),
            SortOption(
                id = 3,
                text = R.string.loc_text_353,
                value = "CLIENT_MANY",
            ),
            SortOption(
                id = 4,
                text = R.string.loc_text_898,
                value = "STORE_NAME",
            ),
        )

        fun getChoice(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                text = R.string.choice_sort_recentGoodsUp,
                isSelected = true,
                isDefault = true,
            ),
            SortOption(
                id = 2,
                text = R.string.home_sort_latest,
                value = "NEWEST",
            ),
            SortOption(
                id = 3,
                text = R.string.loc_text_2730,
                value = "ZZIM",
            ),
            SortOption(
                id = 4,
                text = R.string.home_sort_oldest,
                value = "OLDEST",
            ),
        )

        fun getGoodsUp(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                text = R.string.goodsUp_sort_newest,
                isSelected = true,
                isDefault = true,
                value = "NEWEST",
            ),
            SortOption(
                id = 2,
                text = R.string.goodsUp_sort_oldest,
                value = "OLDEST",
            ),
            SortOption(
                id = 3,
                text = R.string.goodsUp_sort_goodsName,
                value = "GOODS_NAME",
            ),
            SortOption(
                id = 4,
                text = R.string.goodsUp_sort_zzimDesc,
                value = "ZZIM_DESC",
            ),
            SortOption(
                id = 5,
                text = R.string.goodsUp_sort_zzimAsc,
                value = "ZZIM_ASC",
            ),
        )
    }

    override fun createSomeDomeHomeSortTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getSomeDomeHome())
    }

    override fun createDomeDomeHomeSortTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getDomeDomeHome())
    }

    override fun createStoreSortTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getStore())
    }

    override fun createMembershipChoiceTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getChoice())
    }

    override fun createMembershipGoodsUpTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getGoodsUp())
    }

    /**
     * The empty groups let a screen show a tab before its Flow-backed counterpart emits the real
     * options.
     */
    override fun createCategoryEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Category, emptyList())
    }

    override fun createCategoryTabGroup(): Flow<TabGroup> {
        return category.getAll().map { options -> TabGroup(TabGroup.Type.Category, options) }
    }

    override fun createLegacyCategoryEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.LegacyCategory, emptyList())
    }

    override fun createLegacyCategoryTabGroup(): Flow<TabGroup> {
        return category.getLegacy().map { options -> TabGroup(TabGroup.Type.LegacyCategory, options) }
    }

    override fun createBuildingEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Building, emptyList())
    }

    override fun createBuildingTabGroup(): Flow<TabGroup> {
        return building.getAll().map { options -> TabGroup(TabGroup.Type.Building, options) }
    }

    override fun createColorTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Color, color.getAll())
    }

    /**
     * Only ciIdx 1 yields styles; cgIdx 3 and 4 both map to the baby list. Any other pair returns
     * null rather than an empty group, so callers can omit the tab entirely.
     */
    override fun createStyleTabGroup(ciIdx: Long, cgIdx: Long): TabGroup? {
        val options = when (ciIdx to cgIdx) {
            1L to 1L -> style.getWomenClothes()
            1L to 2L -> style.getManClothes()
            1L to 3L -> style.getBabyClothes()
            1L to 4L -> style.getBabyClothes()
            else -> null
        }
        return options?.let {
            TabGroup(TabGroup.Type.Style, options)
        }
    }

    override fun createPriceTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Price, options = listOf(price.getOption()))
    }

    override fun createMadeInCountryTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.MadeInCountry, madeInCountry.getAll())
    }

    /**
     * The parameter order here is (cgIdx, ciIdx), the reverse of createStyleTabGroup, and the pair
     * is matched in that order: for example cgIdx 2, ciIdx 1 gives men's clothes, while cgIdx 1,
     * ciIdx 2 gives women's shoes.
     */
    override fun createSizeTabGroup(cgIdx: Long, ciIdx: Long): TabGroup? {
        val options = when (cgIdx to ciIdx) {
            1L to 1L ->  size.getWomenClothes()
            1L to 2L ->  size.getWomenShoes()
            2L to 1L ->  size.getManClothes()
            2L to 2L ->  size.getManShoes()
            1L to 3L,
            1L to 4L,
            2L to 3L,
            2L to 4L -> size.getAccessory()
            // Two different cgIdx values with ciIdx 1 share the baby clothes list, and two ciIdx
            // values under cgIdx 3 share the baby-etc list; unmatched pairs return null so no size
            // tab is shown.
            4L to 1L,
            5L to 1L -> size.getBabyClothes()
            3L to 2L,
            3L to 3L -> size.getBabyEtc()
            else ->  null
        }
        return options?.let {
            TabGroup(TabGroup.Type.Size, options)
        }
    }

    override fun createClothesLengthEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.ClothesLength, emptyList())
    }

    override fun createClothesLengthTabGroup(cgIdx: Long, ciIdx: Long, cdIdx: Long): Flow<TabGroup> {
        return clothesLength.findByCategoryIdList(cgIdx, ciIdx, cdIdx)
            .map { options -> TabGroup(TabGroup.Type.ClothesLength, options) }
    }

    /**
     * The material list depends on ciIdx: 1 selects clothes materials, anything else selects stuff
     * materials. The combined group re-emits whenever either the materials or the patterns flow
     * emits, and emits nothing until both have emitted once.
     */
    override fun createGoodsDetailInfoTabGroup(ciIdx: Long): Flow<TabGroup> {
        return combine(
            if (ciIdx == 1L) goodsDetailInfo.getClothesMaterial() else goodsDetailInfo.getStuffMaterial(),
            goodsDetailInfo.getPatterns(),
        ) { materials, patterns ->
            materials + patterns
        }.map { options ->
            // Clothes also offer the fixed thickness, elasticity, transparency and lining options
            val fixedOptions = if (ciIdx == 1L) {
                // These fixed lists are built with getString on every emission, so the labels
                // follow the current locale each time the materials or patterns change.
                goodsDetailInfo.getThickness() +
                    goodsDetailInfo.getElasticity() +
                    goodsDetailInfo.getTransparency() +
                    goodsDetailInfo.getLining()
            } else {
                emptyList()
            }
            TabGroup(TabGroup.Type.GoodsDetailInfo, options + fixedOptions)
        }
    }

    override fun createGoodsDetailInfoEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.GoodsDetailInfo, emptyList())
    }

    override fun createKeywordTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Keyword, emptyList())
    }

    class Period @Inject constructor() {
        fun getThreeDays(): PeriodOption = PeriodOption(
            id = 1,
            text = R.string.loc_text_244,
            value = "3day",
        )

        fun getOneWeek(): PeriodOption = PeriodOption(
            id = 2,
            text = R.string.loc_text_209,
            value = "1week",
        )

        fun getOneMonth(): PeriodOption = PeriodOption(
            id = 3,
            text = R.string.loc_text_201,
            value = "1month",
        )

        /**
         * This is the only period flagged as the initial and default choice.
         */
        fun getThreeMonths(): PeriodOption = PeriodOption(
            id = 4,
            text = R.string.loc_text_241,
            isSelected = true,
            isDefault = true,
            value = "3month",
        )

        fun getSixMonths(): PeriodOption = PeriodOption(
            id = 5,
            text = R.string.loc_text_258,
            value = "6month",
        )

        fun getOneYear(): PeriodOption = PeriodOption(
            id = 6,
            text = R.string.loc_text_202,
            value = "1year",
        )
    }

    override fun createPeriodTabGroup(
        vararg optionTypes: PeriodType,
    ): TabGroup {
        // Options keep the order the caller passes. Only ThreeMonths is marked selected and
        // default, so a group built without it starts with no selection.
        val options = optionTypes.map { type ->
            when (type) {
                PeriodType.ThreeDays -> period.getThreeDays()
                PeriodType.OneWeek -> period.getOneWeek()
                PeriodType.OneMonth -> period.getOneMonth()
                PeriodType.ThreeMonths -> period.getThreeMonths()
                PeriodType.SixMonths -> period.getSixMonths()
                PeriodType.OneYear -> period.getOneYear()
            }
        }
        return TabGroup(TabGroup.Type.Period, options)
    }

    class Status @Inject constructor(
    ) {
        /**
         * The first "all" entry has a null value, meaning no status restriction; it is the default
         * and initially selected.
         */
        fun getStoOrderStatus(): List<StatusOption> = listOf(
            StatusOption(
                id = 1L,
                text = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                value = null
            ),
            StatusOption(
                id = 2L,
                text = R.string.loc_text_2621,
                value = "Order"
            ),
            StatusOption(
                id = 3L,
                text = R.string.loc_text_2632,
                value = "OrderReceive"
            ),
            StatusOption(
                id = 4L,
                text = R.string.loc_text_2962,
                value = "Packed"
            ),
            StatusOption(
                id = 5L,
                text = R.string.loc_text_738,
                value = "Del"
            ),
            StatusOption(
                id = 6L,
                text = R.string.loc_text_317,
                value = "RequestComplete"
            ),
            StatusOption(
                id = 7L,
                text = R.string.loc_text_316,
                value = "Complete"
            ),
        )

        /**
         * Same ids 1-2 as the other order status list but different labels and server values from
         * id 3 on, so ids are only meaningful within one list.
         */
        fun getSsdOrderStatus(): List<StatusOption> = listOf(
            StatusOption(
                id = 1L,
                text = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                value = null
            ),
            StatusOption(
                id = 2L,
                text = R.string.loc_text_2348,
                value = "Order"
            ),
            StatusOption(
                id = 3L,
                text = R.string.loc_text_408,
                value = "Paid"
            ),
            StatusOption(
                id = 4L,
                text = R.string.loc_text_1322,
                value = "PurchaseInProgress"
            ),
            StatusOption(
                id = 5L,
                text = R.string.loc_text_1048,
                value = "ReadyToDelivery"
            ),
            StatusOption(
                id = 6L,
                text = R.string.loc_text_1050,
                value = "Delivery"
            ),
            StatusOption(
                id = 7L,
                text = R.string.loc_text_1043,
                value = "DoneDelivery"
            ),
            StatusOption(
                id = 8L,
                text = R.string.loc_text_1134,
                value = "PartlyDelivery"
            ),
            StatusOption(
                id = 9L,
                text = R.string.loc_text_2624,
                value = "OrderCancel"
            ),
        )
    }
    override fun createStoOrderStatusTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Status, status.getStoOrderStatus())
    }

    override fun createSsdOrderStatusTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Status, status.getSsdOrderStatus())
    }

    class Division @Inject constructor() {
        /**
         * The null-valued first entry is the "all" default with no division restriction.
         */
        fun getAdditionalPay(): List<DivisionOption> = listOf(
            DivisionOption(
                id = 1L,
                text = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                value = null
            ),
            DivisionOption(
                id = 2L,
                text = R.string.loc_ipopayment_1,
                value = "PRESEND"
            ),
            DivisionOption(
                id = 3L,
                text = R.string.loc_ipopayment_4,
                value = "EXCHANGE"
            ),
            DivisionOption(
                id = 4L,
                text = R.string.loc_ipopayment_2,
                value = "RETURN"
            ),
            DivisionOption(
                id = 5L,
                text = R.string.loc_ipopayment_3,
                value = "ADD_PAYMENT"
            ),
        )
    }
    override fun createAdditionalPayDivisionTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Division, division.getAdditionalPay())
    }

    class Country @Inject constructor() {
        /**
         * The null-valued first entry is the "all" default; other values are lowercase country
         * codes sent as-is.
         */
        fun getAgency(): List<CountryOption> = listOf(
            CountryOption(
                id = 1L,
                text = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                value = null
            ),
            CountryOption(
                id = 2L,
                text = R.string.loc_text_2655,
                value = "cn"
            ),
            CountryOption(
                id = 3L,
                text = R.string.loc_text_2334,
                value = "jp"
            ),
        )
    }

    override fun createAgencyCountryTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Country, country.getAgency())
    }

    class Store @Inject constructor(
        private val filterRepository: FilterRepository,
    ) {
        /**
         * Empty store lists are dropped rather than emitted, so the store tab keeps its previous
         * content (or the empty placeholder group) until a non-empty list arrives; no store starts
         * selected.
         */
        fun getTopDomeStore(): Flow<List<TopDomeStoreOption>> {
            return filterRepository.getTopDomeList()
                .filterNot { stores -> stores.isEmpty() }
                .map { stores ->
                    stores.map { store ->
                        TopDomeStoreOption(
                            id = store.id,
                            text = store.name,
                            isSelected = false,
                        )
                    }
                }
        }
    }
    override fun createStoreEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Store, emptyList())
    }
    override fun createStoreTabGroup(): Flow<TabGroup> {
        return store.getTopDomeStore().map { options -> TabGroup(TabGroup.Type.Store, options) }
    }

    override fun createYearAndMonthTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.YearAndMonth, emptyList())
    }

    override fun createRangeYearAndMonthTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.RangeYearAndMonth, emptyList())
    }

    class SinsangCashUsageTarget @Inject constructor() {
        /**
         * The null-valued first entry is the "all" default with no usage-target restriction.
         */
        fun getAll(): List<SinsangCashUsageTargetOption> = listOf(
            SinsangCashUsageTargetOption(
                id = 1L,
                text = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                value = null
            ),
            SinsangCashUsageTargetOption(
                id = 2L,
                text = R.string.loc_text_471,
                value = "ADVERTISEMENT"
            ),
            SinsangCashUsageTargetOption(
                id = 3L,
                text = R.string.loc_text_1771,
                value = "SCHOICE"
            ),
            SinsangCashUsageTargetOption(
                id = 4L,
                text = R.string.loc_text_1701,
                value = "SINSANGMARKET"
            ),
        )
    }
    override fun createSinsangCashUsageTargetTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.SinsangCashUsageTarget, sinsangCashUsageTarget.getAll())
    }

    class SinsangCashHistoryType @Inject constructor() {
        /**
         * The null-valued first entry is the "all" default with no history-type restriction.
         */
        fun getAll(): List<SinsangCashHistoryTypeOption> = listOf(
            SinsangCashHistoryTypeOption(
                id = 1L,
                text = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                value = null
            ),
            SinsangCashHistoryTypeOption(
                id = 2L,
                text = R.string.dome_cash_history_charge,
                value = "SAVING"
            ),
            SinsangCashHistoryTypeOption(
                id = 3L,
                text = R.string.dome_cash_history_use,
                value = "USE"
            ),
            SinsangCashHistoryTypeOption(
                id = 4L,
                text = R.string.dome_cash_history_refund,
                value = "REFUND"
            ),
            SinsangCashHistoryTypeOption(
                id = 5L,
                text = R.string.dome_cash_history_disappear,
                value = "EXPIRE"
            ),
            SinsangCashHistoryTypeOption(
                id = 6L,
                text = R.string.dome_cash_history_transfer,
                value = "TRANSFER"
            ),
            SinsangCashHistoryTypeOption(
                id = 7L,
                text = R.string.dome_cash_history_refund2,
                value = "CANCEL_USE"
            ),
            SinsangCashHistoryTypeOption(
                id = 8L,
                text = R.string.dome_cash_history_save,
                value = "CHARGE"
            ),
        )
    }
    override fun createSinsangCashHistoryTypeTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.SinsangCashHistoryType, sinsangCashHistoryType.getAll())
    }

    class Floor @Inject constructor(
        private val buildingRepository: BuildingRepository,
    ) {
        /**
         * The placeholder floor uses id -1, which real floors are expected never to use, and is
         * disabled but selected, so the chosen floor's name shows before the real list loads.
         */
        fun createDummyOption(name: String): FloorOption {
            return FloorOption(
                id = -1L,
                text = name,
                isDisabled = true,
                isSelected = true,
            )
        }

        /**
         * Marks as selected only the floor whose id equals defaultFloorId; if none matches, the
         * list has no selection.
         */
        fun createOptions(buildingId: Long, defaultFloorId: Long): Flow<List<FloorOption>> {
            return buildingRepository.fetchFloors(buildingId).map { response ->
                response.floors.map { floor ->
                    FloorOption(
                        id = floor.id,
                        text = floor.name,
                        isDisabled = false,
                        isSelected = floor.id == defaultFloorId,
                    )
                }
            }
        }
    }
    override fun createFloorDummyTabGroup(defaultFloorName: String): TabGroup {
        val option1 = floor.createDummyOption(defaultFloorName)
        return TabGroup(TabGroup.Type.Floor, listOf(option1))
    }
    override fun createFloorTabGroup(buildingId: Long, defaultFloorId: Long): Flow<TabGroup> {
        return floor.createOptions(buildingId, defaultFloorId)
            .map { options -> TabGroup(TabGroup.Type.Floor, options) }
    }

    class StoreCategory @Inject constructor(
        private val storeTagRepository: StoreTagRepository,
    ) {
        /**
         * Reads the tags synchronously on the calling thread, unlike the Flow-based groups, and
         * returns whatever the repository currently holds.
         */
        fun getAll(): List<StoreCategoryOption> {
            return storeTagRepository.fetchCategoryTags().map(StoreTagContent::toCategoryUiModel)
        }
    }
    override fun createStoreCategoryTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.StoreCategory, storeCategory.getAll())
    }

    class StoreStyle @Inject constructor(
        private val storeTagRepository: StoreTagRepository,
    ) {
        fun getAll(): List<StoreStyleOption> {
            return storeTagRepository.fetchStyleTags().map(StoreTagContent::toStyleUiModel)
        }
    }
    override fun createStoreStyleTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.StoreStyle, storeStyle.getAll())
    }

    class StoreGender @Inject constructor(
        private val storeTagRepository: StoreTagRepository,
    ) {
        fun getAll(): List<StoreGenderOption> {
            return storeTagRepository.fetchGenderTags().map(StoreTagContent::toGenderUiModel)
        }
    }
    override fun createStoreGenderTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.StoreGender, storeGender.getAll())
    }

    class StoreAge @Inject constructor(
        private val storeTagRepository: StoreTagRepository,
    ) {
        fun getAll(): List<StoreAgeOption> {
            return storeTagRepository.fetchAgeTags().map(StoreTagContent::toAgeUiModel)
        }
    }
    override fun createStoreAgeTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.StoreAge, storeAge.getAll())
    }

    class Category @Inject constructor(
        private val categoryRepository: CategoryRepository,
    ) {
        fun getLegacy(): Flow<List<LegacyMainCategoryOption>> {
            return categoryRepository.fetchLegacyCategories().map { categories ->
                categories.map { category ->
                    LegacyMainCategoryOption(
                        id = category.id,
                        text = category.name,
                        isSelected = false,
                    )
                }
            }
        }
        fun getAll(): Flow<List<CategoryOption>> {
            return categoryRepository.fetchCategories().map { categories ->
                categories.map { category ->
                    CategoryOption(
                        id = category.id,
                        text = category.name,
                        isSelected = false,
                    )
                }
            }
        }
    }

    class Building @Inject constructor(
        private val buildingRepository: BuildingRepository,
    ) {
        fun getAll(): Flow<List<BuildingOption>> {
            return buildingRepository.fetchBuildings().map { buildings ->
                buildings.map { building ->
                    BuildingOption(
                        id = building.id,
                        text = building.name,
                        isSelected = false,
                    )
                }
            }
        }
    }

    class Color @Inject constructor(
    ) {
        // Each entry: label, source color ids, chip icon
        fun getAll(): List<ColorOption> = listOf(
            Triple(R.string.loc_text_1154, listOf(89L, 8L, 10L), R.drawable.img_colorchip_black_45),
            Triple(R.string.loc_text_3083, listOf(94L, 4L, 1L), R.drawable.img_colorchip_white_45),
            Triple(R.string.loc_filter_4, listOf(11L), R.drawable.img_colorchip_ivory_45),
            Triple(R.string.loc_text_1097, listOf(16L, 17L, 13L, 15L, 14L), R.drawable.img_colorchip_beige_45),
            Triple(R.string.loc_text_3004, listOf(33L, 34L, 35L, 40L, 36L, 42L, 39L), R.drawable.img_colorchip_pink_45),
            Triple(R.string.loc_text_505, listOf(5L, 6L, 7L, 2L, 3L), R.drawable.img_colorchip_gray_45),
            Triple(R.string.loc_text_604, listOf(62L, 64L, 65L, 63L), R.drawable.img_colorchip_navy_45),
            Triple(R.string.loc_text_1156, listOf(60L, 58L, 56L, 61L, 59L), R.drawable.img_colorchip_blue_45),
            Triple(R.string.loc_filter_5, listOf(57L), R.drawable.img_colorchip_skyblue_45),
            Triple(R.string.loc_text_507, listOf(76L, 75L, 77L, 71L, 70L, 69L, 74L, 68L), R.drawable.img_colorchip_green_45),
            Triple(R.string.loc_filter_6, listOf(72L, 73L), R.drawable.img_colorchip_khaki_45),
            Triple(
                R.string.loc_text_1151,
                listOf(50L, 46L, 47L, 49L, 48L, 45L, 51L, 52L, 54L, 93L),
                R.drawable.img_colorchip_brown_45
            ),
            Triple(R.string.loc_filter_7, listOf(9L), R.drawable.img_colorchip_charcoal_45),
            Triple(R.string.loc_text_802, listOf(43L, 37L, 38L, 41L), R.drawable.img_colorchip_red_45),
            Triple(
                R.string.loc_text_2059,
                listOf(26L, 29L, 30L, 32L, 28L, 22L, 31L, 25L, 27L, 23L),
                R.drawable.img_colorchip_orange_45
            ),
            Triple(R.string.loc_text_2055, listOf(19L, 18L, 24L, 20L, 21L), R.drawable.img_colorchip_yellow_45),
            Triple(R.string.loc_text_993, listOf(66L, 67L), R.drawable.img_colorchip_mint_45),
            Triple(
                R.string.loc_text_2953,
                listOf(85L, 81L, 84L, 79L, 78L, 82L, 80L, 83L),
                R.drawable.img_colorchip_purple_45
            ),
            Triple(R.string.loc_text_454, listOf(90L, 92L), R.drawable.img_colorchip_gold_45),
            Triple(R.string.loc_text_1847, listOf(91L), R.drawable.img_colorchip_silver_45),
            Triple(R.string.loc_filter_8, listOf(86L), R.drawable.img_colorchip_lightdenim_45),
            Triple(R.string.loc_filter_9, listOf(87L), R.drawable.img_colorchip_denim_45),
            Triple(R.string.loc_filter_10, listOf(88L), R.drawable.img_colorchip_darkdenim_45),
            Triple(R.string.loc_filter_11, listOf(12L), R.drawable.img_colorchip_cream_45),
            Triple(R.string.loc_filter_12, listOf(53L, 55L), R.drawable.img_colorchip_camel_45),
            Triple(R.string.loc_filter_13, listOf(44L), R.drawable.img_colorchip_burgundy_45),
            Triple(R.string.loc_text_3079, listOf(95L), R.drawable.img_colorchip_multi_45),
        ).mapIndexed { index, colorEntity ->
            ColorOption(
                id = index + 1L,
                text = colorEntity.first,
                srcId = colorEntity.second,
                iconSrc = colorEntity.third,
                isSelected = false
            )
        }
    }

    class Style @Inject constructor(
    ) {
        /**
         * Keeps the order of the shared style table; srcId is the table's id and no style starts
         * selected.
         */
        fun getWomenClothes(): List<StyleOption> {
            return getWomenClotheStyles().map { entity ->
                StyleOption(
                    srcId = entity.first,
                    text = entity.second,
                    isSelected = false
                )
            }
        }

        fun getManClothes(): List<StyleOption> {
            return getManClotheStyles().map { entity ->
                StyleOption(
                    srcId = entity.first,
                    text = entity.second,
                    isSelected = false
                )
            }
        }

        fun getBabyClothes(): List<StyleOption> {
            return getBabyClotheStyles().map { entity ->
                StyleOption(
                    srcId = entity.first,
                    text = entity.second,
                    isSelected = false
                )
            }
        }
    }

    class Price @Inject constructor(
    ) {
        /**
         * Both bounds start as empty strings, meaning no price limit has been entered yet.
         */
        fun getOption(): PriceOption {
            return PriceOption(
                priceMin = "",
                priceMax = ""
            )
        }
    }

    class MadeInCountry @Inject constructor(
    ) {
        fun getAll(): List<MadeInCountryOption> = listOf(
            MadeInCountryOption(
                id = 1L,
                text = R.string.loc_text_688,
                isSelected = false,
            ),
            MadeInCountryOption(
                id = 2L,
                text = R.string.loc_text_2655,
                isSelected = false,
            ),
            MadeInCountryOption(
                id = 3L,
                text = R.string.loc_text_531,
                isSelected = false,
            ),
        )
    }

    class Size @Inject constructor(
    ) {
        /**
         * Size ids are the 1-based list positions, so inserting a size renumbers all sizes after
         * it. Ids only need to be unique within one list; the same id means different sizes in
         * different lists.
         */
        fun getWomenClothes(): List<SizeOption> {
            return listOf(
                "Free",
                "S",
                "M",
                "L",
                "XL",
                "55",
                "66",
                "77",
                "88",
                "25",
                "26",
                "27",
                "28",
                "29",
                "30",
            ).mapIndexed { index, s ->
                SizeOption(
                    id = (index + 1L),
                    text = s,
                    isSelected = false,
                )
            }
        }

        fun getManClothes(): List<SizeOption> {
            return listOf(
                "Free",
                "S",
                "M",
                "L",
                "XL",
                "2XL",
                "28",
                "29",
                "30",
                "31",
                "32",
                "33",
                "34",
                "35",
                "36",
            ).mapIndexed { index, s ->
                SizeOption(
                    id = (index + 1L),
                    text = s,
                    isSelected = false,
                )
            }
        }

        fun getWomenShoes(): List<SizeOption> {
            return listOf(
                "225",
                "230",
                "235",
                "240",
                "245",
                "250",
                "255",
            ).mapIndexed { index, s ->
                SizeOption(
                    id = (index + 1L),
                    text = s,
                    isSelected = false,
                )
            }
        }

        fun getManShoes(): List<SizeOption> {
            return listOf(
                "250",
                "255",
                "260",
                "265",
                "270",
                "275",
                "280",
            ).mapIndexed { index, s ->
                SizeOption(
                    id = (index + 1L),
                    text = s,
                    isSelected = false,
                )
            }
        }

        fun getAccessory(): List<SizeOption> {
            return listOf(
                "Free",
                "S",
                "M",
                "L",
            ).mapIndexed { index, s ->
                SizeOption(
                    id = (index + 1L),
                    text = s,
                    isSelected = false,
                )
            }
        }

        fun getBabyClothes(): List<SizeOption> {
            return listOf(
                "Free",
                "XS",
                "S",
                "M",
                "L",
                "XL",
                "1",
                "3",
                "5",
                "7",
                "9",
                "11",
                "13",
                "15",
            ).mapIndexed { index, s ->
                SizeOption(
                    id = (index + 1L),
                    text = s,
                    isSelected = false,
                )
            }
        }

        fun getBabyEtc(): List<SizeOption> {
            return listOf(
                "Free",
                "XS",
                "S",
                "M",
                "L",
                "XL",
                "130",
                "140",
                "150",
                "160",
                "170",
                "180",
                "190",
                "200",
            ).mapIndexed { index, s ->
                SizeOption(
                    id = (index + 1L),
                    text = s,
                    isSelected = false,
                )
            }
        }
    }

    class ClothesLength @Inject constructor(
        private val filterRepository: FilterRepository,
    ) {
        /**
         * Keeps only lengths whose category list contains the exact (cgIdx, ciIdx, cdIdx) triple,
         * matched by equality of the Category value. An unmatched triple produces an empty list,
         * not a missing emission.
         */
        fun findByCategoryIdList(cgIdx: Long, ciIdx: Long, cdIdx: Long): Flow<List<ClothesLengthOption>> {
            val category = ResultAiFilterInfo.Content.ClothesLength.Category(cgIdx, ciIdx, cdIdx)
            val clothesLengthInfo: Flow<ClothesLengthInfo> = filterRepository.getClothesLengthInfo()
            return clothesLengthInfo.map { info ->
                info.clothesLengths
                    .filter { clothesLength -> category in clothesLength.categories }
                    .map { clothesLength ->
                        ClothesLengthOption(
                            id = clothesLength.id,
                            text = clothesLength.name,
                            isSelected = false,
                        )
                    }
            }
        }
    }

    class GoodsDetailInfo @Inject constructor(
        private val materialRepository: MaterialRepository,
        private val filterRepository: FilterRepository,
    ) {
        fun getClothesMaterial(): Flow<List<GoodsDetailInfoOption>> {
            return materialRepository.fetchMaterials().map { materials ->
                materials.clothes.map { material ->
                    GoodsDetailInfoOption(
                        type = Type.Material,
                        id = material.id,
                        value = material.name,
                    )
                }
            }
        }

        fun getStuffMaterial(): Flow<List<GoodsDetailInfoOption>> {
            return materialRepository.fetchMaterials().map { materials ->
                materials.stuff.map { material ->
                    GoodsDetailInfoOption(
                        type = Type.Material,
                        id = material.id,
                        value = material.name,
                    )
                }
            }
        }

        fun getPatterns(): Flow<List<GoodsDetailInfoOption>> {
            val patterns: Flow<List<ResultAiFilterInfo.Content.Pattern>> = filterRepository.getPatterns()
            return patterns.map { patternList ->
                patternList.map { pattern ->
                    GoodsDetailInfoOption(
                        type = Type.Pattern,
                        id = pattern.id,
                        value = pattern.name,
                    )
                }
            }
        }

        fun getThickness(): List<GoodsDetailInfoOption> = listOf(
            GoodsDetailInfoOption(
                type = Type.Thickness,
                id = 1L,
                value = getString(R.string.loc_text_774),
            ),
            GoodsDetailInfoOption(
                type = Type.Thickness,
                id = 2L,
                value = getString(R.string.loc_text_1118),
            ),
            GoodsDetailInfoOption(
                type = Type.Thickness,
                id = 3L,
                value = getString(R.string.loc_text_1931),
            ),
        )

        fun getElasticity(): List<GoodsDetailInfoOption> = listOf(
            GoodsDetailInfoOption(
                type = Type.Elasticity,
                id = 1L,
                value = getString(R.string.loc_text_2523),
            ),
            GoodsDetailInfoOption(
                type = Type.Elasticity,
                id = 2L,
                value = getString(R.string.loc_text_1118),
            ),
            GoodsDetailInfoOption(
                type = Type.Elasticity,
                id = 3L,
                value = getString(R.string.loc_text_1946),
            ),
        )

        fun getTransparency(): List<GoodsDetailInfoOption> = listOf(
            GoodsDetailInfoOption(
                type = Type.Transparency,
                id = 1L,
                value = getString(R.string.loc_text_2358),
            ),
            GoodsDetailInfoOption(
                type = Type.Transparency,
                id = 2L,
                value = getString(R.string.loc_text_1118),
            ),
            GoodsDetailInfoOption(
                type = Type.Transparency,
                id = 3L,
                value = getString(R.string.loc_text_1946),
            ),
        )

        /**
         * Lining ids run 1, 2, 4 with no 3; ids are matched per Type, so they need not be
         * contiguous, but changing them changes what a stored selection refers to.
         */
        fun getLining(): List<GoodsDetailInfoOption> = listOf(
            GoodsDetailInfoOption(
                type = Type.Lining,
                id = 1L,
                value = getString(R.string.loc_text_2358),
            ),
            GoodsDetailInfoOption(
                type = Type.Lining,
                id = 2L,
                value = getString(R.string.loc_text_1946),
            ),
            GoodsDetailInfoOption(
                type = Type.Lining,
                id = 4L,
                value = getString(R.string.loc_text_518),
            ),
        )
    }
}
