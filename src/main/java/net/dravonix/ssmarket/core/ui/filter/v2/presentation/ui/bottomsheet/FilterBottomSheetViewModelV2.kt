/*
 * Holds the state of a filter bottom sheet and applies every user action to it. That state is one
 * MutableStateFlow, restored from the SavedStateHandle, and it holds the tab groups with their
 * options and the bottom chips that mirror the selections. Most actions go through one of two
 * updateOptionAndBottomChip helpers. Each helper rewrites one tab group's options and the chip
 * list in a compare-and-set retry loop, then emits into updateGoodsCount. When a screen key was
 * passed in, init fetches a result count and starts a 500 ms debounced collector on that flow;
 * fetchGoodsCount turns all tab groups into product-count API parameters. Category changes also
 * re-request the size, style, detail-info and length tab groups from the provider. apply() returns
 * the final tab groups and chips as a dismiss event.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup.Type
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup.Type.*
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BuildingBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.CategoryBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.ClothesLengthBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.StoreKeywordBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.TopDomeStoreBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.isEqualOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingFloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ClothesLengthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ColorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CountryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.DeliveryStatusOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.DivisionOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.FloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.KeywordOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.MadeInCountryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.OrderStatusOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PeriodOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PriceOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.RangeYearMonthDayOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.RangeYearMonthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SinsangCashHistoryTypeOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SinsangCashUsageTargetOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SizeOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SoPlusSortOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SortOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreAgeOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreCategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreGenderOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreKeywordOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreSortOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreStyleOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StyleOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.YearMonthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getBuildingApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCanBuySingle
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCategoriesLengthApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCategoryApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getColorApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getElasticityApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getExcludeKeywordApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getExcludeSoldOut
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getFloorApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getHasOrdered
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getIncludeKeywordApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getLiningApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMadeInCountryApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMaterialApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMaxPriceApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMinPriceApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getPatternApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getRangeYearMonthEndApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getRangeYearMonthStartApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getShowTradeStoreOnlyProduct
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSizeApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSleevesLengthApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSortApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreKeyword
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStyleApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getTerminalSelectedOptions
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getThicknessApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getTransparencyApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isMbsShootExist
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isRecentProduct
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isSChoice
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isSDelivery
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.isSaleProduct
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MIN_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.get
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.indexOf
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.isCurrentYearMonth
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.isSameYearMonth
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.isSameYearMonthDay
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeInt
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.CurrencySettings
import app.network.KeyedRequest as FilterEvent
import net.dravonix.ssmarket.core.utils.essential.flow.stateInUi
import x.AppEnvironment
import x.CartResource
import x.CollectorAction

/**
 * All mutable state lives in viewModelState. The repository supplies the product-count flow, and
 * the provider supplies the tab groups that are rebuilt from the selected terminal category ids.
 */
