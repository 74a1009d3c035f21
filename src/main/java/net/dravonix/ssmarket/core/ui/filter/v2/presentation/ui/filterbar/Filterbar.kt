/*
 * Renders a horizontal filter bar: a scrolling row of a reset chip, goods-info option chips and
 * tab-group chips, with a fixed filter button over a gradient at the right end. A helper keeps the
 * row's scroll position in a FilterDelegate. FilterBar takes its LazyListState from the caller, so
 * passing the state built by filterBarLazyListState lets the position be saved while scrolling and
 * restored after a 300 ms pause. The selected option count in FilterState controls both whether
 * the reset chip appears and whether the filter button gets a badge.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx

//세부분류, 정렬 필터 등을 보여주는 필터바
@Composable
fun FilterBar(
    state: FilterState,
    firstOptionFilterIdList: List<Long> = emptyList(),
    lazyListState: LazyListState,
    onClickShowFilter: () -> Unit,
    onClickOption: (GoodsInfoOption) -> Unit,
    onClickTabGroup: (TabGroup) -> Unit = {},
    onClickResetFilter: () -> Unit,
) {
    //화면 왼쪽에 표시할 버튼 리스트. 필터 리스트를 가져오거나 또는 특정 필터의 옵션 리스트를 가져옴
    val filterBarFirstOptions = try {
        // With no ids given, every GoodsInfoOption of the first GoodsInfo tab group is shown.
        // Otherwise only the listed ids are shown. first throws NoSuchElementException when no
        // such group exists, and the catch below turns that into an empty list.
        if (firstOptionFilterIdList.isEmpty()) {
            state.tabGroups.first { it.type == TabGroup.Type.GoodsInfo }.options.filterIsInstance<GoodsInfoOption>()
        } else {
            val goodsInfoTabGroupOptions = state.tabGroups.first { it.type == TabGroup.Type.GoodsInfo }.options
            // Output follows the order of firstOptionFilterIdList, and ids with no match are
            // dropped. For example, ids [7, 3, 9] against options with ids 3 and 7 give [option 7,
            // option 3]. Matches that are not GoodsInfoOption are removed afterwards.
            firstOptionFilterIdList.mapNotNull { filterId ->
                goodsInfoTabGroupOptions.find { it.id == filterId }
            }.filterIsInstance<GoodsInfoOption>()
        }
    } catch (e: NoSuchElementException) {
        //상품 정보 탭 그룹이 없으면 빈 리스트
        emptyList()
    }

    Column {
        // The LazyRow is placed first and the gradient box later, so the box is drawn on top of
        // the row's last 72 dp at the end edge.
        Box(
            modifier = Modifier.background(DravonixColor.Primary04)
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd),
                state = lazyListState,
            ) {
                // This item slot is always emitted, even when it is empty, so the indexes of later
                // chips do not shift when the selection count changes.
                item {
                    if (state.selectedOptionCount > 0) {
                        ResetChip(onClick = onClickResetFilter)
                    }
                }

                // Option chips come before tab-group chips. No keys are given, so items are
                // identified by position.
                items(filterBarFirstOptions) { goodsInfoOption ->
                    OptionChip(
                        option = goodsInfoOption,
                        onOptionClick = onClickOption
                    )
                }

                items(state.tabGroups) { tabGroup ->
                    TabGroupChip(
                        tabGroup = tabGroup,
                        onTabGroupClick = onClickTabGroup
                    )
                }

                //오른쪽 필터 버튼에 가려지지 않도록 여백 추가
                item {
                    // The width matches the 72 dp overlay box, so the last chip can scroll fully
                    // out from under the filter button.
                    Spacer(modifier = Modifier.width(72.dp))
                }
            }

            // The badge is added only for a positive count. A count of zero or less gives the
            // plain 40x32 dp button.
            val filterButtonModifier = if (state.selectedOptionCount <= 0) {
                Modifier
                    .height(32.dp)
                    .width(40.dp)
                    .align(Alignment.Center)
            } else {
                // The badge is drawn at an offset of 3 dp left and 5 dp down.
                Modifier
                    .height(32.dp)
                    .width(40.dp)
                    .align(Alignment.Center)
                    .badge(state.selectedOptionCount, DpOffset((-3).dp, 5.dp))
            }

            //오른쪽 그라데이션 영역. 아래 리스트로 클릭이 전달되지 않도록 막음
            Box(
                modifier = Modifier
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(DravonixColor.Transparent, DravonixColor.Primary04),
                            endX = 15f.dpToPx,
                        )
                    )
                    .height(56.dp)
                    .width(72.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(enabled = false) {}
            ) {
                //필터 버튼
                chipOutlineSmall01(
                    " ",
                    onClickShowFilter,
                    filterButtonModifier,
                    resources.AppResources.Drawables.ic_filter_16_ver01,
                    selected = false,
                )
            }
        }
        HorizontalDivider(
            DravonixColor.G20,
            thickness = 1.dp,
        )
    }
}

@OptIn(FlowPreview::class)
@Composable
fun filterBarLazyListState(filterDelegate: FilterDelegate): LazyListState {
    // The initial position comes from the delegate's saved values, so a new composition starts
    // where the bar was left.
    val scrollState = rememberLazyListState(
        filterDelegate.filterBarFirstVisibleItemIndex.value,
        filterDelegate.filterBarFirstVisibleItemScrollOffset.value,
    )
    //스크롤 중에는 현재 위치를 저장
    if (scrollState.isScrollInProgress) {
        // This write runs during composition, so the position is saved only when this function
        // recomposes while a scroll is in progress.
        filterDelegate.filterBarFirstVisibleItemIndex.value = scrollState.firstVisibleItemIndex
        filterDelegate.filterBarFirstVisibleItemScrollOffset.value = scrollState.firstVisibleItemScrollOffset
    }
    // The effect restarts whenever the saved index or offset changes. snapshotFlow emits the
    // index, debounce waits 300 ms of quiet, and collectLatest drops a pending restore if a newer
    // value arrives.
    LaunchedEffect(
        filterDelegate.filterBarFirstVisibleItemIndex.value,
        filterDelegate.filterBarFirstVisibleItemScrollOffset.value,
    ) {
        snapshotFlow { filterDelegate.filterBarFirstVisibleItemIndex.value }
            .debounce(300L)
            .collectLatest {
                // The saved position is applied only when the user is not scrolling, so a
                // programmatic jump never fights an active drag.
                if (!scrollState.isScrollInProgress) {
                    scrollState.scrollToItem(
                        filterDelegate.filterBarFirstVisibleItemIndex.value,
                        filterDelegate.filterBarFirstVisibleItemScrollOffset.value,
                    )
                }
            }
    }
    return scrollState
}

/**
 * With empty tabGroups, the catch above yields no option chips and no tab-group chips are
 * produced.
 */
@Composable
private fun FilterBarPreview() {
    //더미 스크롤 상태
    val lazyListState = rememberLazyListState()

    FilterBar(
        state = FilterState(tabGroups = emptyList()),
        lazyListState = lazyListState,
        onClickShowFilter = {},
        onClickOption = {},
        onClickResetFilter = {},
    )
}
