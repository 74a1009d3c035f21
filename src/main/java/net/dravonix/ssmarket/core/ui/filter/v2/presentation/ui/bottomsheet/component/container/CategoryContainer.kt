/*
 * Renders the category section of a filter bottom sheet: a title, an optional breadcrumb of the
 * selected category path, and a two-column grid of the categories the user can pick next.
 * CategoryContainer derives the selected path from the option tree with getSelectedParentOptions,
 * then passes it to BreadCrumb and uses its last entry to decide which children Options lists.
 * Options switches between a text-only grid and a checkbox grid based on how deep the path is. The
 * composables keep no selection state of their own; option taps and breadcrumb taps go out through
 * the callbacks, and a new options list is expected to come back in.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption

import x.AppResources

import androidx.constraintlayout.compose.atMost
import x.OptionList
import x.read

/**
 * The breadcrumb and the option grid are both computed from the same selected path, so they always
 * reflect the same level of the tree.
 */
@Composable
internal fun CategoryContainer(
    options: OptionList<CategoryOption>,
    modifier: Modifier = Modifier,
    onOptionClick: (CategoryOption) -> Unit,
    onBreadCrumbClick: (categoryId: Long) -> Unit,
) {
    // Keyed on options, so a new list rebuilds the derived state, while reads inside
    // derivedStateOf still track changes within the current list. For example, a selected path A >
    // B > C where C has no children gives [A, B].
    val selectedParentOptions by remember(options) {
        derivedStateOf { getSelectedParentOptions(options).read() }
    }

    Column(
        modifier = modifier.padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixText(
            text = stringResource(AppResources.string.loc_text_2876),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        VerticalSpacer(20.dp)

        // The breadcrumb is shown only when some selected category has children; with nothing
        // selected the root options are listed directly.
        if (selectedParentOptions.isNotEmpty()) {
            BreadCrumb(
                options = selectedParentOptions,
                modifier = Modifier.padding(horizontal = 16.dp),
                popUpToOption = onBreadCrumbClick
            )

            VerticalSpacer(16.dp)
        }

        // After path [A, B], B's subcategories are listed and isMulti is true, so that level uses
        // checkboxes; with only [A] the grid is single-choice text.
        Options(
            options = if (selectedParentOptions.isNotEmpty()) selectedParentOptions.last().subCategories.read() else options,
            isMulti = selectedParentOptions.size >= 2,
            onClick = onOptionClick
        )
    }
}

/**
 * Lays out a fixed root item followed by one item per path entry in a packed horizontal chain;
 * every item except the last gets an arrow, and the last gets a remove icon.
 */
@Composable
private fun BreadCrumb(
    options: OptionList<CategoryOption>,
    modifier: Modifier = Modifier,
    popUpToOption: (categoryId: Long) -> Unit,
) {
    val density = LocalDensity.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(DravonixColor.g10)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        ConstraintLayout {
            // One extra ref for the root item, so ref i + 1 belongs to options[i]; the caller
            // shows this only for a non-empty list, which guarantees itemRefs[1] exists.
            val itemRefs = Array(options.size + 1) { createRef() }
            createHorizontalChain(*itemRefs, chainStyle = ChainStyle.Packed)

            // 첫 번째 항목
            NormalBreadCrumbItem(
                text = stringResource(AppResources.string.loc_text_2436),
                modifier = Modifier.constrainAs(itemRefs.first()) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The packed chain needs each neighbour linked both ways, so the root's end is
                    // tied to the first path item's start.
                    end.linkTo(itemRefs[1].start)

                    horizontalChainWeight = 1f
                },
                onClick = remember { { popUpToOption(0) } }
            )

            options.forEachIndexed { index, option ->
                val targetRef = itemRefs[index + 1]

                // Keying by id keeps each item's remembered measured width with its category when
                // the path changes.
                key(option.id) {
                    // 선택된 카테고리 컴포넌트
                    if (index != options.lastIndex) {
                        // 일반 아이템은 최대 76.dp 너비로 표시
                        var itemWidth by remember { mutableStateOf(Dp.Infinity) }
                        // Starts at Infinity, so the first layout uses the 76.dp cap; after that,
                        // the width measured in onSizeChanged is fed back, and the smaller of it
                        // and 76.dp becomes the fixed constraint width.
                        val widthScroll = min(itemWidth, 76.dp)

                        NormalBreadCrumbItem(
                            text = option.name,
                            modifier = Modifier
                                .constrainAs(targetRef) {
                                    width = Dimension.value(widthScroll)
                                    horizontalChainWeight = 1f

                                    // Ref index is the previous item, or the root when index is 0.
                                    start.linkTo(itemRefs[index].end)

                                    if (index + 1 != itemRefs.lastIndex) {
                                        end.linkTo(itemRefs[index + 2].start)
                                    } else {
                                        end.linkTo(parent.end)
                                    }

                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                }
                                .onSizeChanged {
                                    // Converts the measured pixel width to dp so that it can be
                                    // compared with the 76.dp cap above.
                                    with(density) {
                                        itemWidth = it.width.toDp()
                                    }
                                },
                            onClick = remember(option.id) { { popUpToOption(option.id) } }
                        )
                    } else {
                        // 마지막 '아이템'(제거 가능한 뎁스)
                        LeafBreadCrumbItem(
                            text = option.name,
                            modifier = Modifier.constrainAs(targetRef) {
                                // The leaf closes the chain by linking its end to the parent.
                                start.linkTo(itemRefs[index].end)
                                end.linkTo(parent.end)

                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)

                                horizontalChainWeight = 1f
                            },
                            onClick = remember(option.parentId) { { popUpToOption(option.parentId) } }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The text is the only clickable part; the arrow icon is decorative and sits right after the text
 * inside a packed chain.
 */
@Composable
internal fun NormalBreadCrumbItem(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (txtRef, iconRef) = createRefs()
        createHorizontalChain(txtRef, iconRef, chainStyle = ChainStyle.Packed)

        DravonixText(
            text = text,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g70,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .constrainAs(txtRef) {
                    // Wraps to the text's own width up to 76.dp, and longer names are ellipsized
                    // on one line.
                    width = Dimension.preferredWrapContent
                        .atMost(76.dp)

                    start.linkTo(parent.start)
                    end.linkTo(iconRef.start)

                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clip(RoundedCornerShape(4.dp))
                .rippleClickable(onClick = onClick)
                .padding(horizontal = 4.dp)
        )

        Icon(
            id = net.dravonix.ssmarket.R.drawable.ic_arrow_right_16_ver01,
            size = 16.dp,
            tint = DravonixColor.g50,
            modifier = Modifier.constrainAs(iconRef) {
                start.linkTo(txtRef.end)
                end.linkTo(parent.end)

                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )
    }
}

/**
 * Unlike the normal item, the text here is not clickable and is drawn in a darker colour; only the
 * trailing remove icon reacts to taps.
 */
@Composable
internal fun LeafBreadCrumbItem(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .padding(horizontal = 4.dp)
    ) {
        val (txtRef, iconRef) = createRefs()
        createHorizontalChain(txtRef, iconRef, chainStyle = ChainStyle.Packed)

        // 텍스트
        DravonixText(
            text = text,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.constrainAs(txtRef) {
                width = Dimension.preferredWrapContent
                    .atMost(76.dp)

                start.linkTo(parent.start)
                end.linkTo(iconRef.start)

                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)

            }
        )

        // 텍스트에 맞게 아이콘을 옮겨주는 앵커
        Icon(
            id = R.drawable.ic_x_circle_filled,
            size = 16.dp,
            tint = DravonixColor.g50,
            modifier = Modifier
                .constrainAs(iconRef) {
                    start.linkTo(txtRef.end)
                    end.linkTo(parent.end)

                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clip(CircleShape)
                .rippleClickable(onClick = onClick)
                .padding(4.dp)
        )
    }
}

/**
 * Picks the grid style only; both variants report the tapped option through the same onClick.
 */
@Composable
private fun Options(
    options: OptionList<CategoryOption>,
    isMulti: Boolean,
    modifier: Modifier = Modifier,
    onClick: (CategoryOption) -> Unit,
) {
    if (!isMulti) {
        SingleSelectionOptions(options, modifier, onClick)
    } else {
        MultiSelectionOptions(options, modifier, onClick)
    }
}

/**
 * Two columns with 4.dp between rows; each cell forwards its option to onClick.
 */
@Composable
private fun SingleSelectionOptions(
    options: OptionList<CategoryOption>,
    modifier: Modifier = Modifier,
    onClick: (CategoryOption) -> Unit,
) {
    VerticalGrid(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp),
        columns = 2,
        verticalSpacing = 4.dp,
    ) {
        for (option in options) {
            SingleSelectionOption(option.name, option.isSelected) { onClick(option) }
        }
    }
}

/**
 * The 40.dp row and the inner text box share one interaction source, so a tap anywhere in the row
 * draws the ripple on the clipped inner box, while the outer box shows no ripple of its own.
 */
@Composable
private fun SingleSelectionOption(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Keyed by text, so a cell that now shows a different name gets a fresh interaction source.
    val newInteractionSrc = remember(text) { MutableInteractionSource() }

    Box(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
            .noRippleClickable(interactionSource = newInteractionSrc, onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .requiredHeightIn(min = 28.dp)
                .clip(RoundedCornerShape(4.dp))
                .rippleClickable(interactionSrc = newInteractionSrc, onClick = onClick)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Selection is shown only by a semibold weight and the primary colour; long names wrap
            // to two lines before ellipsizing.
            DravonixText(
                text = text,
                style = if (selected) DravonixFont.b2sb14 else DravonixFont.b2r14,
                color = if (selected) DravonixColor.primary01 else DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Same grid layout as the single-selection variant; only the cell type differs.
 */
@Composable
private fun MultiSelectionOptions(
    options: OptionList<CategoryOption>,
    modifier: Modifier = Modifier,
    onClick: (CategoryOption) -> Unit,
) {
    VerticalGrid(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp),
        columns = 2,
        verticalSpacing = 4.dp,
    ) {
        for (option in options) {
            MultiSelectionOption(option.name, option.isSelected) { onClick(option) }
        }
    }
}

/**
 * The same shared-interaction-source pattern as SingleSelectionOption, with a checkbox as the
 * inner content.
 */
@Composable
private fun MultiSelectionOption(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val newInteractionSrc = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
            // 텍스트 중앙 배치
            .padding(vertical = 6.dp)
            .noRippleClickable(interactionSource = newInteractionSrc, onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        // The checkbox's own onClick is a no-op; taps are handled by the surrounding modifiers, so
        // a click is reported exactly once whether the box or the row is hit.
        CheckBox(
            checked = selected,
            text = text,
            onClick = {},
            modifier = Modifier
                .rippleClickable(interactionSrc = newInteractionSrc, onClick = onClick)
                .fillMaxHeight()
                .padding(end = 6.dp),
        )
    }
}

/**
 * Depth-first walk that keeps every selected node, parents before their descendants, and then
 * drops those without children. For example, A (selected, children [B]) and B (selected, children
 * [C]) with C selected and childless give [A, B]; unselected nodes and their subtrees are skipped
 * entirely.
 */
private fun getSelectedParentOptions(options: List<CategoryOption>): List<CategoryOption> {
    return options.flatMap { category ->
        if (category.isSelected) listOf(category) + getSelectedParentOptions(category.subCategories)
        else emptyList()
    }
        .filter { it.subCategories.isNotEmpty() }
}

/**
 * The preview wraps the provided plain list with read() because CategoryContainer takes an
 * OptionList.
 */
@Preview(name = "CategoryContainer")
@Composable
private fun CategoryContainerPreview(
    @PreviewParameter(CategoryOptionProvider::class) options: List<CategoryOption>,
) {
    val readOnlyList = options.read()

    CategoryContainer(
        options = readOnlyList,
        onOptionClick = {},
        onBreadCrumbClick = {},
    )
}
