/*
 * Renders a style-settings screen from one StyleFilter snapshot and hands every user action back
 * through callbacks, holding no state of its own beyond remembered lists. The public screen sets
 * up back handling, a pull-to-refresh scaffold, a top bar and a save button, then fills the
 * scrollable area with a three-column lazy grid. The grid shows a guide, then category and age
 * chips only when the category section is visible, and style tiles only when the style flag also
 * holds. Chips and badges only display selections, so the caller must return an updated
 * StyleFilter for a tap to show.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.storestyle.CheckChip
import net.dravonix.ssmarket.core.ui.storestyle.CheckChipsFlowRow
import net.dravonix.ssmarket.core.ui.storestyle.GuideMessage
import net.dravonix.ssmarket.core.ui.storestyle.SectionDivider
import net.dravonix.ssmarket.core.ui.storestyle.StyleItem
import net.dravonix.ssmarket.core.ui.storestyle.TitleAndHelperText
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style

/**
 * Stateless entry point where each callback defaults to a no-op and every visible value is read
 * from styleFilter on recomposition.
 */
@Composable
fun SomeStoreStyleManagementScreen(
    styleFilter: StyleFilter,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onCategoryChange: (Category) -> Unit = {},
    onAgeChange: (Age) -> Unit = {},
    onStyleChange: (Style) -> Unit = {},
    onSave: () -> Unit = {}
) {
    // System back calls the same onBack as the top bar arrow, so both ways out behave alike.
    BackHandler(onBack = onBack)

    SomeStoreStyleManagementScaffold(
        modifier = Modifier.fillMaxSize().background(DravonixColor.primary04),
        isRefreshing = styleFilter.isRefreshing,
        onRefresh = onRefresh,
        topBar = { StyleManagementTopBar(onBack = onBack) },
        bottomBar = { SaveButton(styleFilter, onSave) },
        content = {
            StyleGrid(styleFilter, onCategoryChange, onAgeChange, onStyleChange, this)
        }
    )
}

/**
 * Stacks the top bar, the refreshable body and the bottom bar vertically, with the body taking
 * whatever height is left.
 */
@Composable
private fun SomeStoreStyleManagementScaffold(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier) {
        topBar()
        SwipeRefresh(
            refreshing = isRefreshing,
            modifier = Modifier.weight(1f),
            onRefresh = onRefresh,
        ) {
            content()
        }
        // Divider and bottom bar are grouped so the line always sits directly above the save
        // button.
        Column {
            HorizontalDivider(DravonixColor.g30)
            bottomBar()
        }
    }
}

@Composable
private fun StyleManagementTopBar(
    onBack: () -> Unit
) {
    DravonixTopBar(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(StringIds.loc_mypage_style_01),
        onBackClick = onBack,
    )
}

@Composable
private fun SaveButton(
    styleFilter: StyleFilter,
    onSave: () -> Unit
) {
    btnFilledLarge01(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        text = stringResource(StringIds.loc_text_2411),
        onClick = onSave,
        enabled = styleFilter.isSaveEnabled
    )
}

