/*
 * Builds a bottom sheet where the user picks a category, an age group and, when the state allows
 * it, one or more styles, then confirms. The public entry composable passes a rounded, colored
 * modifier and three slots to a private scaffold: a header with a close action, a weighted
 * scrolling grid, and a confirm button pinned at the bottom. All data comes from StoreStyleState,
 * which is read but never changed here. Every tap is sent upward through the selection callbacks,
 * so the caller must update the state for chips to appear checked.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.util.addStyle
import net.dravonix.ssmarket.core.ui.storestyle.CheckChip
import net.dravonix.ssmarket.core.ui.storestyle.CheckChipsFlowRow
import net.dravonix.ssmarket.core.ui.storestyle.SectionDivider as GuideDivider
import net.dravonix.ssmarket.core.ui.storestyle.GuideMessage
import net.dravonix.ssmarket.core.ui.storestyle.TitleAndHelperText as GuideTitle
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style

// Every header item spans all three grid columns
private val fullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(3) }

@Composable
fun StoreStyleManagementBottomSheetScreen(
    state: StoreStyleState,
    onDismiss: () -> Unit = {},
    onCategorySelected: (Category) -> Unit = {},
    onAgeSelected: (Age) -> Unit = {},
    onStyleSelected: (Style) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // With enabled set to false this handler does not intercept the system back press, so
    // onDismiss is reached only through the header close action.
    BackHandler(enabled = false, onBack = onDismiss)

    // Only the top corners are rounded so the sheet looks attached to the bottom edge; clip comes
    // before background so the color is cut to that shape.
    StoreStyleManagementBottomSheetScaffold(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(color = DravonixColor.primary04),
        header = { StoreStyleHeader(onDismiss) },
        footer = { StoreStyleConfirmButton(state, onConfirm) },
        content = { StoreStyleContentGrid(state, onCategorySelected, onAgeSelected, onStyleSelected) },
    )
}

/**
 * The column stacks header, content and footer, and the weighted Box makes the content fill
 * whatever height the other two leave.
 */
@Composable
private fun StoreStyleManagementBottomSheetScaffold(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        // weight(1f) lets the grid scroll inside the leftover space, so the footer stays pinned at
        // the bottom however long the grid grows.
        Box(
            modifier = Modifier.weight(weight = 1f),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
        Column {
            footer()
        }
    }
}

@Composable
private fun StoreStyleHeader(onDismiss: () -> Unit) {
    BottomSheetHeader(
        title = stringResource(R.string.loc_mypage_style_01),
        modifier = Modifier.fillMaxWidth(),
        onClose = onDismiss,
    )
}

@Composable
private fun StoreStyleConfirmButton(
    state: StoreStyleState,
    onConfirm: () -> Unit,
) {
    // The button stays disabled until state.isConfirmEnabled is true; the rule behind that flag
    // lives in the state.
    btnFilledLarge01(
        text = stringResource(R.string.loc_text_2411),
        onClick = onConfirm,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        enabled = state.isConfirmEnabled,
    )
}

@Composable
private fun StoreStyleContentGrid(
    state: StoreStyleState,
    onCategorySelected: (Category) -> Unit,
    onAgeSelected: (Age) -> Unit,
    onStyleSelected: (Style) -> Unit,
) {
    // Three fixed columns let style chips sit three per row, while every other item uses
    // fullLineSpan to take a whole row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each key must be unique within the grid; fixed string keys keep item identity stable
        // when the style section is added or removed.
        item(key = "guide", span = fullLineSpan) {
            GuideMessageItem(state)
        }
        item(key = "categoryTitle", span = fullLineSpan) {
            with(StoreStyleSheetComposables) {
                CategoryTitle()
            }
        }
        item(key = "categoryChips", span = fullLineSpan) {
            CategoryChipsRow(onCategorySelected, state)
        }
        item(key = "categoryAgeDivider", span = fullLineSpan) {
            with(StoreStyleSheetComposables) {
                CategoryAgeDivider()
            }
        }
        item(key = "ageTitle", span = fullLineSpan) {
            with(StoreStyleSheetComposables) {
                AgeTitle()
            }
        }
        item(key = "ageChips", span = fullLineSpan) {
            AgeChipsRow(state, onAgeSelected)
        }
        // When showStyles is false, the divider, title and all style chips are left out of the
        // grid entirely.
        if (state.showStyles) {
            item(key = "ageStyleDivider", span = fullLineSpan) {
                with(StoreStyleSheetComposables) {
                    AgeStyleDivider()
                }
            }
            item(key = "styleTitle", span = fullLineSpan) {
                with(StoreStyleSheetComposables) {
                    StyleTitle()
                }
            }
            // Style chips give no span, so each takes one of the three columns. The "style" prefix
            // keeps their keys from clashing with the fixed keys above.
            items(
                items = Style.entries,
                key = { style -> "style" + style.name },
                itemContent = { style ->
                    CheckChip(
                        onClick = { onStyleSelected(style) },
                        label = stringResource(style.nameRes),
                        checked = state.selectedStyles.contains(style),
                    )
                }
            )
        }
    }
}

