/*
 * Renders a building filter panel with three parts: a header holding an on/off switch, a tab row
 * of building groups, and a horizontal pager with one page per group. Each page lists buildings,
 * and a selected building expands to show floor chips. BuildingContainer groups the incoming items
 * once for each items instance. The tab row and the pager share one PagerState, so tapping a tab
 * animates the pager and swiping the pager moves the tab highlight. Each page shows its first five
 * buildings and hides the rest behind an expand button; collapsing scrolls the header back into
 * view through a shared BringIntoViewRequester. Every click is handed up through callbacks, and no
 * selection state is held here.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnOutlineSmall06
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * The caller owns the items and the switch value. Changes come back only through onToggle,
 * onBuildingClick and onSubBuildingClick, so the panel shows a new selection only when the caller
 * passes new items or a new isOn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BuildingContainer(
    items: ImmutableList<FilterItems>,
    isOn: Boolean,
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit,
    onBuildingClick: (FilterItems) -> Unit,
    onSubBuildingClick: (FilterItems, PickerEvent) -> Unit,

) {
    // The scope is tied to this composition, so tab scroll animations and bring-into-view requests
    // launched from it are cancelled when the panel leaves the composition.
    val scope = rememberCoroutineScope()
    // One requester is attached to the header below, and the pager's collapse callback uses it to
    // scroll the header back on screen.
    val requester = remember { BringIntoViewRequester() }
    // Keyed on items, so a new list instance rebuilds the groups, while recompositions with the
    // same list reuse the earlier grouping.
    val groupedItems by remember(items) {
        derivedStateOf { items.toBuildingGroups() }
    }
    // The page count is read lazily from groupedItems, so it follows regrouping. With zero groups
    // the pager has no pages and the tab row has no tabs.
    val pagerState = rememberPagerState(pageCount = { groupedItems.size })

    Column(
        modifier = modifier.padding(vertical = 20.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            isOn = isOn,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .bringIntoViewRequester(requester),
            onToggle = onToggle
        )
        VerticalSpacer(20.dp)
        // The tab highlight comes from pagerState.currentPage rather than from the tap itself.
        // After a tap, the highlight moves only as the animated scroll changes the pager's current
        // page, and a swipe moves it the same way.
        Tab(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            tabs = groupedItems.map { it.name },
            selected = pagerState.currentPage,
            onSelect = {
                scope.launch {
                    // animateScrollToPage suspends, which is why it runs inside scope.launch and
                    // not directly in the click handler.
                    pagerState.animateScrollToPage(it)
                }
            }
        )
        VerticalSpacer(20.dp)

        // The pager gets the same groupedItems and pagerState as the tabs, so tab i and page i
        // always refer to the same group.
        BuildingPager(
            groups = groupedItems,
            state = pagerState,
            onBringIntoView = { scope.launch { requester.bringIntoView() } },
            onBuildingClick = onBuildingClick,
            onSubBuildingClick = onSubBuildingClick
        )
    }
}

/**
 * The spacer is a third child of the SpaceBetween row, so it only enforces a 4dp minimum gap when
 * the title and the switch group nearly fill the width.
 */
@Composable
private fun Header(
    isOn: Boolean,
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = stringResource(LocaleR.string.loc_text_365),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
        HorizontalSpacer(4.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = stringResource(LocaleR.string.loc_filter_18),
                style = DravonixFont.b3r13,
                color = DravonixColor.g80
            )
            HorizontalSpacer(8.dp)
            SwitchSmall(
                isOn = isOn,
                onToggle = onToggle
            )
        }
    }
}

/**
 * Only the tab whose index equals selected gets the strong color. A selected value outside the
 * range highlights no tab. Each tap reports its index, not its label.
 */
@Composable
private fun Tab(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    selected: Int,
    onSelect: (Int) -> Unit,
) {
    // The 1dp bottom line is drawn under the whole row, not under a single tab, so it shows no
    // selection.
    TabRow(
        tabCount = tabs.size,
        modifier = modifier.fillMaxWidth()
            .padding(top = 2.dp)
            .addBottomLine(1.dp, DravonixColor.g20),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) { index ->
        DravonixText(
            text = tabs[index],
            style = DravonixFont.b1sb15,
            modifier = Modifier.clickable { onSelect(index) },
            color = if (index == selected) DravonixColor.g100 else DravonixColor.g50
        )
    }
}

