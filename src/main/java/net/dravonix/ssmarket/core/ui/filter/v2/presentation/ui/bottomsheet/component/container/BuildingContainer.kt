/*
 * Renders a building filter section with a header switch, a row of location tabs and a horizontal
 * pager that lists each location's buildings. BuildingContainer groups the flat building list by
 * location and sorts the groups. The tabs and the pager share one PagerState, so a tab tap scrolls
 * the pager and the current page highlights its tab. Each page shows the first MAX_TOP_LIST_SIZE
 * buildings and hides the rest behind an expand button. Selection is not stored here: clicks go up
 * through onBuildingClick and onFloorClick, and what is selected comes back through the isSelected
 * flags of the options.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSmall06
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingFloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.TabLayout
import net.dravonix.ssmarket.core.utils.essential.SSMUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import resources.AppResources.StringKeys

/** 건물 필터 컨테이너 */
@Composable
fun BuildingContainer(
    buildings: ImmutableList<BuildingOption>,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
    onBuildingClick: (BuildingOption) -> Unit,
    onFloorClick: (BuildingOption, BuildingFloorOption) -> Unit,
) {
    // Click callbacks are not suspend functions, so the scroll calls (animateScrollToPage,
    // bringIntoView) are launched in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    // One requester survives recompositions and is attached only to the Header, so a page can
    // later ask for the header to be brought back into view inside the enclosing scrollable.
    val bringIntoViewRequesterState =
        remember {
            BringIntoViewRequester()
        }

    // Recomputed only when a different buildings instance arrives. groupBy keeps input order
    // inside each group, and sorting by location ordinal puts the tabs in enum declaration order
    // whatever the input order is. For example, the preview's 30 buildings become three groups of
    // 16, 7 and 7, each with its ordinal as id and its resolved location text as name.
    val groups by remember(buildings) {
        derivedStateOf {
            buildings
                .groupBy { it.location }
                .map { (location, buildings) ->
                    BuildingGroup(location.ordinal.toLong(), location.textRes.getString(), buildings.toImmutableList())
                }.sortedBy { it.id }
                .toImmutableList()
        }
    }

    // The page count lambda reads groups.size, so the pager's page count matches the tab count and
    // each page index maps to one group.
    val pagerState = rememberPagerState { groups.size }

    Column(
        modifier = modifier.padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            checked = checked,
            modifier = Modifier.padding(horizontal = 16.dp).bringIntoViewRequester(bringIntoViewRequesterState),
            onCheckedChange = onCheckedChange,
        )
        VerticalSpacer(20.dp)
        // The highlight follows pagerState.currentPage, so swiping the pager also moves the
        // selected tab, not just tapping it.
        Tab(
            modifier = Modifier.padding(horizontal = 16.dp),
            list = groups.map { it.name },
            selectedIndex = pagerState.currentPage,
            onTabClick = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(it)
                }
            },
        )
        VerticalSpacer(20.dp)
        // onFirstPage does not change the page. It scrolls the header into view and is only
        // triggered when a page's list collapses.
        BuildingPager(
            list = groups,
            pagerState = pagerState,
            onFirstPage = {
                coroutineScope.launch {
                    bringIntoViewRequesterState.bringIntoView()
                }
            },
            onBuildingClick = onBuildingClick,
            onFloorClick = onFloorClick,
        )
    }
}

