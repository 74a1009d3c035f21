/*
 * Renders a horizontal pager of order method cards, one page per item, plus an extra page that
 * offers adding a card when the pager is not enabled. The public composable sizes the pager from
 * the item list and the enabled flag. For each page, it draws OrderMethodCard when the index falls
 * inside the list and OrderMethodAddCard when it falls past the end. Card clicks are wrapped so
 * the caller receives the page index or the selected model. The enabled flag decides whether the
 * extra page exists, whether cards take taps, and whether the action row is shown.
 */
package app.network

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ChainStyle

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnFilledTonalMedium03
import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Tooltip
import net.dravonix.designsystem.internal.tooltip.TooltipColorState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The caller owns selection and tooltip visibility. This composable only reports clicks through
 * the lambdas and rebuilds its layout from the parameters on each recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SomePayListOrderMethodPagerCompose(
    initialPage: Int,
    items: ImmutableList<OrderMethodUiModel>,
    showTooltip: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onAddCardClick: () -> Unit,
    onMoreClick: (Int) -> Unit,
    onTooltipClick: (Int) -> Unit,
    onRetry: () -> Unit,
    onItemSelected: (OrderMethodUiModel) -> Unit,
) {
    // one extra page for the add card when not enabled
    val addCardBoost = if (enabled.not()) 1 else 0
    // The pager reads pageCount as a lambda, so it follows later changes to items.size and
    // enabled. With 3 items and enabled false there are 4 pages: indices 0 to 2 are cards and
    // index 3 is the add card. With enabled true there are 3 pages. The initialPage value is used
    // only when the state is first remembered.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { items.size + addCardBoost }
    )

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 6.dp,
    ) { page ->
        if (page < items.size) {
            // The index check keeps items[page] in range. Any page at or beyond items.size is the
            // extra add page.
            val method = items[page]
            // The lambdas capture this page and method, so onMoreClick reports the index of the
            // tapped card and onItemSelected reports its model. The tooltip's own click goes to
            // onRetry. A tap on the area inside the tooltip goes to onTooltipClick with the page
            // index.
            OrderMethodCard(
                method = method,
                showTooltip = showTooltip,
                enabled = enabled,
                onTooltipClick = onRetry,
                onButtonClick = { onMoreClick(page) },
                onTooltipContentClick = { onTooltipClick(page) },
                onClick = { onItemSelected(method) },
            )
        } else {
            // This branch is reached only when addCardBoost is 1, that is, when enabled is false.
            OrderMethodAddCard(onClick = onAddCardClick)
        }
    }
}

/**
 * Draws one card of fixed 183 dp height. It has a header with the carrying method name and an
 * optional tag, an optional detail line, a dashed divider and the payment method row. When the
 * card is not enabled, an action row sits at the bottom.
 */
