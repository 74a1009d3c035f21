/*
 * Draws a category filter section: a heading, then either a two-column grid of main categories or,
 * once one is selected, a breadcrumb row for that category above a grid of its subcategories. The
 * selection state is read only from the `isSelected` flags of the given options. Taps are reported
 * through the two toggle callbacks, and the view changes only when the caller updates those flags
 * and recomposes. The shared `Option` item renders every entry in both grids.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon16
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.theme.DravonixShape
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacyMainCategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacySubCategoryOption
import x.VerticalGrid
import x.noRippleClickable
import x.rippleClickable

/**
 * Picks its layout from the first main option whose `isSelected` is true. If several are flagged,
 * any after the first are ignored. An empty `options` list yields the heading followed by an empty
 * main-category grid.
 */
@Composable
fun LegacyCategoryContainer(
    options: List<LegacyMainCategoryOption>,
    modifier: Modifier = Modifier,
    toggleMainCategoryOption: (LegacyMainCategoryOption) -> Unit,
    toggleSubCategoryOption: (
        LegacyMainCategoryOption,
        LegacySubCategoryOption,
    ) -> Unit,
) {
    val mainCategoryOptions = options
    val selectedMainCategory =
        mainCategoryOptions.find { it.isSelected }
    val containerModifier =
        modifier.padding(vertical = 20.dp)

    Column(
        modifier = containerModifier,
    ) {
        DravonixText(
            text = stringResource(R.string.loc_text_2876),
            style = DravonixFont.Sh3sb16,
            color = DravonixColor.G100,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        VerticalSpacer(20.dp)
        // The `null` branch is both the initial state and the state after the selected main
        // category is toggled off. That toggle is the only way the main grid comes back.
        when (selectedMainCategory) {
            null -> {
                MainCategoryOptions(
                    mainCategoryOptions = mainCategoryOptions,
                    onOptionClick = toggleMainCategoryOption,
                )
            }

            else -> {
                val subCategoryOptions = selectedMainCategory.subCategories
                // Keyed on the selected option, so the same lambda instance is passed down while
                // the selection stays equal. It is rebuilt when another main category becomes
                // selected.
                val deselectMainCategory = remember(selectedMainCategory) {
                    {
                        toggleMainCategoryOption(selectedMainCategory)
                    }
                }
                // The sub-item grid reports only the subcategory. This wrapper adds the parent so
                // the caller receives the (main, sub) pair it needs.
                val selectSubCategory: (LegacySubCategoryOption) -> Unit = remember(selectedMainCategory) {
                    {
                        toggleSubCategoryOption(selectedMainCategory, it)
                    }
                }

                SubCategoryOptions(
                    selectedMainCategory = selectedMainCategory,
                    subCategoryOptions = subCategoryOptions,
                    deselectMainCategory = deselectMainCategory,
                    onOptionClick = selectSubCategory,
                )
            }
        }
    }
}

/**
 * Every item is drawn with `isSelected = false`, because this grid is shown only while no main
 * category is selected. The `modifier` parameter applies to the grid itself.
 */
@Composable
private fun MainCategoryOptions(
    mainCategoryOptions: List<LegacyMainCategoryOption>,
    modifier: Modifier = Modifier,
    onOptionClick: (LegacyMainCategoryOption) -> Unit,
) {
    VerticalGrid(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        columns = 2,
        verticalSpacing = 4.dp,
    ) {
        mainCategoryOptions.forEach { option ->
            val text = option.name
            // Keyed per option, so each grid cell keeps its click handler across recompositions
            // until that option value changes. `onOptionClick` is not part of the key.
            val onClick = remember(option) {
                LegacyCategoryContainerMainCategoryOptionsClosure1x1x1x1(onOptionClick, option)
            }

            Option(
                text = text,
                isSelected = false,
                onClick = onClick,
            )
        }
    }
}

/**
 * Emits the breadcrumb row, a 16dp spacer and the grid directly into the caller's `Column`, with
 * no wrapping layout, so they stack vertically there. The `modifier` parameter reaches only the
 * grid, not the breadcrumb row.
 */
@Composable
private fun SubCategoryOptions(
    selectedMainCategory: LegacyMainCategoryOption,
    subCategoryOptions: List<LegacySubCategoryOption>,
    modifier: Modifier = Modifier,
    deselectMainCategory: () -> Unit,
    onOptionClick: (LegacySubCategoryOption) -> Unit,
) {
    val mainCategoryModifier =
        Modifier.padding(horizontal = 16.dp)

    SelectedMainCategory(
        mainCategory = selectedMainCategory,
        modifier = mainCategoryModifier,
        onClick = deselectMainCategory,
    )
    VerticalSpacer(16.dp)
    VerticalGrid(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        columns = 2,
        verticalSpacing = 4.dp,
    ) {
        subCategoryOptions.forEach { subOption ->
            val text = subOption.name
            // Unlike the main grid, subcategories show their own selection state. Several can
            // appear selected at once if the caller flags them so.
            val isSelected = subOption.isSelected
            val onClick = remember(subOption) {
                LegacyCategoryContainerSubCategoryOptionsClosure1x1x1x1(onOptionClick, subOption)
            }

            Option(
                text = text,
                isSelected = isSelected,
                onClick = onClick,
            )
        }
    }
}

/**
 * Both the leading label and the trailing clear icon invoke the same `onClick`. Either tap
 * deselects the main category and sends the container back to the main-category grid.
 */
@Composable
private fun SelectedMainCategory(
    mainCategory: LegacyMainCategoryOption,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Clipping comes before the background so the grey fill gets the rounded corners. The padding
    // is applied last, so it sits inside the filled area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(DravonixColor.G10)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = stringResource(R.string.loc_text_2436),
            style = DravonixFont.B2sb14,
            color = DravonixColor.G70,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .rippleClickable(onClick = onClick)
                .padding(horizontal = 4.dp),
        )
        Icon16(
            R.drawable.ic_arrow_right_16_ver01,
            tint = DravonixColor.G50,
        )
        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = mainCategory.name,
                style = DravonixFont.B2sb14,
                color = DravonixColor.G100,
            )
            // Arguments are positional here: the modifier, then the tint. The clip to
            // `CircleShape` comes before the clickable so the tap ripple is drawn as a circle
            // around the icon.
            Icon16(
                R.drawable.ic_x_circle_filled,
                Modifier
                    .clip(CircleShape)
                    .rippleClickable(onClick = onClick)
                    .padding(4.dp),
                DravonixColor.G50,
            )
        }
    }
}

