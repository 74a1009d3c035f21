/*
 * Renders a tag-picking form in Compose, with up to four sections: gender, category, target and
 * style. The caller owns all the state. Each section shows a title, then a three-column grid built
 * from a SelectableItem list. Selection is drawn from each item's selected flag, and a tap only
 * reports that item's index in its list through the matching callback. Nothing here changes the
 * lists, so a tap shows up on screen only after the caller passes in updated items and the screen
 * recomposes.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R as DomeStringResources
import net.dravonix.ssmarket.R as StringResources
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.theme.Blue20 as blue20
import net.dravonix.ssmarket.core.ui.compose.theme.blue50
import net.dravonix.ssmarket.core.ui.compose.theme.blue60
import net.dravonix.ssmarket.core.ui.compose.theme.Blue70 as blue70
import net.dravonix.ssmarket.core.ui.compose.theme.gray90

/**
 * Stateless entry point that puts a Title in the top bar and the section body in the main area of
 * TopWithContent. The lists and index callbacks are handed to StoreTagBody unchanged, so each
 * index a callback receives points into the same list the caller supplied.
 */
@Composable
fun DomeStoreTagScreen(
    showCategory: Boolean,
    showGender: Boolean,
    showStyle: Boolean,
    genderItems: List<SelectableItem>,
    categoryItems: List<SelectableItem>,
    targetItems: List<SelectableItem>,
    styleItems: List<SelectableItem>,
    onGenderClick: (Int) -> Unit,
    onCategoryClick: (Int) -> Unit,
    onTargetClick: (Int) -> Unit,
    onStyleClick: (Int) -> Unit,
    onSaveClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The top-bar Title gets no subText, so it falls back to the empty default, and the blank
    // check in Title then draws only the name.
    TopWithContent(
        topBar = {
            Title(categoryName = stringResource(id = StringResources.string.loc_text_1544))
        },
        mainContent = {
            StoreTagBody(
                showCategory = showCategory,
                genderItems = genderItems,
                onGenderClick = onGenderClick,
                categoryItems = categoryItems,
                onCategoryClick = onCategoryClick,
                targetItems = targetItems,
                onTargetClick = onTargetClick,
                styleItems = styleItems,
                onStyleClick = onStyleClick
            )
        }
    )
}

/**
 * Builds the body in a fixed order: the optional heading, then gender, category, target and style,
 * each as a Title above its grid. The bottom padding (40.dp) is larger than the other sides
 * (24.dp), so the last grid does not sit flush against the end of the content.
 */
@Composable
private fun StoreTagBody(
    showCategory: Boolean,
    genderItems: List<SelectableItem>,
    onGenderClick: (Int) -> Unit,
    categoryItems: List<SelectableItem>,
    onCategoryClick: (Int) -> Unit,
    targetItems: List<SelectableItem>,
    onTargetClick: (Int) -> Unit,
    styleItems: List<SelectableItem>,
    onStyleClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showCategory is false, both heading texts are skipped and the column starts
        // directly with the gender Title. When it is true, the subtitle's 48.dp bottom padding
        // separates the heading from that Title.
        if (showCategory) {
            DravonixText(
                text = stringResource(id = StringResources.string.loc_text_2910),
                style = DravonixFont.h2sb24,
                color = DravonixColor.g100
            )
            DravonixText(
                text = stringResource(id = DomeStringResources.string.dome_category_page_sub_title),
                style = DravonixFont.sh3r16,
                modifier = Modifier.padding(top = 8.dp, bottom = 48.dp),
                color = gray90
            )
        }
        // This first Title has no top padding. It either starts the column or follows the
        // subtitle's 48.dp bottom gap, while each later Title adds 32.dp above itself.
        Title(
            categoryName = stringResource(id = StringResources.string.loc_text_1544),
            subText = stringResource(id = StringResources.string.loc_text_46)
        )
        // If genderItems is empty, GenderList draws nothing, but this Title above it still
        // renders.
        GenderList(
            items = genderItems,
            onClick = onGenderClick
        )
        Title(
            modifier = Modifier.padding(top = 32.dp),
            categoryName = stringResource(id = StringResources.string.loc_text_2876),
            subText = stringResource(id = StringResources.string.loc_text_46)
        )
        CategoryList(
            items = categoryItems,
            onClick = onCategoryClick
        )
        Title(
            modifier = Modifier.padding(top = 32.dp),
            categoryName = stringResource(id = StringResources.string.loc_text_2018),
            subText = stringResource(id = StringResources.string.loc_text_43)
        )
        TargetTagList(
            items = targetItems,
            onClick = onTargetClick
        )
        Title(
            modifier = Modifier.padding(top = 32.dp),
            categoryName = stringResource(id = StringResources.string.loc_text_1643),
            subText = stringResource(id = StringResources.string.loc_text_43)
        )
        StyleTagList(
            items = styleItems,
            onClick = onStyleClick
        )
    }
}