/**
 * expanded is remembered inside the page lambda, so each page keeps its own collapsed or expanded
 * flag. The flag lives only as long as the pager keeps that page composed and starts false when
 * the page is composed again.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BuildingPager(
    groups: ImmutableList<BuildingGroup>,
    state: PagerState,
    onBringIntoView: () -> Unit,
    onBuildingClick: (FilterItems) -> Unit,
    onSubBuildingClick: (FilterItems, PickerEvent) -> Unit,
) {
    HorizontalPager(
        state = state,
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) { index ->
        var expanded by remember { mutableStateOf(false) }
        Column {
            Buildings(
                items = groups[index].buildings,
                visible = expanded,
                onClick = onBuildingClick,
                onSubClick = onSubBuildingClick
            )
            ExpandableButton(
                isExpanded = expanded,
                onClick = {
                    // scroll the header back into view when collapsing
                    if (expanded) onBringIntoView()
                    expanded = !expanded
                }
            )
        }
    }
}

/**
 * The list is split at five. For 8 items, indices 0 to 4 are always shown and indices 5 to 7 sit
 * inside the animated block. For 3 items the second sublist is subList(3, 3), which is empty.
 */
@Composable
private fun Buildings(
    items: ImmutableList<FilterItems>,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onClick: (FilterItems) -> Unit,
    onSubClick: (FilterItems, PickerEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubBuildings(
            items = items.subList(0, minOf(items.size, 5)),
            onClick = onClick,
            onSubClick = onSubClick
        )
        VerticalSpacer(16.dp)
        // Expanding from the top and shrinking toward it makes the extra rows slide out below the
        // first five instead of pushing them.
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            SubBuildings(
                items = items.subList(minOf(items.size, 5), items.size),
                onClick = onClick,
                onSubClick = onSubClick
            )
        }
    }
}

@Composable
fun SubBuildings(
    items: ImmutableList<FilterItems>,
    modifier: Modifier = Modifier,
    onClick: (FilterItems) -> Unit,
    onSubClick: (FilterItems, PickerEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row's lambdas capture its own item, so the parent callbacks learn which building,
        // and for floors which floor, was tapped.
        items.forEach { item ->
            BuildingItem(
                item = item,
                onClick = { onClick.invoke(item) },
                onSubClick = { onSubClick.invoke(item, it) }
            )
        }
    }
}

@Composable
private fun BuildingItem(
    item: FilterItems,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onSubClick: (PickerEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One interaction source is shared by the outer Box and the inner Row, so a press on
        // either one shows the ripple on the rounded Row.
        val interactionSource = remember { MutableInteractionSource() }
        // The full-width Box also accepts taps beside the label without a ripple, but only while
        // the item is not selected. Once the item is selected, only the Row (the name and the x
        // icon) responds.
        Box(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth()
                .noRippleClickable(
                    enabled = !item.selected,
                    source = interactionSource,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(4.dp))
                    .rippleClickable(
                        source = interactionSource,
                        onClick = onClick
                    )
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Counts the selected floors for the label. With 2 of 5 floors selected the text
                // is "Name 2". With none selected it is the name followed by a trailing space.
                val selectedCnt = item.subBuildings.count { it.selected }
                DravonixText(
                    text = "${item.name} ${if (selectedCnt > 0) selectedCnt else ""}",
                    style = if (item.selected) DravonixFont.b1sb15
                    else DravonixFont.b1r15,
                    color = if (item.selected) DravonixColor.primary01
                    else DravonixColor.g100
                )
                // The filled x icon and the bold primary label appear together, so both mark the
                // same selected state.
                if (item.selected) {
                    HorizontalSpacer(4.dp)
                    Icon(
                        id = R.drawable.ic_x_circle_filled,
                        size = 16.dp,
                        tint = DravonixColor.g50
                    )
                }
            }
        }
        // The floor chips follow item.selected directly, so they open and close whenever the
        // caller changes the building's selection.
        AnimatedVisibility(
            visible = item.selected,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            FloorList(
                items = item.subBuildings,
                onClick = onSubClick
            )
        }
    }
}

/**
 * Chips wrap onto new lines when the width runs out, with 8dp between chips on one line and 12dp
 * between lines. Each tap reports its PickerEvent to onClick.
 */
@Composable
private fun FloorList(
    items: ImmutableList<PickerEvent>,
    modifier: Modifier = Modifier,
    onClick: (PickerEvent) -> Unit,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 12.dp
    ) {
        items.forEach { item ->
            SuggestChip(
                item = item.name,
                selected = item.selected,
                onClick = { onClick.invoke(item) }
            )
        }
    }
}

@Composable
private fun ExpandableButton(
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    AnimatedVisibility(visible = !isExpanded) {

    }
    // Both the label and the arrow icon switch on isExpanded. The button does not toggle itself;
    // its onClick is the pager's handler, which flips the page's expanded flag.
    btnOutlineSmall06(
        text = stringResource(if (isExpanded) LocaleR.string.loc_filter_20 else LocaleR.string.loc_text_2958),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        leadingIcon = if(isExpanded) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open
    )
}
