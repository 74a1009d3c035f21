/*
 * Lays out a store's order and payment details as a vertical table in Jetpack Compose.
 * PayInfoTable picks which rows appear from the store's carrying method, payment method and
 * hasSubItems flag. It hands each row's cell to a helper composable along with the matching
 * callback. Every row goes through TableRow, which fixes the title column and can add an action
 * slot. Nothing is held as state: data comes from StoreUiModel and every interaction leaves
 * through the lambda parameters.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
fun PayInfoTable(
    isEditMode: Boolean,
    store: StoreUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onNoticeClick: (String) -> Unit,
    onFeeClick: (String) -> Unit,
    onSelectPayMethod: (String) -> Unit,
    onEditClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
    onReceiptClick: () -> Unit,
) {
    // Rows are 8dp apart, on top of the 8dp vertical padding that each TableRow adds itself.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this row and the know-more row pass actionContent, so just these two get a trailing
        // slot after the cell.
        TableRow(title = stringResource(ResourceIds.loc_text_1611), actionContent = {
            PayInfoActions(isEditMode, onClick, onEditClick)
        }) {
            PayInfoTitleText(store, store.orderMethod)
        }

        // The phone input row appears only for the BUYING_STAFF carrying method.
        if (store.orderMethod.carryingMethod == CarryingMethod.BUYING_STAFF) {
            TableRow(title = stringResource(ResourceIds.loc_text_1309)) {
                PayInfoPhoneInputRow(store.orderMethod, onPhoneNumberClick)
            }
        }

        // Together the tests admit only PARCEL stores with sub items, because once the first test
        // passes the right side of the or reduces to hasSubItems. The price row further down uses
        // the same check.
        if (store.orderMethod.carryingMethod == CarryingMethod.PARCEL && (store.hasSubItems || store.orderMethod.carryingMethod != CarryingMethod.PARCEL)) {
            TableRow(title = stringResource(ResourceIds.loc_text_1615)) {
                PayInfoNoticeRow(store.orderMethod, onNoticeClick)
            }

            TableRow(title = stringResource(ResourceIds.loc_text_2633)) {
                PayInfoDetailText(store.orderMethod)
            }

            TableRow(title = stringResource(ResourceIds.loc_text_1616)) {
                PayInfoPhoneRow(store.orderMethod, onFeeClick)
            }
        }

        TableRow(title = stringResource(ResourceIds.loc_text_396)) {
            PayInfoStatusText(store, store.orderMethod)
        }

        // Needs ACCOUNT_TRANSFER plus either sub items or a non-PARCEL carrying method. A PARCEL
        // store without sub items skips both rows below, even when paying by transfer.
        if (store.orderMethod.paymentMethod == PaymentMethod2.ACCOUNT_TRANSFER && (store.hasSubItems || store.orderMethod.carryingMethod != CarryingMethod.PARCEL)) {
            TableRow(title = stringResource(ResourceIds.loc_text_2350)) {
                PayInfoActionButton(store.orderMethod, onSelectPayMethod)
            }

            // The cell is a RowScope extension, so it can call weight(1f) inside the TableRow that
            // hosts it.
            TableRow(title = stringResource(ResourceIds.loc_text_720)) {
                PayInfoTableRowContent(store, onReceiptClick)
            }
        }

        // Both the cell and the trailing arrow receive onKnowMoreClick.
        TableRow(title = stringResource(ResourceIds.loc_text_2117), actionContent = {
            PayInfoArrowIcon(onKnowMoreClick)
        }) {
            PayInfoTextCell(onKnowMoreClick, store)
        }

        // Same condition as the notice, detail and fee rows, so the price row appears exactly when
        // those do.
        if (store.orderMethod.carryingMethod == CarryingMethod.PARCEL && (store.hasSubItems || store.orderMethod.carryingMethod != CarryingMethod.PARCEL)) {
            TableRow(title = stringResource(ResourceIds.loc_text_2922)) {
                PayInfoPriceText(store)
            }
        }

        TableRow(title = stringResource(ResourceIds.loc_text_2535)) {
            PayInfoAmountText(store)
        }
    }
}

@Composable
private fun RowScope.PayInfoTableRowContent(
    store: StoreUiModel,
    onClick: () -> Unit,
) {
    // The summary needs a positive count and a non-empty items list. Any other combination falls
    // through to a single message text.
    if (store.count > 0 && store.items.isNotEmpty()) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // With exactly one item the row is not clickable and no arrow is drawn. With two or
            // more, both the row and the arrow report onClick.
            val isClickable = store.items.size > 1

            Row(
                modifier = Modifier.noRippleClickable(
                    enabled = isClickable,
                    onClick = onClick
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the image and texts the remaining width, so the optional arrow
                // stays at the right edge.
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    CommonComposeImage(
                        store.summary.imageUrl,
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                    )

                    HorizontalSpacer(8.dp)

                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        DravonixText(
                            text = store.summary.title,
                            style = DravonixFont.b1sb15,
                            modifier = Modifier.fillMaxWidth(),
                            color = DravonixColor.g100,
                        )

                        DravonixText(
                            text = buildAnnotatedString {
                                // The label keeps the outer g80 color and a trailing space, and
                                // the span recolors only the amount to g100. For label "Total" and
                                // amount "3", the text reads "Total 3".
                                append("${store.summary.label} ")
                                withStyle(
                                    style = SpanStyle(
                                        color = DravonixColor.g100
                                    )
                                ) {
                                    append(store.summary.amount)
                                }
                            },
                            style = DravonixFont.b3r13,
                            color = DravonixColor.g80,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }

                if (store.items.size > 1) {
                    Icon(
                        R.drawable.ic_arrow_right,
                        16.dp,
                        modifier = Modifier.noRippleClickable(onClick = onClick),
                        tint = DravonixColor.primary05,
                    )
                }
            }

            // An empty description skips the info box, so no empty grey panel is drawn.
            if (store.summary.description.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(DravonixColor.g10, RoundedCornerShape(4.dp))
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        R.drawable.ic_info_filled,
                        18.dp,
                        tint = DravonixColor.secondary01,
                    )

                    DravonixText(
                        text = store.summary.description,
                        style = DravonixFont.b3r13,
                        color = DravonixColor.secondary01,
                    )
                }
            }
        }
    } else {
        // Reached when items is empty or count is not positive. An empty list picks loc_text_435;
        // a non-empty list with count of zero or less picks loc_text_425.
        val text = if (store.items.isEmpty()) {
            stringResource(ResourceIds.loc_text_435)
        } else {
            stringResource(ResourceIds.loc_text_425)
        }

        DravonixText(
            text = text,
            style = DravonixFont.b3r13,
            modifier = Modifier
                .weight(1f),
            color = DravonixColor.primary01,
        )
    }
}

/**
 * Every row shares one layout: a 62dp title, a 28dp gap, the caller's content, then an optional
 * action after a 12dp gap. Content runs in RowScope so callers can use weight.
 */
@Composable
private fun TableRow(
    title: String,
    modifier: Modifier = Modifier,
    actionContent: (@Composable () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed width makes every row's content start at the same x. With 16dp padding and the
        // 28dp spacer, content begins 16 + 62 + 28 = 106dp from the row's start.
        DravonixText(
            text = title,
            style = DravonixFont.b2r14,
            modifier = Modifier.width(62.dp),
            color = DravonixColor.g70,
        )

        HorizontalSpacer(28.dp)

        content()

        // Rows without actionContent get no trailing spacer, so their content reaches the end
        // padding.
        if (actionContent != null) {
            HorizontalSpacer(12.dp)

            actionContent()
        }
    }
}
