/*
 * Renders one order line as an 86dp-high card: an optional thumbnail, then the title and option
 * price, then either an unavailable label or the price above a count stepper. GoodsOption holds no
 * state of its own. Every value it shows comes from orderItem, and the minus, plus and typed-count
 * events go out through its callbacks, so the shown count only changes once the caller passes in
 * an updated orderItem. CountButtonArea keeps a single local focus flag, which decides the stepper
 * border color and how a zero count is displayed. The dimming overlay and the divider come after
 * the Row inside the outer Box, so they are drawn on top of it.
 */
package app.network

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.price.parentheses
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun GoodsOption(
    modifier: Modifier = Modifier, manager: FocusManager, orderItem: OrderItem,
    showDivider: Boolean, onMinusClick: () -> Unit, onPlusClick: () -> Unit,
    onCountChange: (String) -> Unit,
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .height(86.dp)
        .background(DravonixColor.primary04)
) {
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // goods image
        if (orderItem.imageUrl.isNotEmpty()) {
            // Square images fill the whole 40dp slot with 4dp rounded corners. Other images get a
            // further 6dp of padding inside that slot, so the circle is 40 - 2×6 = 28dp across but
            // still lines up with the square case.
            if (orderItem.isSquareImage) {
                CommonComposeImage(
                    orderItem.imageUrl, modifier = Modifier
                        .padding(start = 16.dp)
                        .size(40.dp)
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(4.dp))
                        .border(1.dp, DravonixColor.b5, RoundedCornerShape(4.dp))
                )
            } else {
                CommonComposeImage(
                    orderItem.imageUrl, modifier = Modifier
                        .padding(start = 16.dp)
                        .size(40.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterVertically)
                        .clip(CircleShape)
                        .border(1.dp, DravonixColor.b5, CircleShape)
                )
            }
        } else {
            // With no image, this 8dp spacer plus the title's own 8dp start padding puts the text
            // 16dp from the edge, the same inset the image uses.
            HorizontalSpacer(8.dp)
        }
        // text
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at two lines so the text column fits inside the fixed 86dp card
            // height.
            DravonixText(
                orderItem.title(),
                style = DravonixFont.b3r13,
                modifier = Modifier.padding(start = 8.dp),
                color = DravonixColor.g100,
                maxLines = 2
            )
            VerticalSpacer(2.dp)
            // The option price goes through symbolFormattedText and then parentheses, and is shown
            // smaller and in a lighter color under the title.
            DravonixText(
                orderItem.optionPrice.symbolFormattedText().parentheses(),
                style = DravonixFont.b4r12,
                modifier = Modifier.padding(start = 8.dp),
                color = DravonixColor.g70
            )
        }
        // price and count
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically)
                .width(98.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // An unavailable item shows only the string-resource label, with no price or stepper.
            // None of the count callbacks can fire from this row in that state.
            if (orderItem.isUnavailable) {
                DravonixText(
                    stringResource(StringIds.string.loc_goods_6),
                    style = DravonixFont.b4sb12,
                    modifier = Modifier.align(Alignment.End),
                    color = DravonixColor.primary01
                )
            } else {
                DravonixText(
                    orderItem.price.symbolFormattedText(),
                    style = DravonixFont.b1sb15,
                    modifier = Modifier.align(Alignment.End),
                    color = DravonixColor.g100
                )
                VerticalSpacer(height = 12.dp)
                // The buttons are limited to the range 0..999. At count 0 minus is disabled, and
                // at 999 plus is disabled while minus stays enabled. Typed text is passed on as
                // the raw string, and this function does not limit it.
                CountButtonArea(
                    modifier = Modifier.align(Alignment.End),
                    manager = manager,
                    count = orderItem.count,
                    minusEnabled = orderItem.count > 0,
                    plusEnabled = orderItem.count < 999,
                    onMinusClick = onMinusClick,
                    onPlusClick = onPlusClick,
                    onCountChange = { onCountChange(it) }
                )
            }
        }
    }

    // The end padding of 114dp equals the price column's 98dp width plus its 16dp end padding. The
    // translucent (alpha 0.7) background therefore covers the image and text but leaves the
    // unavailable label undimmed.
    if (orderItem.isUnavailable) {
        // dims everything except the price and count area
        Box(
            modifier = modifier
                .padding(end = 114.dp)
                .fillMaxSize()
                .background(DravonixColor.primary04.copy(alpha = .7f))
        )
    }

    // The divider is set in 16dp from each side and pinned to the bottom of the card, drawn over
    // the row.
    if (showDivider) {
        HorizontalDivider(
            color = DravonixColor.g10,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.BottomCenter),
            thickness = 1.dp
        )
    }
}