/** 제목 + 스위치 */
@Composable
private fun Header(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    // SpaceBetween pushes the title to the start and the label-plus-switch group to the end, and
    // the 4dp spacer keeps a gap when both are wide.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = stringResource(StringKeys.loc_text_365),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )
        HorizontalSpacer(4.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = stringResource(StringKeys.loc_filter_18),
                style = DravonixFont.b3r13,
                color = DravonixColor.g80,
            )
            HorizontalSpacer(8.dp)

            SwitchSmall(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}

/**
 * The tab index handed in by TabLayout runs over 0 until count, and count is list.size, so
 * list[it] stays in range.
 */
@Composable
private fun Tab(
    modifier: Modifier = Modifier,
    list: List<String>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
) {
    TabLayout(
        count = list.size,
        modifier = modifier.fillMaxWidth().padding(top = 2.dp).addBottomLine(1.dp, DravonixColor.g20),
        horizontal = Arrangement.spacedBy(24.dp),
    ) {
        // The selected tab gets the semibold style and a 2dp underline drawn over the row's 1dp
        // bottom line.
        val isSelected = it == selectedIndex

        DravonixText(
            text = list[it],
            style = if (isSelected) DravonixFont.b1sb15 else DravonixFont.b1r15,
            color = DravonixColor.g100,
            modifier =
                Modifier
                    .height(28.dp)
                    .then(
                        if (isSelected) {
                            Modifier.addBottomLine(2.dp, DravonixColor.g100)
                        } else {
                            Modifier
                        },
                    ).noRippleClickable {
                        // Reports only the index. Scrolling and highlighting are left to the
                        // caller and the shared pager state.
                        onTabClick(it)
                    },
        )
    }
}

@Composable
private fun BuildingPager(
    list: ImmutableList<BuildingGroup>,
    pagerState: PagerState,
    onFirstPage: () -> Unit,
    onBuildingClick: (BuildingOption) -> Unit,
    onFloorClick: (BuildingOption, BuildingFloorOption) -> Unit,
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) { index ->
        val buildings = list[index].buildings

        // Each page holds its own flag, so expanding one location's list leaves the other pages
        // collapsed.
        var expanded by rememberSaveable { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Buildings(
                modifier = Modifier.padding(horizontal = 12.dp),
                buildings = buildings,
                visible = expanded,
                onBuildingClick = onBuildingClick,
                onFloorClick = onFloorClick,
            )

            // The button exists only when there is something hidden. With five or fewer buildings,
            // expanded can never become true.
            if (buildings.size > MAX_TOP_LIST_SIZE) {
                ExpandableButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    expanded = expanded,
                    onClick = {
                        // 접을 때 헤더가 다시 보이도록 스크롤
                        if (expanded) {
                            // The flag is read before it is flipped, so only the collapse path
                            // scrolls the header back; expanding does not scroll.
                            onFirstPage()
                        }
                        expanded = !expanded
                    },
                )
            }
        }
    }
}

@Composable
private fun Buildings(
    modifier: Modifier = Modifier,
    buildings: ImmutableList<BuildingOption>,
    visible: Boolean,
    onBuildingClick: (BuildingOption) -> Unit,
    onFloorClick: (BuildingOption, BuildingFloorOption) -> Unit,
) {
    // Splits one location's buildings at MAX_TOP_LIST_SIZE into an always-visible head and an
    // animated tail.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // minOf keeps the end index within short lists. For 3 buildings this is subList(0, 3), and
        // for 16 it is subList(0, 5).
        SubBuildings(
            buildings = buildings.subList(0, minOf(buildings.size, MAX_TOP_LIST_SIZE)),
            onBuildingClick = onBuildingClick,
            onFloorClick = onFloorClick,
        )

        VerticalSpacer(16.dp)

        // The tail expands downward from its top edge and shrinks back toward it, so the head
        // stays in place.
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This is composed only while visible. That can only become true through the
                // button, which exists only when the size is above MAX_TOP_LIST_SIZE, so the start
                // index is within the list. For 16 buildings this shows indices 5 through 15,
                // which is 11 buildings.
                SubBuildings(
                    buildings = buildings.subList(MAX_TOP_LIST_SIZE, buildings.size),
                    onBuildingClick = onBuildingClick,
                    onFloorClick = onFloorClick,
                )
                VerticalSpacer(20.dp)
            }
        }
    }
}

/**
 * Binds each building into its callbacks, so a floor click reaches the caller together with the
 * building it belongs to.
 */
@Composable
fun SubBuildings(
    buildings: ImmutableList<BuildingOption>,
    modifier: Modifier = Modifier,
    onBuildingClick: (BuildingOption) -> Unit,
    onFloorClick: (BuildingOption, BuildingFloorOption) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        buildings.forEach { building ->
            Building(
                onClick = {
                    onBuildingClick(building)
                },
                onFloorClick = {
                    onFloorClick(building, it)
                },
                option = building,
            )
        }
    }
}