@Composable
private fun StyleGrid(
    styleFilter: StyleFilter,
    onCategoryChange: (Category) -> Unit,
    onAgeChange: (Age) -> Unit,
    onStyleChange: (Style) -> Unit,
    scope: ColumnScope
) {
    with(scope) {
        // Header items span all three columns through fullLineSpan, while style tiles take one
        // cell each, so seven styles fill two full rows and put a single tile on a third.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 40.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Fixed string keys let the lazy grid keep item identity when whole sections appear or
            // disappear.
            item(
                key = "guide",
                span = fullLineSpan
            ) { GuideMessage(stringResource(StringIds.loc_mypage_style_02), stringResource(StringIds.loc_mypage_style_03)) }

            // The age section sits inside the category condition, so hiding categories also hides
            // ages and styles.
            if (styleFilter.isCategoryVisible) {
                item(
                    key = "categoryTitle",
                    span = fullLineSpan
                ) { TitleAndHelperText(title = stringResource(StringIds.loc_text_2435)) }

                item(
                    key = "categoryChips",
                    span = fullLineSpan
                ) { CategoryChips(onCategoryChange, styleFilter) }

                item(
                    key = "categoryAgeDivider",
                    span = fullLineSpan
                ) { SectionDivider() }

                item(
                    key = "ageTitle",
                    span = fullLineSpan
                ) { TitleAndHelperText(title = stringResource(net.dravonix.ssmarket.R.string.loc_text_2438)) }

                item(
                    key = "ageChips",
                    span = fullLineSpan
                ) { AgeChips(styleFilter, onAgeChange) }

                // Style tiles need both isCategoryVisible and isStyleVisible to be true.
                if (styleFilter.isStyleVisible) {
                    item(
                        key = "ageStyleDivider",
                        span = fullLineSpan
                    ) { SectionDivider() }

                    item(
                        key = "styleTitle",
                        span = fullLineSpan
                    ) { TitleAndHelperText(title = stringResource(StringIds.loc_text_2441)) }

                    StyleItems(onStyleChange, styleFilter)
                }
            }
        }
    }
}

/**
 * Adds one grid item per Style entry through the LazyGridScope receiver; the "style" prefix on
 * keys keeps them apart from section keys such as "guide".
 */
private fun LazyGridScope.StyleItems(
    onStyleChange: (Style) -> Unit,
    styleFilter: StyleFilter
) {
    items(
        items = Style.entries,
        key = { "style${it.name}" }
    ) { style ->
        StyleItem(
            onClick = { onStyleChange(style) },
            imageRes = style.imageRes,
            text = stringResource(style.nameRes),
            showBadge = style in styleFilter.selectedStyles,
            badgeCount = styleFilter.selectedStyles.indexOf(style) + 1,
        )
    }
}

@Composable
private fun AgeChips(
    styleFilter: StyleFilter,
    onAgeChange: (Age) -> Unit
) {
    CheckChipsFlowRow(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The explicit FlowRowScope receiver lets the chips be laid out by the surrounding flow
        // row.
        this@CheckChipsFlowRow.AgeChipsContent(styleFilter, onAgeChange)
    }
}

@Composable
private fun FlowRowScope.AgeChipsContent(
    styleFilter: StyleFilter,
    onAgeChange: (Age) -> Unit
) {
    // 카테고리가 KIDS면 KIDS 연령만, 다른 카테고리면 KIDS를 뺀 연령만 노출
    val ageListInBaby by remember(styleFilter.selectedCategory) {
        derivedStateOf {
            when (styleFilter.selectedCategory) {
                null -> Age.entries
                Category.KIDS -> listOf(Age.KIDS)
                else -> Age.entries.filterNot { it == Age.KIDS }
            }.toImmutableList()
        }
    }
    val ageList = ageListInBaby

    ageList.forEach { age ->
        CheckChip(
            checked = age == styleFilter.selectedAge,
            onClick = { onAgeChange(age) },
            label = stringResource(age.nameRes)
        )
    }
}

@Composable
private fun CategoryChips(
    onCategoryChange: (Category) -> Unit,
    styleFilter: StyleFilter
) {
    CheckChipsFlowRow(
        modifier = Modifier.fillMaxWidth()
    ) {
        this@CheckChipsFlowRow.CategoryChipsContent(onCategoryChange, styleFilter)
    }
}

@Composable
private fun FlowRowScope.CategoryChipsContent(
    onCategoryChange: (Category) -> Unit,
    styleFilter: StyleFilter
) {
    // Category entries are fixed enum values, so the list is built once and kept without a key.
    val categories = remember { Category.entries.toImmutableList() }
    categories.forEach { category ->
        CheckChip(
            checked = category == styleFilter.selectedCategory,
            onClick = { onCategoryChange(category) },
            label = stringResource(category.nameRes)
        )
    }
}

/**
 * Always spans 3 cells to match GridCells.Fixed(3), so changing the column count means changing
 * this value as well.
 */
private val fullLineSpan: (LazyGridItemSpanScope) -> GridItemSpan =
    { GridItemSpan(3) }
