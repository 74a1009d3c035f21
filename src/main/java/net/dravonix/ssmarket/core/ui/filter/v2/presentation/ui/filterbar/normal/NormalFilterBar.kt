/*
 * Draws a horizontal filter bar: a scrolling row holds a reset chip, goods-info option chips and
 * tab-group chips, and a filter button with a count badge sits over the row's right edge behind a
 * fade gradient, with a divider below. Tab groups are rewritten first, in debug builds only, so
 * that S choice and category selections exclude each other. Option items share the row width and a
 * mutable scroll distance, and writing a distance makes the bar animate by that many pixels.
 * filterBarLazyListState builds the LazyListState passed in here, starting it from the delegate's
 * stored position and running two effects that pass the position back and forth.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.upsert
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx

import x.AppEnvironment
import x.ResourceIds
import x.collectFlow

/**
 * 이 파일의 핵심만 빠르게 이해하려면:
 * 1) [NormalFilterBar]가 필터바 UI를 구성
 * 2) [filterBarLazyListState]가 필터바 스크롤 상태를 Delegate와 동기화
 */

// 'S초이스' 옵션 ID
private val SChoiceOptionId = FilterDataProviderV2.GoodsInfoType.SChoice.id

/**
 * 일반 필터바 조립.
 * 필터바는 필터 옵션, 탭 그룹, 팝업 필터, 선택된 필터 갯수, 초기화 버튼 등을 포함
 *
 * @param state 필터바 및 필터 모듈 상태
 * @param lazyListState lazy list 스크롤 동작 상태(filterBarLazyListState 함수를 통해 컨트롤)
 * @param selectedOptionIds 표시할 GoodsInfo 옵션 ID 목록(비어 있으면 전체 GoodsInfo 옵션 표시)
 * @param onFilterClick 팝업필터 클릭시 수행되는 동작
 * @param onOptionClick 필터옵션 클릭시 수행되는 동작
 * @param onTabGroupClick 탭 그룹 클릭시 수행되는 동작
 * @param onRefresh 초기화 버튼 클릭시 수행되는 동작
 * @param modifier 필터바 모디파이어
 */