class FilterBottomSheetViewModelV2 @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val filterRepository: FilterRepository,
    private val tabGroupProvider: FilterDataProviderV2, // 카테고리 외 탭 dynamic update에 쓰임
) : BaseViewModel(savedStateHandle) {

    companion object {
        /**
         * Key of the only event this class emits, sent from apply() together with the current tab
         * groups and bottom chips.
         */
        const val EVENT_DISMISS = "EVENT_DISMISS"

        /**
         * Compared against the depth that updateRecursive counts from 1 at the root categories. A
         * selected category with no children at depth 1 or 2 is deselected when a different
         * category is toggled on the same path. Selected leaves at depth 3 or deeper are left
         * alone, so only they can stay selected together.
         */
        const val MIN_DEPTH_FOR_CATEGORY_MULTI_SELECTION = 3

        /**
         * These groups build their bottom chips in their own code. The single-lambda
         * updateOptionAndBottomChip and generateUpdatedBottomChips both reject them with require,
         * which throws IllegalArgumentException if they are passed one of these types.
         */
        private val customBottomChipHandlingTypeSet = setOf(
            ClothesLength,
            Building,
            Category,
        )
    }

    /**
     * Every field comes from SavedStateHandle keys. KEY_TAB_GROUPS, KEY_SELECTED_OPTIONS and the
     * four KEY_USE_* flags are force-unwrapped, so a missing key throws at construction.
     * resultGoodsCount starts as Loading only when KEY_SCREEN is present, and None otherwise.
     * reset() checks for None later to decide whether counts are fetched at all.
     */
    val viewModelState: MutableStateFlow<FilterBottomSheetViewModelState> = MutableStateFlow(
        FilterBottomSheetViewModelState(
            screen = savedStateHandle.get<String>("KEY_SCREEN"),
            query = savedStateHandle.get<String>("KEY_QUERY"),
            tabGroups = savedStateHandle.get<List<TabGroup>>("KEY_TAB_GROUPS")!!.toImmutableList(),
            bottomChips = savedStateHandle.get<List<BottomChip>>("KEY_SELECTED_OPTIONS")!!.toImmutableList(),
            resultGoodsCount = if (savedStateHandle.get<String>("KEY_SCREEN") != null) GoodsCountType.Loading else GoodsCountType.None,
            storeKeywordInput = savedStateHandle.get<List<TabGroup>>("KEY_TAB_GROUPS")!!.getStoreKeyword(),

            // 각 필터 적용에 필요한 파라미터들
            ncdIdx = savedStateHandle.get<Long>("KEY_NCD_IDX"),
            wsIdx = savedStateHandle.get<Long>("KEY_WS_IDX"),
            buildingId = savedStateHandle.get<Long>("KEY_BUILDING_ID"),
            myGoodsFolderId = savedStateHandle.get<Long>("KEY_FOLDERID"),
            useStyleTab = savedStateHandle.get<Boolean>("KEY_USE_STYLE_TAB")!!,
            useGoodsDetailInfoTab = savedStateHandle.get<Boolean>("KEY_USE_GOODS_DETAIL_INFO_TAB")!!,
            useSizeTab = savedStateHandle.get<Boolean>("KEY_USE_SIZE_TAB")!!,
            useClothesLengthTab = savedStateHandle.get<Boolean>("KEY_USE_CLOTHES_LENGTH_TAB")!!,
            openSelectedTabGroupId = savedStateHandle.get<Long>("KEY_OPEN_SELECTED_TAB_GROUP_ID"),
            rangeMinDate = savedStateHandle.get<Date>("KEY_RANGE_YEAR_AND_MONTH_MIN_DATE")
        )
    )

    /**
     * The initial value is computed synchronously from the current state, so the UI has a complete
     * state before the mapped flow emits anything.
     */
    val uiState: StateFlow<FilterBottomSheetUiState> = stateInUi(
        FilterBottomSheetViewModelV2SpecialInlinedMapClosure(viewModelState),
        viewModelState.value.toUiState(),
    )

    /**
     * A SharedFlow with no replay. An emit made while no collector is subscribed is dropped, so
     * when screen is null and init starts no collector, every emit from the update helpers has no
     * effect.
     */
    private val updateGoodsCount = MutableSharedFlow<Boolean>()

    init {
        // The count fetch and the debounced pipeline exist only for sheets opened with a screen.
        // This matches resultGoodsCount being Loading rather than None.
        if (viewModelState.value.screen != null) {
            // Fetches the count once for the options the sheet opened with, before the user
            // changes anything.
            fetchGoodsCount()
            // 옵션 변경 이벤트를 500ms debounce 해서 처리
            viewModelScope.launch {
                // Each emission reaches the onEach handler at once, but the collector only sees a
                // value after 500 ms without a new one. For example, three toggles 100 ms apart
                // lead to a single collected value 500 ms after the third toggle.
                updateGoodsCount
                    .onEach(FilterBottomSheetViewModelV2Closure1x1(this@FilterBottomSheetViewModelV2))
                    .debounce(500L)
                    .collect(FilterBottomSheetViewModelV2Closure1x2(this@FilterBottomSheetViewModelV2))
            }
        }
    }

    // 태그 버튼 누를때 item toggle 하고 옵션 선택 개수 업데이트해서 ui 최신화 해줌
    fun toggleGoodsInfoOption(option: Option) {
        // A multi-select toggle: only the option whose id matches flips, and the others pass
        // through unchanged. The generic helper then rebuilds this group's chips from the options
        // that are selected and not default.
        viewModelState.updateOptionAndBottomChip<GoodsInfoOption>(
            type = GoodsInfo,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    // 다중 선택 가능한 카테고리 전용 로직
    fun toggleCategoryOption(option: CategoryOption) {
        // Category chips are built here instead of in the generic generator, because one category
        // chip lists all selected terminal categories. After the state is committed, the
        // category-dependent tab groups are re-requested.
        viewModelState.updateOptionAndBottomChip<CategoryOption>(
            type = Category,
        ) { cateOptions, bottomChips ->
            var isItemDone = false
            // isItemDone stops the walk at the first root whose result differs from its input; the
            // roots after it are returned as they are. A root can differ because the target was
            // toggled inside it, or because a shallow selected leaf inside it was deselected.
            val nextCategoryOptions = cateOptions.map { rootCategoryOption ->
                if (isItemDone) return@map rootCategoryOption
                // Roots start at depth 1, which is the depth that
                // MIN_DEPTH_FOR_CATEGORY_MULTI_SELECTION is compared against.
                rootCategoryOption.updateRecursive(option.id, 1).also { optionWithDepth ->
                    if (optionWithDepth != rootCategoryOption) isItemDone = true
                }
            }
            // The chips are derived from the new category tree, so the chip list and the options
            // describe the same selection in the same compare-and-set write.
            Pair(
                first = nextCategoryOptions,
                second = generateBottomChipsByCategory(
                    categoryOptions = nextCategoryOptions,
                    bottomChips = bottomChips,
                )
            )
        }
        // Runs after the write has been committed. It reads viewModelState.value, so it sees the
        // category selection that was just made.
        updateCategoryRelatedTabGroup()
    }

    /**
     * Walks the category tree top-down. The target id is toggled wherever it is found. A selected
     * leaf above the multi-select depth is deselected. Any other node with children is copied with
     * its children updated recursively, and everything else is returned as it is. Branches under a
     * node that matched the first or second case are not visited.
     */
    private fun CategoryOption.updateRecursive(targetOptionId: Long, depth: Int): CategoryOption {
        // The whole if-chain is cast back to CategoryOption. A branch that returned another Option
        // subtype would throw ClassCastException here.
        return (if (this.id == targetOptionId) {
            this.toggle()
        } else if (depth < MIN_DEPTH_FOR_CATEGORY_MULTI_SELECTION && isSelected && subCategories.isEmpty()) {
            // Example: a root at depth 1 has a selected child leaf at depth 2. Toggling any other
            // id under that root deselects that leaf, because 2 is less than 3. A selected leaf at
            // depth 3 is kept.
            this.deselect() // 자식이 없으면서 선택된 경우 해제
        } else if (subCategories.isNotEmpty()) {
            val newSubCategoryOptions: List<CategoryOption> = subCategories.map {
                // depth + 1 is what moves nodes past MIN_DEPTH_FOR_CATEGORY_MULTI_SELECTION as the
                // walk goes deeper.
                it.updateRecursive(targetOptionId, depth + 1)
            }
            this.copy(subCategories = newSubCategoryOptions)
        } else {
            this
        }) as CategoryOption
    }

    /**
     * Moves the category selection back up to optionId by clearing whatever is selected below it.
     * The chip and the dependent tab groups are then rebuilt the same way toggleCategoryOption
     * rebuilds them.
     */
    fun popUpToCategoryOption(optionId: Long) {
        viewModelState.updateOptionAndBottomChip<CategoryOption>(
            type = Category,
        ) { cateOptions, bottomChips ->
            val newCategoryOptions = if (optionId == 0L) { // 전체 루트에서 선택 된 경우만 싹다 없음
                // With id 0, every selected root is passed to deselect() and unselected roots are
                // kept as they are.
                cateOptions.map { rootCategoryOption ->
                    if (rootCategoryOption.isSelected) {
                        rootCategoryOption.deselect()
                    } else {
                        rootCategoryOption
                    }
                } as List<CategoryOption>
            } else { // popUpToOptionId 을 기준으로 아래쪽 depth 들의 선택을 해제해 줌
                // done works like isItemDone in toggleCategoryOption: the roots after the first
                // changed root are not walked.
                var done = false
                cateOptions.map { rootCategoryOption ->
                    if (done) return@map rootCategoryOption
                    rootCategoryOption.popUpToRecursive(optionId).also {
                        if (it != rootCategoryOption) done = true
                    }
                }
            }
            Pair(
                first = newCategoryOptions,
                second = generateBottomChipsByCategory(
                    categoryOptions = newCategoryOptions,
                    bottomChips = bottomChips,
                )
            )
        }
        updateCategoryRelatedTabGroup()
    }

    // destinationOptionId 에 해당하는 카테고리의 바로 아래 하위 카테고리 선택을 해제
    private fun CategoryOption.popUpToRecursive(destinationOptionId: Long): CategoryOption {
        // Only the direct children of the matching node are passed to deselect(); the matching
        // node itself keeps its own selection state. The walk does not go below a matching node. A
        // node that does not match descends if it has children, and is returned unchanged if it is
        // a leaf.
        return if (this.id == destinationOptionId) {
            this.copy(
                subCategories = this.subCategories.map {
                    if (it.isSelected) {
                        it.deselect()
                    } else {
                        it
                    }
                } as List<CategoryOption>
            )
        } else if (this.subCategories.isNotEmpty()) {
            val newSubCategoryOptions: List<CategoryOption> =
                subCategories.map { subCategoryOption ->
                    subCategoryOption.popUpToRecursive(destinationOptionId)
                }
            // Parents are copied on the way back up, so every ancestor of the changed node is a
            // new instance. That makes the change visible to the it != rootCategoryOption check in
            // the caller.
            this.copy(subCategories = newSubCategoryOptions)
        } else {
            this
        }
    }

    /**
     * Keeps at most one CategoryBottomChip, always at index 0. It is built from the first selected
     * root option; other selected roots are not reflected in the chip.
     */
    private fun generateBottomChipsByCategory(
        categoryOptions: List<CategoryOption>,
        bottomChips: List<BottomChip>,
    ): List<BottomChip> {
        val prevCategoryBottomChip: CategoryBottomChip? = bottomChips.filterIsInstance<CategoryBottomChip>().firstOrNull()

        // With no selected root, the old category chip is removed and no new one is added. This is
        // the outcome of popping up to id 0.
        val currentCategoryOption = categoryOptions.firstOrNull { it.isSelected }

        val newCategoryBottomChips: MutableList<BottomChip> = bottomChips.toMutableList().apply {
            if (prevCategoryBottomChip != null) remove(prevCategoryBottomChip)
            if (currentCategoryOption != null) {
                if (prevCategoryBottomChip != null) {
                    // An existing chip is updated rather than replaced, so that terminal
                    // categories that stay selected keep their order in the chip.
                    add(0, generateUpdatedCategoryBottomChip(currentCategoryOption, prevCategoryBottomChip))
                } else {
                    add(0, currentCategoryOption.toBottomChip())
                }
            }
        }
        return newCategoryBottomChips
    }

    /**
     * Computes the new terminal list as the newly selected terminals put in front of the previous
     * ones, minus those no longer selected. Example: previous terminals [10, 11] and selected
     * terminals {11, 12} give [12, 10, 11] minus {10}, which is [12, 11]. If nothing terminal is
     * selected, a fresh chip is built from the category option itself.
     */
    private fun generateUpdatedCategoryBottomChip(currentCategoryOption: CategoryOption, prevBottomChip: CategoryBottomChip): CategoryBottomChip {
        val terminalSelectedOptions = currentCategoryOption.getTerminalSelectedOptions()
        return if (terminalSelectedOptions.isNotEmpty()) {
            // The lookup is by id, because the chip's terminals and the option tree are different
            // types.
            val prevTerminalCategoryIdSet = prevBottomChip.terminalCategories.map { it.id }.toSet()
            val addTargetTerminalCategories: List<CategoryBottomChip.Terminal> = terminalSelectedOptions
                .filter { it.id !in prevTerminalCategoryIdSet }
                .map { it.toBottomChipTerminalCategory() }
            val removeTargetTerminalCategories = prevBottomChip.terminalCategories
                .filter { prev -> terminalSelectedOptions.none { it.id == prev.id } }
            prevBottomChip.copy(
                terminalCategories = (addTargetTerminalCategories + prevBottomChip.terminalCategories)
                    .minus(removeTargetTerminalCategories.toSet())
            )
        } else {
            currentCategoryOption.toBottomChip()
        }
    }

    // 선택된 말단 카테고리 기준으로 사이즈/스타일/상세정보/기장 탭그룹을 다시 받아옴
    private fun updateCategoryRelatedTabGroup() {
        // The function does nothing when there is no Category group. The ids are the terminal
        // selections across every root, not only the root that the chip shows.
        val currentCategoryGroup = viewModelState.value.tabGroups.getOrNull(Category) ?: return
        val ncdIdxList = (currentCategoryGroup.options as List<CategoryOption>)
            .flatMap { it.getTerminalSelectedOptions() }
            .map { it.id }
        // Runs the provider flows and writes the result in one compare-and-set loop. If another
        // update changed viewModelState while the flows were running, the state is re-read and
        // every enabled provider flow is collected again. The loop repeats until the write
        // succeeds.
        viewModelScope.launch {
            var state: FilterBottomSheetViewModelState
            var tabGroups: MutableList<TabGroup>
            var bottomChips: MutableList<BottomChip>
            // The lists are rebuilt from the fresh state on each pass, so a retry never carries
            // over changes made against an outdated snapshot.
            do {
                state = viewModelState.value
                tabGroups = state.tabGroups.toMutableList()
                bottomChips = state.bottomChips.toMutableList()

                // Each provider flow is collected until it completes. Each collector gets the
                // mutable copies of tabGroups and bottomChips, and whatever it changes in them is
                // what compareAndSet publishes. The useSizeTab, useStyleTab, useGoodsDetailInfoTab
                // and useClothesLengthTab flags from the saved state decide which flows are
                // requested.
                if (state.useSizeTab) {
                    tabGroupProvider.createSizeTabGroup(ncdIdxList).collect(
                        FilterBottomSheetViewModelV2UpdateCategoryRelatedTabGroupClosure1x1x1(state, tabGroups, bottomChips)
                    )
                }
                if (state.useStyleTab) {
                    tabGroupProvider.createStyleTabGroup(ncdIdxList).collect(
                        FilterBottomSheetViewModelV2UpdateCategoryRelatedTabGroupClosure1x1x2(state, tabGroups, bottomChips)
                    )
                }
                if (state.useGoodsDetailInfoTab) {
                    tabGroupProvider.createGoodsDetailInfoTabGroup(ncdIdxList).collect(
                        FilterBottomSheetViewModelV2UpdateCategoryRelatedTabGroupClosure1x1x3(state, tabGroups, bottomChips)
                    )
                }
                // Collection runs in order, size, style, detail info and then length, so the later
                // flows start only after the earlier ones have completed.
                if (state.useClothesLengthTab) {
                    tabGroupProvider.createClothesLengthTabGroup(ncdIdxList).collect(
                        FilterBottomSheetViewModelV2UpdateCategoryRelatedTabGroupClosure1x1x4(state, tabGroups, bottomChips)
                    )
                }
            } while (
                !viewModelState.compareAndSet(
                    state,
                    state.copy(
                        tabGroups = tabGroups.toImmutableList(),
                        bottomChips = bottomChips.toImmutableList()
                    )
                )
            )
        }
    }

    /**
     * Records a buildingOrderby click, with itemnum "1" for true and "0" for false, before
     * changing the state. This is a plain update, so it does not emit into updateGoodsCount and no
     * count refresh follows.
     */
    fun setIsBuildingSortedABC(value: Boolean) {
        KinesisDravonixActions.clickFilter(
            "item" to "buildingOrderby",
            "itemnum" to if (value) "1" else "0"
        )
        viewModelState.update {
            it.copy(
                isBuildingSortedABC = value
            )
        }
    }

    /**
     * The chip decision reads option.isSelected from the argument, which is the state before the
     * toggle. A building that was selected loses its chip, and one that was not selected gets a
     * new chip at the front.
     */
    fun toggleBuildingOption(option: BuildingOption) {
        viewModelState.updateOptionAndBottomChip<BuildingOption>(
            type = Building,
        ) { prevOptions, prevBottomChips ->
            val newOptions = prevOptions.map { prevOption ->
                if (prevOption.id == option.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }

            val newBottomChips: MutableList<BottomChip> = prevBottomChips.toMutableList().apply {
                if (option.isSelected) {
                    // removeIf removes every chip that isEqualOption considers to match this
                    // building, not just the first one.
                    removeIf { it.isEqualOption(option) }
                } else {
                    add(0, option.toBottomChip())
                }
            }

            Pair(newOptions, newBottomChips)
        }
    }

    /**
     * Floors belong to a building option, and the building chip lists the chosen floor names. An
     * empty name list goes with the state where the Total floor is selected.
     */
    fun toggleFloorOption(buildingOption: BuildingOption, floorOption: BuildingFloorOption) {
        // 선택된 '전체' 층이나 마지막으로 선택된 층을 해제하면 건물 선택 자체를 해제함
        if (floorOption.isSelected) {
            // Returns early when the tap deselects Total or the building's only selected floor,
            // because then the whole building is toggled off instead.
            if (floorOption.isTotal()) return toggleBuildingOption(buildingOption)
            if (buildingOption.floors.count { it.isSelected } == 1) return toggleBuildingOption(buildingOption)
        }

        // If there is no chip for this building yet, the lambda returns the old options and chips
        // unchanged. The helper still writes that state and emits a count request.
        viewModelState.updateOptionAndBottomChip<BuildingOption>(
            type = Building,
        ) { prevOptions, prevBottomChips ->
            val prevBuildingBottomChip = prevBottomChips.firstOrNull { it.isEqualOption(buildingOption) } as? BuildingBottomChip
                ?: return@updateOptionAndBottomChip Pair(prevOptions, prevBottomChips)

            val newFloorNames = prevBuildingBottomChip.floorNames.toMutableList()
            val newOptions = prevOptions.map { prevOption ->
                if (prevOption.id == buildingOption.id) {
                    // Example with floors [Total, 1F, 2F, 3F]. Tapping Total selects Total only
                    // and clears the names. Tapping 1F when only Total is selected selects 1F,
                    // deselects Total and gives the names [1F]. Tapping 3F when 1F and 2F are
                    // selected would select every floor, so Total is selected instead and the
                    // names are cleared. Any other tap flips that floor and adds or removes its
                    // name.
                    val newFloorOptions = when {
                        floorOption.isTotal() -> {
                            newFloorNames.clear()
                            prevOption.floors.map { prevFloorOption ->
                                if (prevFloorOption.isTotal()) {
                                    prevFloorOption.select()
                                } else if (prevFloorOption.isSelected) {
                                    prevFloorOption.deselect()
                                } else {
                                    prevFloorOption
                                }
                            }
                        }
                        // This case is checked before the next one. For a building with one real
                        // floor, tapping it therefore selects that floor instead of switching to
                        // Total.
                        !floorOption.isSelected && prevOption.floors.none { it.isSelected && !it.isTotal() } -> {
                            newFloorNames.add(floorOption.name)
                            prevOption.floors.map { prevFloorOption ->
                                if (prevFloorOption.id == floorOption.id) {
                                    prevFloorOption.select()
                                } else if (prevFloorOption.isTotal()) {
                                    prevFloorOption.deselect()
                                } else {
                                    prevFloorOption
                                }
                            }
                        }
                        // floorOption is unselected here, so the single unselected non-Total floor
                        // that this counts is the floor being tapped.
                        !floorOption.isSelected && prevOption.floors.count { !it.isSelected && !it.isTotal() } == 1 -> {
                            newFloorNames.clear()
                            prevOption.floors.map { prevFloorOption ->
                                if (prevFloorOption.isTotal()) {
                                    prevFloorOption.select()
                                } else if (prevFloorOption.isSelected) {
                                    prevFloorOption.deselect()
                                } else {
                                    prevFloorOption
                                }
                            }
                        }
                        else -> {
                            if (floorOption.isSelected) {
                                newFloorNames.removeIf { it == floorOption.name }
                            } else {
                                // Newly added floor names go to the front of the chip, the same
                                // way new chips go to the front of the chip list.
                                newFloorNames.add(0, floorOption.name)
                            }
                            prevOption.floors.map { prevFloorOption ->
                                if (prevFloorOption.id == floorOption.id) {
                                    prevFloorOption.toggle()
                                } else {
                                    prevFloorOption
                                }
                            }
                        }
                    }
                    // The cast is needed because the when branches are typed as lists of the
                    // general option type. A floor entry of another subtype would throw
                    // ClassCastException.
                    prevOption.copy(floors = newFloorOptions as List<BuildingFloorOption>)
                } else {
                    prevOption
                }
            }

            // The updated building chip is moved to index 0, whatever position it had before.
            val newBottomChips: MutableList<BottomChip> = prevBottomChips.toMutableList().apply {
                remove(prevBuildingBottomChip)
                add(
                    index = 0,
                    element = prevBuildingBottomChip.copy(floorNames = newFloorNames)
                )
            }
            Pair(newOptions, newBottomChips)
        }
    }

    /**
     * A multi-select toggle, matched by id. Chips come from the generic generator.
     */
    fun toggleColorOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<ColorOption>(
            type = Color,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    /**
     * The same as the color toggle, for the Style group.
     */
    fun toggleStyleOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<StyleOption>(
            type = Style,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    /**
     * Keeps only the digits of the input. An empty result or one with a leading zero clears the
     * minimum to "". Otherwise the value is capped by the current max price, which is read with
     * parseSafeInt and state.priceRange.last. Example: max "30000" and input "45,000" give the
     * digits "45000", which is stored as "30000". The input "0500" is stored as "".
     */
    fun setMinPrice(price: String) {
        viewModelState.updateOptionAndBottomChip(
            type = Price,
        ) { prevPriceOptions: List<PriceOption> ->
            val state = viewModelState.value
            // The Price group must hold at least one option; if it is empty, [0] throws
            // IndexOutOfBoundsException.
            val prevPriceOption = prevPriceOptions[0]

            val newPriceOptions = listOf(
                prevPriceOption.copy(
                    minPrice = price
                        .filter(Char::isDigit)
                        .let {
                            // Rejecting a leading zero also rejects a lone "0", so no minimum of
                            // zero can be stored.
                            if (it.isEmpty() || it.startsWith("0")) "" else {
                                val maxPrice = prevPriceOption.maxPrice.parseSafeInt(state.priceRange.last)
                                if (it.parseSafeInt() > maxPrice)
                                    maxPrice.toString()
                                else
                                    it
                            }
                        }
                )
            )
            newPriceOptions
        }
    }

    /**
     * Uses the same digit filtering and the same leading-zero rule as setMinPrice. The maximum is
     * capped at priceRange.last and is not compared with the current minimum here.
     */
    fun setMaxPrice(price: String) {
        viewModelState.updateOptionAndBottomChip(
            type = Price,
        ) { prevPriceOptions: List<PriceOption> ->
            val state = viewModelState.value
            val prevPriceOption = prevPriceOptions[0]

            val newPriceOptions = listOf(
                prevPriceOption.copy(
                    maxPrice = price
                        .filter(Char::isDigit)
                        .let {
                            if (it.isEmpty() || it.startsWith("0")) "" else {
                                if (it.parseSafeInt() > state.priceRange.last)
                                    state.priceRange.last.toString()
                                else
                                    it
                            }
                        }
                )
            )
            newPriceOptions
        }
    }

    /**
     * Maps a price to a slider position between 0 and 1 with three linear segments per currency: 0
     * to 50, 50 to 90 and 90 upward, divided by 100 at the end. Default currency examples: 30,000
     * gives 30, which is 0.3. 150,000 gives 100,000 / 5,000 + 50 = 70, which is 0.7. 525,000 gives
     * 1 + 90 = 91, which is 0.91. Text that is not a number returns defaultValue without the
     * division by 100.
     */
    fun convertPriceToRangeValue(value: String, defaultValue: Float): Float {
        val intValue = value.toIntOrNull() ?: return defaultValue
        return when (CurrencySettings.currency()) {
            Currency.JPY -> when {
                // JPY example: 4,000 / 100 gives 40. 15,000 falls in the next segment: 10,000 /
                // 500 + 50 gives 70.
                intValue < 5000 -> intValue / 100f
                // At exactly 5,000 both neighbouring formulas give 50, so the segments join
                // without a jump.
                intValue <= 25_000 -> (intValue - 5000f) / 500f + 50
                else -> (intValue - 25_000f) / 27_500f + 90
            }
            Currency.USD -> when {
                intValue <= 50 -> intValue / 1f
                // USD example: 100 gives 50 / 2.5 + 50 = 70, which is 0.7.
                intValue <= 150 -> (intValue - 50) / 2.5f + 50
                else -> (intValue - 150) / 185f + 90
            }
            else -> when {
                intValue <= 50_000 -> intValue / 1_000f
                intValue <= 250_000 -> (intValue - 50_000f) / 5_000f + 50
                else -> (intValue - 250_000f) / 275_000f + 90
            }
        } / 100f
    }

    /**
     * The inverse of convertPriceToRangeValue, using the same breakpoints at 50 and 90. The result
     * is cut to an Int, not rounded. Default currency: 0.7 gives 20 * 5,000 + 50,000 = 150,000.
     * JPY: 0.95 gives 5 * 27,500 + 25,000 = 162,500. A position of 1.0 gives 3,000,000 for the
     * default currency, 300,000 for JPY and 1,000 for USD.
     */
    fun convertRangeValueToPrice(value: Float): String {
        val originRangeValue = value * 100f
        return when (CurrencySettings.currency()) {
            Currency.JPY -> {
                when {
                    originRangeValue <= 50f -> originRangeValue * (100f)
                    originRangeValue <= 90f -> (originRangeValue - 50f) * (500f) + 5_000f
                    else -> (originRangeValue - 90f) * (27_500f) + 25_000f
                }
            }
            Currency.USD -> {
                when {
                    originRangeValue <= 50f -> originRangeValue
                    // This branch computes in Double because of the 2.5 literal. toInt() at the
                    // end still turns all three branches into a whole number: 0.7 gives 20 * 2.5 +
                    // 50 = 100.
                    originRangeValue <= 90f -> (originRangeValue - 50f) * 2.5 + 50.0
                    else -> (originRangeValue - 90f) * (185f) + 150f
                }
            }
            else -> {
                when {
                    originRangeValue <= 50f -> originRangeValue * (1_000f)
                    originRangeValue <= 90f -> (originRangeValue - 50f) * (5_000f) + 50_000f
                    else -> (originRangeValue - 90f) * (275_000f) + 250_000f
                }
            }
        }.toInt().toString()
    }

    /**
     * A multi-select toggle on the MadeInCountry group, matched by id.
     */
    fun toggleMainInCountryOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<MadeInCountryOption>(
            type = MadeInCountry,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    /**
     * A multi-select toggle on the Size group. The group itself may be replaced by
     * updateCategoryRelatedTabGroup when the category changes.
     */
    fun toggleSizeOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<SizeOption>(
            type = Size,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    /**
     * The options are identified by type and id together, and there is one chip per type that
     * lists the selected names. Example: the chip for type T holds [A]. Selecting B gives [B, A].
     * Then deselecting A and B leaves [], which removes the chip.
     */
    fun toggleClothesLengthOption(option: ClothesLengthOption) {
        viewModelState.updateOptionAndBottomChip<ClothesLengthOption>(
            type = ClothesLength,
        ) { prevOptions, prevBottomChips ->
            val newOptions = prevOptions.map { prevOption ->
                if (prevOption.type == option.type && prevOption.id == option.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }

            // When no chip exists for this type, a new chip is added at the front, whether the tap
            // selects or deselects.
            val prevBottomChip = prevBottomChips.filterIsInstance<ClothesLengthBottomChip>().firstOrNull { it.type == option.type }
            val newBottomChips: MutableList<BottomChip> = prevBottomChips.toMutableList()
            when {
                prevBottomChip == null -> newBottomChips.add(0, option.toBottomChip())
                else -> {
                    val optionNames = prevBottomChip.optionNames.toMutableList()
                    // option.isSelected is the state before the toggle, so true here means the tap
                    // deselects and the name is removed.
                    if (option.isSelected) {
                        optionNames.remove(option.name)
                    } else {
                        optionNames.add(0, option.name)
                    }
                    newBottomChips.remove(prevBottomChip)
                    if (optionNames.isNotEmpty()) {
                        newBottomChips.add(
                            0,
                            prevBottomChip.copy(optionNames = optionNames)
                        )
                    }
                }
            }
            Pair(newOptions, newBottomChips)
        }
    }

    fun toggleGoodsDetailInfoOption(option: GoodsDetailInfoOption) {
        // Matched by type and id, as in the clothes-length group, because ids alone can repeat
        // across detail types.
        viewModelState.updateOptionAndBottomChip<GoodsDetailInfoOption>(
            type = GoodsDetailInfo,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (prevOption.type == option.type && prevOption.id == option.id) {
                    println("here1, current=$prevOption, toggle=${prevOption.toggle()}")
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    /**
     * Only stores the text field's content. It does not touch the options and does not emit a
     * count request.
     */
    fun setKeywordInput(value: String) {
        viewModelState.update {
            it.copy(
                keywordInput = value
            )
        }
    }

    // 포함/제외 키워드 입력 처리
    fun onKeywordEntered(value: String, isInclude: Boolean) {
        // A blank input only clears the text field; no option or chip is created.
        val trimmedInput = value.trim()
        if (trimmedInput.isEmpty()) {
            setKeywordInput("")
        } else {
            viewModelState.updateOptionAndBottomChip<KeywordOption>(
                type = Keyword,
            ) { prevOptions, prevBottomChips ->
                val newOption = KeywordOption(
                    type = if (isInclude) KeywordOption.Type.Include else KeywordOption.Type.Exclude,
                    keyword = trimmedInput,
                )
                // An existing option with the same keyword and type is removed, and the new one is
                // appended at the end of the list. A repeated keyword therefore never appears
                // twice.
                val newOptions = prevOptions.toMutableList()
                // 같은 키워드와 타입이 이미 있으면 제거 후 다시 추가
                val containsAlready = newOptions.removeIf { prevOption ->
                    prevOption.keyword == newOption.keyword && prevOption.type == newOption.type
                }
                newOptions.add(newOption)

                val newBottomChip = newOption.toBottomChip()
                val newBottomChips: MutableList<BottomChip> = prevBottomChips.toMutableList().apply {
                    // Removing the duplicate relies on a chip built from an equal option being
                    // equal to the chip already in the list. The chip is then put back at the
                    // front.
                    if (containsAlready) remove(newBottomChip)
                    add(0, newBottomChip)
                }
                Pair(newOptions, newBottomChips)
            }
            // The text field is cleared after the option has been committed.
            setKeywordInput("")
        }
    }

    /**
     * Single choice: the tapped option is selected and every other selected option is deselected.
     * Tapping the option that is already selected keeps it selected. Chips come from the generic
     * generator.
     */
    fun selectSortOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<SortOption>(
            type = Sort,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                when {
                    option.id == prevOption.id -> {
                        prevOption.select()
                    }
                    prevOption.isSelected -> {
                        prevOption.deselect()
                    }
                    else -> prevOption
                }
            }
        }
    }

    /**
     * The same single-choice rule as selectSortOption, applied to the Period group.
     */
    fun selectPeriodOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<PeriodOption>(
            type = Period,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.select()
                } else if (prevOption.isSelected) {
                    prevOption.deselect()
                } else {
                    prevOption
                }
            }
        }
    }

    /**
     * A multi-select toggle whose chips are handled here. The caller's option.isSelected (before
     * the toggle) decides whether its chip is dropped or a new chip is put in front.
     */
    fun selectOrderStatusOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<OrderStatusOption>(
            type = OrderStatus,
        ) { prevOptions, oldBottomChips ->
            val newOptions = prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
            val newBottomChips = if (option.isSelected) {
                oldBottomChips.filterNot { it.isEqualOption(option) }
            } else {
                listOf(option.toBottomChip()) + oldBottomChips
            }
            Pair(newOptions, newBottomChips)
        }
    }

    /**
     * The same toggle-and-chip rule as selectOrderStatusOption, applied to DeliveryStatus options.
     */
    fun selectDeliveryStatusOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<DeliveryStatusOption>(
            type = DeliveryStatus,
        ) { prevOptions, oldBottomChips ->
            val newOptions = prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
            val newBottomChips = if (option.isSelected) {
                oldBottomChips.filterNot { it.isEqualOption(option) }
            } else {
                listOf(option.toBottomChip()) + oldBottomChips
            }
            Pair(newOptions, newBottomChips)
        }
    }

    /**
     * Single choice within the Country group; re-tapping the current choice does not deselect it.
     */
    fun selectCountryOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<CountryOption>(
            type = Country,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.select()
                } else if (prevOption.isSelected) {
                    prevOption.deselect()
                } else {
                    prevOption
                }
            }
        }
    }

    fun setStoreKeywordInput(input: String) {
        viewModelState.update {
            it.copy(
                storeKeywordInput = input
            )
        }
    }

    /**
     * A non-blank keyword replaces any existing keyword-type store option and is appended at the
     * end. Top-dome store options are kept. A blank keyword leaves the options unchanged, but the
     * helper still commits and emits a count request.
     */
    fun onStoreKeywordEntered(keyword: String) {
        val trimmedInput = keyword.trim()
        viewModelState.updateOptionAndBottomChip<StoreOption>(
            type = Store,
        ) { prevOptions ->
            if (trimmedInput.isNotEmpty()) {
                val newOption = StoreKeywordOption(trimmedInput)
                prevOptions.filter {
                    it.type != StoreOption.Type.Keyword
                } + newOption
            } else {
                prevOptions
            }
        }
    }

    /**
     * A multi-select toggle, matched by id. Keyword-type store options are only touched if their
     * id happens to match.
     */
    fun toggleTopDomeStoreOption(option: StoreOption) {
        viewModelState.updateOptionAndBottomChip<StoreOption>(
            type = Store,
        ) { prevOptions ->

            val newOptions = prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }

            newOptions
        }
    }

    /**
     * Returns the date a month picker should open on. Solo uses the YearMonth option, or the max
     * date if the option list is empty. Start uses the range start, or else rangeMinDate, which
     * then must not be null. End uses the range end, or else the max date.
     */
    fun getCurrentYearMonthDate(
        focusedDatePeriodType: DatePeriodType
    ): Date {
        return when (focusedDatePeriodType) {
            DatePeriodType.Solo -> {
                (viewModelState.value.tabGroups.get(YearMonth)
                    .options
                    .firstOrNull() as? YearMonthOption)
                    ?.date ?: DEFAULT_FILTER_MAX_DATE
            }
            DatePeriodType.Start -> {
                (viewModelState.value.tabGroups.get(RangeYearMonth)
                    .options
                    .firstOrNull() as? RangeYearMonthOption)
                    ?.startDate ?: viewModelState.value.rangeMinDate!!
            }
            DatePeriodType.End -> {
                (viewModelState.value.tabGroups.get(RangeYearMonth)
                    .options
                    .firstOrNull() as? RangeYearMonthOption)
                    ?.endDate ?: DEFAULT_FILTER_MAX_DATE
            }
        }
    }

    /**
     * The day-precision version of getCurrentYearMonthDate. It reads the RangeYearMonthDay group
     * and throws for Solo.
     */
    fun getCurrentYearMonthDayDate(
        focusedDatePeriodType: DatePeriodType
    ): Date {
        return when (focusedDatePeriodType) {
            DatePeriodType.Solo -> {
                throw Exception("쓰이지 않습니다.")
            }
            DatePeriodType.Start -> {
                (viewModelState.value.tabGroups.get(RangeYearMonthDay)
                    .options
                    .firstOrNull() as? RangeYearMonthDayOption)
                    ?.startDate ?: viewModelState.value.rangeMinDate!!
            }
            DatePeriodType.End -> {
                (viewModelState.value.tabGroups.get(RangeYearMonthDay)
                    .options
                    .firstOrNull() as? RangeYearMonthDayOption)
                    ?.endDate ?: DEFAULT_FILTER_MAX_DATE
            }
        }
    }

    // 포커스된 기간 타입에 따라 선택 가능한 날짜 범위를 return
    fun getYearMonthDateRange(
        focusedDatePeriodType: DatePeriodType
    ): ClosedRange<Date> {
        // Solo pickers are limited only by the default min and max dates.
        if (focusedDatePeriodType == DatePeriodType.Solo) {
            return DEFAULT_FILTER_MIN_DATE..DEFAULT_FILTER_MAX_DATE
        }

        val rangeYearMonthGroup = viewModelState.value.tabGroups.get(RangeYearMonth)
        // Force-unwrapped, so calling this for Start or End on a sheet opened without
        // KEY_RANGE_YEAR_AND_MONTH_MIN_DATE throws NullPointerException.
        val rangeMinDate = viewModelState.value.rangeMinDate!!
        val rangeYearMonthOption = rangeYearMonthGroup.options.firstOrNull() as? RangeYearMonthOption

        // The range keeps start ≤ end. The start picker ends at the chosen end, and the end picker
        // begins at the chosen start. Example: with only an end E set, Start allows
        // rangeMinDate..E and End allows rangeMinDate..max.
        return if (focusedDatePeriodType == DatePeriodType.Start) {
            rangeMinDate..(rangeYearMonthOption?.endDate ?: DEFAULT_FILTER_MAX_DATE)
        } else {
            (rangeYearMonthOption?.startDate ?: rangeMinDate)..DEFAULT_FILTER_MAX_DATE
        }
    }

    /**
     * The same rule as getYearMonthDateRange, applied to the day-precision RangeYearMonthDay
     * option.
     */
    fun getYearMonthDayDateRange(
            focusedDatePeriodType: DatePeriodType
    ): ClosedRange<Date> {
        if (focusedDatePeriodType == DatePeriodType.Solo) {
            return DEFAULT_FILTER_MIN_DATE..DEFAULT_FILTER_MAX_DATE
        }

        val rangeYearMonthDayGroup = (viewModelState.value.tabGroups.get(RangeYearMonthDay))
        val rangeMinDate = viewModelState.value.rangeMinDate!!
        val rangeYearMonthDayOption = rangeYearMonthDayGroup.options.firstOrNull() as? RangeYearMonthDayOption

        return if (focusedDatePeriodType == DatePeriodType.Start) {
            rangeMinDate..(rangeYearMonthDayOption?.endDate ?: DEFAULT_FILTER_MAX_DATE)
        } else {
            (rangeYearMonthDayOption?.startDate ?: rangeMinDate)..DEFAULT_FILTER_MAX_DATE
        }
    }

    fun setYearMonth(date: Date) {
        viewModelState.updateOptionAndBottomChip<YearMonthOption>(
            type = YearMonth,
        ) {
            val newOptions = run {
                // Picking the current month stores no option, so the group falls back to having no
                // selection.
                val yearMonthDate = if (date.isCurrentYearMonth()) null else date
                if (yearMonthDate != null) listOf(YearMonthOption(date = yearMonthDate)) else listOf()
            }

            newOptions
        }
    }

    /**
     * Picking rangeMinDate's month stores a null start, because that is the same as having no
     * lower bound. If the end is also null, the option list becomes empty. Otherwise the existing
     * option is copied, or a new one is created with only the start set.
     */
    fun setRangeYearMonthStart(date: Date) {
        viewModelState.updateOptionAndBottomChip<RangeYearMonthOption>(type = RangeYearMonth) { currentOption ->
            val newOptions = run {
                val currentRangeYearMonthOption: RangeYearMonthOption? = currentOption.firstOrNull()
                val rangeMinDate = viewModelState.value.rangeMinDate!!
                val startDate = if (date.isSameYearMonth(rangeMinDate)) null else date
                if (startDate == null && currentRangeYearMonthOption?.endDate == null) {
                    listOf()
                } else {
                    listOf(
                        currentRangeYearMonthOption
                            ?.copy(startDate = startDate)
                            ?: RangeYearMonthOption(startDate = startDate, endDate = null)
                    )
                }
            }

            newOptions
        }
    }

    /**
     * Works like setRangeYearMonthStart at day precision, but builds the chip here. When the
     * result is null, the group's chip is removed by matching it against a blank range option.
     * Otherwise any matching chip is removed and the new chip is put at index 0.
     */
    fun setRangeYearMonthDayStart(date: Date) {
        viewModelState.updateOptionAndBottomChip<RangeYearMonthDayOption>(type = RangeYearMonthDay) { currentOption, prevBottomChips ->
            val currentRangeYearMonthDayOption: RangeYearMonthDayOption? = currentOption.firstOrNull()
            val rangeMinDate = viewModelState.value.rangeMinDate!!
            // A date on the same day as rangeMinDate is stored as a null start.
            val startDate = if (date.isSameYearMonthDay(rangeMinDate)) null else date
            val newOption: RangeYearMonthDayOption? =
                if (startDate == null && currentRangeYearMonthDayOption?.endDate == null) {
                    if (!date.isSameYearMonthDay(rangeMinDate)) {
                        return@updateOptionAndBottomChip Pair(currentOption, prevBottomChips)
                    }
                    null
                } else {
                    currentRangeYearMonthDayOption
                        ?.copy(startDate = startDate)
                        ?: RangeYearMonthDayOption(startDate = startDate, endDate = null)
                }
            // listOfNotNull turns the null outcome into an empty option list.
            val newOptions = listOfNotNull(newOption)
            val newBottomChips: MutableList<BottomChip> = prevBottomChips.toMutableList().apply {
                if (newOption == null) {
                    removeIf {
                        it.isEqualOption(RangeYearMonthDayOption(startDate = null, endDate = null))
                    }
                } else {
                    removeIf {
                        it.isEqualOption(newOption)
                    }
                    add(0, newOption.toBottomChip())
                }
            }

            Pair(newOptions, newBottomChips)
        }
    }

    /**
     * The mirror of setRangeYearMonthStart: picking the max month stores a null end. The option
     * disappears once both ends are null.
     */
    fun setRangeYearMonthEnd(date: Date) {
        viewModelState.updateOptionAndBottomChip<RangeYearMonthOption>(type = RangeYearMonth) { currentOption ->
            val newOptions = run {
                val currentRangeYearMonthOption: RangeYearMonthOption? = currentOption.firstOrNull()
                val endDate = if (date.isSameYearMonth(DEFAULT_FILTER_MAX_DATE)) null else date
                if (endDate == null && currentRangeYearMonthOption?.startDate == null) {
                    listOf()
                } else {
                    listOf(
                        currentRangeYearMonthOption
                            ?.copy(endDate = endDate)
                            ?: RangeYearMonthOption(startDate = null, endDate = endDate)
                    )
                }
            }

            newOptions
        }
    }

    /**
     * The day-precision mirror of setRangeYearMonthDayStart. A date on the same day as
     * DEFAULT_FILTER_MAX_DATE clears the end, and the chip is rebuilt or removed the same way.
     */
    fun setRangeYearMonthDayEnd(date: Date) {
        viewModelState.updateOptionAndBottomChip<RangeYearMonthDayOption>(type = RangeYearMonthDay) { currentOption, prevBottomChips ->
            val currentRangeYearMonthDayOption: RangeYearMonthDayOption? = currentOption.firstOrNull()
            val endDate = if (date.isSameYearMonthDay(DEFAULT_FILTER_MAX_DATE)) null else date
            val newOption: RangeYearMonthDayOption? =
                if (endDate == null && currentRangeYearMonthDayOption?.startDate == null) {
                    if (!date.isSameYearMonthDay(DEFAULT_FILTER_MAX_DATE)) {
                        return@updateOptionAndBottomChip Pair(currentOption, prevBottomChips)
                    }
                    null
                } else {
                    currentRangeYearMonthDayOption
                        ?.copy(endDate = endDate)
                        ?: RangeYearMonthDayOption(startDate = null, endDate = endDate)
                }
            val newOptions = listOfNotNull(newOption)

            val newBottomChips: MutableList<BottomChip> = prevBottomChips.toMutableList().apply {
                if (newOption == null) {
                    removeIf {
                        it.isEqualOption(RangeYearMonthDayOption(startDate = null, endDate = null))
                    }
                } else {
                    removeIf {
                        it.isEqualOption(newOption)
                    }
                    add(0, newOption.toBottomChip())
                }
            }

            Pair(newOptions, newBottomChips)
        }
    }

    /**
     * Single choice: select the tapped option, deselect the previous one, leave all others as they
     * are.
     */
    fun selectSinsangCashUsageTargetOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<SinsangCashUsageTargetOption>(
            type = SinsangCashUsageTarget,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                when {
                    option.id == prevOption.id -> {
                        prevOption.select()
                    }
                    prevOption.isSelected -> {
                        prevOption.deselect()
                    }
                    else -> prevOption
                }
            }
        }
    }

    /**
     * The same single-choice rule, applied to the history type group.
     */
    fun selectSinsangCashHistoryType(option: Option) {
        viewModelState.updateOptionAndBottomChip<SinsangCashHistoryTypeOption>(
            type = SinsangCashHistoryType,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                when {
                    option.id == prevOption.id -> prevOption.select()
                    prevOption.isSelected -> prevOption.deselect()
                    else -> prevOption
                }
            }
        }
    }

    /**
     * The same single-choice rule, applied to the Division group.
     */
    fun selectDivisionOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<DivisionOption>(
            type = Division,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                when {
                    option.id == prevOption.id -> {
                        prevOption.select()
                    }
                    prevOption.isSelected -> {
                        prevOption.deselect()
                    }
                    else -> prevOption
                }
            }
        }
    }

    /**
     * The same single-choice rule, applied to the Floor group. This group is separate from the
     * building floors handled in toggleFloorOption.
     */
    fun selectFloorOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<FloorOption>(
            type = Floor,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                when {
                    option.id == prevOption.id -> {
                        prevOption.select()
                    }
                    prevOption.isSelected -> {
                        prevOption.deselect()
                    }
                    else -> prevOption
                }
            }
        }
    }

    /**
     * Multi-select toggles for the store category, style, gender and age groups all follow this
     * same map-by-id pattern.
     */
    fun toggleStoreCategoryOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<StoreCategoryOption>(
            type = StoreCategory,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    fun toggleStoreStyleOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<StoreStyleOption>(
            type = StoreStyle,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    fun toggleStoreGenderOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<StoreGenderOption>(
            type = StoreGender,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    fun toggleStoreAgeOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<StoreAgeOption>(
            type = StoreAge,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                if (option.id == prevOption.id) {
                    prevOption.toggle()
                } else {
                    prevOption
                }
            }
        }
    }

    /**
     * The same single-choice rule, applied to StoreSort.
     */
    fun selectStoreSortOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<StoreSortOption>(
            type = StoreSort,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                when {
                    option.id == prevOption.id -> {
                        prevOption.select()
                    }

                    prevOption.isSelected -> {
                        prevOption.deselect()
                    }

                    else -> prevOption
                }
            }
        }
    }

    /**
     * The same single-choice rule, applied to SoPlusSort.
     */
    fun selectSoPlusSortOption(option: Option) {
        viewModelState.updateOptionAndBottomChip<SoPlusSortOption>(
            type = SoPlusSort,
        ) { prevOptions ->
            prevOptions.map { prevOption ->
                when {
                    option.id == prevOption.id -> {
                        prevOption.select()
                    }

                    prevOption.isSelected -> {
                        prevOption.deselect()
                    }

                    else -> prevOption
                }
            }
        }
    }

    // 태그 누를시 선택해제 해주는 함수
    fun onBottomChipClick(bottomChip: BottomChip) {
        // Uses the same compare-and-set retry as the update helpers. The chip's group is
        // recomputed from the latest state until the write succeeds, and only then do the
        // follow-up steps run.
        var state: FilterBottomSheetViewModelState
        do {
            state = viewModelState.value
            val tabGroups = state.tabGroups.toMutableList()
            // Uses the chip's tabGroupType to find the group it came from.
            val tabGroupIndex = tabGroups.indexOf(bottomChip.tabGroupType)
            val currentTabGroup = tabGroups[tabGroupIndex]
            val prevOptions = currentTabGroup.options
            val newOptions = when (bottomChip.tabGroupType) {
                // Removing a date chip clears the whole group, because these groups hold a single
                // range or month option.
                YearMonth,
                RangeYearMonth,
                RangeYearMonthDay -> {
                    // single definition -> 알아서 초기화
                    listOf()
                }
                Keyword -> { // 포함/제외 키워드 선택 해제도 여기서 처리
                    prevOptions.filter { chip ->
                        chip.id != bottomChip.optionId
                    }
                }
                // A length chip stands for every selected option of one type, so all of them are
                // deselected together.
                ClothesLength -> {
                    val clothesLengthOptions = prevOptions as List<ClothesLengthOption>
                    (bottomChip as ClothesLengthBottomChip)
                    clothesLengthOptions.map { prevOption ->
                        if (prevOption.type == bottomChip.type && prevOption.isSelected) {
                            prevOption.deselect()
                        } else {
                            prevOption
                        }
                    }
                }
                // Keyword store chips delete their option. Top-dome chips only deselect theirs.
                // Any other chip class in the Store group throws IllegalStateException.
                Store -> {
                    if (bottomChip is StoreKeywordBottomChip) {
                        prevOptions.filter { prevOption ->
                            prevOption.id != bottomChip.optionId
                        }
                    } else if (bottomChip is TopDomeStoreBottomChip) {
                        prevOptions.map { prevOption ->
                            if (prevOption.id == bottomChip.optionId)
                                prevOption.deselect()
                            else
                                prevOption
                        }
                    } else {
                        throw IllegalStateException()
                    }
                }
                else -> {
                    // Deselects the chip's option and re-selects the default options. For a
                    // single-choice group such as Sort, removing its chip therefore brings back
                    // the default choice.
                    prevOptions.map { prevOption ->
                        if (prevOption.id == bottomChip.optionId) {
                            prevOption.deselect()
                        } else if (prevOption.isDefault) {
                            prevOption.select()
                        } else {
                            prevOption
                        }
                    }
                }
            }

            tabGroups[tabGroupIndex] = currentTabGroup.copy(
                options = newOptions,
            )

            val newState = state.copy(
                tabGroups = tabGroups.toImmutableList(),
                bottomChips = (state.bottomChips - bottomChip).toImmutableList(),
            )
        } while (!viewModelState.compareAndSet(state, newState))

        // These steps run only after the commit, so the category refresh and the cleared store
        // keyword field both see the new state.
        if (bottomChip.tabGroupType == Category) updateCategoryRelatedTabGroup()
        if (bottomChip is StoreKeywordBottomChip) {
            viewModelState.update { currentState ->
                currentState.copy(
                    storeKeywordInput = ""
                )
            }
        }

        // The count request goes through the same debounced flow as the other option changes.
        viewModelScope.launch {
            updateGoodsCount.emit(true)
        }
    }

    @Deprecated(message = "아래의 함수를 사용해주세요 (바텀칩 업데이트 공통처리 X)")
    private fun <O : Option> MutableStateFlow<FilterBottomSheetViewModelState>.updateOptionAndBottomChip(
        type: Type,
        updateOptions: (List<O>) -> List<Option>,
    ) {
        // Fails with IllegalArgumentException for Category, Building and ClothesLength, because
        // this path would rebuild their chips the generic way.
        require(type !in customBottomChipHandlingTypeSet) {
            "바텀칩 업데이트를 따로 처리하는 updateOptions를 사용해주세요."
        }

        var state: FilterBottomSheetViewModelState
        var tabGroups: MutableList<TabGroup>
        var bottomChips: List<BottomChip>

        // The loop re-reads the state and re-runs updateOptions if another writer won the race.
        // Lambdas passed here can therefore run more than once and should not have side effects.
        do {
            state = value
            tabGroups = state.tabGroups.toMutableList()
            val tabGroupIndex = tabGroups.indexOf(type)
            val currentTabGroup = tabGroups[tabGroupIndex]

            val currentOptions: List<O> = currentTabGroup.options as List<O>
            val newOptions = updateOptions(currentOptions)
            // The chips come from the options that are selected and not default, so default
            // selections never get a chip.
            bottomChips = generateUpdatedBottomChips(
                tabGroupType = type,
                bottomChips = state.bottomChips,
                selectedOptionsInGroup = newOptions.filter { it.isSelected && !it.isDefault }
            )

            tabGroups[tabGroupIndex] = currentTabGroup.copy(
                options = newOptions
            )
        } while (!compareAndSet(
                state,
                state.copy(
                    tabGroups = tabGroups.toImmutableList(),
                    bottomChips = bottomChips.toImmutableList(),
                )
            )
        )
        // Emitted only after a successful commit, from a coroutine, because emit suspends.
        viewModelScope.launch {
            updateGoodsCount.emit(true)
        }
    }

    /**
     * The caller returns both the options and the full chip list, and they are written together.
     * The only change made to the chips here is the conversion to an immutable list. It has the
     * same retry behaviour as the other overload, so its lambda may also run more than once.
     */
    private fun <O : Option> MutableStateFlow<FilterBottomSheetViewModelState>.updateOptionAndBottomChip(
        type: Type,
        updateOptions: (List<O>, List<BottomChip>) -> Pair<List<Option>, List<BottomChip>>,
    ) {
        var state: FilterBottomSheetViewModelState
        var tabGroups: MutableList<TabGroup>
        var bottomChips: List<BottomChip>

        do {
            state = value
            tabGroups = state.tabGroups.toMutableList()
            val tabGroupIndex = tabGroups.indexOf(type)
            val currentTabGroup = tabGroups[tabGroupIndex]

            val currentOptions: List<O> = currentTabGroup.options as List<O>
            val updatedLists = updateOptions(currentOptions, state.bottomChips)

            val (newOptions, updatedBottomChips) = updatedLists

            bottomChips = updatedBottomChips

            tabGroups[tabGroupIndex] = currentTabGroup.copy(
                options = newOptions
            )
        } while (!compareAndSet(
                state,
                state.copy(
                    tabGroups = tabGroups.toImmutableList(),
                    bottomChips = bottomChips.toImmutableList(),
                )
            )
        )

        viewModelScope.launch {
            updateGoodsCount.emit(true)
        }
    }

    /**
     * Finds the options that have no equal chip yet and the chips whose option is no longer
     * selected. New chips are put at the front and stale chips are removed.
     */
    @Deprecated("탭그룹 타입 별로 따로 처리해주세요")
    private fun generateUpdatedBottomChips(
        tabGroupType: Type,
        bottomChips: List<BottomChip>,
        selectedOptionsInGroup: List<Option>,
    ): List<BottomChip> {
        require(tabGroupType !in customBottomChipHandlingTypeSet) { "바텀칩 업데이트를 따로 처리해주세요." }
        val prevBottomChipsInGroup = bottomChips.filter { it.tabGroupType == tabGroupType }
        // isEqualOption is checked in both directions, so option and chip matching goes through
        // those helpers rather than through object equality.
        val addedNewOptions = selectedOptionsInGroup.filterNot { option ->
            prevBottomChipsInGroup.any { chip ->
                chip.isEqualOption(option)
            }
        }
        val removedPrevBottomChips = prevBottomChipsInGroup.filterNot { chip ->
            selectedOptionsInGroup.any { option ->
                option.isEqualOption(chip)
            }
        }
        val newBottomChips = bottomChips.toMutableList().apply {
            if (addedNewOptions.isNotEmpty()) addAll(0, addedNewOptions.map { it.toBottomChip() })
            if (removedPrevBottomChips.isNotEmpty()) removeAll(removedPrevBottomChips)
            // When options are selected but nothing was added or removed, every chip of the group
            // is replaced by one chip built from the first selected option. Example: with chips
            // [A, B] and the selection [A, B] unchanged, only A's chip remains.
            if (
                selectedOptionsInGroup.isNotEmpty() &&
                addedNewOptions.isEmpty() &&
                removedPrevBottomChips.isEmpty()
            ) {
                removeIf { chip ->
                    chip.tabGroupType == tabGroupType
                }
                add(
                    index = 0,
                    element = selectedOptionsInGroup.first().toBottomChip()
                )
            }
        }
        return newBottomChips
    }

    // 리셋 처리
    fun reset() {
        // Set only when a non-default option is deselected or a single-definition group that had
        // options is cleared. Re-selecting defaults does not set it. update may re-run its lambda,
        // but the flag only ever goes from false to true.
        var isChanged = false
        viewModelState.update {
            it.copy(
                tabGroups = it.tabGroups.map { group ->
                    when (group.type) {
                        // single definition -> 알아서 초기화
                        YearMonth,
                        RangeYearMonth,
                        RangeYearMonthDay,
                        Keyword -> {
                            // Keyword options are dropped entirely here, while other groups keep
                            // their options with only the selection reset.
                            if (group.options.isNotEmpty()) isChanged = true
                            group.copy(
                                options = listOf()
                            )
                        }
                        // Keyword store options are removed outright. The remaining store options
                        // get the same deselect and default-select treatment as every other group.
                        Store -> {
                            group.copy(
                                options = (group.options as List<StoreOption>)
                                    .filter { option ->
                                        // Keyword는 특수한 케이스로 제외
                                        option.type != StoreOption.Type.Keyword
                                    }
                                    .map { option ->
                                        if (option.isSelected && !option.isDefault) {
                                            isChanged = true
                                            option.deselect()
                                        } else if (option.isDefault) {
                                            option.select()
                                        } else {
                                            option
                                        }
                                    }
                            )
                        }
                        else -> {
                            group.copy(
                                options = group.options.map { option ->
                                    if (option.isSelected && !option.isDefault) {
                                        isChanged = true
                                        option.deselect()
                                    } else if (option.isDefault) {
                                        option.select()
                                    } else {
                                        option
                                    }
                                }
                            )
                        }
                    }
                }.toImmutableList(),
                bottomChips = persistentListOf(),
                storeKeywordInput = null,
                keywordInput = null,
            )
        }
        val state = viewModelState.value
        // When the sheet was opened with a fixed ncdIdx, the category-dependent tab groups are not
        // re-requested. fetchGoodsCount also uses that ncdIdx instead of the category selection.
        if (state.ncdIdx == null) {
            updateCategoryRelatedTabGroup()
        }
        // Calls fetchGoodsCount directly instead of emitting into updateGoodsCount, so a reset is
        // not debounced. It does nothing when counts are disabled (None) or nothing was cleared.
        if (isChanged && state.resultGoodsCount != GoodsCountType.None) fetchGoodsCount()
    }

    // 상품 수 업데이트
    internal fun fetchGoodsCount() {
        // Uses a single snapshot of the state, so every parameter describes the same moment even
        // if the user changes options while the request runs.
        val state = viewModelState.value
        val tabGroups = state.tabGroups
        // A fixed ncdIdx overrides the selected categories. The trade-store flag is negated before
        // it is sent. A missing screen is sent as "". Each remaining argument comes from one
        // getter over the tab groups.
        val goodsCountFlow = filterRepository.getProductFilterCount(
            state.query,
            state.wsIdx,
            state.buildingId,
            state.myGoodsFolderId,
            tabGroups.getStyleApiParam(),
            tabGroups.getMadeInCountryApiParam(),
            state.ncdIdx?.let { listOf(it) } ?: tabGroups.getCategoryApiParam(),
            tabGroups.getMinPriceApiParam(),
            tabGroups.getMaxPriceApiParam(),
            tabGroups.isMbsShootExist(),
            tabGroups.isSChoice(),
            tabGroups.isSDelivery(),
            tabGroups.getCanBuySingle(),
            tabGroups.getExcludeSoldOut(),
            tabGroups.isSaleProduct(),
            tabGroups.isRecentProduct(),
            tabGroups.getColorApiParam(),
            tabGroups.getShowTradeStoreOnlyProduct()?.not(),
            tabGroups.getHasOrdered(),
            state.screen ?: "",
            tabGroups.getIncludeKeywordApiParam(),
            tabGroups.getExcludeKeywordApiParam(),
            tabGroups.getThicknessApiParam(),
            tabGroups.getTransparencyApiParam(),
            tabGroups.getElasticityApiParam(),
            tabGroups.getLiningApiParam(),
            tabGroups.getMaterialApiParam(),
            tabGroups.getSizeApiParam(),
            tabGroups.getBuildingApiParam(),
            tabGroups.getSortApiParam(),
            tabGroups.getSleevesLengthApiParam(),
            tabGroups.getCategoriesLengthApiParam(),
            tabGroups.getPatternApiParam(),
            tabGroups.getFloorApiParam(),
            tabGroups.getRangeYearMonthStartApiParam(),
            tabGroups.getRangeYearMonthEndApiParam(),
        ).onEach { resource ->
            when (resource) {
                CartResource.Loading -> {
                    // Each resource state becomes a GoodsCountType, which the UI shows through
                    // uiState: Loading, then Success with the count converted to an Int, or Error.
                    viewModelState.update {
                        it.copy(
                            resultGoodsCount = GoodsCountType.Loading
                        )
                    }
                }
                is CartResource.Success -> {
                    viewModelState.update {
                        it.copy(
                            resultGoodsCount = GoodsCountType.Success(resource.value.meta.value.toInt())
                        )
                    }
                }
                is CartResource.Failure -> {
                    viewModelState.update {
                        it.copy(
                            resultGoodsCount = GoodsCountType.Error
                        )
                    }
                }
            }
        }
        // The onEach updates above run only while this flow is being collected. It is handed to
        // CollectorAction in a coroutine launched in viewModelScope, so the work is tied to the
        // ViewModel's lifetime.
        viewModelScope.launch(block = CollectorAction(goodsCountFlow))
    }

    /**
     * Sends the current tab groups and bottom chips under EVENT_DISMISS. It neither waits for a
     * pending count nor checks the selection.
     */
    fun apply() {
        viewModelState.value.let {
            launchEmitEvent(
                FilterEvent(
                    EVENT_DISMISS,
                    it.tabGroups,
                    it.bottomChips,
                )
            )
        }
    }
}