@Composable
private fun Building(
    modifier: Modifier = Modifier,
    option: BuildingOption,
    onClick: () -> Unit,
    onFloorClick: (BuildingFloorOption) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The wide no-ripple Box and the narrow Row share this source, so a press anywhere on the
        // full-width 24dp area shows the ripple on the clipped, text-sized Row.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier =
                Modifier
                    .height(24.dp)
                    .fillMaxWidth()
                    .noRippleClickable(
                        enabled = !option.isSelected,
                        interactionSource = interactionSource,
                        onClick = onClick,
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(4.dp))
                        .rippleClickable(interactionSource = interactionSource, onClick = onClick)
                        .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The selected-floor count is appended after the name only when it is above zero.
                // For example, 2 of 5 floors selected gives the name followed by 2.
                val selectedCount = option.floors.count { it.isSelected }
                DravonixText(
                    text = "${option.name} ${if (selectedCount > 0) selectedCount else ""}",
                    style = if (option.isSelected) DravonixFont.b1sb15 else DravonixFont.b1r15,
                    color = if (option.isSelected) DravonixColor.primary01 else DravonixColor.g100,
                )
                if (option.isSelected) {
                    HorizontalSpacer(4.dp)

                    Icon(id = R.drawable.ic_x_circle_filled, size = 16.dp, tint = DravonixColor.g50)
                }
            }
        }
        // Floors appear only while the building itself is selected, and collapse when it is
        // deselected.
        AnimatedVisibility(
            visible = option.isSelected,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            FloorList(
                floors = option.floors.toImmutableList(),
                onFloorClick = onFloorClick,
            )
        }
    }
}

@Composable
private fun FloorList(
    modifier: Modifier = Modifier,
    floors: ImmutableList<BuildingFloorOption>,
    onFloorClick: (BuildingFloorOption) -> Unit,
) {
    // FlowRow wraps the chips onto new lines, with 8dp between chips in a line and 12dp between
    // lines.
    FlowRow(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 12.dp,
    ) {
        floors.forEach {
            // Each chip passes its own floor option back. Building's caller pairs it with the
            // building.
            chipOutlineSmall01(
                text = (it.name),
                selected = it.isSelected,
                onClick = {
                    onFloorClick(it)
                },
            )
        }
    }
}

@Composable
private fun ExpandableButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // The divider is shown only while collapsed, so the boundary line goes away once the hidden
    // buildings expand above the button.
    AnimatedVisibility(!expanded) {
        // This Box and the button below have no wrapper of their own, so they stack in the
        // caller's Column. The passed modifier applies only to the button.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 1.dp)
                    .addBottomLine(1.dp, DravonixColor.g20),
        )
    }
    // The label and arrow icon switch with expanded. The click itself only toggles state in
    // BuildingPager.
    btnOutlineSmall06(
        modifier = modifier.fillMaxWidth(),
        text =
            if (expanded) {
                stringResource(StringKeys.loc_filter_20)
            } else {
                stringResource(StringKeys.loc_text_2958)
            },
        onClick = onClick,
        trailingIcon = if (expanded) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open,
    )
}

@Preview
@Composable
private fun BuildingContainerPreview() {
    // SSMUtil is initialised with the preview context before anything is composed.
    SSMUtil.init(LocalContext.current)

    // Locations are split 16/7/7, so every tab has more than MAX_TOP_LIST_SIZE buildings and shows
    // the expand button. Each building gets five unselected floors with ids 0 to 4.
    val buildings =
        (1..30).map { index ->
            val name = "빌딩 $index"
            val location =
                when (index) {
                    in 1..16 -> BuildingOption.Location.D
                    in 17..23 -> BuildingOption.Location.N
                    else -> BuildingOption.Location.B
                }

            BuildingOption(
                id = index.toLong(),
                name = name,
                location = location,
                floors =
                    (1..5)
                        .map {
                            BuildingFloorOption(id = (it - 1).toLong(), name = "${it}층", isSelected = false)
                        },
                isSelected = false,
            )
        }.toImmutableList()

    BuildingContainer(
        buildings = buildings,
        checked = false,
        onCheckedChange = {},
        onBuildingClick = {},
        onFloorClick = { _, _ -> },
    )
}

/**
 * Sets how many buildings a page shows before expanding. It is also the split index in Buildings
 * and the threshold for showing ExpandableButton.
 */
private const val MAX_TOP_LIST_SIZE = 5