/**
 * Splits the items into rows of three, with start indices i = 0, 3, 6 and so on. Each row runs j
 * from i to i + 2, and every slot takes weight 1f, so each slot gets one third of the row width.
 * For example, 5 items give rows at i = 0 and i = 3, and the second row holds buttons for j = 3
 * and 4 plus a Spacer for j = 5.
 */
@Composable
private fun GenderList(
    items: List<SelectableItem>,
    onClick: (Int) -> Unit
) {
    // An empty list returns before any Row is emitted, so the section adds no height at all.
    if (items.isEmpty()) return
    // 각 행(row)의 시작 인덱스를 3씩 증가시키며 반복 (3개씩 묶기)
    for (i in items.indices step 3) {
        // 1. 한 행(Row)을 생성합니다.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 2. 한 행 안에 3개의 아이템을 배치합니다.
            for (j in i..i + 2) {
                // In a Row, the weight sets the slot width and the end padding is taken from
                // inside the button's slot. So a Spacer with the same weight fills exactly the
                // width a missing button would have used.
                if (j >= items.size) {
                    // 마지막 행의 아이템이 3개 미만일 경우, 공백을 채워 레이아웃을 유지합니다.
                    Spacer(modifier = Modifier.weight(1f))
                    continue
                }

                // This index read comes after the bounds check, so j is always valid here, and the
                // click lambda captures that same j.
                val option = items[j]

                // 3. 아이템 너비를 균등하게 나누기 위해 3개로 나눕니다.
                Button(
                    text = option.label.compareString(),
                    selected = option.selected,
                    onClick = { onClick(j) },
                    modifier = Modifier
                        .padding(
                            end = if (j % 3 == 2) 0.dp else 8.dp,
                            bottom = 8.dp
                        )
                        .height(48.dp)
                        .weight(1f)
                )
            }
        }
    }
}

/**
 * Uses the same three-per-row layout as GenderList for the category items. A cell gets 8.dp of end
 * padding unless it is in the third column. For example, j = 5 gives 5 % 3 = 2 and so 0.dp, which
 * keeps the last column flush with the right edge.
 */
@Composable
private fun CategoryList(
    items: List<SelectableItem>,
    onClick: (Int) -> Unit
) {
    // With no category items, nothing is drawn below the category Title.
    if (items.isEmpty()) return
    // 각 행(row)의 시작 인덱스를 3씩 증가시키며 반복 (3개씩 묶기)
    for (i in items.indices step 3) {

        // 1. 한 행(Row)을 생성합니다.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 2. 한 행 안에 3개의 아이템을 배치합니다.
            for (j in i..i + 2) {
                // Slots beyond the list become weighted Spacers, so a short last row keeps the
                // column widths of the full rows above it.
                if (j >= items.size) {
                    // 마지막 행의 아이템이 3개 미만일 경우, 공백을 채워 레이아웃을 유지합니다.
                    Spacer(modifier = Modifier.weight(1f))
                    continue
                }

                // The click reports j, the position in categoryItems, not the position within the
                // row.
                val option = items[j]

                // 3. 아이템 너비를 균등하게 나누기 위해 3개로 나눕니다.
                Button(
                    text = option.label.compareString(),
                    selected = option.selected,
                    onClick = { onClick(j) },
                    modifier = Modifier
                        .padding(
                            end = if (j % 3 == 2) 0.dp else 8.dp,
                            bottom = 8.dp
                        )
                        .height(48.dp)
                        .weight(1f)
                )
            }
        }
    }
}

