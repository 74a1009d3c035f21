/*
 * Renders a coupon selection screen: a top bar over a pull-to-refresh area that shows either a
 * coupon list with a bottom action bar or an error view, depending on state.showCouponUI. Every
 * value shown is read from CommentPageState, and every user action is only passed up through a
 * lambda parameter. The caller therefore owns all state and must supply an updated
 * CommentPageState for anything to change. For example, toggling the switch calls onCheckedChange,
 * but the switch keeps showing state.isCouponSelectionChanged until the caller changes that field.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * Every parameter has a default, so the screen can be called with no arguments and shows a default
 * CommentPageState with no-op callbacks; it holds no remembered state of its own.
 */
@Composable
fun CouponSelectListScreen(
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    state: CommentPageState = CommentPageState(),
    onBackClick: () -> Unit = { },
    onCouponSelected: (Long) -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {},
    onApply: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixTopBar(
            title = stringResource(R.string.loc_order_38),
            onBackClick = onBackClick,
        )

        // Both branches below sit inside the refresh container, so pull-to-refresh calls onRefresh
        // from the coupon list and from the error view alike.
        SwipeRefresh(
            refreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier
                .fillMaxWidth()
                .background(DravonixColor.Primary04)
        ) {
            // When this flag is false, none of the coupon list, switch or apply button is
            // composed, and the error view is shown instead.
            if (state.showCouponUI) {
                Column(modifier = Modifier) {
                    // weight(1f) gives the list only the height left after the bottom bar is
                    // measured, so the switch row and apply button stay below the list rather than
                    // being pushed off by long content.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth(),
                        ) {
                            // The list items come from buildCommentList, which receives the same
                            // state and the selection callback; a tapped coupon is reported as a
                            // Long id through onCouponSelected.
                            buildCommentList(
                                state = state,
                                onCouponSelected = onCouponSelected
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(DravonixColor.Primary04)
                    ) {
                        HorizontalDivider(color = DravonixColor.G20, thickness = 1.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 17.dp, end = 16.dp, bottom = 9.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label depends on isCouponSelectionChanged. When it is true, the
                            // highlight string is formatted into a longer template and only that
                            // substring is coloured Primary01. When it is false, a separate plain
                            // string is shown.
                            val textToSwitch = buildAnnotatedString {
                                if (state.isCouponSelectionChanged) {
                                    val highlight = stringResource(R.string.loc_order_24)
                                    val full = stringResource(R.string.loc_order_41, highlight)
                                    // indexOf finds the first occurrence only. For example, with a
                                    // highlight "X" and a full text "Use X now", start is 4. That
                                    // gives the unstyled "Use ", then the styled "X", then the
                                    // unstyled " now".
                                    val start = full.indexOf(highlight)
                                    // A negative index means the formatted text does not contain
                                    // the highlight, so the string is not split.
                                    if (start >= 0) {
                                        append(full.substring(0, start))

                                        withStyle(style = SpanStyle(color = DravonixColor.Primary01)) {
                                            append(highlight)
                                        }

                                        append(full.substring(start + highlight.length))
                                    } else {
                                        append(full) // 혹시 못 찾으면 전체 출력
                                    }
                                } else {
                                    append(stringResource(R.string.loc_order_42))
                                }
                            }
                            // The text turns to the G50 colour when the coupon list is empty. This
                            // is a separate check from the switch's enabled flag, which uses
                            // availableListCount instead.
                            DravonixText(
                                text = textToSwitch,
                                style = DravonixFont.B2sb14,
                                color = if (state.coupons.isEmpty()) DravonixColor.G50 else DravonixColor.G100,
                            )
                            // The weighted spacer takes all free width in the row, which pushes
                            // the switch to the end edge; 4.dp is only its width before weighting.
                            HorizontalSpacer(width = 4.dp, modifier = Modifier.weight(1f))
                            // The switch can only be toggled once at least one coupon is available,
                            // so with none it stays at whatever the state already holds.
                            SwitchSmall(
                                checked = state.isCouponSelectionChanged,
                                onCheckedChange = onCheckedChange,
                                enabled = state.availableListCount > 0L
                            )
                        }
                        Box(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 12.dp
                            ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The button label inserts the selected coupon's discount rate,
                            // formatted with the selected currency, into a string resource. Clicks
                            // go straight to onApply, because the button has no enabled condition
                            // here.
                            btnFilledLarge01(
                                text = stringResource(
                                    R.string.loc_order_44,
                                    state.selectedCouponDiscountRate.symbolFormattedText(state.selectedCouponCurrency)
                                ),
                                onClick = onApply,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            } else {
                // The error view is shown under a 72.dp top offset on the same background colour.
                // Its refresh action reuses onRefresh, so retrying and pulling down trigger the
                // same callback.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(DravonixColor.Primary04)
                        .padding(top = 72.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    DravonixErrorCase(
                        type = state.errorCase,
                        onRefresh = onRefresh
                    )
                }
            }
        }
    }
}