@Composable
fun NormalFilterBar(
    state: FilterState,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    selectedOptionIds: List<Long> = emptyList(),
    onFilterClick: () -> Unit,
    onOptionClick: (GoodsInfoOption) -> Unit,
    onTabGroupClick: (TabGroup) -> Unit = {},
    onRefresh: () -> Unit,
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    // Keyed on state.tabGroups, so the adjustment reruns only when that list changes, and it edits
    // a mutable copy, leaving state.tabGroups itself as it was.
    val updatedTabGroups = remember(state.tabGroups) {
        state.tabGroups.toMutableList().apply {
            // Outside debug mode the copy is returned unchanged, so both S choice and category
            // groups stay visible.
            if (AppEnvironment.isDebugMode()) {
                // S초이스 또는 카테고리 관련 로직 처리
                val isSChoiceSelected = state.tabGroups.any { tab ->
                    tab.type == TabGroup.Type.GoodsInfo && tab.options.any { it.id == SChoiceOptionId && it.isSelected }
                }
                // Category counts as selected if any option of any Category group is selected,
                // whatever its id.
                val isCategorySelected = state.tabGroups.any { tab ->
                    tab.type == TabGroup.Type.Category && tab.options.any { it.isSelected }
                }
                // S choice takes priority: when S choice and a category are both selected, every
                // Category group is dropped and the GoodsInfo group keeps S choice.
                if (isSChoiceSelected) {
                    // S초이스 선택시 *Category 제거
                    removeIf { it.type == TabGroup.Type.Category }
                } else if (isCategorySelected) {
                    // 카테고리 선택시 GoodsInfo 기본 탭에서 S초이스 제거
                    getOrNull(TabGroup.Type.GoodsInfo)?.let { goodsInfoTab ->
                        val newOptions = goodsInfoTab.options.toMutableList()
                        // Only the option whose id equals SChoiceOptionId is dropped, and other
                        // goods-info options keep their order.
                        newOptions.removeIf { it.id == SChoiceOptionId }
                        // The GoodsInfo group is copied with the reduced options and handed to
                        // upsert on the same list, so the original group object is never edited.
                        upsert(goodsInfoTab.copy(options = newOptions))
                    }
                }
            }
        }
    }
    // first throws NoSuchElementException when no GoodsInfo group exists, as in the preview's
    // empty list, and the catch turns that into an empty option list.
    val displayGoodsInfoOptions = try {
        val defaultGoodsInfoTab = updatedTabGroups.first { tab ->
            tab.type == TabGroup.Type.GoodsInfo
        }

        if (selectedOptionIds.isEmpty()) {
            // With no ids given, every GoodsInfoOption of the group is shown in the group's own
            // order, and options of other types are skipped.
            defaultGoodsInfoTab.options.filterIsInstance<GoodsInfoOption>()
        } else {
            // Order follows selectedOptionIds, not the group, and unknown ids are skipped: ids [5,
            // 2] against options 2, 3, 5 yield [5, 2].
            selectedOptionIds.mapNotNull { optionId ->
                defaultGoodsInfoTab.options.find { it.id == optionId }
            }.filterIsInstance<GoodsInfoOption>()
        }
    } catch (e: NoSuchElementException) {
        emptyList()
    }
    // Row width in pixels, written after each layout, and 0 until the first layout.
    val rowMaxWidth = remember { mutableFloatStateOf(0f) }
    // Remembered once; the 64dp end padding leaves room at the row's end for the 72dp filter
    // overlay drawn over it.
    val horizontalPadding = remember { PaddingValues(start = 16.dp, end = 64.dp) }
    // Start and end resolve against the layout direction, so in right-to-left layouts the 16dp and
    // 64dp sides swap.
    val paddingStart = with(density) { horizontalPadding.calculateStartPadding(layoutDirection).toPx() }
    val paddingEnd = with(density) { horizontalPadding.calculateEndPadding(layoutDirection).toPx() }
    val horizontalSpace = 4.dp
    // Pixel distance to scroll, and null means none pending; FilterOptionItem gets this state and
    // the LaunchedEffect at the bottom acts on it.
    val scrollBy = remember { mutableStateOf<Float?>(null) } // 필터바 스크롤 길이

    Column(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .background(color = DravonixColor.Primary04),
        ) {
            // Items are keyed by the option and tab-group objects themselves, so the keys rely on
            // their equality.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { coordinates ->
                        rowMaxWidth.floatValue = coordinates.size.width.toFloat()
                    },
                state = lazyListState,
                contentPadding = horizontalPadding,
            ) {
                // 초기화 버튼
                item(key = "refresh") {
                    // The refresh item is always emitted, even when empty, so it always takes list
                    // index 0 and the indices of later items do not shift when filters are applied
                    // or reset.
                    if (state.isApplied) {
                        chipOutlineSmall01(R.drawable.ic_refresh_1, onRefresh)
                    }
                }

                // 선택 필터 옵션 (GoodsInfo 그룹 옵션 중에서 selectedOptionIds 순서로 선별된 옵션)
                itemsIndexed(
                    items = displayGoodsInfoOptions,
                    key = { _, option -> option },
                ) { index, displayGoodsInfoOption ->
                    FilterOptionItem(
                        optionIndex = index,
                        displayGoodsInfoOption = displayGoodsInfoOption,
                        displayGoodsInfoOptions = displayGoodsInfoOptions,
                        state = state,
                        horizontalSpace = horizontalSpace,
                        onOptionClick = onOptionClick,
                        density = density,
                        paddingStart = paddingStart,
                        lazyListState = lazyListState,
                        paddingEnd = paddingEnd,
                        scrollBy = scrollBy,
                        rowMaxWidth = rowMaxWidth,
                    )
                }

                // 탭 그룹
                itemsIndexed(
                    items = updatedTabGroups,
                    key = { _, tabGroup -> tabGroup },
                ) { index, tabGroup ->
                    TabGroupItem(
                        tabIndex = index,
                        tabGroup = tabGroup,
                        tabGroups = updatedTabGroups,
                        state = state,
                        displayGoodsInfoOptions = displayGoodsInfoOptions,
                        horizontalSpace = horizontalSpace,
                        onTabGroupClick = onTabGroupClick,
                    )
                }
            }

            // 팝업 필터 버튼 및 선택된 옵션 카운트, FilterBar 오버레이 그라디언트
            val gradientBrush = Brush.horizontalGradient(
                colors = listOf(DravonixColor.Transparent, DravonixColor.Primary04),
                endX = 15f.dpToPx,
            )
            // The badge is attached only for a positive count, so a count of 0 shows a plain
            // button.
            val chipModifier = when {
                state.selectedOptionCount > 0 -> {
                    Modifier
                        .height(32.dp)
                        .width(40.dp)
                        .align(Alignment.Center)
                        .badge(state.selectedOptionCount, DpOffset(-3.dp, 5.dp))
                }
                else -> {
                    Modifier
                        .height(32.dp)
                        .width(40.dp)
                        .align(Alignment.Center)
                }
            }

            // The gradient runs from transparent to the bar colour over the first 15dp, and the
            // empty clickable makes this box take taps, so chips scrolled beneath it are not hit.
            Box(
                modifier = Modifier
                    .background(brush = gradientBrush)
                    .height(56.dp)
                    .width(72.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { },
            ) {
                // A one-space label with the filter icon; taps go to onFilterClick.
                chipOutlineSmall01(
                    " ",
                    onFilterClick,
                    chipModifier,
                    resources.AppResources.Drawables.ic_filter_16_ver01,
                    selected = false,
                )
            }

            // scrollBy 값이 지정되면 해당 길이만큼 애니메이션 스크롤
            LaunchedEffect(scrollBy.value) {
                // The effect is keyed on the value, so writing the same distance twice does not
                // scroll again, and a new value cancels a running animation and starts over.
                scrollBy.value?.let {
                    lazyListState.animateScrollBy(it)
                }
            }
        }
        HorizontalDivider(
            color = DravonixColor.G20,
            thickness = 1.dp,
        )
    }
}