/**
 * Uses the same grid as GenderList for the target items. Each button is a fixed 48.dp tall and has
 * 8.dp of bottom padding, which gives the spacing between rows.
 */
@Composable
private fun TargetTagList(
    items: List<SelectableItem>,
    onClick: (Int) -> Unit
) {
    // With an empty list, the target section is just its Title.
    if (items.isEmpty()) return
    // 각 행(row)의 시작 인덱스를 3씩 증가시키며 반복 (3개씩 묶기)
    for (i in items.indices step 3) {

        // 1. 한 행(Row)을 생성합니다.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 2. 한 행 안에 3개의 아이템을 배치합니다.
            for (j in i..i + 2) {
                // For example, 7 items leave the third row (i = 6) with one button and two
                // Spacers.
                if (j >= items.size) {
                    // 마지막 행의 아이템이 3개 미만일 경우, 공백을 채워 레이아웃을 유지합니다.
                    Spacer(modifier = Modifier.weight(1f))
                    continue
                }

                // The button text comes from option.label through compareString, and the highlight
                // from option.selected.
                val option = items[j]

                // 3. 아이템 너비를 균등하게 나누기 위해 3개로 나눕니다.
                Button(
                    text = option.label.compareString(),
                    selected = option.selected,
                    onClick = { onClick(j) },
                    modifier = Modifier
                        .padding(
                            end = if (j % 3 == 2) 0.dp else 8.dp,
                            bottom = 8.dp
                        )
                        .height(48.dp)
                        .weight(1f)
                )
            }
        }
    }
}

/**
 * Draws the style items as image tiles, three per row. Unlike the other grids, the 8.dp gaps here
 * are separate fixed-width Spacers, not padding inside each cell. The three weighted cells
 * therefore share the row width minus 16.dp, and each tile's height follows from the 20:17 aspect
 * ratio.
 */
