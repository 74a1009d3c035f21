/*
 * Draws one coupon choice as a rounded, bordered card. On the left it shows a title, a subtitle
 * and an info line with an icon, and on the right edge a radio-button icon. isEnabled sets the
 * background, text colors, clickability and which radio icon appears. isSelected only changes the
 * border and icon while isEnabled is true. The composable holds no state, so the caller must
 * update isSelected from onClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * With the defaults the item is disabled, unselected and empty. Taps are ignored and the disabled
 * radio icon shows whatever isSelected says.
 */
@Composable
fun CouponSelectListItemCompose(
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    title: String = "",
    subtitle: String = "",
    infoText: String = "",
    onClick: () -> Unit = {}
) {
    // Modifier order matters here. The border and background are drawn first. Clip then comes
    // before clickable so the press ripple stays inside the 6dp corners. Padding comes last, so it
    // insets the content without shrinking the tappable area. The border is g100 only when both
    // flags are true; isEnabled false with isSelected true still gives g30.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = if (isEnabled && isSelected) DravonixColor.g100 else DravonixColor.g30,
                shape = RoundedCornerShape(6.dp),
            )
            .background(
                if (isEnabled) DravonixColor.primary04 else DravonixColor.g05,
                RoundedCornerShape(6.dp),
            )
            .clip(RoundedCornerShape(6.dp))
            .clickable(
                enabled = isEnabled,
                onClick = onClick,
            )
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 12.dp,
                bottom = 16.dp,
            )
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            // This column takes only the width its text needs, which leaves the remaining Row
            // width for the spacer below.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
            ) {
                DravonixText(
                    text = title,
                    style = DravonixFont.sh3sb16,
                    color = if (isEnabled) {
                        DravonixColor.g100
                    } else {
                        DravonixColor.g50
                    }
                )
                VerticalSpacer(height = 4.dp)
                DravonixText(
                    text = subtitle,
                    style = DravonixFont.b2r14,
                    color = if (isEnabled) {
                        DravonixColor.g100
                    } else {
                        DravonixColor.g50
                    }
                )
                VerticalSpacer(height = 4.dp)
                // The info icon and text keep primary01 even when the item is disabled, unlike the
                // title and subtitle, which fade to g50.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(bottom = 4.dp),
                ) {
                    Icon(
                        id = R.drawable.ic_info_filled,
                        size = 16.dp,
                        tint = DravonixColor.primary01
                    )
                    HorizontalSpacer(width = 4.dp)
                    DravonixText(
                        text = infoText,
                        style = DravonixFont.b3r13,
                        color = DravonixColor.primary01,
                    )
                }
            }
            // The weight(1f) modifier lets this spacer fill the Row's leftover width. That pushes
            // the radio icon to the end of the card however short the texts are.
            HorizontalSpacer(width = 8.dp, modifier = Modifier.weight(1f))
            // Each combination of the flags lands in exactly one branch, so one icon is always
            // drawn. Each icon is centered vertically while the texts stay top-aligned.
            when {
                isEnabled && isSelected -> {
                    Icon(
                        id = R.drawable.ic_radiobutton_on,
                        size = 24.dp,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                isEnabled && !isSelected -> {
                    Icon(
                        id = R.drawable.ic_radiobutton_off,
                        size = 24.dp,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                // This branch catches every disabled state, including isSelected true, so a
                // disabled item never shows as selected.
                !isEnabled -> {
                    Icon(
                        id = R.drawable.ic_radiobutton_disable,
                        size = 24.dp,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}