@Composable
private fun GuideMessageItem(state: StoreStyleState) {
    Column {
        // This reads state.category, state.styles and state.age, not the selected fields that the
        // chips use. A null category falls back to WOMEN_CLOTHS.
        val category = state.category ?: Category.WOMEN_CLOTHS
        val categoryTxt = stringResource(category.nameRes)
        // For WOMEN_CLOTHS the subtitle is "category/first style", with SIMPLE_BASIC if there are
        // no styles. For any other category it is "category/age", with KIDS if age is null. For
        // example, a null category and an empty styles list give the WOMEN_CLOTHS label, a slash
        // and the SIMPLE_BASIC label.
        val subtitle = if (category == Category.WOMEN_CLOTHS) {
            val style = state.styles.firstOrNull() ?: Style.SIMPLE_BASIC
            "$categoryTxt/${stringResource(style.nameRes)}"
        } else {
            val age = state.age ?: Age.KIDS
            "$categoryTxt/${stringResource(age.nameRes)}"
        }
        val subtitleAnnotated = AnnotatedString.Builder().apply {
            // The subtitle fills the format argument of the guide string, and addStyle then gets
            // the same text so it can color that part with primary01.
            append(stringResource(R.string.loc_mypage_style_37, subtitle))
            addStyle(SpanStyle(color = DravonixColor.primary01), subtitle)
        }.toAnnotatedString()
        GuideMessage(
            title = subtitleAnnotated,
            message = stringResource(R.string.loc_mypage_style_38),
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(8.dp)
    }
}

@Composable
private fun CategoryChipsRow(
    onCategorySelected: (Category) -> Unit,
    state: StoreStyleState,
) {
    CheckChipsFlowRow(modifier = Modifier.fillMaxWidth()) {
        CategoryChips(onCategorySelected, state)
    }
}

@Composable
private fun CategoryChips(
    onCategorySelected: (Category) -> Unit,
    state: StoreStyleState
) {
    // remember keeps the converted list for the life of this composition, so it is not rebuilt on
    // every recomposition.
    val categories: ImmutableList<Category> = remember { Category.entries.toImmutableList() }
    for (category in categories) {
        CheckChip(
            onClick = { onCategorySelected(category) },
            label = stringResource(category.nameRes),
            checked = category == state.selectedCategory
        )
    }
}

@Composable
private fun AgeChipsRow(
    state: StoreStyleState,
    onAgeSelected: (Age) -> Unit
) {
    CheckChipsFlowRow(modifier = Modifier.fillMaxWidth()) {
        AgeChips(state, onAgeSelected)
    }
}

@Composable
private fun AgeChips(
    state: StoreStyleState,
    onAgeSelected: (Age) -> Unit
) {
    val selectedCategory = state.selectedCategory
    // remember is keyed on selectedCategory, so the filtered list is rebuilt only when the
    // category changes. A null category shows every age, KIDS shows only Age.KIDS, and any other
    // category shows every age except KIDS.
    val ages: ImmutableList<Age> by remember(selectedCategory) {
        derivedStateOf {
            when (state.selectedCategory) {
                null -> Age.entries
                Category.KIDS -> listOf(Age.KIDS)
                else -> Age.entries.filter { it != Age.KIDS }
            }.toImmutableList()
        }
    }
    for (age in ages) {
        CheckChip(
            onClick = { onAgeSelected(age) },
            label = stringResource(age.nameRes),
            checked = age == state.selectedAge
        )
    }
}

/**
 * These composables are called through with(StoreStyleSheetComposables) in the grid, which keeps
 * them private to this file.
 */
private object StoreStyleSheetComposables {
    @Composable
    fun CategoryTitle() {
        GuideTitle(
            title = stringResource(R.string.loc_mypage_style_04),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    fun CategoryAgeDivider() {
        // The grid already adds 16.dp between items, so the divider ends up with more space above
        // it than this spacer alone gives, and likewise below.
        VerticalSpacer(44.dp)
        GuideDivider(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(32.dp)
    }

    @Composable
    fun AgeTitle() {
        GuideTitle(
            title = stringResource(R.string.loc_mypage_style_06),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    fun AgeStyleDivider() {
        // This uses the same 44.dp, divider and 32.dp layout as the category and age divider, and
        // it appears only inside the showStyles branch.
        VerticalSpacer(44.dp)
        GuideDivider(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(32.dp)
    }

    @Composable
    fun StyleTitle() {
        GuideTitle(
            title = stringResource(R.string.loc_mypage_style_07),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