/**
 * Lays out a 30dp minus box, a 40dp number field and a 30dp plus box in a 30dp-high rounded row.
 * The field displays count but never changes it. Edits go to onCountChange, and the new count
 * arrives on the next recomposition.
 */
@Composable
private fun CountButtonArea(
    modifier: Modifier, manager: FocusManager, count: Int, minusEnabled: Boolean,
    plusEnabled: Boolean, onMinusClick: () -> Unit, onPlusClick: () -> Unit,
    onCountChange: (String) -> Unit,
) {
    // The focus flag is remembered at this call site and set only by the field's onFocusChanged.
    // While it is true and count is 0, the field shows an empty string, so the user can type a
    // number without first deleting a "0". Unfocused, a zero count shows "0" in the lighter g60
    // color. Pressing Done calls manager.clearFocus(), which sets the flag back to false.
    var focused by remember { mutableStateOf(false) }
    // The border is g100 while the field has focus and g30 otherwise, which marks the field being
    // edited.
    val borderColor = when (focused) { true -> DravonixColor.g100
                                       else -> DravonixColor.g30
    }

    // The clip comes before the border, so both the content and the 1dp outline follow the same
    // 6dp corners.
    Row(
        modifier = modifier
            .height(30.dp)
            .background(DravonixColor.primary04)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, borderColor, RoundedCornerShape(6.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // minus button
        Box(
            modifier = modifier
                .width(30.dp)
                .height(30.dp)
                .clip(RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp))
                .background(DravonixColor.primary04)
                .clickable(enabled = minusEnabled, onClick = onMinusClick)
        ) {
            // The tint switches to g40 when minus is disabled, matching clickable(enabled =
            // minusEnabled), so a disabled button both looks and acts inactive.
            Icon(
                R.drawable.ic_minus,
                24.dp,
                modifier = Modifier.align(Alignment.Center),
                tint = if (minusEnabled) DravonixColor.primary05 else DravonixColor.g40
            )
            // A 1dp line on the minus box's right edge separates it from the number field.
            VerticalDivider(
                color = DravonixColor.g30, modifier = Modifier.align(Alignment.CenterEnd),
                thickness = 1.dp
            )
        }

        // count edit text
        BasicTextField(
            value = if (count == 0) (if (focused) "" else "0") else count.toString(),
            onValueChange = { onCountChange(it) },
            modifier = Modifier
                .width(40.dp)
                .height(30.dp)
                .padding(top = 4.dp)
                .onFocusChanged { focused = it.isFocused },
            singleLine = true,
            maxLines = 1,
            textStyle = DravonixFont.sh3r16.copy(
                color = if (count == 0) DravonixColor.g60 else DravonixColor.g100,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { manager.clearFocus() })
        )

        // plus button
        Box(
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
                .clip(RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp))
                .background(DravonixColor.primary04)
                .clickable(enabled = plusEnabled, onClick = onPlusClick)
        ) {
            // Plus mirrors minus: the tint and the clickable state both come from plusEnabled, so
            // at 999 the icon turns g40 and taps do nothing.
            Icon(
                R.drawable.ic_plus, 24.dp,
                modifier = Modifier.align(Alignment.Center),
                tint = if (plusEnabled) DravonixColor.primary05 else DravonixColor.g40
            )
            // The divider sits on the plus box's left edge, the side that faces the number field.
            VerticalDivider(
                color = DravonixColor.g30, modifier = Modifier.align(Alignment.CenterStart),
                thickness = 1.dp
            )
        }
    }
}
