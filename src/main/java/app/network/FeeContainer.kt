/*
 * Renders a fee summary from a PayItemState: a header with an optional info icon, up to two
 * collapsible fee sections, a fee and total block that is shown in every case, and an optional
 * payment-detail block. Every amount comes from state.feeAmount or state.additionalFeeAmount,
 * formatted by exchangedTextCompose with Currency.KRW, and each total is their sum. One remembered
 * boolean drives every breakdown toggle, so either link opens or closes the breakdowns of both
 * sections together. FeeRow lays out each label and amount pair, pushing the amount to the
 * trailing edge.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textLinkSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Reads only fields of state and calls onInfoClick only from the info icon's click. The expanded
 * flag is its only local state; remember keeps it across recompositions, and it starts again at
 * false when the composable re-enters composition.
 */
@Composable
fun FeeContainer(state: PayItemState, onInfoClick: () -> Unit) {
    // Shared by the "details" toggles that expand the fee breakdown rows
    val expanded = remember { mutableStateOf(false) }
    // Only vertical padding is applied here; the 16dp horizontal padding sits on each inner
    // Column, so the thick divider in the payment-detail block spans the full width.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                DravonixText(text = stringResource(LocR.string.loc_text_409), style = DravonixFont.sh2sb18,
                    color = DravonixColor.g100)
                // The 4dp spacer sits inside the condition, so hiding the icon leaves no stray gap
                // before the 8dp spacer.
                if (state.showFeeInfo) {
                    HorizontalSpacer(4.dp)
                    // clip comes before clickable, so the click ripple is bounded by the 4dp
                    // rounded shape instead of a square.
                    Icon(R.drawable.ic_info, 16.dp, Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onInfoClick() })
                }

                HorizontalSpacer(8.dp)
                // The string template wraps the resource text in literal parentheses.
                DravonixText(text = "(${stringResource(LocR.string.loc_text_3220)})", style = DravonixFont.b4r12,
                    color = DravonixColor.g70)
            }
            VerticalSpacer(20.dp)
            // Only for ADD_PAYMENT: a total row, an optional breakdown and a toggle link; other
            // payment types skip this whole block.
            if (state.paymentType == PaymentRequestType.ADD_PAYMENT) {
                // The amount is the sum of both fees, for example feeAmount 3000 and
                // additionalFeeAmount 500 show the formatted 3500, while the expanded rows below
                // show 3000 and 500.
                FeeRow(
                    label = {
                        DravonixText(text = stringResource(LocR.string.loc_text_1038), style = DravonixFont.b2r14)
                    },
                    amount = {
                        DravonixText(text = (state.feeAmount + state.additionalFeeAmount).exchangedTextCompose(
                            Currency.KRW), style = DravonixFont.b2sb14)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // Reads the same flag as the hasFee section further down, so when both sections
                // are present their breakdowns open together.
                if (expanded.value) {
                    VerticalSpacer(4.dp)
                    FeeRow(
                        label = {
                            DravonixText(text = stringResource(LocR.string.loc_text_409), style = DravonixFont.b2r14)
                        },
                        amount = {
                            DravonixText(text = state.feeAmount.exchangedTextCompose(Currency.KRW),
                                style = DravonixFont.b2r14)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                    VerticalSpacer(4.dp)
                    FeeRow(
                        label = {
                            DravonixText(text = stringResource(LocR.string.loc_text_1632), style = DravonixFont.b2r14)
                        },
                        amount = {
                            DravonixText(text = state.additionalFeeAmount.exchangedTextCompose(Currency.KRW),
                                style = DravonixFont.b2r14)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // Keeps a 12dp gap above the toggle whether or not the breakdown is shown.
                VerticalSpacer(12.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Collapsed shows loc_text_2364 with ic_arrow_open, and expanded shows
                    // loc_filter_20 with ic_arrow_close, so the link always offers the opposite of
                    // the current state.
                    val toggleText = if (expanded.value) {
                        stringResource(LocR.string.loc_filter_20)
                    } else {
                        stringResource(LocR.string.loc_text_2364)
                    }
                    val toggleIcon = if (expanded.value) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open
                    // Negating the state value triggers recomposition, which re-evaluates every
                    // expanded check in this function.
                    textLinkSmall05(
                        onClick = { expanded.value = !expanded.value },
                        text = toggleText,
                        trailingIcon = toggleIcon
                    )
                }
            }
            // Checked on its own, apart from the paymentType check, so an ADD_PAYMENT state for
            // which hasFee() is true renders both sections one after the other, each with its own
            // toggle.
            if (state.hasFee()) {
                // Built inline instead of with FeeRow; weight(1f) gives the label the width left
                // after the amount is measured, so the amount keeps its size at the end and a long
                // label wraps.
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    DravonixText(text = stringResource(LocR.string.loc_text_1038),
                        style = DravonixFont.b2r14, modifier = Modifier.weight(1f),
                        color = DravonixColor.g100)
                    DravonixText(text = (state.feeAmount + state.additionalFeeAmount).exchangedTextCompose(Currency.KRW),
                        style = DravonixFont.b2sb14, color = DravonixColor.g100)
                }
                // Same breakdown amounts as the ADD_PAYMENT section but with different label
                // resources.
                if (expanded.value) {
                    VerticalSpacer(4.dp)
                    FeeRow(
                        label = {
                            DravonixText(text = stringResource(LocR.string.loc_text_3221), style = DravonixFont.b2r14)
                        },
                        amount = {
                            DravonixText(text = state.feeAmount.exchangedTextCompose(Currency.KRW),
                                style = DravonixFont.b2r14)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                    VerticalSpacer(4.dp)
                    FeeRow(
                        label = {
                            DravonixText(text = stringResource(LocR.string.loc_text_2455), style = DravonixFont.b2r14)
                        },
                        amount = {
                            DravonixText(text = state.additionalFeeAmount.exchangedTextCompose(Currency.KRW),
                                style = DravonixFont.b2r14)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // Unlike the ADD_PAYMENT section, no spacer precedes this toggle row.
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top) {
                    val toggleText = if (expanded.value) {
                        stringResource(LocR.string.loc_filter_20)
                    } else {
                        stringResource(LocR.string.loc_text_2364)
                    }
                    val toggleIcon = if (expanded.value) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open
                    textLinkSmall05(
                        onClick = { expanded.value = !expanded.value },
                        text = toggleText,
                        trailingIcon = toggleIcon
                    )
                }
            }
            // From here to the end of the inner Column, the divider and both rows render for every
            // state, whatever the payment type and hasFee().
            VerticalSpacer(12.dp)
            HorizontalDivider(DravonixColor.g20)
            VerticalSpacer(16.dp)
            FeeRow(
                label = {
                    DravonixText(text = stringResource(LocR.string.loc_text_409), style = DravonixFont.b2r14)
                },
                amount = {
                    DravonixText(text = state.feeAmount.exchangedTextCompose(Currency.KRW),
                        style = DravonixFont.b2r14)
                },
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(17.dp)
            // Bold total of both fees, the same sum shown in the section totals above.
            FeeRow(
                label = {
                    DravonixText(text = stringResource(LocR.string.loc_text_1824), style = DravonixFont.b2sb14)
                },
                amount = {
                    DravonixText(text = (state.feeAmount + state.additionalFeeAmount).exchangedTextCompose(Currency.KRW),
                        style = DravonixFont.b2sb14)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Optional block separated by an 8dp light divider; it sits outside the padded inner
        // Column, so its own Column adds the 16dp horizontal padding again.
        if (state.showPaymentDetail) {
            VerticalSpacer(20.dp)
            HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
            VerticalSpacer(16.dp)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                DravonixText(text = stringResource(LocR.string.loc_text_3106), style = DravonixFont.sh2sb18)
                VerticalSpacer(20.dp)
                // The first two rows both display feeAmount under different labels; only the third
                // shows additionalFeeAmount.
                FeeRow(
                    label = {
                        DravonixText(text = stringResource(LocR.string.loc_text_1825),
                            style = DravonixFont.b2r14, color = DravonixColor.g100)
                    },
                    amount = {
                        DravonixText(text = state.feeAmount.exchangedTextCompose(Currency.KRW),
                            style = DravonixFont.b2r14)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                VerticalSpacer(12.dp)
                FeeRow(
                    label = {
                        DravonixText(text = stringResource(LocR.string.loc_text_3221), style = DravonixFont.b2r14)
                    },
                    amount = {
                        DravonixText(text = state.feeAmount.exchangedTextCompose(Currency.KRW),
                            style = DravonixFont.b2r14)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                VerticalSpacer(16.dp)
                // Pairs the loc_text_409 label with additionalFeeAmount, while the header and the
                // row after the divider pair that label with feeAmount.
                FeeRow(
                    label = {
                        DravonixText(text = stringResource(LocR.string.loc_text_409), style = DravonixFont.b2r14)
                    },
                    amount = {
                        DravonixText(text = state.additionalFeeAmount.exchangedTextCompose(Currency.KRW),
                            style = DravonixFont.b2r14)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Two-slot row used for every label and amount pair above. RowScope receivers let callers apply
 * weight or align to their content.
 */
@Composable
internal fun FeeRow(
    label: @Composable RowScope.() -> Unit,
    amount: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the first child at the start and the last at the end. With only two
    // children, the label sits left and the amount right, and Top alignment keeps a one-line
    // amount level with a label's first line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Composed before amount; swapping the calls would swap their sides.
        label()
        amount()
    }
}
