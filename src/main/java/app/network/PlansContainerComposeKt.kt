/*
 * Renders a plan picker: a row of equal-width tabs, one per plan, sits above a bordered card that
 * shows the details of the plan flagged as selected. PlansContainerCompose layers TabsCompose and
 * the detail card in one Box, with the card pushed down so it overlaps the bottom of the tab row.
 * Tapping a tab only hands that plan to onClick. Which tab and card content appear selected comes
 * entirely from each model's isSelected, so the caller must supply an updated list for the view to
 * change.
 */
package app.network

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

/**
 * Requires a non-empty plans list, because first() and last() throw NoSuchElementException on an
 * empty one. If no plan has isSelected set, the card is drawn with its border and background but
 * no content.
 */
@Composable
fun PlansContainerCompose(
    plans: ImmutableList<MbsPlanUiModel>,
    modifier: Modifier = Modifier,
    onClick: (MbsPlanUiModel) -> Unit,
) {
    // The outer Box clips to 10dp corners and paints primary04 behind both the tab row and the
    // card. Later children are drawn on top of earlier ones.
    Box(
        modifier
            .clip(RoundedCornerShape(10.dp))
            .background(DravonixColor.primary04),
        contentAlignment = Alignment.TopStart,
    ) {
        TabsCompose(
            list = plans,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            onClick = onClick
        )

        // Squares the card's top corner under a selected edge tab so the tab runs into the card.
        // For example, if the first plan is selected, topStart is 0dp and topEnd stays 10dp. With
        // a single selected plan, first() and last() are the same item, so both top corners become
        // square.
        val boxBackgroundRoundedShape = RoundedCornerShape(
            topStart = if (plans.first().isSelected) 0.dp else 10.dp,
            topEnd = if (plans.last().isSelected) 0.dp else 10.dp,
            bottomEnd = 10.dp,
            bottomStart = 10.dp,
        )

        // The 40dp top padding comes before clip, border and background, so the card starts 40dp
        // down the 56dp tab row. It is drawn over the row's lower 16dp. animateContentSize
        // animates height changes, such as when the notice or memo appears or disappears after a
        // different plan is selected.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .clip(boxBackgroundRoundedShape)
                .border(
                    width = 1.dp,
                    color = DravonixColor.primary01,
                    shape = boxBackgroundRoundedShape,
                )
                .background(
                    color = DravonixColor.primary04,
                )
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // If more than one plan is marked selected, only the first of them is shown.
            plans.firstOrNull { it.isSelected }?.let { selectedPlan ->
                if (selectedPlan.notice.isNotEmpty()) {
                    // The notice is placed outside the padded inner Column, so its banner spans
                    // the card's full width.
                    DravonixText(
                        text = selectedPlan.notice,
                        style = DravonixFont.b4r12,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(DravonixColor.primary03)
                            .padding(
                                horizontal = 20.dp,
                                vertical = 8.dp,
                            ),
                        color = DravonixColor.primary01
                    )
                }

                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The price is formatted through exchangedTextCompose with KRW as the
                        // target currency.
                        DravonixText(
                            text = selectedPlan.price.exchangedTextCompose(Currency.KRW),
                            style = DravonixFont.h2sb24,
                            color = DravonixColor.g100,
                        )

                        // With SpaceBetween, the status pill sits at the far end of the row from
                        // the price. It is left out entirely when the label is empty.
                        if (selectedPlan.statusLabel.isNotEmpty()) {
                            DravonixText(
                                text = selectedPlan.statusLabel,
                                style = DravonixFont.b2sb14,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(DravonixColor.gradient)
                                    .padding(
                                        horizontal = 12.dp,
                                        vertical = 6.dp,
                                    ),
                                color = DravonixColor.primary04
                            )
                        }
                    }

                    // The memo row, with its info icon, is composed only when the memo text is
                    // non-empty.
                    if (selectedPlan.memo.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(DravonixColor.g10, RoundedCornerShape(4.dp))
                                .padding(
                                    start = 8.dp,
                                    top = 10.dp,
                                    end = 16.dp,
                                    bottom = 10.dp,
                                ),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(R.drawable.ic_info, size = 16.dp)

                            DravonixText(
                                text = selectedPlan.memo,
                                style = DravonixFont.b2r14,
                                color = DravonixColor.g100,
                            )
                        }
                    }

                    DashedDividerCompose(
                        1.dp,
                        DravonixColor.g30,
                        Modifier
                            .fillMaxWidth()
                    )

                    BulletedTexts(
                        selectedPlan.descriptions,
                        DravonixFont.b2r14,
                        DravonixColor.g80,
                        Modifier.fillMaxWidth(),
                        8.dp
                    )
                }
            }
        }
    }
}

/**
 * Draws a rounded grey outline behind a row of equal-weight tabs, one per list item in order, with
 * a divider between neighbours.
 */
@Composable
private fun TabsCompose(
    list: List<MbsPlanUiModel>,
    modifier: Modifier = Modifier,
    onClick: (MbsPlanUiModel) -> Unit
) {
    Box(modifier) {
        // This outline fills the size the caller gave the outer Box, which is 56dp tall here.
        Box(
            Modifier
                .fillMaxSize()
                .border(1.dp, DravonixColor.g20, RoundedCornerShape(10.dp))
        )

        // The Row receives the same modifier as the outer Box, so it takes the same width and
        // height the caller set.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            list.forEachIndexed { index, item ->
                TabCompose(
                    text = item.name,
                    isSelected = item.isSelected,
                    modifier = Modifier.weight(1f),
                    onClick = { onClick(item) }
                )

                // Example: with three tabs and index 1 selected, the dividers after index 0 and
                // after index 1 are both transparent. If nothing is selected, both are g20. A
                // hidden divider is still composed with a transparent colour rather than removed.
                if (index < list.lastIndex) {
                    // No divider next to a selected tab
                    val color =
                        if (item.isSelected || list[index + 1].isSelected) DravonixColor.transparent else DravonixColor.g20

                    VerticalDivider(
                        color = color,
                        modifier = Modifier
                            .fillMaxHeight(),
                    )
                }
            }
        }
    }
}

/**
 * A selected tab uses the semibold style with primary04 text on the gradient. An unselected tab
 * uses the regular style in g80 on no background of its own.
 */
@Composable
private fun TabCompose(
    text: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters: the fixed height, background and clickable all come before the
    // padding. So the gradient and the click area cover the full 56dp tab, while the 9dp top
    // padding only shifts the text.
    DravonixText(
        text = text,
        style = if (isSelected) DravonixFont.sh3sb16 else DravonixFont.sh3r16,
        color = if (isSelected) DravonixColor.primary04 else DravonixColor.g80,
        modifier = modifier
            .height(56.dp)
            .then(
                if (isSelected) {
                    Modifier.background(DravonixColor.gradient)
                } else {
                    Modifier
                }
            )
            .clickable(onClick = onClick)
            .padding(top = 9.dp),
        textAlign = TextAlign.Center,
    )
}

/**
 * Draws a dashed line through a Canvas. By default it uses 10px dashes and 10px gaps with a phase
 * of 10.
 */
@Composable
private fun DashedDividerCompose(
    strokeWidth: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    phase: Float = 10f,
    intervals: FloatArray = floatArrayOf(10f, 10f)
) {
    // The DashedStrokeDrawer is cached with remember, keyed on the stroke width, colour, intervals
    // and phase, and is rebuilt when any of those keys differs.
    Canvas(
        modifier = modifier,
        onDraw = remember(strokeWidth, color, intervals, phase) {
            DashedStrokeDrawer(strokeWidth, color, intervals, phase)
        }
    )
}