@Composable
private fun StyleTagList(
    items: List<SelectableItem>,
    onClick: (Int) -> Unit
) {
    // An empty list emits no rows and no Spacers between rows.
    if (items.isEmpty()) return
    // 각 행(row)의 시작 인덱스를 3씩 증가시키며 반복 (3개씩 묶기)
    for (i in items.indices step 3) {

        // 1. 한 행(Row)을 생성합니다.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 2. 한 행 안에 3개의 아이템을 배치합니다.
            for (j in i..i + 2) {

                // Indices past the end get an equal-weight Spacer plus the usual gap, so a short
                // last row keeps the same column widths as full rows.
                if (j >= items.size) {
                    // A missing tile keeps its weight, so the remaining tiles do not grow to fill
                    // the space.
                    Spacer(modifier = Modifier.weight(1f))
                    // With 4 items, the second row is tile j = 3 plus a gap, then a Spacer for j =
                    // 4 plus a gap, then a bare Spacer for j = 5. That gives the same two gaps a
                    // full row has.
                    if (j % 3 != 2) {
                        Spacer(Modifier.width(8.dp))
                    }
                    continue
                }

                // The tile's image comes from option.imageRes, passed to painterResource.
                val option = items[j]

                // 3. 아이템 너비를 균등하게 나누기 위해 3개로 나눕니다.
                StoreTagButton(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(ratio = 20f / 17f),
                    text = option.label.compareString(),
                    selected = option.selected,
                    painter = painterResource(id = option.imageRes),
                    onClick = { onClick(j) }
                )
                // A gap follows columns 0 and 1 only, so there are two 8.dp gaps per row and no
                // trailing gap at the right edge.
                if (j % 3 != 2) {
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
        // i is a row start (0, 3, 6, ...); the 8.dp gap follows every row except the final one.
        if (i + 3 < items.size) {
            // For example, with 7 items the rows start at 0, 3 and 6. The checks 3 < 7 and 6 < 7
            // add gaps after the first two rows, and 9 < 7 fails, so no gap follows the last row.
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Shows a bold name and, if given, a smaller secondary text on one vertically centred line. The
 * caller's modifier comes first, so a caller's top padding combines with the fixed 12.dp bottom
 * padding.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier,
    categoryName: String,
    subText: String = ""
) {
    Row(
        modifier = modifier.padding(bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        DravonixText(
            text = categoryName,
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
        // A blank subText, whether the empty default or only whitespace, leaves out the second
        // text along with its 4.dp start padding.
        if (subText.isNotBlank()) {
            DravonixText(
                text = subText,
                style = DravonixFont.b2r14,
                modifier = Modifier.padding(start = 4.dp),
                color = DravonixColor.g70
            )
        }
    }
}

/**
 * Draws a full-width footer: a divider on top of a large filled button with 24.dp horizontal and
 * 12.dp vertical padding, whose tap calls onClick.
 */
@Composable
private fun StoreTagFooter(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalDivider(color = DravonixColor.g30)
        btnFilledLarge01(
            text = stringResource(id = StringResources.string.loc_text_2411),
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp)
        )
    }
}

/**
 * A flat text chip whose background, font weight and text colour all switch on selected. Because
 * clip comes before clickable and background, both the press feedback and the fill are cut to the
 * 4.dp rounded shape. The inner padding comes from Material's ButtonDefaults.ContentPadding.
 */
@Composable
private fun Button(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The caller's modifier, which holds the weight, height and grid spacing, is applied first, so
    // the spacing sits outside the clipped and clickable area.
    Row(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                onClick = onClick
            )
            .background(
                color = if (selected) blue20 else DravonixColor.g10
            )
            .padding(ButtonDefaults.ContentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        DravonixText(
            text = text,
            style = if (selected) DravonixFont.b1sb15 else DravonixFont.b1r15,
            color = if (selected) blue70 else gray90
        )
    }
}

/**
 * Stacks layers inside a ConstraintLayout, where later children draw on top of earlier ones. The
 * order is the image, a darkening gradient, the label pinned to the bottom, and, when selected, a
 * tinted border overlay with a centred check icon. The whole tile is clipped to 8.dp corners and
 * clickable.
 */
@Composable
private fun StoreTagButton(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                onClick = { onClick() }
            )
    ) {
        // Drawn first, so every later layer covers it. It has no constraint reference, so
        // fillMaxSize alone sizes it to the tile.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    shape = RoundedCornerShape(8.dp)
                )
        )
        // The scrim goes from 5% alpha at the top to 50% at the bottom, darkening the area where
        // the label sits.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            DravonixColor.primary05.copy(alpha = 0.05f),
                            DravonixColor.primary05.copy(alpha = 0.5f)
                        )
                    )
                )
        )
        // Only the label and the check icon get constraint references. The image and the boxes are
        // placed by their fill modifiers alone.
        val textRef = createRef()
        DravonixText(
            text = text,
            style = DravonixFont.b2sb14,
            color = DravonixColor.primary04,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp)
                .constrainAs(textRef) {
                    // Only the bottom edge is linked. The label spans the full width, with 10.dp
                    // of padding on each side.
                    bottom.linkTo(parent.bottom)
                }
        )
        // This overlay is emitted after the label, so its 20% blue tint and 3.dp border also cover
        // the label text.
        if (selected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 3.dp,
                        color = blue50,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = blue60.copy(alpha = 0.2f)
                    )
            )
            // The check icon is emitted last, so it draws above the overlay, centred in the tile
            // by centerTo(parent).
            val checkRef = createRef()
            Image(
                painter = painterResource(id = DomeDrawableResources.Drawables.ic_checkcircle_24),
                contentDescription = "",
                modifier = Modifier.constrainAs(checkRef) {
                    centerTo(parent)
                }
            )
        }
    }
}