/**
 * 필터바의 스크롤 동작 상태(LazyListState)를 기억하고 Delegate와 동기화
 *
 * @param delegate 필터 상태 관리 Delegate
 * @return 필터바의 LazyListState
 */
@Composable
fun filterBarLazyListState(
    delegate: FilterDelegate,
): LazyListState {
    // The delegate's index and offset are read only when the state is first created; later changes
    // reach the list through the second effect.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = delegate.filterBarFirstVisibleItemIndex.value,
        initialFirstVisibleItemScrollOffset = delegate.filterBarFirstVisibleItemScrollOffset.value,
    )

    // Keyed on the list state, so it runs as long as that state exists; snapshotFlow emits a new
    // index and offset pair each time the user or code scrolls, and
    // NormalFilterBarFilterBarLazyListStateClosure1x2 receives those pairs along with the
    // delegate.
    LaunchedEffect(lazyListState) {
        // Delegate 스크롤 Sync
        snapshotFlow {
            lazyListState.firstVisibleItemIndex to lazyListState.firstVisibleItemScrollOffset
        }.collectFlow(NormalFilterBarFilterBarLazyListStateClosure1x2(delegate))
    }

    // Restarts whenever the delegate's stored index or offset changes.
    LaunchedEffect(delegate.filterBarFirstVisibleItemIndex.value, delegate.filterBarFirstVisibleItemScrollOffset.value) {
        // UI Sync
        val lazyListStateFirstVisibleItemIndex = lazyListState.firstVisibleItemIndex
        val lazyListStateFirstVisibleItemScrollOffset = lazyListState.firstVisibleItemScrollOffset
        val delegateFilterBarFirstVisibleItemIndex = delegate.filterBarFirstVisibleItemIndex.value
        val delegateFilterBarFirstVisibleItemScrollOffset = delegate.filterBarFirstVisibleItemScrollOffset.value
        // Collection starts only when the list and the delegate disagree, so a delegate value that
        // already matches the list's position starts nothing.
        if (lazyListStateFirstVisibleItemIndex != delegateFilterBarFirstVisibleItemIndex.toInt() || lazyListStateFirstVisibleItemScrollOffset != delegateFilterBarFirstVisibleItemScrollOffset.toInt()) {
            snapshotFlow {
                // The pairs read from the delegate go to
                // NormalFilterBarFilterBarLazyListStateClosure2x2, which holds the list state.
                delegate.filterBarFirstVisibleItemIndex.value to delegate.filterBarFirstVisibleItemScrollOffset.value
            }.collectFlow(NormalFilterBarFilterBarLazyListStateClosure2x2(lazyListState))
        }
    }

    // The caller passes this same state to NormalFilterBar as lazyListState so both effects watch
    // the bar's real scroll position.
    return lazyListState
}

/**
 * With empty tab groups there is no GoodsInfo group, so the preview shows neither option nor tab
 * chips, only the reset slot and the filter overlay.
 */
@Preview
@Composable
private fun FilterBarPreview() {
    val state = rememberLazyListState()
    val filterState = FilterState(
        tabGroups = emptyList<TabGroup>(),
    )
    NormalFilterBar(
        state = filterState,
        lazyListState = state,
        onFilterClick = { },
        onOptionClick = { },
        onRefresh = { })
}
