/*
 * Renders a membership promotion card. It shows a heading with the count highlighted, a subtitle
 * line, a coupon-style ticket with a price and caption, and a full-width button. TryMembership
 * lays out the card and passes amount, currency and caption to the private Ticket, which draws
 * them over a background image. The card keeps no state of its own, and taps reach the caller only
 * through onClick on the button.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium02
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun TryMembership(
    amount: Long,
    currency: Currency,
    count: Int,
    caption: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier is applied before clip, background and padding, so any size or outer
    // padding it sets lies outside the rounded background.
    Column(
        modifier = modifier.then(
            Modifier.clip(RoundedCornerShape(12.dp))
                .background(DravonixColor.primary04)
                .padding(16.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The count is highlighted in place of the "%d" placeholder
                val str = stringResource(StringIds.loc_ggui_6, "%d")
                // The heading resource is formatted with the literal "%d" as its argument, so the
                // marker lands where the count belongs, and splitting on it gives the text before
                // and after. For a format like "Get %d free", the parts are "Get " and " free".
                // Only the first two parts are used.
                val arr = str.split("%d")
                val highlighted = buildAnnotatedString {
                    append( arr[0] )
                    withStyle(SpanStyle(color = DravonixColor.primary01)) {
                        // The count is formatted through its own resource, so the highlighted span
                        // can hold wording around the number and not just the digits.
                        append(stringResource(StringIds.loc_ggui_5, count))
                    }
                    // If the formatted heading has no marker, the split yields one element, and
                    // the whole heading comes first with the highlighted count after it.
                    if ( arr.size > 1 ) {
                        append( arr[1] )
                    }
                }
                DravonixText(text = highlighted, style = DravonixFont.sh3sb16, color = DravonixColor.g100)
                VerticalSpacer(height = 12.dp)
                // A present subtitle is prefixed with "~". A null subtitle shows "-" instead, so
                // the line keeps its height either way.
                val subtitleText = if (subtitle != null) {
                    "~$subtitle"
                } else {
                    "-"
                }
                DravonixText(text = subtitleText, style = DravonixFont.b4r12, color = DravonixColor.g70)
            }
            HorizontalSpacer(width = 20.dp)
            Ticket(
                amount = amount,
                currency = currency,
                caption = caption,
                modifier = Modifier.size(width = 146.dp, height = 89.dp)
            )
        }
        VerticalSpacer(height = 12.dp)
        btnFilledMedium02(
            text = stringResource(StringIds.loc_zaijian_49),
            onClick = onClick,
            trailingIcon = Drawables.ic_arrow_right_bold_16_ver01,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun Ticket(
    amount: Long,
    currency: Currency,
    caption: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A null content description marks the coupon image as decorative, and it fills the whole
        // ticket behind the text.
        Image(
            painter = painterResource(DrawableIds.img_cuopon_146),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An amount of exactly 0 shows "-" rather than a formatted price. Any other value,
                // negative included, goes to symbolFormattedText with the given currency.
                DravonixText(
                    text = if (amount == 0L) "-" else symbolFormattedText(amount, currency),
                    style = DravonixFont.h1sb32,
                    color = DravonixColor.secondary01
                )
            }
            // The price row is pinned to the top centre and the caption to the bottom centre. Both
            // sit inside the same 10dp by 8dp padding, so they stay apart on the fixed 89dp-high
            // ticket.
            DravonixText(
                text = caption,
                style = DravonixFont.b3r13,
                color = DravonixColor.secondary01,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}
