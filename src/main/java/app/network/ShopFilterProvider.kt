/*
 * Supplies the filter groups that shop screens offer by implementing OutfitRepository. Each group
 * is a FilterGroup made of a title string id, a FilterType and an ordered list of options. Many
 * groups are fixed lists built fresh on each call, several carry only a title and type with an
 * empty option list, and the Flow methods wrap repository streams, reached through the small
 * injected holder classes nested below, in mapper flows that emit FilterGroup values. Some
 * order-status option keys are not literals but are rebuilt at run time by a private decode
 * routine in StatusLabels, which draws on companion tables, reflective helpers and a fixed XOR
 * key. The companion counters and tables are shared by every call and every StatusLabels instance.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CommonResources.StringIds
import app.network.DomeResources.DomeStringIds
import app.network.FilterGroup.FilterType
import app.network.FilterResources.FilterDrawables
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Receives its collaborators through injection. Only some of them are read by the methods below:
 * the holder classes that expose a repository feed the Flow methods, StatusLabels, SearchTypes and
 * ClaimStates supply ready-made options, and priceOptions appears only in the delivery-status null
 * check. Because the class keeps no mutable state of its own, each call rebuilds its group from
 * these dependencies.
 */
class ShopFilterProvider @Inject constructor(
    private val sortOptions: SortOptions,
    private val countryOptions: CountryOptions,
    private val goodsSource: GoodsSource,
    private val statusSource: StatusSource,
    private val colorOptions: ColorOptions,
    private val reviewSource: ReviewSource,
    private val productOptions: ProductOptions,
    private val refundSource: RefundSource,
    private val listingSource: ListingSource,
    private val categorySource: CategorySource,
    private val itemSource: ItemSource,
    private val shippingOptions: ShippingOptions,
    private val statusLabels: StatusLabels,
    private val priceOptions: PriceOptions,
    private val ageOptions: AgeOptions,
    private val reviewOptions: ReviewOptions,
    private val dateOptions: DateOptions,
    private val couponSource: CouponSource,
    private val periodOptions: PeriodOptions,
    private val brandOptions: BrandOptions,
    private val searchSource: SearchSource,
    private val benefitSource: BenefitSource,
    private val bannerSource: BannerSource,
    private val amountSource: AmountSource,
    private val tagSource: TagSource,
    private val searchTypes: SearchTypes,
    private val claimStates: ClaimStates
) : OutfitRepository {

    /**
     * Turns the requested DateRange values into the options of the goods-info group, keeping the
     * caller's order and keeping duplicates. An empty vararg yields a group with no options. An
     * input whose id matches none of the branches throws IllegalArgumentException, with the id in
     * the message, and aborts the whole call. The gated branch can return null, and mapNotNull
     * removes that entry instead of failing. For example, passing the default, gated and fifth
     * types in that order gives two or three options, depending on the dispatch result.
     */
    override fun buildFilterGroup(vararg types: OutfitRepository.DateRange): FilterGroup {
        return FilterGroup(
            StringIds.loc_filter_26,
            FilterType.GoodsInfo,
            types.mapNotNull { type: OutfitRepository.DateRange ->
                val id = type.id
                // The branches are tested top to bottom, and each one calls its DateRange factory
                // again to read the id it compares against. If two factories ever returned the
                // same id, only the earlier branch could match.
                when (id) {
                    // Uses the type's own title with no icon and an unselected state. These are
                    // the same values that defaultOption builds, so the two stay interchangeable.
                    OutfitRepository.DateRange.defaultType().id -> FilterOption(
                        id,
                        type.titleRes,
                        null,
                        false
                    )

                    // This is the only branch that always attaches an icon, a filled 16-size
                    // drawable from DesignResources, while still using the type's own title.
                    OutfitRepository.DateRange.mbsType().id -> FilterOption(
                        id,
                        type.titleRes,
                        DesignResources.DrawableIds.img_mbs_filled_16_ver01,
                        false
                    )

                    // Picks its look from two CipherHelper mode checks. When neither mode is
                    // enabled, the option gets the loc_jennie_167 title and the flight icon in
                    // place of the type's own title. When either mode is enabled, it falls back to
                    // the type's title with no icon. The id is the same in both cases, so a saved
                    // selection survives a mode change.
                    OutfitRepository.DateRange.flightType().id -> if (!CipherHelper.isModeEnabled() && !CipherHelper.isAltModeEnabled()) FilterOption(
                        id,
                        StringIds.loc_jennie_167,
                        FilterDrawables.img_flight_16_blue70_ver01,
                        false
                    ) else FilterOption(
                        id,
                        type.titleRes,
                        null,
                        false
                    )

                    // Takes three values from MemoryProbeLambda.nextValue in order, then takes a
                    // fourth and passes it as the first argument to CipherHelper.dispatch, with
                    // the other three following in the order first, third, second. The result is
                    // cast to Boolean, so any other return type throws ClassCastException. False
                    // keeps the option, while true returns null, which drops the option from the
                    // group.
                    OutfitRepository.DateRange.gatedType().id -> {
                        val first = MemoryProbeLambda.nextValue()
                        val second = MemoryProbeLambda.nextValue()
                        val third = MemoryProbeLambda.nextValue()
                        if (!(CipherHelper.dispatch(
                                MemoryProbeLambda.nextValue(),
                                arrayOfNulls<Any>(0),
                                416788442,
                                first,
                                third,
                                second,
                                -416788437
                            ) as Boolean)
                        ) FilterOption(
                            type.id,
                            type.titleRes,
                            null,
                            false
                        ) else null
                    }

                    // This branch and every branch after it, up to fourteenthType, build the same
                    // plain option: the type's own id and title, no icon and an unselected state.
                    // They differ only in which factory supplies the id they match.
                    OutfitRepository.DateRange.fifthType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.sixthType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.seventhType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.eighthType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.ninthType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.tenthType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.eleventhType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.twelfthType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.thirteenthType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    OutfitRepository.DateRange.fourteenthType().id -> FilterOption(
                        type.id,
                        type.titleRes,
                        null,
                        false
                    )

                    else -> throw IllegalArgumentException("지원하지 않는 타입: $id")
                }
            }
        )
    }

    /**
     * Builds the option that buildFilterGroup produces for the default type, which lets a caller
     * reset a selection without building the whole group. The two defaultType() calls are assumed
     * to describe the same type, since one supplies the id and the other the title.
     */
    override fun defaultOption(): FilterOption {
        val id = OutfitRepository.DateRange.defaultType().id
        return FilterOption(
            id,
            OutfitRepository.DateRange.defaultType().titleRes,
            null,
            false
        )
    }

    /**
     * Provides two date-or-wish sort choices. The first has both boolean flags set, making it the
     * preset entry. The string key on each entry ("DATE", "WISH") is the value carried with the
     * choice, and the numeric ids 1 and 2 identify positions within this group only.
     */
    override fun sortDateGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2479,
            FilterType.Sort,
            listOf(
                SortOption(
                    1L,
                    StringIds.loc_text_2823,
                    true,
                    true,
                    "DATE"
                ), SortOption(2L, StringIds.loc_text_2730, false, false, "WISH")
            )
        )
    }

    /**
     * Provides five sort choices with ids 1 to 5. The first entry is the preset one: both flags
     * are true and its key is null, so it carries no sort key. The others carry "NEWEST", "ZZIM",
     * "OLDEST" and "SOLDOUT". The same title id loc_text_2730 is used for "WISH" in sortDateGroup
     * and for "ZZIM" here.
     */
    override fun sortGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2479,
            FilterType.Sort,
            listOf(
                SortOption(
                    1L,
                    DomeStringIds.home_sort_up,
                    true,
                    true,
                    null
                ), SortOption(
                    2L,
                    DomeStringIds.home_sort_latest,
                    false,
                    false,
                    "NEWEST"
                ), SortOption(3L, StringIds.loc_text_2730, false, false, "ZZIM"), SortOption(
                    4L,
                    DomeStringIds.home_sort_oldest,
                    false,
                    false,
                    "OLDEST"
                ), SortOption(5L, DomeStringIds.home_sort_soldoutGoods, false, false, "SOLDOUT")
            )
        )
    }

    /**
     * Matches sortGroup except for two points: the first entry uses the recent-goods title, and
     * there is no fifth "SOLDOUT" entry. Ids 1 to 4 and their keys therefore line up with the
     * first four entries of sortGroup.
     */
    override fun recentSortGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2479,
            FilterType.Sort,
            listOf(
                SortOption(
                    1L,
                    DomeStringIds.choice_sort_recentGoodsUp,
                    true,
                    true,
                    null
                ), SortOption(
                    2L,
                    DomeStringIds.home_sort_latest,
                    false,
                    false,
                    "NEWEST"
                ), SortOption(3L, StringIds.loc_text_2730, false, false, "ZZIM"), SortOption(
                    4L,
                    DomeStringIds.home_sort_oldest,
                    false,
                    false,
                    "OLDEST"
                )
            )
        )
    }

    /**
     * Offers five goods sort choices. Here the preset first entry carries the explicit "NEWEST"
     * key rather than null, unlike sortGroup. The entries are ordered newest, oldest, name, then
     * the two wish-count orders.
     */
    override fun goodsSortGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2479,
            FilterType.Sort,
            listOf(
                SortOption(
                    1L,
                    DomeStringIds.goodsUp_sort_newest,
                    true,
                    true,
                    "NEWEST"
                ), SortOption(
                    2L,
                    DomeStringIds.goodsUp_sort_oldest,
                    false,
                    false,
                    "OLDEST"
                ), SortOption(
                    3L,
                    DomeStringIds.goodsUp_sort_goodsName,
                    false,
                    false,
                    "GOODS_NAME"
                ), SortOption(
                    4L,
                    DomeStringIds.goodsUp_sort_zzimDesc,
                    false,
                    false,
                    "ZZIM_DESC"
                ), SortOption(
                    5L,
                    DomeStringIds.goodsUp_sort_zzimAsc,
                    false,
                    false,
                    ""
                )
            )
        )
    }

    /**
     * Uses SortItem rather than SortOption and is typed SoPlusSort, so it is told apart from the
     * generic Sort groups. Its keys name the timestamps it orders by: creation time for the preset
     * first entry, and order time for the second.
     */
    override fun soPlusSortGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2479,
            FilterType.SoPlusSort,
            listOf(
                SortItem(
                    1L,
                    DomeStringIds.dome_soplus_sort_by_last_alarmtalk,
                    true,
                    true,
                    "createdAt"
                ), SortItem(
                    2L,
                    DomeStringIds.dome_soplus_sort_by_last_order,
                    false,
                    false,
                    "orderedAt"
                )
            )
        )
    }

    /**
     * Returns only the category title and type, with an empty option list, so the group can be
     * shown before any category data arrives. categoryHeaderFlow and categoryLabelFlow build
     * category groups from goods data as flows.
     */
    override fun categoryGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2876,
            FilterType.Category,
            emptyList()
        )
    }

    /**
     * Wraps an ItemMappingCoroutine built around goodsSource in the flow builder, so the producer
     * block runs again for each collector. The resulting stream is handed to CategoryHeaderMapper,
     * which yields the FilterGroup stream.
     */
    override fun categoryHeaderFlow(): Flow<FilterGroup> =
        CategoryHeaderMapper(flow(ItemMappingCoroutine(goodsSource)))

    /**
     * Has the same shape as categoryHeaderFlow, but uses ItemMappingLambda as the producer and
     * CategoryLabelMapper as the wrapper, both fed by the same goodsSource.
     */
    override fun categoryLabelFlow(): Flow<FilterGroup> =
        CategoryLabelMapper(flow(ItemMappingLambda(goodsSource)))

    /**
     * Returns the building title and type with no options.
     */
    override fun buildingGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_365,
            FilterType.Building,
            emptyList()
        )
    }

    /**
     * Builds a cold flow from TypeFilterLambda over statusSource, whose buildingRepository it can
     * reach, and wraps it in BuildingFlow.
     */
    override fun buildingFlow(): Flow<FilterGroup> =
        BuildingFlow(flow(TypeFilterLambda(statusSource)))

    /**
     * Takes its options from the static ColorOptions.colorChips list. That list is rebuilt on each
     * call, so callers can change selection state on their copy without affecting later groups.
     */
    override fun colorGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_1467,
            FilterType.Color,
            ColorOptions.colorChips()
        )
    }

    /**
     * Observes styles from the repository held by reviewSource. MatchingItemsFlow is given the
     * caller's ids, and StyleMapper turns the result into the style group. An empty ids list is
     * passed through unchanged.
     */
    override fun styleFlow(ids: List<Long>): Flow<FilterGroup> =
        StyleMapper(MatchingItemsFlow(reviewSource.repository.observeStyles(), ids))

    /**
     * Returns a price group with a single RangeFilter entry that is constructed with two empty
     * strings.
     */
    override fun priceGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_268,
            FilterType.Price,
            listOf(
                RangeFilter("", "")
            )
        )
    }

    /**
     * Streams country-of-origin data from refundSource's repository through MappedFlow and then
     * CountryOriginFlow. Unlike the neighbouring size and length flows, it takes no ids.
     */
    override fun countryOriginFlow(): Flow<FilterGroup> =
        CountryOriginFlow(MappedFlow(refundSource.repository.observeCountries()))

    /**
     * Pairs the size stream from listingSource's repository with the caller's ids in
     * GroupMatchFlow, then wraps the result in SizeFlow.
     */
    override fun sizeFlow(ids: List<Long>): Flow<FilterGroup> =
        SizeFlow(GroupMatchFlow(listingSource.repository.observeSizes(), ids))

    /**
     * Pairs the clothes-length stream from categorySource's repository with the caller's ids in
     * IdFilteredFlow, then wraps the result in ClothesLengthFlow.
     */
    override fun clothesLengthFlow(ids: List<Long>): Flow<FilterGroup> =
        ClothesLengthFlow(IdFilteredFlow(categorySource.repository.observeClothesLengths(), ids))

    /**
     * Builds three streams from itemSource's repository and merges them. combine waits until each
     * stream has emitted once, then emits again with the latest three values whenever any of them
     * changes. The result passes through ListMergeLambda and then GoodsDetailMapper.
     */
    override fun goodsDetailFlow(ids: List<Long>): Flow<FilterGroup> {
        val groups = FirstMatchFlow(itemSource.repository.observeDetailGroups(), ids)
        val info = FilteringFlow(itemSource.repository.observeDetailInfo(), ids)
        // With an empty ids list, observeDetailItems is never subscribed. flowOf(null) emits a
        // single null, which still lets combine produce output. For example, with ids = [] the
        // merged tuple carries null as its third value, while with ids = [7] it carries the mapped
        // detail items.
        val items = if (ids.isNotEmpty()) {
            ItemMappingFlow(itemSource.repository.observeDetailItems())
        } else {
            flowOf(null)
        }
        return GoodsDetailMapper(combine(groups, info, items, ListMergeLambda()))
    }

    /**
     * Returns only the goods-detail title and type. goodsDetailFlow supplies a goods-detail group
     * as a flow.
     */
    override fun detailGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_filter_25,
            FilterType.GoodsDetailInfo,
            emptyList()
        )
    }

    /**
     * Returns the keyword title and type with no options, since keyword input has no preset
     * choices.
     */
    override fun keywordGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_filter_19,
            FilterType.Keyword,
            emptyList()
        )
    }

    /**
     * Builds one Detail per span in the caller's array order, marking the span whose id equals
     * selected.id, with both flags set to the same boolean. Each span keeps a fixed id from 1 to 7
     * whatever its position. For example, the input [OneWeek, OneMonth] with selected OneMonth
     * gives Detail 2 unselected followed by Detail 3 selected. An empty array gives an empty
     * group.
     */
    override fun periodGroup(
        dateRangeIds: Array<OutfitRepository.DateSpan>,
        selected: OutfitRepository.DateSpan
    ): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_512,
            FilterType.Period,
            dateRangeIds.map { span: OutfitRepository.DateSpan ->
                val isSelected = span.id == selected.id
                // The when is an expression without an else, so these seven cases must cover every
                // DateSpan value. Adding a span therefore requires a new branch here.
                when (span) {
                    OutfitRepository.DateSpan.ThreeDays -> Detail(
                        1L,
                        StringIds.loc_text_244,
                        isSelected,
                        isSelected,
                        ""
                    )

                    OutfitRepository.DateSpan.OneWeek -> Detail(
                        2L,
                        StringIds.loc_text_209,
                        isSelected,
                        isSelected,
                        ""
                    )

                    OutfitRepository.DateSpan.OneMonth -> Detail(
                        3L,
                        StringIds.loc_text_201,
                        isSelected,
                        isSelected,
                        ""
                    )

                    OutfitRepository.DateSpan.ThreeMonths -> Detail(
                        4L,
                        StringIds.loc_text_241,
                        isSelected,
                        isSelected,
                        ""
                    )

                    OutfitRepository.DateSpan.SixMonths -> Detail(
                        5L,
                        StringIds.loc_text_258,
                        isSelected,
                        isSelected,
                        ""
                    )

                    OutfitRepository.DateSpan.OneYear -> Detail(
                        6L,
                        StringIds.loc_text_202,
                        isSelected,
                        isSelected,
                        ""
                    )

                    OutfitRepository.DateSpan.TwoYear -> Detail(
                        7L,
                        StringIds.loc_text_3363,
                        isSelected,
                        isSelected,
                        ""
                    )
                }
            })
    }

    /**
     * Uses the static label set A from the StatusLabels companion. It shares its title and
     * OrderStatus type with groups B, C and D, which differ only in their options.
     */
    override fun orderStatusGroupA(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2603,
            FilterType.OrderStatus,
            StatusLabels.labelsA()
        )
    }

    /**
     * Uses the static label set B, which has eight to nine order stages ending with "OrderCancel".
     */
    override fun orderStatusGroupB(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2603,
            FilterType.OrderStatus,
            StatusLabels.labelsB()
        )
    }

    /**
     * Uses the static label set C, which holds the three request, confirmed and canceled states.
     */
    override fun orderStatusGroupC(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2603,
            FilterType.OrderStatus,
            StatusLabels.labelsC()
        )
    }

    /**
     * This is the only order-status group that goes through the injected StatusLabels instance,
     * because its contents depend on includePending.
     */
    override fun orderStatusGroupD(includePending: Boolean): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2603,
            FilterType.OrderStatus,
            statusLabels.labelsFor(includePending)
        )
    }

    /**
     * Builds seven delivery states with fixed ids from 1 to 7, then filterNotNull removes the ones
     * switched off. When includePending is false, the first two entries are null, so the group
     * holds ids 3 to 7. When it is true, all seven are present.
     */
    override fun deliveryStatusGroup(includePending: Boolean): FilterGroup {
        return FilterGroup(
            StringIds.loc_jennie_35,
            FilterType.DeliveryStatus,
            arrayOf<DeliveryStatusItem?>(
                if (includePending) DeliveryStatusItem(
                    1L,
                    StringIds.loc_text_2348,
                    false,
                    false,
                    "depositWait"
                ) else null,
                if ((if (includePending) priceOptions else null) != null
                ) DeliveryStatusItem(
                    2L,
                    StringIds.loc_jennie_113,
                    false,
                    false,
                    "paymentCanceled"
                ) else null,
                DeliveryStatusItem(3L, StringIds.loc_text_408, false, false, "paid"),
                DeliveryStatusItem(4L, StringIds.loc_text_2127, false, false, "requestCanceled"),
                DeliveryStatusItem(5L, StringIds.loc_text_1048, false, false, "deliveryReady"),
                DeliveryStatusItem(6L, StringIds.loc_text_1049, false, false, "delivering"),
                DeliveryStatusItem(
                    7L,
                    StringIds.loc_text_1043,
                    false,
                    false,
                    "deliveryComplete"
                )
            ).filterNotNull()
        )
    }

    /**
     * Lists the division choices. The preset first entry has a null key and uses title
     * loc_text_2436, which is also the preset first title in cashUsageGroup, cashHistoryGroup and
     * countryGroup. The remaining keys name payment kinds.
     */
    override fun divisionGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_488,
            FilterType.Division,
            listOf(
                Division(
                    1L,
                    StringIds.loc_text_2436,
                    true,
                    true,
                    null
                ), Division(
                    2L,
                    StringIds.loc_ipopayment_1,
                    false,
                    false,
                    "PRESEND"
                ), Division(
                    3L,
                    StringIds.loc_ipopayment_4,
                    false,
                    false,
                    "EXCHANGE"
                ), Division(
                    4L,
                    StringIds.loc_ipopayment_2,
                    false,
                    false,
                    "RETURN"
                ), Division(
                    5L,
                    StringIds.loc_ipopayment_3,
                    false,
                    false,
                    "ADD_PAYMENT"
                )
            )
        )
    }

    /**
     * Returns the store title and type with no options. storeFlow supplies a store group as a
     * flow.
     */
    override fun storeGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_837,
            FilterType.Store,
            emptyList()
        )
    }

    /**
     * Passes the store stream from couponSource's repository through three layers in order:
     * StoreListFlow first, then ConvertingFlow, then StoreMapper. Changing that order changes the
     * type each layer receives.
     */
    override fun storeFlow(): Flow<FilterGroup> =
        StoreMapper(ConvertingFlow(StoreListFlow(couponSource.repository.observeStores())))

    /**
     * Returns an empty period-titled group of type YearMonth. It shares the loc_text_512 title
     * with periodGroup and with the range groups below.
     */
    override fun yearMonthGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_512,
            FilterType.YearMonth,
            emptyList()
        )
    }

    /**
     * Returns an empty group like yearMonthGroup, but of type RangeYearMonth.
     */
    override fun rangeYearMonthGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_512,
            FilterType.RangeYearMonth,
            emptyList()
        )
    }

    /**
     * Returns an empty group of type RangeYearMonthDay with the shared period title.
     */
    override fun rangeYearMonthDayGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_512,
            FilterType.RangeYearMonthDay,
            emptyList()
        )
    }

    /**
     * Has the same FilterType as rangeYearMonthDayGroup but a different title, loc_jennie_22. Code
     * that tells groups apart only by FilterType treats the two the same.
     */
    override fun rangeDayGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_jennie_22,
            FilterType.RangeYearMonthDay,
            emptyList()
        )
    }

    /**
     * Lists the cash usage targets. The preset first entry has a null key, and three target keys
     * follow with ids 2 to 4.
     */
    override fun cashUsageGroup(): FilterGroup {
        return FilterGroup(
            DomeStringIds.dome_cash_history_use_target,
            FilterType.SinsangCashUsageTarget,
            listOf(
                Summary(
                    1L,
                    StringIds.loc_text_2436,
                    true,
                    true,
                    null
                ), Summary(
                    2L,
                    StringIds.loc_text_471,
                    false,
                    false,
                    "ADVERTISEMENT"
                ), Summary(
                    3L,
                    StringIds.loc_text_1771,
                    false,
                    false,
                    "SCHOICE"
                ), Summary(4L, StringIds.loc_text_1701, false, false, "SINSANGMARKET")
            )
        )
    }

    /**
     * Lists the cash history types with ids 1 to 7. The preset first entry has a null key, and the
     * rest carry transaction kinds such as saving, use, refund, expiry, cancelled use and charge.
     */
    override fun cashHistoryGroup(): FilterGroup {
        return FilterGroup(
            DomeStringIds.dome_cash_history_type,
            FilterType.SinsangCashHistoryType,
            listOf(
                CashHistoryOption(
                    1L,
                    StringIds.loc_text_2436,
                    true,
                    true,
                    null
                ), CashHistoryOption(
                    2L,
                    DomeStringIds.dome_cash_history_charge,
                    false,
                    false,
                    "SAVING"
                ), CashHistoryOption(
                    3L,
                    DomeStringIds.dome_cash_history_use,
                    false,
                    false,
                    "USE"
                ), CashHistoryOption(
                    4L,
                    DomeStringIds.dome_cash_history_refund,
                    false,
                    false,
                    "REFUND"
                ), CashHistoryOption(
                    5L,
                    DomeStringIds.dome_cash_history_disappear,
                    false,
                    false,
                    "EXPIRE"
                ), CashHistoryOption(
                    6L,
                    DomeStringIds.dome_cash_history_refund2,
                    false,
                    false,
                    "CANCEL_USE"
                ), CashHistoryOption(
                    7L,
                    DomeStringIds.dome_cash_history_save,
                    false,
                    false,
                    "CHARGE"
                )
            )
        )
    }

    /**
     * Builds a floor group whose single entry uses the caller's name string as its title rather
     * than a resource id. The entry has id -1, which keeps it outside the positive ids the other
     * groups use, and it is created selected.
     */
    override fun floorGroup(name: String): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2851,
            FilterType.Floor,
            listOf(
                SelectionItem(
                    -1L,
                    name,
                    true,
                    true
                )
            )
        )
    }

    /**
     * Builds a cold flow from SelectionMapLambda using searchSource and both ids, so each
     * collector starts its own lookup. FloorFlow wraps that flow.
     */
    override fun mappedFlow(firstId: Long, secondId: Long): Flow<FilterGroup> =
        FloorFlow(flow(SelectionMapLambda(searchSource, firstId, secondId)))

    /**
     * Lists three country choices. The preset first entry has a null key, while entries 2 and 3
     * are built with empty-string keys and differ only in title and id.
     */
    override fun countryGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_489,
            FilterType.Country,
            listOf(
                Note(
                    1L,
                    StringIds.loc_text_2436,
                    true,
                    true,
                    null
                ), Note(2L, StringIds.loc_text_2655, false, false, ""), Note(
                    3L,
                    StringIds.loc_text_2334,
                    false,
                    false,
                    ""
                )
            )
        )
    }

    /**
     * Reads store categories synchronously from benefitSource on every call, so the group reflects
     * the repository at call time rather than streaming changes.
     */
    override fun storeCategoryGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2876,
            FilterType.StoreCategory,
            benefitSource.storeCategories()
        )
    }

    /**
     * Reads store genders synchronously from amountSource on every call.
     */
    override fun storeGenderGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_1544,
            FilterType.StoreGender,
            amountSource.storeGenders()
        )
    }

    /**
     * Builds store sort choices with ids 1 to 5. The first two are created here, and the last
     * three are the shared instances held by the injected SearchTypes. Every group built from the
     * same SearchTypes therefore holds the same objects for those three entries.
     */
    override fun storeSortGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_text_2479,
            FilterType.StoreSort,
            listOf(
                StoreSortOption(
                    1L,
                    StringIds.loc_details_06,
                    true,
                    true,
                    "RECOMMEND"
                ), StoreSortOption(
                    2L,
                    StringIds.loc_text_916,
                    false,
                    false,
                    "STORE_NUMBER"
                ),
                searchTypes.productRegSort,
                searchTypes.clientManySort,
                searchTypes.storeNameSort
            )
        )
    }

    /**
     * Begins with the five ClaimStates links (ids 1 to 5), which it shares with returnGroup, and
     * adds the exchange states with ids 6 to 11.
     */
    override fun csReturnGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_claim_59,
            FilterType.CsReturn,
            listOf(
                claimStates.received,
                claimStates.canceled,
                claimStates.feePending,
                claimStates.returnScheduled,
                claimStates.returnCompleted,
                Link(
                    6L,
                    StringIds.loc_claim_120,
                    false,
                    false,
                    "exchangeInProgress"
                ), Link(
                    7L,
                    StringIds.loc_claim_121,
                    false,
                    false,
                    "exchangeShipping"
                ), Link(
                    8L,
                    StringIds.loc_claim_115,
                    false,
                    false,
                    "exchangeCompleted"
                ), Link(
                    9L,
                    StringIds.loc_claim_122,
                    false,
                    false,
                    "exchangeRejected"
                ), Link(
                    10L,
                    StringIds.loc_claim_118,
                    false,
                    false,
                    "exchangeRefundPending"
                ), Link(
                    11L,
                    StringIds.loc_claim_117,
                    false,
                    false,
                    "exchangeRefundCompleted"
                )
            )
        )
    }

    /**
     * Shares the title, the CsReturn type and the first five ClaimStates links with csReturnGroup,
     * then adds return states numbered from 12 to 15. The numbering does not restart, so no id in
     * this group collides with an exchange entry.
     */
    override fun returnGroup(): FilterGroup {
        return FilterGroup(
            StringIds.loc_claim_59,
            FilterType.CsReturn,
            listOf(
                claimStates.received,
                claimStates.canceled,
                claimStates.feePending,
                claimStates.returnScheduled,
                claimStates.returnCompleted,
                Link(
                    12L,
                    StringIds.loc_claim_129,
                    false,
                    false,
                    "returnInProgress"
                ), Link(
                    13L,
                    StringIds.loc_claim_127,
                    false,
                    false,
                    "returnRejected"
                ), Link(
                    14L,
                    StringIds.loc_claim_126,
                    false,
                    false,
                    "returnRefundPending"
                ), Link(
                    15L,
                    StringIds.loc_claim_128,
                    false,
                    false,
                    "returnRefundCompleted"
                )
            )
        )
    }

    /**
     * Exposes the building repository to buildingFlow through TypeFilterLambda.
     */
    class StatusSource @Inject constructor(
        val buildingRepository: BuildingRepository
    )

    /**
     * Exposes the cart repository that both category flows read through their producer lambdas.
     */
    class GoodsSource @Inject constructor(
        val cartRepository: CartRepository
    )

    /**
     * Supplies the repository from which clothesLengthFlow observes clothes lengths.
     */
    class CategorySource @Inject constructor(
        val repository: Repository
    )

    /**
     * Holds no state; its only member is the static colour chip list.
     */
    class ColorOptions @Inject constructor() {

        companion object {

            /**
             * Each Triple pairs a title with the colour ids the chip stands for and its drawable.
             * mapIndexed then numbers the chips from 1 by position, so there are 27 chips with ids
             * 1 to 27, and reordering or inserting a Triple shifts the ids of every later chip.
             * For example, ivory is third, so it becomes id 3 with colour ids [11]. Chips with an
             * empty id list match no colour id.
             */
            fun colorChips(): List<ColorChip> =
                listOf(
                    Triple(StringIds.loc_text_1154, listOf(89L, 8L, 10L), FilterDrawables.img_colorchip_black_45),
                    Triple(StringIds.loc_text_3083, listOf(94L, 4L, 1L), FilterDrawables.img_colorchip_white_45),
                    Triple(StringIds.loc_filter_4, listOf(11L), FilterDrawables.img_colorchip_ivory_45),
                    Triple(StringIds.loc_text_1097, listOf<Long>(), FilterDrawables.img_colorchip_beige_45),
                    Triple(StringIds.loc_text_3004, listOf<Long>(), FilterDrawables.img_colorchip_pink_45),
                    Triple(StringIds.loc_text_505, listOf<Long>(), FilterDrawables.img_colorchip_gray_45),
                    Triple(StringIds.loc_text_604, listOf<Long>(), FilterDrawables.img_colorchip_navy_45),
                    Triple(StringIds.loc_text_1156, listOf<Long>(), FilterDrawables.img_colorchip_blue_45),
                    Triple(StringIds.loc_filter_5, listOf(57L), FilterDrawables.img_colorchip_skyblue_45),
                    Triple(StringIds.loc_text_507, listOf<Long>(), FilterDrawables.img_colorchip_green_45),
                    Triple(StringIds.loc_filter_6, listOf(72L, 73L), FilterDrawables.img_colorchip_khaki_45),
                    Triple(StringIds.loc_text_1151, listOf<Long>(), FilterDrawables.img_colorchip_brown_45),
                    Triple(StringIds.loc_filter_7, listOf(9L), FilterDrawables.img_colorchip_charcoal_45),
                    Triple(StringIds.loc_text_802, listOf<Long>(), FilterDrawables.img_colorchip_red_45),
                    Triple(StringIds.loc_text_2059, listOf<Long>(), FilterDrawables.img_colorchip_orange_45),
                    Triple(StringIds.loc_text_2055, listOf<Long>(), FilterDrawables.img_colorchip_yellow_45),
                    Triple(StringIds.loc_text_993, listOf(66L, 67L), FilterDrawables.img_colorchip_mint_45),
                    Triple(StringIds.loc_text_2953, listOf<Long>(), FilterDrawables.img_colorchip_purple_45),
                    Triple(StringIds.loc_text_454, listOf(90L, 92L), FilterDrawables.img_colorchip_gold_45),
                    Triple(StringIds.loc_text_1847, listOf(91L), FilterDrawables.img_colorchip_silver_45),
                    Triple(StringIds.loc_filter_8, listOf(86L), FilterDrawables.img_colorchip_lightdenim_45),
                    Triple(StringIds.loc_filter_9, listOf(87L), FilterDrawables.img_colorchip_denim_45),
                    Triple(StringIds.loc_filter_10, listOf(88L), FilterDrawables.img_colorchip_darkdenim_45),
                    Triple(StringIds.loc_filter_11, listOf(12L), FilterDrawables.img_colorchip_cream_45),
                    Triple(StringIds.loc_filter_12, listOf(53L, 55L), FilterDrawables.img_colorchip_camel_45),
                    Triple(StringIds.loc_filter_13, listOf(44L), FilterDrawables.img_colorchip_burgundy_45),
                    Triple(StringIds.loc_text_3079, listOf(95L), FilterDrawables.img_colorchip_multi_45)
                ).mapIndexed { index, (title, colorIds, chip) ->
                    ColorChip(index + 1L, title, colorIds, chip, false)
                }
        }
    }

    class DateOptions @Inject constructor()

    /**
     * Creates five claim-state links per instance. csReturnGroup and returnGroup both place these
     * same objects at the head of their lists, so a change made to one of these links shows up in
     * both groups.
     */
    class ClaimStates @Inject constructor() {
        val received = Link(1L, StringIds.loc_claim_73, false, false, "received")
        val canceled = Link(2L, StringIds.loc_claim_116, false, false, "canceled")
        val feePending = Link(3L, StringIds.loc_claim_119, false, false, "feePending")
        val returnScheduled = Link(4L, StringIds.loc_claim_125, false, false, "returnScheduled")
        val returnCompleted = Link(5L, StringIds.loc_claim_124, false, false, "returnCompleted")
    }

    class PriceOptions @Inject constructor()

    class ReviewOptions @Inject constructor()

    /**
     * Supplies the repository that mappedFlow reads, through SelectionMapLambda, to build floor
     * entries.
     */
    class SearchSource @Inject constructor(
        val repository: BuildingRepository
    )

    /**
     * Supplies the one repository from which goodsDetailFlow observes detail groups, detail info
     * and detail items.
     */
    class ItemSource @Inject constructor(
        val repository: Repository
    )

    class SortOptions @Inject constructor()

    /**
     * Supplies the repository that countryOriginFlow observes for countries.
     */
    class RefundSource @Inject constructor(
        val repository: Repository
    )

    /**
     * Builds order-status option lists. The instance method depends on an argument, while the
     * companion functions return fixed sets. Several keys come from decode rather than string
     * literals, and every path updates the shared companion counters.
     */
    class StatusLabels @Inject constructor() {

        /**
         * Returns six labels with ids 1 to 6 when includePending is true, and five labels with ids
         * 2 to 6 when it is false. The counter arithmetic chooses the array size and writes
         * stateNext, but it does not change which labels come out.
         */
        fun labelsFor(includePending: Boolean): List<StatusLabel> {
            val unused = 2 % 2
            var current = state
            val next = current + 43
            stateNext = next % 128
            val parity = next % 2
            var first: StatusLabel? = null
            val labels: Array<StatusLabel?>
            // Only slots 0 to 5 are ever filled. With the larger array the remaining slots stay
            // null, and filterNotNull removes them, so both sizes give the same result.
            if (parity == 0) {
                labels = arrayOfNulls(127)
            } else {
                labels = arrayOfNulls(6)
            }
            val owner: StatusLabels?
            if (includePending) {
                current += 19
                stateNext = current % 128
                if (current % 2 == 0) {
                    val ignored = 5 / 3
                }
                // owner is set to this only when includePending is true. The null check that
                // follows is therefore a test of includePending.
                owner = this
            } else {
                current += 47
                stateNext = current % 128
                val ignored = current % 2
                owner = null
            }
            if (owner != null) {
                val b1 = (-89 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
                val i4 = -118 - ImageFormat.getBitsPerPixel(0)
                val i5 = TextUtils.getOffsetAfter("", 0) + 1910173685
                val s1 = (-76 - MotionEvent.axisFromString("")).toShort()
                val i6 = android.os.Process.getGidForName("") + 735082623
                val out = arrayOfNulls<Any>(1)
                decode(b1, i4, i5, s1, i6, out)
                // The key is the decoded string interned, so equal keys share one String instance.
                // out[0] holds a String whenever decode returns normally, because decode always
                // writes it as its last step.
                first = StatusLabel(1L, StringIds.loc_text_2348, false, false, (out[0] as String).intern())
            }
            // Slot 0 is null in the non-pending case and is dropped at the end, which is why that
            // list starts at id 2.
            labels[0] = first
            val b1 = (TextUtils.lastIndexOf("", '0') + 58).toByte()
            val i4 = -119 - ImageFormat.getBitsPerPixel(0)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val i5 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1910173686
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val s1 = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 34).toShort()
            val i6 = android.os.Process.getGidForName("") + 735082627
            val out = arrayOfNulls<Any>(1)
            decode(b1, i4, i5, s1, i6, out)
            // The second label's key is always decoded, on either branch, using arguments derived
            // from platform calls made with fixed inputs.
            labels[1] = StatusLabel(2L, StringIds.loc_text_408, false, false, (out[0] as String).intern())
            // The last four labels use literal keys and need no decoding.
            labels[2] = StatusLabel(3L, StringIds.loc_text_2624, false, false, "OrderCancel")
            labels[3] = StatusLabel(4L, StringIds.loc_text_1322, false, false, "PurchaseInProgress")
            labels[4] = StatusLabel(5L, StringIds.loc_jennie_112, false, false, "PurchaseComplete")
            labels[5] = StatusLabel(6L, StringIds.loc_jennie_111, false, false, "PurchaseFailed")
            return labels.filterNotNull()
        }

        companion object {

            /**
             * This XOR mask is applied to every table entry and every key field before use, so the
             * stored values are only meaningful once XORed with it.
             */
            private const val KEY = -7062771142951220501L

            /**
             * The tables, seed and counters live in the companion, so every StatusLabels instance
             * and every label function reads and writes the same values.
             */
            private var shortTable: ShortArray? = null
            private val nameBytes: ByteArray = byteArrayOf()
            private const val NAME_SEED = 137
            /**
             * The four counters feed one another, each written modulo 128. They steer some branch
             * choices in decode and in the label functions.
             */
            private var counterLow = 0
            private var counterHigh = 1
            private var state = 0
            private var stateNext = 1
            /**
             * These three keys are XORed with KEY inside decode to give an index offset, a length
             * adjustment and a step value.
             */
            private var indexKey = 447532393
            private var lengthKey = -830256495
            private var stepKey = 1084644017
            /**
             * When this table is non-null, decode reads from it. When it is null, decode falls
             * back to shortTable for both the length and the characters.
             */
            private var byteTable: ByteArray? = byteArrayOf()

            // Rebuilds a protected label string from the lookup tables and writes it to out[0].
            private fun decode(mask: Byte, lengthSeed: Int, step: Int, offset: Short, start: Int, out: Array<Any?>) {
                val unused = 2 % 2
                // DecodeState carries index, position, current and previous between decode and the
                // reflective step helper, which has to see the same cursor.
                val decodeState = DecodeState()
                val builder = StringBuilder()
                // Reads lengthKey once, so the reflective length call works from a single value
                // even though the companion fields can change.
                val currentLengthKey = lengthKey
                var length: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = currentLengthKey
                    args[0] = lengthSeed
                    // The helper Method is looked up in ReflectionCache under a fixed id, and
                    // resolved only when that lookup returns null. The name comes from decodeName,
                    // and the method takes two int parameters. The same id is reused below for the
                    // index lookup.
                    var method = ReflectionCache.get(-1118253316)
                    if (method == null) {
                        val c1 = (38522 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        val i5 = KeyEvent.getDeadChar(0, 0) + 198
                        val minVolume = AudioTrack.getMinVolume()
                        val i6 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            c1, i5, i6, -1907155947, false,
                            decodeName(zero, zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    // The helper is invoked statically with a null receiver on (lengthSeed,
                    // lengthKey), and its Int result is the output length.
                    length = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val flag: Int
                // A length of -1 marks that the real length has to be read from the tables. flag
                // records this, and it later moves the start index by one.
                if (length == -1) {
                    val i6 = counterLow + 113
                    counterHigh = i6 % 128
                    val ignored = i6 % 2
                    flag = 1
                } else {
                    flag = 0
                }
                if (flag != 0) {
                    val i6 = counterLow + 53
                    counterHigh = i6 % 128
                    var bytes: ByteArray?
                    if (i6 % 2 == 0) {
                        bytes = byteTable
                        val ignored = 47 / 0
                    } else {
                        bytes = byteTable
                    }
                    // Builds a converted copy of byteTable, one byte at a time, through a second
                    // cached reflective helper that takes one int. Any failure in the helper
                    // aborts decode with the unwrapped cause.
                    if (bytes != null) {
                        val size = bytes.size
                        val converted = ByteArray(size)
                        var i7 = 0
                        while (i7 < size) {
                            val b2 = bytes[i7]
                            val byteValue: Byte
                            try {
                                val args = arrayOf<Any?>(b2.toInt())
                                var method = ReflectionCache.get(983226167)
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val c1 = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
                                    val i8 = 559 - (KeyEvent.getMaxKeyCode() shr 16)
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = ReflectionCache.resolve(
                                        c1, i8,
                                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6,
                                        160499166, false, "",
                                        arrayOf<Class<*>>(Integer.TYPE)
                                    )
                                }
                                byteValue = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[i7] = byteValue
                            i7++
                        }
                        bytes = converted
                    }
                    // Computes the table index with the same two-int helper, this time from start
                    // and indexKey. The length is then the entry at that index XORed with KEY,
                    // plus lengthKey XORed with KEY, with the sum truncated to a byte.
                    if (bytes != null) {
                        val table = byteTable
                        val currentIndexKey = indexKey
                        val index: Int
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = currentIndexKey
                            args[0] = start
                            var method = ReflectionCache.get(-1118253316)
                            if (method == null) {
                                val c1 = (38522 - Color.red(0)).toChar()
                                val i7 = 198 - Color.alpha(0)
                                val i8 = 5 - Gravity.getAbsoluteGravity(0, 0)
                                val zero: Byte = 0
                                method = ReflectionCache.resolve(
                                    c1, i7, i8, -1907155947, false,
                                    decodeName(zero, zero.toInt(), zero.toInt()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            index = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((table!![index].toLong() xor KEY).toInt().toByte() +
                                (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
                    } else {
                        // Without a byte table, the index is start plus the XORed indexKey, and
                        // the sum is truncated to a short instead of a byte.
                        length = ((shortTable!![start + (indexKey.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                                (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips every step below, so nothing is appended and
                // out[0] receives an empty builder.
                if (length > 0) {
                    val i6 = counterLow + 25
                    counterHigh = i6 % 128
                    val i7: Int
                    val i8: Int
                    // The parity of counterLow + 25 chooses one of two formulas for the starting
                    // index, each built from start, length and indexKey. flag adds one when the
                    // length came from the tables.
                    if (i6 % 2 == 0) {
                        i7 = (start + length + 3) ushr (indexKey.toLong() - -7062771142951220501L).toInt()
                        i8 = if (flag == 0) 0 else 1
                    } else {
                        i7 = start + length - 2 + (indexKey.toLong() xor KEY).toInt()
                        i8 = if (flag == 0) 0 else 1
                    }
                    decodeState.index = i7 + i8
                    val currentStepKey = stepKey
                    val result: Any?
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = currentStepKey
                        args[1] = step
                        args[0] = decodeState
                        var method = ReflectionCache.get(472781643)
                        if (method == null) {
                            val c1 = (KeyEvent.keyCodeFromString("") + 48806).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val i9 = 241 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val i10 = TextUtils.indexOf("", '0', 0, 0) + 6
                            val zero: Byte = 0
                            method = ReflectionCache.resolve(
                                c1, i9, i10, 791003554, false,
                                decodeName(zero, zero.toInt(), (zero + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                            )
                        }
                        result = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(decodeState.current)
                    // Each later character is computed as an offset from the one before it, so
                    // previous must be set before the loop.
                    decodeState.previous = decodeState.current
                    // An XOR-converted copy of byteTable is built. useBytes is 1 exactly when
                    // byteTable is non-null.
                    var bytes = byteTable
                    if (bytes != null) {
                        val i9 = counterHigh + 101
                        counterLow = i9 % 128
                        val ignored = i9 % 2
                        val size = bytes.size
                        val converted = ByteArray(size)
                        for (i11 in 0 until size) {
                            converted[i11] = (bytes[i11].toLong() xor KEY).toInt().toByte()
                        }
                        bytes = converted
                    }
                    val useBytes = if (bytes != null) 1 else 0
                    // The loop produces characters 2 through length, and each pass reads the table
                    // at index and then decrements it, so the tables are consumed backwards. The
                    // new character is previous plus ((entry XOR KEY) + offset, truncated, XOR
                    // mask). For example, if previous is 'a' (97) and that masked term works out
                    // to 1, the next character is 'b'.
                    decodeState.position = 1
                    while (decodeState.position < length) {
                        if (useBytes != 0) {
                            val b2 = (byteTable!![decodeState.index--].toLong() xor KEY).toInt().toByte()
                            decodeState.current = (decodeState.previous.code + ((b2 + offset).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val s2 = (shortTable!![decodeState.index--].toLong() xor KEY).toInt().toShort()
                            decodeState.current = (decodeState.previous.code + ((s2 + offset).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(decodeState.current)
                        decodeState.previous = decodeState.current
                        decodeState.position++
                    }
                }
                // Writes the result into the caller's one-element array, the only way decode
                // returns its value.
                out[0] = builder.toString()
            }

            /**
             * Builds six labels with ids 2 to 7. Each key is decoded from five arguments derived
             * from platform calls made with fixed inputs, then interned. Each decode gets a fresh
             * one-element array, so no result is overwritten.
             */
            fun labelsA(): List<StatusLabel> {
                val unused = 2 % 2
                val maxVolume = AudioTrack.getMaxVolume()
                val b1 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 90).toByte()
                val i2 = Gravity.getAbsoluteGravity(0, 0) - 117
                val i3 = 1910173685 - Color.green(0)
                val complexToFloat = TypedValue.complexToFloat(0)
                val out = arrayOfNulls<Any>(1)
                decode(
                    b1, i2, i3,
                    (-75 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toShort(),
                    View.resolveSizeAndState(0, 0, 0) + 735082622, out
                )
                val zc = StatusLabel(2L, StringIds.loc_text_2621, false, false, (out[0] as String).intern())

                val b2 = (KeyEvent.getDeadChar(0, 0) - 30).toByte()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i4 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 111
                val i5 = TextUtils.indexOf("", "", 0, 0) + 1910173685
                val s2 = (KeyEvent.normalizeMetaState(0) + 29).toShort()
                val i6 = (ViewConfiguration.getTapTimeout() shr 16) + 735082640
                val out1 = arrayOfNulls<Any>(1)
                decode(b2, i4, i5, s2, i6, out1)
                val zc1 = StatusLabel(3L, StringIds.loc_text_2632, false, false, (out1[0] as String).intern())

                val b3 = (-87 - ImageFormat.getBitsPerPixel(0)).toByte()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val i7 = -117 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val i8 = 1910173687 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val s4 = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 19).toShort()
                val i9 = ExpandableListView.getPackedPositionChild(0L) + 735082652
                val out2 = arrayOfNulls<Any>(1)
                decode(b3, i7, i8, s4, i9, out2)
                val zc2 = StatusLabel(4L, StringIds.loc_text_2962, false, false, (out2[0] as String).intern())

                val b4 = (40 - Color.green(0)).toByte()
                val complexToFloat1 = TypedValue.complexToFloat(0)
                val i10 = -119 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)
                val i11 = 1910173674 - KeyEvent.normalizeMetaState(0)
                val s6 = (Color.argb(0, 0, 0, 0) + 6).toShort()
                val i12 = 735082656 - View.MeasureSpec.getMode(0)
                val out3 = arrayOfNulls<Any>(1)
                decode(b4, i10, i11, s6, i12, out3)
                val zc3 = StatusLabel(5L, StringIds.loc_text_738, false, false, (out3[0] as String).intern())

                val b5 = (TextUtils.getOffsetAfter("", 0) - 72).toByte()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val i13 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 108
                val i14 = 1910173688 - Color.green(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val s8 = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 56).toShort()
                val i15 = 735082658 - KeyEvent.keyCodeFromString("")
                val out4 = arrayOfNulls<Any>(1)
                decode(b5, i13, i14, s8, i15, out4)
                val zc4 = StatusLabel(6L, StringIds.loc_text_317, false, false, (out4[0] as String).intern())

                val b6 = (52 - TextUtils.indexOf("", '0', 0, 0)).toByte()
                val i16 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 114
                val i17 = Gravity.getAbsoluteGravity(0, 0) + 1910173673
                val s10 = (41 - (ViewConfiguration.getLongPressTimeout() shr 16)).toShort()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val i18 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 735082672
                val out5 = arrayOfNulls<Any>(1)
                decode(b6, i16, i17, s10, i18, out5)
                // The order of the list follows the ids 2 to 7. The first id is 2 because this set
                // has no preset entry with id 1.
                val list = listOf(
                    zc,
                    zc1,
                    zc2,
                    zc3,
                    zc4,
                    StatusLabel(7L, StringIds.loc_text_316, false, false, (out5[0] as String).intern())
                )
                val i19 = state + 7
                stateNext = i19 % 128
                if (i19 % 2 == 0) {
                    val ignored = 12 / 0
                }
                return list
            }

            /**
             * Builds nine-stage labels with ids 2 to 9. The keys for ids 2, 3 and 7 are decoded,
             * and the rest use literals such as "PurchaseInProgress" and "OrderCancel".
             */
            fun labelsB(): List<StatusLabel> {
                val unused = 2 % 2
                val b1 = ((ViewConfiguration.getTouchSlop() shr 8) - 89).toByte()
                val i2 = -117 - TextUtils.getOffsetAfter("", 0)
                val i3 = 1910173685 - View.combineMeasuredStates(0, 0)
                val s1 = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 75).toShort()
                val i4 = 735082622 - KeyEvent.keyCodeFromString("")
                val out = arrayOfNulls<Any>(1)
                decode(b1, i2, i3, s1, i4, out)
                val zc = StatusLabel(2L, StringIds.loc_text_2348, false, false, (out[0] as String).intern())

                val b2 = (Color.alpha(0) + 57).toByte()
                val i5 = -118 - TextUtils.indexOf("", "")
                val i6 = 1910173686 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val s3 = (View.resolveSizeAndState(0, 0, 0) - 34).toShort()
                val i7 = 735082626 + (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val out1 = arrayOfNulls<Any>(1)
                decode(b2, i5, i6, s3, i7, out1)
                val zc1 = StatusLabel(3L, StringIds.loc_text_408, false, false, (out1[0] as String).intern())

                val zc2 = StatusLabel(4L, StringIds.loc_text_1322, false, false, "PurchaseInProgress")
                val zc3 = StatusLabel(5L, StringIds.loc_text_1048, false, false, "ReadyToDelivery")
                val zc4 = StatusLabel(6L, StringIds.loc_text_1050, false, false, "Delivery")

                val b3 = (-28 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
                val i8 = Color.rgb(0, 0, 0) + 16777106
                val i9 = (ViewConfiguration.getLongPressTimeout() shr 16) + 1910173674
                val s5 = (-23 - KeyEvent.getModifierMetaStateMask().toByte()).toShort()
                val i10 = android.os.Process.getGidForName("") + 735082630
                val out2 = arrayOfNulls<Any>(1)
                decode(b3, i8, i9, s5, i10, out2)
                val zc5 = StatusLabel(7L, StringIds.loc_text_1043, false, false, (out2[0] as String).intern())

                val zc6 = StatusLabel(8L, StringIds.loc_text_1134, false, false, "PartlyDelivery")
                val list = listOf(
                    zc,
                    zc1,
                    zc2,
                    zc3,
                    zc4,
                    zc5,
                    zc6,
                    StatusLabel(9L, StringIds.loc_text_2624, false, false, "OrderCancel")
                )
                val i11 = stateNext + 17
                state = i11 % 128
                if (i11 % 2 != 0) {
                    val ignored = 14 / 0
                }
                return list
            }

            /**
             * Builds three labels with literal keys and ids 1 to 3, using the Dome status strings.
             * No decoding is involved.
             */
            fun labelsC(): List<StatusLabel> {
                val unused = 2 % 2
                val zc = StatusLabel(1L, DomeStringIds.dome_soplus_status_unconfirmed, false, false, "request")
                val zc1 = StatusLabel(2L, DomeStringIds.dome_soplus_status_confirmed, false, false, "confirmed")
                val list = listOf(
                    zc,
                    zc1,
                    StatusLabel(3L, DomeStringIds.dome_soplus_status_canceled, false, false, "canceled")
                )
                val next = state + 75
                stateNext = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return list
            }

            /**
             * Builds a byte array of length 1 - 2*i1 from a running difference over nameBytes, and
             * returns it as an ISO-8859-1 string. With i1 equal to 0, as at every call in this
             * class, the loop stops after its first write. The result is then a single character
             * taken from i2*5 + 104, and nameBytes is never read.
             */
            private fun decodeName(b1: Byte, i1: Int, i2: Int): String {
                val bs = nameBytes
                var i3 = 3 - b1 * 4
                val i4 = i1 * 2
                var i5 = i2 * 5 + 104
                val bs1 = ByteArray(1 - i4)
                val i6 = 0 - i4
                var i7: Int
                if (bs == null) {
                    i5 = i3 + -i6
                    i7 = 0
                } else {
                    i7 = 0
                }
                while (true) {
                    bs1[i7] = i5.toByte()
                    val i8 = i7 + 1
                    if (i7 == i6) {
                        return String(bs1, Charsets.ISO_8859_1)
                    }
                    i3++
                    i5 += -bs[i3]
                    i7 = i8
                }
            }
        }
    }

    class ShippingOptions @Inject constructor()

    class ProductOptions @Inject constructor()

    class BrandOptions @Inject constructor()

    class PeriodOptions @Inject constructor()

    class ListingSource @Inject constructor(
        val repository: Repository
    )

    class AgeOptions @Inject constructor()

    class CountryOptions @Inject constructor()

    class CouponSource @Inject constructor(
        val repository: Repository
    )

    class TagSource @Inject constructor(
        private val repository: ReceiptRepository
    )

    /**
     * Maps the store category codes from its repository into DomeCategoryFilter values. The
     * repository is queried again on every call.
     */
    class BenefitSource @Inject constructor(
        private val repository: ReceiptRepository
    ) {

        fun storeCategories(): List<DomeCategoryFilter> =
            repository.storeCategoryCodes().map { it.toDomeCategoryFilter() }

    }

    /**
     * Maps the store gender codes from its repository into StoreGenderFilter values on each call,
     * preserving the repository's order.
     */
    class AmountSource @Inject constructor(
        private val repository: ReceiptRepository
    ) {

        fun storeGenders(): List<StoreGenderFilter> =
            repository.storeGenderCodes().map { it.toStoreGenderFilter() }

    }

    /**
     * Holds the three store sort options with ids 3 to 5, which fill the gap after the two entries
     * storeSortGroup creates itself. Because they are instance fields, every group built from one
     * SearchTypes shares them.
     */
    class SearchTypes @Inject constructor() {
        val productRegSort = StoreSortOption(3L, StringIds.loc_text_1408, false, false, "PRODUCT_REG")
        val clientManySort = StoreSortOption(4L, StringIds.loc_text_353, false, false, "CLIENT_MANY")
        val storeNameSort = StoreSortOption(5L, StringIds.loc_text_898, false, false, "STORE_NAME")
    }

    class BannerSource @Inject constructor(
        private val repository: ReceiptRepository
    )

    /**
     * Supplies the repository that styleFlow observes for styles.
     */
    class ReviewSource @Inject constructor(
        val repository: Repository
    )

}