@Composable
private fun OrderMethodCard(
    method: OrderMethodUiModel,
    showTooltip: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onTooltipClick: () -> Unit,
    onButtonClick: () -> Unit,
    onTooltipContentClick: () -> Unit,
    onClick: () -> Unit,
) {
    // Clip and background come before border, so the fill stays inside the rounded shape.
    // Clickable comes before padding, so the padded area is part of the touch target. The card
    // accepts taps only when enabled is true.
    val hMod = modifier
        .fillMaxWidth()
        .height(183.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(DravonixColor.Primary04)
        .border(1.dp, DravonixColor.G30, RoundedCornerShape(6.dp))
        .clickable(enabled = enabled, onClick = onClick)
        .padding(horizontal = 16.dp, vertical = 12.dp)

    Column(modifier = hMod) {
        // Weight 1f gives this column all the height the action row leaves free, which pushes the
        // action row to the bottom of the card.
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                val (title, tag) = createRefs()
                // A packed chain with bias 0 places the title and tag side by side at the start,
                // so the tag follows the end of the text rather than the far edge.
                createHorizontalChain(title, tag, chainStyle = ChainStyle.Packed(0f))
                DravonixText(
                    modifier = Modifier
                        .constrainAs(title) {
                            start.linkTo(parent.start)
                            end.linkTo(tag.start)
                        },
                    text = stringResource(method.type.displayName),
                    style = DravonixFont.B2sb14,
                    color = method.type.displayColor,
                )
                // The tag, with an 8 dp gap before it, is drawn only when showTag is true.
                if (method.showTag)
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .constrainAs(tag) {
                                start.linkTo(title.end)
                                end.linkTo(parent.end)
                            },
                    ) {
                        HorizontalSpacer(8.dp)
                        TagFilledSmall02(
                            text = stringResource(Rs.string.loc_text_523),
                        )
                    }
            }
            // Only these two carrying methods get a second line. Because of this check, the else
            // branch of the when below is never taken.
            if (method.type == CarryingMethod.BUYING_STAFF || method.type == CarryingMethod.PARCEL) {
                VerticalSpacer(4.dp)
                DravonixText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = when (method.type) {
                        CarryingMethod.BUYING_STAFF -> method.primaryText
                        // Trimming every character at or below a space removes the separator left
                        // when a part is empty. For example, brand "ABC" with number "" gives "ABC
                        // ", which becomes "ABC".
                        CarryingMethod.PARCEL -> "${method.brand} ${method.number}".trim { it <= ' ' }
                        else -> ""
                    },
                    style = DravonixFont.B2r14,
                    color = DravonixColor.Primary05,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            VerticalSpacer(8.dp)

            HorizontalDashedDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = DravonixColor.G30,
                intervals = DashedDividerIntervals(3.dp, 3.dp),
            )
            VerticalSpacer(12.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                DravonixText(
                    text = stringResource(method.payMethod.displayName),
                    style = DravonixFont.B2sb14,
                    color = DravonixColor.G80,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Account info appears only for account transfer. It takes the remaining width
                // through weight, while the payment name keeps its natural width, up to one
                // ellipsized line.
                if (method.payMethod == PaymentMethod.ACCOUNT_TRANSFER) {
                    DravonixText(
                        modifier = Modifier.weight(1f),
                        text = method.accountInfo,
                        style = DravonixFont.B2r14,
                        color = DravonixColor.Primary05,
                    )
                }
            }
        }
        // The action row is present only when enabled is false, which matches the pager adding its
        // add page in that same case.
        if (enabled.not())
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                btnFilledTonalMedium03(
                    text = stringResource(Rs.string.loc_text_1622),
                    onClick = onButtonClick
                )

                // The tooltip fills the width beside the button. Its visibility comes from
                // showTooltip, so hiding it after a click is left to the caller.
                Tooltip(
                    text = stringResource(Rs.string.loc_text_3271),
                    visible = showTooltip,
                    color = TooltipColorState.BLUE,
                    modifier = Modifier.weight(1f),
                    onClick = onTooltipClick,
                ) {
                    // The empty Box fills the tooltip's content slot so that taps on it reach
                    // onTooltipContentClick.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onTooltipContentClick)
                    )
                }
            }
    }
}

/**
 * Uses the same frame as OrderMethodCard but without inner padding, and shows a centered plus icon
 * with a label. Every tap calls onClick, since its clickable ignores the enabled flag.
 */
@Composable
private fun OrderMethodAddCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val hMod = modifier
        .fillMaxWidth()
        .height(183.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(DravonixColor.Primary04)
        .border(1.dp, DravonixColor.G30, RoundedCornerShape(6.dp))
        .clickable(onClick = onClick)

    Column(
        modifier = hMod,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Icon(
            R.drawable.ic_pluscircle,
            size = 24.dp,
        )
        VerticalSpacer(4.dp)
        DravonixText(
            text = stringResource(Rs.string.loc_text_2595),
            style = DravonixFont.B2r14,
            color = DravonixColor.G100,
        )
    }
}
