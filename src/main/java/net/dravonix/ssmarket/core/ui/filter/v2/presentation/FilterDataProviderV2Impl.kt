/*
 * Builds the tab groups that filter screens show, each a TabGroup pairing a TabGroup.Type with its
 * option list. Every create method asks one injected nested helper for options and wraps them.
 * Fixed lists such as sort, period and status are rebuilt on every call, usually with the first
 * entry marked as the selected default. Category, building, store, style, size, length, material
 * and country options are built from repository or server data instead. Those methods return Flows
 * that turn each emission into a new group, and several keep only the entries whose category ids
 * overlap the ids the caller passes. The goods detail group combines the materials and patterns
 * flows and appends fixed option lists when material info applies.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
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
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingFloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.DeliveryStatusOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.DivisionOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.FloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption.Type
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.MadeInCountryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.OrderStatusOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PeriodOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PriceOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SinsangCashHistoryTypeOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SinsangCashUsageTargetOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SizeOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SoPlusSortOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SortOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreSortOption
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
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toUiModels
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.PeriodType
import net.dravonix.ssmarket.core.utils.essential.common.getString

import x.AppSettings
import app.network.BuildingRepository
import app.network.CategoryNode
import app.network.ProductSyncSource
import x.CartResource
import x.CategoryRecord as StoreTagContent
import x.StoreTagRepository

/**
 * Each filter kind gets its own injected helper, and each create method below reads from only one
 * of them, except the goods detail group, which uses several GoodsDetailInfo methods. The helpers
 * keep no fields other than the repositories they receive. Calling a create method twice therefore
 * builds new option objects each time rather than sharing one list.
 */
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

    /**
     * Each getter returns a new GoodsInfoOption whose id is read from the matching GoodsInfoType.
     * This way a tab group option and the type that asked for it always agree on id. Options built
     * without an imageRes argument take GoodsInfoOption's own default for it.
     */
    class GoodsInfo @Inject constructor() {
        fun getTradeStoreOnlyProduct(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.TradeStoreOnlyProduct.id,
            nameRes = R.string.loc_text_352,
        )

        /**
         * Detail cut is one of the two goods info options that pass an icon, together with the S
         * delivery option just below.
         */
        fun getDetailCut(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.DetailCut.id,
            nameRes = R.string.loc_thunder_70,
            imageRes = R.drawable.img_mbs_filled_16_ver01
        )

        // The flight icon is only shown when the setting allows it
        fun getSDelivery(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.SDelivery.id,
            nameRes = R.string.loc_text_1745,
            imageRes = R.drawable.img_flight_16_blue70_ver01.takeIf { AppSettings.isSDeliveryIconVisible() }
        )

        fun getSaleProduct(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.SaleProduct.id,
            nameRes = R.string.loc_text_1559,
        )

        fun getEnableSingle(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.EnableSingle.id,
            nameRes = R.string.loc_thunder_25,
        )

        fun getRecentProduct(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.RecentProduct.id,
            nameRes = R.string.loc_filter_3,
        )

        fun getExcludeSoldOutProduct(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.ExcludeSoldOutProduct.id,
            nameRes = R.string.loc_filter_2,
        )

        fun getHasOrdered(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.HasOrdered.id,
            nameRes = R.string.loc_text_2631,
        )

        fun getSChoice(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.SChoice.id,
            nameRes = R.string.loc_text_1771,
        )

        fun getZzimByMe(): GoodsInfoOption = GoodsInfoOption(
            id = GoodsInfoType.ZzimByMe.id,
            nameRes = R.string.loc_text_588,
        )
    }

    /**
     * Options come out in the order the types are passed, so the caller decides the tab order.
     * Passing a type twice yields two equal options, and passing none yields an empty group.
     * Example: (SaleProduct, DetailCut) gives the sale option first, then the detail cut option
     * with its icon.
     */
    override fun createGoodsInfoTabGroup(
        vararg optionTypes: GoodsInfoType,
    ): TabGroup {
        // The when sends each type to its getter, so options that carry an icon or a
        // settings-dependent icon get it. A new GoodsInfoType that needs an icon must get its own
        // branch here. Otherwise it falls to the else branch, which passes only id and nameRes.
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
                // Types with no getter here (PartnerProductOnly) take their id and label from the type
                else -> GoodsInfoOption(id = type.id, nameRes = type.nameRes)
            }
        }
        // The group type is GoodsInfo whichever option types were asked for.
        return TabGroup(TabGroup.Type.GoodsInfo, options)
    }

    /**
     * Returns the same option that the TradeStoreOnlyProduct branch puts into a goods info group.
     * An option built alone this way matches the one inside the group by id and label.
     */
    override fun createTradeStoreOnlyProductOption(): GoodsInfoOption {
        return goodsInfo.getTradeStoreOnlyProduct()
    }

    /**
     * Each list opens with the one entry that is explicitly marked selected and default, so a
     * freshly built group starts on it. The other entries leave those flags to SortOption's
     * defaults. Ids only need to be unique within one list, and apiParam holds the string each
     * entry stands for.
     */
    class Sort @Inject constructor() {
        fun getSomeDomeHome(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                nameRes = R.string.loc_text_2823,
                isSelected = true,
                isDefault = true,
                apiParam = "DATE",
            ),
            SortOption(
                id = 2,
                nameRes = R.string.loc_text_2730,
                apiParam = "WISH",
            ),
        )

        /**
         * The default first entry of this list sets no apiParam, unlike every other entry. Code
         * that reads the chosen entry's apiParam must handle the default taking SortOption's
         * default value for that field.
         */
        fun getDomeDomeHome(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                nameRes = R.string.home_sort_up,
                isSelected = true,
                isDefault = true,
            ),
            SortOption(
                id = 2,
                nameRes = R.string.home_sort_latest,
                apiParam = "NEWEST",
            ),
            SortOption(
                id = 3,
                nameRes = R.string.loc_text_2730,
                apiParam = "ZZIM",
            ),
            SortOption(
                id = 4,
                nameRes = R.string.home_sort_oldest,
                apiParam = "OLDEST",
            ),
            SortOption(
                id = 5,
                nameRes = R.string.home_sort_soldoutGoods,
                apiParam = "SOLDOUT",
            ),
        )

        fun getStore(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                nameRes = R.string.loc_text_1408,
                isSelected = true,
                isDefault = true,
                apiParam = "PRODUCT_REG",
            ),
            SortOption(
                id = 2,
                nameRes = R.string.loc_text_1410,
                apiParam = "PRODUCT_MANY",
            ),
            SortOption(
                id = 3,
                nameRes = R.string.loc_text_353,
                apiParam = "CLIENT_MANY",
            ),
            SortOption(
                id = 4,
                nameRes = R.string.loc_text_898,
                apiParam = "STORE_NAME",
            ),
        )

        /**
         * Uses the same ids 2 to 4 and apiParams (NEWEST, ZZIM, OLDEST) as getDomeDomeHome. It
         * differs only in the label of its default entry and in having no SOLDOUT entry.
         */
        fun getChoice(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                nameRes = R.string.choice_sort_recentGoodsUp,
                isSelected = true,
                isDefault = true,
            ),
            SortOption(
                id = 2,
                nameRes = R.string.home_sort_latest,
                apiParam = "NEWEST",
            ),
            SortOption(
                id = 3,
                nameRes = R.string.loc_text_2730,
                apiParam = "ZZIM",
            ),
            SortOption(
                id = 4,
                nameRes = R.string.home_sort_oldest,
                apiParam = "OLDEST",
            ),
        )

        /**
         * Here the default entry does carry an apiParam, NEWEST. The ZZIM sort comes in two
         * directions as separate entries, ZZIM_DESC and ZZIM_ASC.
         */
        fun getGoodsUp(): List<SortOption> = listOf(
            SortOption(
                id = 1,
                nameRes = R.string.goodsUp_sort_newest,
                isSelected = true,
                isDefault = true,
                apiParam = "NEWEST",
            ),
            SortOption(
                id = 2,
                nameRes = R.string.goodsUp_sort_oldest,
                apiParam = "OLDEST",
            ),
            SortOption(
                id = 3,
                nameRes = R.string.goodsUp_sort_goodsName,
                apiParam = "GOODS_NAME",
            ),
            SortOption(
                id = 4,
                nameRes = R.string.goodsUp_sort_zzimDesc,
                apiParam = "ZZIM_DESC",
            ),
            SortOption(
                id = 5,
                nameRes = R.string.goodsUp_sort_zzimAsc,
                apiParam = "ZZIM_ASC",
            ),
        )
    }

    override fun createSomeDomeHomeSortTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getSomeDomeHome())
    }

    /**
     * All goods sort groups share TabGroup.Type.Sort; only the option list handed to TabGroup
     * differs.
     */
    override fun createDomeDomeHomeSortTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getDomeDomeHome())
    }

    /**
     * The store sort list is copied into StoreSortOption so that the group can carry the StoreSort
     * type. The constructor is called positionally, so the argument order id, nameRes, isDefault,
     * isSelected, apiParam must stay in line with StoreSortOption's parameters.
     */
    override fun createStoreSortTabGroup(): TabGroup {
        val options = sort.getStore().map { option ->
            StoreSortOption(option.id, option.nameRes, option.isDefault, option.isSelected, option.apiParam)
        }
        return TabGroup(TabGroup.Type.StoreSort, options)
    }

    override fun createMembershipChoiceTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getChoice())
    }

    override fun createMembershipGoodsUpTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Sort, sort.getGoodsUp())
    }

    /**
     * Returns at once with a Category group that has no options. Only the flow-based
     * createDomeCategoryTabGroup fills the category tab from the stored tree.
     */
    override fun createCategoryEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Category, emptyList())
    }
    /**
     * Emits a new group each time the category source emits, so a changed stored tree reaches
     * collectors without calling this method again.
     */
    override fun createDomeCategoryTabGroup(): Flow<TabGroup> {
        return category.getAll().map { options -> TabGroup(TabGroup.Type.Category, options) }
    }

    // Both modes read the same stored category tree
    override fun createSomeCategoryTabGroup(): Flow<TabGroup> = createDomeCategoryTabGroup()


    override fun createBuildingEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Building, emptyList())
    }

    /**
     * Building.getAll is a cold flow, so each collector reads the repository again and receives
     * exactly one group.
     */
    override fun createBuildingTabGroup(): Flow<TabGroup> {
        return building.getAll().map { options -> TabGroup(TabGroup.Type.Building, options) }
    }

    /**
     * Colors come from a fixed in-memory table, so this group is built synchronously and needs no
     * flow.
     */
    override fun createColorTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Color, color.getAll())
    }

    /**
     * Keeps the style lists whose possible categories include one of ncdIdxList; the group is
     * emitted with no options while nothing matches.
     */
    override fun createStyleTabGroup(ncdIdxList: List<Long>): Flow<TabGroup> {
        return style.findByCategoryIdList(ncdIdxList).map { options -> TabGroup(TabGroup.Type.Style, options) }
    }

    /**
     * The price group always holds exactly one option, a new PriceOption built with both bounds
     * set to empty strings.
     */
    override fun createPriceTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Price, options = listOf(price.getOption()))
    }

    /**
     * Each emission of the country list becomes a new group. If the repository gives no flow, one
     * group with no options is emitted instead.
     */
    override fun createMadeInCountryTabGroup(): Flow<TabGroup> {
        return madeInCountry.getAll().map { options -> TabGroup(TabGroup.Type.MadeInCountry, options) }
    }

    /**
     * Sizes come from the server filter info: the value lists whose possible categories include
     * one of ncdIdxList, joined without repeats.
     */
    override fun createSizeTabGroup(ncdIdxList: List<Long>): Flow<TabGroup> {
        // An empty ncdIdxList matches no size list, so the group then has no options. It is still
        // emitted once per source emission.
        return size.findByCategoryIdList(ncdIdxList).map { options -> TabGroup(TabGroup.Type.Size, options) }
    }

    override fun createClothesLengthEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.ClothesLength, emptyList())
    }

    /**
     * Category length options come first and sleeve length options last. Each option is tagged
     * with its own ClothesLengthOption.Type, so options from different sections can be told apart.
     */
    override fun createClothesLengthTabGroup(ncdIdxList: List<Long>): Flow<TabGroup> {
        return clothesLength.findByCategoryIdList(ncdIdxList)
            .map { options -> TabGroup(TabGroup.Type.ClothesLength, options) }
    }

    /**
     * The material list is the server's materials for the given categories, followed by the
     * patterns. The combined group re-emits whenever either flow emits, and emits nothing until
     * both have emitted once.
     */
    override fun createGoodsDetailInfoTabGroup(ncdIdxList: List<Long>): Flow<TabGroup> {
        // Every combined emission runs the map block below, which calls the suspending
        // hasMaterialInfo again. The material info flow is therefore read once per emission. If a
        // repository gives no flow, flowOf(null) emits once with an empty list, so combine is
        // never left waiting on that side.
        return combine(
            goodsDetailInfo.getMaterials(ncdIdxList),
            goodsDetailInfo.getPatterns(),
        ) { materials, patterns ->
            materials + patterns
        }.map { options ->

            // Categories the server lists for material info (clothes) also offer the fixed thickness, elasticity, transparency and lining options
            val fixedOptions = if (goodsDetailInfo.hasMaterialInfo(ncdIdxList)) {
                // The fixed lists go in thickness, elasticity, transparency, lining order. Their
                // ids restart at 1 for each type, so a detail option is only identified by its
                // type together with its id.
                goodsDetailInfo.getThickness() +
                    goodsDetailInfo.getElasticity() +
                    goodsDetailInfo.getTransparency() +
                    goodsDetailInfo.getLining()
            } else {
                // When none of the categories has material info, the group holds only the server
                // materials and patterns.
                emptyList()
            }
            // Example: two matching materials and one pattern, with material info present, give 2
            // + 1 + 12 = 15 options. The twelve come from three fixed entries for each of the four
            // types.
            TabGroup(TabGroup.Type.GoodsDetailInfo, options + fixedOptions)
        }
    }

    override fun createGoodsDetailInfoEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.GoodsDetailInfo, emptyList())
    }

    /**
     * The keyword tab has no preset options; its group is always empty.
     */
    override fun createKeywordTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Keyword, emptyList())
    }

    /**
     * Each getter builds one option, with ids 1 to 7 in increasing length of period. Only
     * getThreeMonths is marked selected and default. A group built without ThreeMonths therefore
     * starts with no default entry. The value strings such as 3month are the period's string form.
     */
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
        fun getTwoYear(): PeriodOption = PeriodOption(
            id = 7,
            text = R.string.filter_period_two_years,
            value = "2year",
        )
    }

    /**
     * Options keep the order and any repeats of optionTypes. The when has no else, so a new
     * PeriodType value will not compile until it gets a branch here. Example: (OneMonth,
     * ThreeMonths) gives ids 3 and 4, with id 4 preselected.
     */
    override fun createPeriodTabGroup(
        vararg optionTypes: PeriodType,
    ): TabGroup {
        val options = optionTypes.map { type ->
            when (type) {
                PeriodType.ThreeDays -> period.getThreeDays()
                PeriodType.OneWeek -> period.getOneWeek()
                PeriodType.OneMonth -> period.getOneMonth()
                PeriodType.ThreeMonths -> period.getThreeMonths()
                PeriodType.SixMonths -> period.getSixMonths()
                PeriodType.OneYear -> period.getOneYear()
                PeriodType.TwoYear -> period.getTwoYear()
            }
        }
        return TabGroup(TabGroup.Type.Period, options)
    }

    /**
     * Both lists open with the same default entry (id 1, apiParam null) and then give statuses in
     * the order listed. Ids are only unique within one list: id 3 is OrderReceive here but Paid in
     * the SSD list, so an id must not be read without knowing its list.
     */
    class Status @Inject constructor(
    ) {
        fun getStoOrderStatus(): List<OrderStatusOption> = listOf(
            OrderStatusOption(
                id = 1L,
                nameRes = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                apiParam = null
            ),
            OrderStatusOption(
                id = 2L,
                nameRes = R.string.loc_text_2621,
                apiParam = "Order"
            ),
            OrderStatusOption(
                id = 3L,
                nameRes = R.string.loc_text_2632,
                apiParam = "OrderReceive"
            ),
            OrderStatusOption(
                id = 4L,
                nameRes = R.string.loc_text_2962,
                apiParam = "Packed"
            ),
            OrderStatusOption(
                id = 5L,
                nameRes = R.string.loc_text_738,
                apiParam = "Del"
            ),
            OrderStatusOption(
                id = 6L,
                nameRes = R.string.loc_text_317,
                apiParam = "RequestComplete"
            ),
            OrderStatusOption(
                id = 7L,
                nameRes = R.string.loc_text_316,
                apiParam = "Complete"
            ),
        )

        /**
         * This nine-entry list also feeds createGlobalOrderStatusTabGroup and
         * createGlobalDeliveryStatusTabGroup. Changes here show up in all three groups.
         */
        fun getSsdOrderStatus(): List<OrderStatusOption> = listOf(
            OrderStatusOption(
                id = 1L,
                nameRes = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                apiParam = null
            ),
            OrderStatusOption(
                id = 2L,
                nameRes = R.string.loc_text_2348,
                apiParam = "Order"
            ),
            OrderStatusOption(
                id = 3L,
                nameRes = R.string.loc_text_408,
                apiParam = "Paid"
            ),
            OrderStatusOption(
                id = 4L,
                nameRes = R.string.loc_text_1322,
                apiParam = "PurchaseInProgress"
            ),
            OrderStatusOption(
                id = 5L,
                nameRes = R.string.loc_text_1048,
                apiParam = "ReadyToDelivery"
            ),
            OrderStatusOption(
                id = 6L,
                nameRes = R.string.loc_text_1050,
                apiParam = "Delivery"
            ),
            OrderStatusOption(
                id = 7L,
                nameRes = R.string.loc_text_1043,
                apiParam = "DoneDelivery"
            ),
            OrderStatusOption(
                id = 8L,
                nameRes = R.string.loc_text_1134,
                apiParam = "PartlyDelivery"
            ),
            OrderStatusOption(
                id = 9L,
                nameRes = R.string.loc_text_2624,
                apiParam = "OrderCancel"
            ),
        )
    }
    /**
     * Wraps the STO list as an OrderStatus group; the SSD group below uses the same group type
     * with a different list.
     */
    override fun createStoOrderStatusTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.OrderStatus, status.getStoOrderStatus())
    }

    override fun createSsdOrderStatusTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.OrderStatus, status.getSsdOrderStatus())
    }

    // The order.com form states, as ShopFilterProvider's so-plus labels name them: unconfirmed, confirmed, canceled
    override fun createSoPlusOrderStatusTabGroup(): TabGroup = TabGroup(
        TabGroup.Type.OrderStatus,
        listOf(
            OrderStatusOption(1L, R.string.dome_soplus_status_unconfirmed, apiParam = "request"),
            OrderStatusOption(2L, R.string.dome_soplus_status_confirmed, apiParam = "confirmed"),
            OrderStatusOption(3L, R.string.dome_soplus_status_canceled, apiParam = "canceled"),
        )
    )

    /**
     * The overseas (SSD) order statuses are the only global list the sources hold; both markets
     * use it.
     */
    override fun createGlobalOrderStatusTabGroup(isJapan: Boolean): TabGroup = createSsdOrderStatusTabGroup()

    /**
     * The SSD order statuses are rewrapped as DeliveryStatusOption, passed positionally as id,
     * nameRes, isDefault, isSelected, apiParam. The group type becomes DeliveryStatus, while the
     * ids, labels and apiParams stay those of the order status list.
     */
    override fun createGlobalDeliveryStatusTabGroup(isJapan: Boolean): TabGroup {
        val options = status.getSsdOrderStatus().map { option ->
            DeliveryStatusOption(option.id, option.nameRes, option.isDefault, option.isSelected, option.apiParam)
        }
        return TabGroup(TabGroup.Type.DeliveryStatus, options)
    }


    /**
     * Division options name their fields text and value instead of nameRes and apiParam. The
     * default first entry has value null, and each other entry carries a value string.
     */
    class Division @Inject constructor() {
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

    /**
     * Three entries: the default with apiParam null, then cn and jp.
     */
    class Country @Inject constructor() {
        fun getAgency(): List<CountryOption> = listOf(
            CountryOption(
                id = 1L,
                nameRes = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                apiParam = null
            ),
            CountryOption(
                id = 2L,
                nameRes = R.string.loc_text_2655,
                apiParam = "cn"
            ),
            CountryOption(
                id = 3L,
                nameRes = R.string.loc_text_2334,
                apiParam = "jp"
            ),
        )
    }

    override fun createAgencyCountryTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Country, country.getAgency())
    }

    /**
     * Turns FilterRepository's top dome list into store options. It is the only helper here that
     * reads a CartResource wrapper.
     */
    class Store @Inject constructor(
        private val filterRepository: FilterRepository,
    ) {
        /**
         * Loading states are skipped; a failed load gives no stores. No store starts selected.
         */
        fun getTopDomeStore(): Flow<List<TopDomeStoreOption>> {
            // Only Loading results are dropped. Every other result produces a new list, and a
            // success with null data or null items also becomes an empty list through the safe
            // calls and orEmpty.
            return filterRepository.getTopDomeList()
                .filterNot { result -> result is CartResource.Loading }
                .map { result ->
                    val stores = (result as? CartResource.Success)?.data?.items.orEmpty()
                    // Only wsIdx and storeName are carried over, in the order the repository gives
                    // them.
                    stores.map { store ->
                        TopDomeStoreOption(
                            wsIdx = store.wsIdx,
                            name = store.storeName,
                            isSelected = false,
                        )
                    }
                }
        }
    }
    override fun createStoreEmptyTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.Store, emptyList())
    }
    /**
     * One Store group per non-loading result. While only Loading results arrive, nothing is
     * emitted and collectors keep waiting.
     */
    override fun createStoreTabGroup(): Flow<TabGroup> {
        return store.getTopDomeStore().map { options -> TabGroup(TabGroup.Type.Store, options) }
    }

    /**
     * The three date groups carry no options; their Type alone is what sets them apart.
     */
    override fun createYearMonthTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.YearMonth, emptyList())
    }

    override fun createRangeYearMonthTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.RangeYearMonth, emptyList())
    }

    override fun createRangeYearMonthDayTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.RangeYearMonthDay, emptyList())
    }

    // The receipt date is picked as a day range
    override fun createDateOfReceiptTabGroup(): TabGroup = createRangeYearMonthDayTabGroup()

    // The order.com forms sort by the last alimtalk (the default) or the last order, as ShopFilterProvider's soPlusSortGroup
    override fun createDomeSoPlusSortTabGroup(): TabGroup = TabGroup(
        TabGroup.Type.SoPlusSort,
        listOf(
            SoPlusSortOption(1L, R.string.dome_soplus_sort_by_last_alarmtalk, isDefault = true, isSelected = true, apiParam = "createdAt"),
            SoPlusSortOption(2L, R.string.dome_soplus_sort_by_last_order, apiParam = "orderedAt"),
        )
    )

    // The general goods sort: newest first, or by wishes
    override fun createSortTabGroup(): TabGroup {
        // Returns the same list as createSomeDomeHomeSortTabGroup, so editing Sort.getSomeDomeHome
        // changes both groups.
        return TabGroup(TabGroup.Type.Sort, sort.getSomeDomeHome())
    }


    /**
     * Four fixed targets; the default entry has apiParam null. The SCHOICE entry uses the same
     * label, loc_text_1771, as the SChoice goods info option.
     */
    class SinsangCashUsageTarget @Inject constructor() {
        internal fun getAll(): List<SinsangCashUsageTargetOption> = listOf(
            SinsangCashUsageTargetOption(
                id = 1L,
                nameRes = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                apiParam = null
            ),
            SinsangCashUsageTargetOption(
                id = 2L,
                nameRes = R.string.loc_text_471,
                apiParam = "ADVERTISEMENT"
            ),
            SinsangCashUsageTargetOption(
                id = 3L,
                nameRes = R.string.loc_text_1771,
                apiParam = "SCHOICE"
            ),
            SinsangCashUsageTargetOption(
                id = 4L,
                nameRes = R.string.loc_text_1701,
                apiParam = "SINSANGMARKET"
            ),
        )
    }
    override fun createSinsangCashUsageTargetTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.SinsangCashUsageTarget, sinsangCashUsageTarget.getAll())
    }

    /**
     * Eight fixed history types with ids 1 to 8 in list order. The default entry has apiParam
     * null, and each other label is paired by hand with its apiParam, so check both together when
     * editing.
     */
    class SinsangCashHistoryType @Inject constructor() {
        internal fun getAll(): List<SinsangCashHistoryTypeOption> = listOf(
            SinsangCashHistoryTypeOption(
                id = 1L,
                nameRes = R.string.loc_text_2436,
                isSelected = true,
                isDefault = true,
                apiParam = null
            ),
            SinsangCashHistoryTypeOption(
                id = 2L,
                nameRes = R.string.dome_cash_history_charge,
                apiParam = "SAVING"
            ),
            SinsangCashHistoryTypeOption(
                id = 3L,
                nameRes = R.string.dome_cash_history_use,
                apiParam = "USE"
            ),
            SinsangCashHistoryTypeOption(
                id = 4L,
                nameRes = R.string.dome_cash_history_refund,
                apiParam = "REFUND"
            ),
            SinsangCashHistoryTypeOption(
                id = 5L,
                nameRes = R.string.dome_cash_history_disappear,
                apiParam = "EXPIRE"
            ),
            SinsangCashHistoryTypeOption(
                id = 6L,
                nameRes = R.string.dome_cash_history_transfer,
                apiParam = "TRANSFER"
            ),
            SinsangCashHistoryTypeOption(
                id = 7L,
                nameRes = R.string.dome_cash_history_refund2,
                apiParam = "CANCEL_USE"
            ),
            SinsangCashHistoryTypeOption(
                id = 8L,
                nameRes = R.string.dome_cash_history_save,
                apiParam = "CHARGE"
            ),
        )
    }
    override fun createSinsangCashHistoryTypeTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.SinsangCashHistoryType, sinsangCashHistoryType.getAll())
    }

    /**
     * Reads floors from the same BuildingRepository that the Building helper uses for the building
     * list.
     */
    class Floor @Inject constructor(
        private val buildingRepository: BuildingRepository,
    ) {
        /**
         * The placeholder floor uses id -1, which real floors are expected never to use, and is a
         * selected default, so the chosen floor's name shows before the real list loads.
         */
        fun createDummyOption(name: String): FloorOption {
            return FloorOption(
                id = -1L,
                name = name,
                isDefault = true,
                isSelected = true,
            )
        }

        /**
         * Marks as selected only the floor whose id equals defaultFloorId; if none matches, the
         * list has no selection. An unknown building gives no floors.
         */
        fun createOptions(buildingId: Long, defaultFloorId: Long): Flow<List<FloorOption>> = flow {
            // The repository is read when the flow is collected, not when createOptions is called.
            // A missing building or a null floor list becomes an empty list. Each collection emits
            // exactly one list and then completes.
            val floors = buildingRepository.getBuilding(buildingId)?.floors.orEmpty()
            // Example: floors 3 and 4 with defaultFloorId 4 mark floor 4 as selected. A
            // defaultFloorId of -1, the placeholder's id, selects none. No real floor is marked
            // default.
            emit(floors.map { floor ->
                FloorOption(
                    id = floor.id,
                    name = floor.name,
                    isDefault = false,
                    isSelected = floor.id == defaultFloorId,
                )
            })
        }
    }
    /**
     * The placeholder group holds one option, whose label is the passed name.
     */
    override fun createFloorDummyTabGroup(defaultFloorName: String): TabGroup {
        val option1 = floor.createDummyOption(defaultFloorName)
        return TabGroup(TabGroup.Type.Floor, listOf(option1))
    }
    /**
     * Emits one Floor group per collection, since createOptions emits only once.
     */
    override fun createFloorTabGroup(buildingId: Long, defaultFloorId: Long): Flow<TabGroup> {
        return floor.createOptions(buildingId, defaultFloorId)
            .map { options -> TabGroup(TabGroup.Type.Floor, options) }
    }

    /**
     * fetchCategoryTags runs synchronously when getAll is called. The tags are read at group
     * creation and are not observed for later changes.
     */
    class StoreCategory @Inject constructor(
        private val storeTagRepository: StoreTagRepository,
    ) {
        fun getAll(): List<StoreCategoryOption> {
            // Each record is mapped through toCategoryUiModel, keeping the repository's order.
            return storeTagRepository.fetchCategoryTags().map(StoreTagContent::toCategoryUiModel)
        }
    }
    override fun createStoreCategoryTabGroup(): TabGroup {
        return TabGroup(TabGroup.Type.StoreCategory, storeCategory.getAll())
    }

    /**
     * Same pattern as StoreCategory, reading the style tags once per call.
     */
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

    /**
     * Same pattern, reading the gender tags once per call.
     */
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

    /**
     * Same pattern, reading the age tags once per call.
     */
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
        private val categorySource: ProductSyncSource,
    ) {
        /**
         * The stored category tree: each node keeps its code as ncdIdx and its parent's code, and
         * nothing starts selected.
         */
        fun getAll(): Flow<List<CategoryOption>> {
            // Each emission of observeCategories rebuilds the whole option tree. Root nodes are
            // converted with a null parent.
            return categorySource.observeCategories().map { categories ->
                categories.map { category -> category.toOption(null) }
            }
        }

        /**
         * Both ncdIdx and cdIdx take the node's code, and every child is converted with this
         * node's code as its parent. Example: root 10 with child 20 and grandchild 30 gives
         * parents null, 10 and 20. The recursion goes one call deeper for each level of the tree.
         */
        private fun CategoryNode.toOption(parent: Long?): CategoryOption = CategoryOption(
            ncdIdx = code,
            name = name,
            cdIdx = code,
            parentNcdIdx = parent,
            subCategories = children.map { child -> child.toOption(code) },
            isSelected = false,
        )
    }

    class Building @Inject constructor(
        private val buildingRepository: BuildingRepository,
    ) {
        /**
         * Every stored building with its floors; a location outside D, N, B falls back to D.
         */
        fun getAll(): Flow<List<BuildingOption>> = flow {
            // A null building list becomes an empty one. The flow emits once per collection.
            val buildings = buildingRepository.getBuildings().orEmpty()
            // building.location is used as an index into Location.values(). getOrElse also covers
            // negative indexes, so any out-of-range value becomes D. Each building's floors are
            // copied as BuildingFloorOption with the third argument false, and no building starts
            // selected.
            emit(buildings.map { building ->
                BuildingOption(
                    id = building.id,
                    name = building.name,
                    location = BuildingOption.Location.values().getOrElse(building.location) { BuildingOption.Location.D },
                    floors = building.floors.map { floor -> BuildingFloorOption(floor.id, floor.name, false) },
                    isSelected = false,
                )
            })
        }
    }

    /**
     * mapIndexed assigns ids from list position, so the first color gets 1 and the last of the 27
     * gets 27. Inserting or reordering entries changes the id of every later color. Each option
     * keeps its group of source ids in srcId.
     */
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
        private val filterRepository: FilterRepository,
    ) {
        /**
         * Styles of the server filter info whose possible categories include one of ncdIdxList, in
         * server order without repeats; no style starts selected.
         */
        fun findByCategoryIdList(ncdIdxList: List<Long>): Flow<List<StyleOption>> {
            // If getStyles gives no flow, flowOf(null) emits once and orEmpty turns that into an
            // empty list, so the caller still gets one group. Null entries are dropped. When two
            // matching style lists contain the same srcId, distinctBy keeps the first.
            return (filterRepository.getStyles() ?: flowOf(null)).map { styles ->
                styles.orEmpty().filterNotNull()
                    .filter { style -> style.ncdIdxList.any { it in ncdIdxList } }
                    .flatMap { style -> style.toUiModels() }
                    .distinctBy { option -> option.srcId }
            }
        }
    }


    class Price @Inject constructor(
    ) {
        /**
         * Builds a new PriceOption on every call, so groups never share one price option.
         */
        fun getOption(): PriceOption {
            return PriceOption(
                minPrice = "",
                maxPrice = ""
            )
        }
    }

    class MadeInCountry @Inject constructor(
        private val filterRepository: FilterRepository,
    ) {
        fun getAll(): Flow<List<MadeInCountryOption>> {
            // A missing flow or missing list gives one empty emission. Null entries are dropped
            // before toUiModels converts the rest.
            return (filterRepository.getMadeInCountry() ?: flowOf(null)).map { countries ->
                countries.orEmpty().filterNotNull().toUiModels()
            }
        }
    }

    class Size @Inject constructor(
        private val filterRepository: FilterRepository,
    ) {
        internal fun findByCategoryIdList(ncdIdxList: List<Long>): Flow<List<SizeOption>> {
            // Size names are flattened, repeats are removed, and ids are then numbered from 1 in
            // the resulting order. Example: lists {[3], S, M} and {[3, 4], M, L} with ncdIdxList
            // [3] give S, M, L as ids 1, 2, 3. The same name can therefore get a different id for
            // another category set.
            return (filterRepository.getSizes() ?: flowOf(null)).map { sizes ->
                sizes.orEmpty().filterNotNull()
                    .filter { size -> size.ncdIdxList.any { it in ncdIdxList } }
                    .flatMap { size -> size.items }
                    .distinct()
                    .mapIndexed { index, s -> SizeOption(id = index + 1L, name = s, isSelected = false) }
            }
        }

        /**
         * Each fixed list numbers its sizes from 1 in the order written, so reordering or
         * inserting an entry changes the ids that follow it.
         */
        internal fun getWomenClothes(): List<SizeOption> {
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
                    name = s,
                    isSelected = false,
                )
            }
        }

        /**
         * Fifteen entries; Free and the letter sizes come before the numeric sizes, as in the
         * women's list.
         */
        internal fun getManClothes(): List<SizeOption> {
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
                    name = s,
                    isSelected = false,
                )
            }
        }

        /**
         * Seven numeric shoe sizes, ids 1 to 7.
         */
        internal fun getWomenShoes(): List<SizeOption> {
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
                    name = s,
                    isSelected = false,
                )
            }
        }

        /**
         * Seven numeric shoe sizes starting at 250, so 250 is id 1 here but id 6 in getWomenShoes.
         */
        internal fun getManShoes(): List<SizeOption> {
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
                    name = s,
                    isSelected = false,
                )
            }
        }

        /**
         * Four entries, ids 1 to 4.
         */
        internal fun getAccessory(): List<SizeOption> {
            return listOf(
                "Free",
                "S",
                "M",
                "L",
            ).mapIndexed { index, s ->
                SizeOption(
                    id = (index + 1L),
                    name = s,
                    isSelected = false,
                )
            }
        }

        /**
         * Adds XS after Free, so S is id 3 here rather than id 2 as in the adult lists.
         */
        internal fun getBabyClothes(): List<SizeOption> {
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
                    name = s,
                    isSelected = false,
                )
            }
        }

        /**
         * Shares its first six entries and their ids with getBabyClothes; only the numeric sizes
         * differ.
         */
        internal fun getBabyEtc(): List<SizeOption> {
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
                    name = s,
                    isSelected = false,
                )
            }
        }
    }

    class ClothesLength @Inject constructor(
        private val filterRepository: FilterRepository,
    ) {
        /**
         * Keeps the category lengths whose possible categories include one of ncdIdxList, then the
         * sleeve lengths when they apply too. Nothing matching gives an empty list, not a missing
         * emission.
         */
        fun findByCategoryIdList(ncdIdxList: List<Long>): Flow<List<ClothesLengthOption>> {
            // A null info leaves both parts empty, so the emission is still an empty list.
            // Category lengths are kept when their ncdIdxList shares any id with the caller's
            // list, and each item is tagged with its section's name.
            return (filterRepository.getClothesLengthInfo() ?: flowOf(null)).map { info ->
                val lengths = info?.categoriesLength.orEmpty()
                    .filter { length -> length.ncdIdxList.any { it in ncdIdxList } }
                    .flatMap { length ->
                        length.items.map { item ->
                            ClothesLengthOption(ClothesLengthOption.Type.Category(length.name), item.id, item.name, false)
                        }
                    }
                // sleevesLength is a single entry, so it is included whole or not at all. Example:
                // ncdIdxList [5] with a category length {[5], A, items x, y} and sleeves {[6]}
                // gives two Category(A) options and no sleeve options.
                val sleeves = info?.sleevesLength
                    ?.takeIf { sleeve -> sleeve.ncdIdxList.any { it in ncdIdxList } }
                    ?.let { sleeve ->
                        sleeve.items.map { item ->
                            ClothesLengthOption(ClothesLengthOption.Type.Sleeves(sleeve.name), item.id, item.name, false)
                        }
                    }.orEmpty()
                // Category lengths always come before sleeve lengths.
                lengths + sleeves
            }
        }
    }

    class GoodsDetailInfo @Inject constructor(
        private val filterRepository: FilterRepository,
    ) {
        fun getMaterials(ncdIdxList: List<Long>): Flow<List<GoodsDetailInfoOption>> {
            // Materials are kept by category overlap, flattened, and reduced to the first item for
            // each id before being wrapped as Material options.
            return (filterRepository.getMaterials() ?: flowOf(null)).map { materials ->
                materials.orEmpty().filterNotNull()
                    .filter { material -> material.ncdIdxList.any { it in ncdIdxList } }
                    .flatMap { material -> material.items }
                    .distinctBy { item -> item.id }
                    .map { item ->
                        GoodsDetailInfoOption(
                            type = Type.Material,
                            id = item.id,
                            name = item.name,
                        )
                    }
            }
        }

        /**
         * Whether the server's material info (thickness, elasticity and the like) applies to one
         * of the categories.
         */
        suspend fun hasMaterialInfo(ncdIdxList: List<Long>): Boolean {
            // firstOrNull suspends until the first emission or until the flow completes. A missing
            // flow or an empty one gives null.
            val info = filterRepository.getMaterialInfo()?.firstOrNull()
            // Comparing with true turns a null info or null id list into false.
            return info?.ncdIdxList?.any { it in ncdIdxList } == true
        }

        fun getPatterns(): Flow<List<GoodsDetailInfoOption>> {
            // Patterns are not filtered by category; every pattern from the server is offered for
            // any category set.
            return (filterRepository.getPatterns() ?: flowOf(null)).map { patternList ->
                patternList.orEmpty().filterNotNull().map { pattern ->
                    GoodsDetailInfoOption(
                        type = Type.Pattern,
                        id = pattern.id,
                        name = pattern.name,
                    )
                }
            }
        }


        /**
         * Labels are resolved to strings through getString when the list is built, unlike most
         * options here, which keep resource ids.
         */
        fun getThickness(): List<GoodsDetailInfoOption> = listOf(
            GoodsDetailInfoOption(
                type = Type.Thickness,
                id = 1L,
                name = getString(R.string.loc_text_774),
            ),
            GoodsDetailInfoOption(
                type = Type.Thickness,
                id = 2L,
                name = getString(R.string.loc_text_1118),
            ),
            GoodsDetailInfoOption(
                type = Type.Thickness,
                id = 3L,
                name = getString(R.string.loc_text_1931),
            ),
        )

        /**
         * The middle entry reuses the same label resource as thickness id 2.
         */
        fun getElasticity(): List<GoodsDetailInfoOption> = listOf(
            GoodsDetailInfoOption(
                type = Type.Elasticity,
                id = 1L,
                name = getString(R.string.loc_text_2523),
            ),
            GoodsDetailInfoOption(
                type = Type.Elasticity,
                id = 2L,
                name = getString(R.string.loc_text_1118),
            ),
            GoodsDetailInfoOption(
                type = Type.Elasticity,
                id = 3L,
                name = getString(R.string.loc_text_1946),
            ),
        )

        /**
         * Shares label resources with the elasticity and lining lists, but its options are set
         * apart by Type.Transparency.
         */
        fun getTransparency(): List<GoodsDetailInfoOption> = listOf(
            GoodsDetailInfoOption(
                type = Type.Transparency,
                id = 1L,
                name = getString(R.string.loc_text_2358),
            ),
            GoodsDetailInfoOption(
                type = Type.Transparency,
                id = 2L,
                name = getString(R.string.loc_text_1118),
            ),
            GoodsDetailInfoOption(
                type = Type.Transparency,
                id = 3L,
                name = getString(R.string.loc_text_1946),
            ),
        )

        /**
         * Lining ids are 1, 2 and 4, so anything that matches lining options by id must use these
         * exact values.
         */
        fun getLining(): List<GoodsDetailInfoOption> = listOf(
            GoodsDetailInfoOption(
                type = Type.Lining,
                id = 1L,
                name = getString(R.string.loc_text_2358),
            ),
            GoodsDetailInfoOption(
                type = Type.Lining,
                id = 2L,
                name = getString(R.string.loc_text_1946),
            ),
            GoodsDetailInfoOption(
                type = Type.Lining,
                id = 4L,
                name = getString(R.string.loc_text_518),
            ),
        )
    }
}
