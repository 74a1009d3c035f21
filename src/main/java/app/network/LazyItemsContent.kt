/*
 * Renders one row of a lazy filter list: given a position, it looks up that FilterGroup and picks
 * the filter composable for its type. The constructor captures the groups, the current
 * FilterBottomSheetUiState, one callback per kind of control, and a MutableState for price input.
 * The lazy list calls invoke with the item scope, the index, the Composer and change flags. invoke
 * first works out from those flags whether it may skip. Otherwise it opens an outer replace group,
 * opens a per-type inner group, emits one filter composable, and closes both groups in that order.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function4

/**
 * Each callback is handed unchanged to the filter that owns it, and several filters take two or
 * three of them. filterState supplies keyword, building, price, search text and date values.
 * priceState is reached only through the remembered StateSetter.
 */
class LazyItemsContent(
    private val groups: List<FilterGroup>,
    private val goodsInfoCallback: (Any) -> Unit,
    private val categoryCallback: (Any) -> Unit,
    private val categoryCallback2: (Any) -> Unit,
    private val filterState: FilterBottomSheetUiState,
    private val buildingCallback1: (Any) -> Unit,
    private val buildingCallback2: (Any) -> Unit,
    private val buildingCallback3: (Any, Any) -> Unit,
    private val colorCallback: (Any) -> Unit,
    private val styleCallback: (Any) -> Unit,
    private val priceCallback1: (Any) -> Unit,
    private val priceCallback2: (Any) -> Unit,
    private val priceCallback3: (Any, Any) -> Unit,
    private val priceCallback4: (Any) -> Unit,
    private val madeInCountryCallback: (Any) -> Unit,
    private val sizeCallback: (Any) -> Unit,
    private val clothesLengthCallback: (Any) -> Unit,
    private val goodsDetailInfoCallback: (Any) -> Unit,
    private val keywordCallback: (Any) -> Unit,
    private val keywordCallback2: (Any, Any) -> Unit,
    private val sortCallback: (Any) -> Unit,
    private val periodCallback: (Any) -> Unit,
    private val orderStatusCallback: (Any) -> Unit,
    private val deliveryStatusCallback: (Any) -> Unit,
    private val soPlusSortCallback: (Any) -> Unit,
    private val storeCallback1: (Any) -> Unit,
    private val storeCallback2: (Any) -> Unit,
    private val storeCallback3: (Any) -> Unit,
    private val countryCallback: (Any) -> Unit,
    private val sinsangCashUsageCallback: (Any) -> Unit,
    private val sinsangCashHistoryCallback: (Any) -> Unit,
    private val divisionCallback: (Any) -> Unit,
    private val floorCallback: (Any) -> Unit,
    private val storeCategoryCallback: (Any) -> Unit,
    private val storeStyleCallback: (Any) -> Unit,
    private val storeGenderCallback: (Any) -> Unit,
    private val storeAgeCallback: (Any) -> Unit,
    private val storeSortCallback: (Any) -> Unit,
    private val csReturnCallback: (Any) -> Unit,
    private val priceState: MutableState<Any?>,
    private val yearMonthCallback: (Any) -> Unit,
    private val rangeYearMonthDayCallback: (Any) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Called once per visible index. The index must be inside groups, or the lookup below throws.
    override fun invoke(
        `$this$items`: LazyItemScope, index: Int, `$composer`: Composer, `$changed`: Int
    ) {
        var `$changed` = `$changed`
        // The two low bits (mask 6) describe the scope argument. When neither is set, the Composer
        // is asked directly, and 4 is recorded if the scope changed or 2 if it is the same.
        if ((`$changed`.and(6)) == 0) {
            `$changed` = `$changed` or (if (`$composer`.changed(`$this$items`)) 4 else 2)
        }
        // The index gets the same treatment in the 48 mask, recording 32 if it changed or 16 if it
        // is the same.
        if ((`$changed`.and(48)) == 0) {
            `$changed` = `$changed` or (if (`$composer`.changed(index)) 32 else 16)
        }
        // Skipping is only allowed when the masked bits equal 146 exactly, so the scope is "same"
        // (2), the index is "same" (16) and the 128 bit is set; bit 1 is passed as the force flag.
        // For example, starting from 0 with both reported unchanged gives 2 + 16 = 18. Then 18 and
        // 147 is 18, which is not 146, so the body still runs.
        if (`$composer`.shouldExecute(
                `$changed`.and(147) != 146,
                `$changed`.and(1)
            )
        ) {
            // Tracing is only started when a trace is already in progress, and traceEventEnd at
            // the bottom closes it under the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    `$changed`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // This shadows the Int index with the FilterGroup at that position. From here on,
            // index means the group.
            val index = groups.get(index) as FilterGroup
            // The outer group wraps the whole when. Inside it, each branch opens its own group
            // under a distinct key. If the type at a position changes between compositions, the
            // keys differ and the old filter's subtree is replaced rather than reused.
            `$composer`.startReplaceGroup(1033222965)
            when ((index).type) {
                FilterGroup.FilterType.Keyword -> {
                    `$composer`.startReplaceGroup(1037605310)
                    // A null keyword is shown as an empty string. Both keyword callbacks are
                    // passed through.
                    KeywordFilter(null, filterState.keyword ?: "", keywordCallback, keywordCallback2, `$composer`, 0, 1)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Category -> {
                    `$composer`.startReplaceGroup(1033222902)
                    // Category, Building, Color, ClothesLength, GoodsDetailInfo and GoodsInfo
                    // assert the option list with !!, so a null from toOptionList throws there.
                    // The chip and radio branches pass the list as it is.
                    CategoryFilter(toOptionList(index.items)!!, null, categoryCallback, categoryCallback2, `$composer`, 0, 2)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Building -> {
                    `$composer`.startReplaceGroup(1033691312)
                    // The building filter also gets the currently selected buildingValue from
                    // filterState, plus three building callbacks.
                    BuildingFilter(toOptionList(index.items)!!, filterState.buildingValue, null, buildingCallback1, buildingCallback2, buildingCallback3, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Style -> {
                    `$composer`.startReplaceGroup(1034591955)
                    // Chip and radio branches share one shape: a title read from titleRes inside
                    // the composition, the option list, and that type's single callback. Only the
                    // composable and the callback differ between them.
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, styleCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Color -> {
                    `$composer`.startReplaceGroup(1034245034)
                    ColorOptionsFilter(toOptionList(index.items)!!, null, colorCallback, `$composer`, 0, 2)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Sort -> {
                    `$composer`.startReplaceGroup(1037993492)
                    // Sort, Period, Country, SoPlusSort, the two cash types, Division, Floor and
                    // StoreSort use RadioOptionsFilter. The other title-based types use
                    // ChipOptionsFilter.
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, sortCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Period -> {
                    `$composer`.startReplaceGroup(1038393330)
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, periodCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.OrderStatus -> {
                    `$composer`.startReplaceGroup(1038800205)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, orderStatusCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Price -> {
                    `$composer`.startReplaceGroup(1035011633)
                    // The price group must hold a RangeFilter as its first item. An empty list
                    // throws NoSuchElementException, and any other type throws ClassCastException.
                    val rememberedValue = index.items.first() as RangeFilter
                    // Preset price shortcuts depend on the selected currency
                    val list = when (CurrencySettings.currency()) {
                        // JPY and USD use fixed literal labels. Every other currency resolves five
                        // string resources through resolveText. Each choice yields exactly five
                        // presets.
                        Currency.JPY -> listOf("\u00a51,000", "\u00a53,000", "\u00a55,000", "\u00a515,000", "\u00a525,000")
                        Currency.USD -> listOf("$10", "$30", "$50", "$100", "$150")
                        else -> listOf(R.string.loc_text_205, R.string.loc_text_243, R.string.loc_text_251, R.string.loc_text_199, R.string.loc_text_226).map { resolveText(it) }
                    }
                    // The remembered slot is empty only on this group's first composition. The
                    // StateSetter built then is reused on every later recomposition, so it stays
                    // bound to the priceState seen at that time.
                    var setter = `$composer`.rememberedValue()
                    if (setter == Composer.Companion.Empty) {
                        setter = StateSetter(priceState)
                        `$composer`.updateRememberedValue(setter)
                    }
                    // The title and unit come from the RangeFilter, and the current range comes
                    // from filterState.priceRange. The remembered setter must be usable as a
                    // (String) -> Unit, or this cast throws.
                    PriceFilter(rememberedValue.title, rememberedValue.unit, filterState.priceRange, list, null, priceCallback1, priceCallback2, priceCallback3, priceCallback4, setter as (String) -> Unit, `$composer`, 805306368, 16)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.MadeInCountry -> {
                    `$composer`.startReplaceGroup(1036036555)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, madeInCountryCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Country -> {
                    `$composer`.startReplaceGroup(1040658097)
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, countryCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Size -> {
                    `$composer`.startReplaceGroup(1036442996)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, sizeCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.ClothesLength -> {
                    `$composer`.startReplaceGroup(1036848786)
                    // ClothesLength and GoodsDetailInfo take only the option list and one
                    // callback, with no title.
                    ClothesLengthFilter(toOptionList(index.items)!!, null, clothesLengthCallback, `$composer`, 0, 2)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.GoodsDetailInfo -> {
                    `$composer`.startReplaceGroup(1037227916)
                    GoodsDetailInfoFilter(toOptionList(index.items)!!, null, goodsDetailInfoCallback, `$composer`, 0, 2)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.SoPlusSort -> {
                    `$composer`.startReplaceGroup(1039628494)
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, soPlusSortCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.DeliveryStatus -> {
                    `$composer`.startReplaceGroup(1039214954)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, deliveryStatusCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Store -> {
                    `$composer`.startReplaceGroup(1040040050)
                    // Only StoreFilterOption items reach the store list, and items of any other
                    // type are silently dropped. A null searchText becomes an empty string.
                    StoreFilter(filterState.searchText ?: "", toOptionList(index.items.filterIsInstance<StoreFilterOption>()), null, storeCallback1, storeCallback2, storeCallback3, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.YearMonth -> {
                    `$composer`.startReplaceGroup(1041068816)
                    // date is null when the group is empty or its first item is not a
                    // YearMonthOption. YearMonthFilter then receives null.
                    val date = (index.items.firstOrNull() as? YearMonthOption)?.date
                    var callback = `$composer`.rememberedValue()
                    if (callback == Composer.Companion.Empty) {
                        // The SoloCallback wrapping yearMonthCallback is created once per group
                        // and then reused. Because this slot sits inside the YearMonth group, it
                        // cannot collide with the other remembered slots.
                        callback = SoloCallback(yearMonthCallback)
                        `$composer`.updateRememberedValue(callback)
                    }
                    YearMonthFilter(date, null, callback as SoloCallback, `$composer`, 384, 2)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.RangeYearMonth -> {
                    `$composer`.startReplaceGroup(1041643618)
                    // With a missing or differently typed first item, both start and end become
                    // null instead of throwing.
                    val rememberedValue2 = index.items.firstOrNull() as? YearMonthRange
                    val start = rememberedValue2?.start
                    val end = rememberedValue2?.end
                    // filterState.dateRange must be non-null whenever a RangeYearMonth group is
                    // shown, or this throws.
                    val dateRange = filterState.dateRange!!
                    var callback = `$composer`.rememberedValue()
                    if (callback == Composer.Companion.Empty) {
                        // The range month filter also routes through yearMonthCallback, here
                        // wrapped in a CcmCheckedCallback that is remembered within this group.
                        callback = CcmCheckedCallback(yearMonthCallback)
                        `$composer`.updateRememberedValue(callback)
                    }
                    RangeYearMonthFilter(start, end, dateRange, null, callback as CcmCheckedCallback, `$composer`, 24576, 8)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.SinsangCashUsageTarget -> {
                    `$composer`.startReplaceGroup(1043077058)
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, sinsangCashUsageCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.SinsangCashHistoryType -> {
                    `$composer`.startReplaceGroup(1043510376)
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, sinsangCashHistoryCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.RangeYearMonthDay -> {
                    `$composer`.startReplaceGroup(1042358137)
                    // This mirrors the range month branch but expects a DateRangeItem. It also
                    // requires a non-null filterState.dateRange.
                    val rememberedValue3 = index.items.firstOrNull() as? DateRangeItem
                    val start = rememberedValue3?.start
                    val end = rememberedValue3?.end
                    val dateRange = filterState.dateRange!!
                    var callback = `$composer`.rememberedValue()
                    if (callback == Composer.Companion.Empty) {
                        // The CcmCallback wrapping rangeYearMonthDayCallback is built on first
                        // composition of this group only.
                        callback = CcmCallback(rangeYearMonthDayCallback)
                        `$composer`.updateRememberedValue(callback)
                    }
                    RangeYearMonthDayFilter(start, end, dateRange, null, callback as CcmCallback, `$composer`, 24576, 8)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Division -> {
                    `$composer`.startReplaceGroup(1043923792)
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, divisionCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.Floor -> {
                    `$composer`.startReplaceGroup(1044326451)
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, floorCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.StoreCategory -> {
                    `$composer`.startReplaceGroup(1044734411)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, storeCategoryCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.StoreStyle -> {
                    `$composer`.startReplaceGroup(1045146990)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, storeStyleCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.StoreGender -> {
                    `$composer`.startReplaceGroup(1045557709)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, storeGenderCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.StoreAge -> {
                    `$composer`.startReplaceGroup(1045966320)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, storeAgeCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.StoreSort -> {
                    `$composer`.startReplaceGroup(1046373071)
                    RadioOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, storeSortCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.CsReturn -> {
                    `$composer`.startReplaceGroup(1046779946)
                    ChipOptionsFilter(stringResource(index.titleRes, `$composer`, 0), toOptionList(index.items), null, csReturnCallback, `$composer`, 0, 4)
                    `$composer`.endReplaceGroup()
                }
                FilterGroup.FilterType.GoodsInfo -> {
                    `$composer`.startReplaceGroup(1032860574)
                    // GoodsInfo is the last listed type. Any type not matched above falls to the
                    // else branch.
                    GoodsInfoFilter(toOptionList(index.items)!!, null, goodsInfoCallback, `$composer`, 0, 2)
                    `$composer`.endReplaceGroup()
                }
                else -> {
                    // The else branch opens and closes an empty group before throwing
                    // NoWhenBranchMatchedException. The outer group is left open when the throw
                    // happens.
                    `$composer`.startReplaceGroup(1141708430)
                    `$composer`.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // This closes the outer group opened before the when. It runs only when a branch
            // returned normally.
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping is allowed, the Composer keeps this item's previous output and moves
            // past its group. No filter is re-emitted.
            `$composer`.skipToGroupEnd()
        }
    }
}