/**
 * Uses two nested boxes. The outer one is a full-width 40dp tap target, and the inner one is a
 * label at least 28dp tall with rounded corners. Both call `onClick`, so a tap on either the label
 * or the empty space beside it selects the option.
 */
@Composable
private fun Option(
    text: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Shared so that a press anywhere on the row shows the ripple on the inner label.
    val interactionSource = remember { MutableInteractionSource() }
    // Selected items switch to the semibold style and the `Primary01` colour. Unselected items use
    // the regular style in `G100`.
    val textStyle = when {
        isSelected -> DravonixFont.B2sb14
        else -> DravonixFont.B2r14
    }
    val textColor = when {
        isSelected -> DravonixColor.Primary01
        else -> DravonixColor.G100
    }

    Box(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
            .noRippleClickable(true, interactionSource, onClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .heightIn(min = 28.dp)
                .clip(DravonixShape.Radius4)
                .rippleClickable(
                    bounded = true,
                    interactionSource = interactionSource,
                    onClick = onClick,
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Long names wrap to at most two lines and end with an ellipsis. This keeps them
            // inside the fixed 40dp row.
            DravonixText(
                text = text,
                style = textStyle,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Renders the container inside `AppTheme` with whatever option list it is given. The callbacks are
 * the two closure objects named here, so the preview's look depends only on the `isSelected` flags
 * in `options`.
 */
@Preview
@Composable
private fun CategoryContainerPreview(
    options: List<LegacyMainCategoryOption>,
) {
    AppTheme {
        LegacyCategoryContainer(
            options = options,
            toggleMainCategoryOption = LegacyCategoryContainerCategoryContainerPreviewClosure1x1,
            toggleSubCategoryOption = LegacyCategoryContainerCategoryContainerPreviewClosure1x2,
        )
    }
}
