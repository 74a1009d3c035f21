/*
 * Draws one tappable benefit row: a circular icon badge, then a title over a subtitle, then a
 * trailing element picked by the BenefitTag case. The whole row is the click target. The middle
 * column takes whatever width is left, so the icon and the trailing element keep their natural
 * sizes.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun BenefitItemCompose(
    iconRes: Int,
    title: String,
    subtitle: String,
    tag: BenefitTag,
    onClick: () -> Unit = {}
) {
    // clickable is applied before padding, so the touch area and ripple also cover the 16dp and
    // 10dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 30dp image centred in this 54dp circle leaves 12dp of G10 background on each side.
        Box(
            modifier = Modifier
                .size(54.dp)
                .background(DravonixColor.G10, CircleShape)
                ,
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription keeps this image out of accessibility announcements.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )
        }

        HorizontalSpacer(12.dp)

        // weight(1f) makes long text wrap inside the leftover width instead of pushing the
        // trailing element off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            DravonixText(title, DravonixFont.B1sb15, color = DravonixColor.G100)
            DravonixText(subtitle, DravonixFont.B4r12, color = DravonixColor.G80)
        }

        // Tag shows only its text and no arrow. StaffBadge and Empty both end with the same 16dp
        // arrow, and StaffBadge adds a label before it when subscribed is true.
        when (tag) {
            is BenefitTag.Tag -> TagFilledSmall02(tag.text)

            is BenefitTag.StaffBadge -> {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Fixed "subscribed" label shown before the arrow
                    if (tag.subscribed) {
                        // The enclosing Row's 4dp spacedBy puts the gap between this label and the
                        // arrow.
                        TagFilledSmall02("\uad6c\ub3c5\uc911")
                    }
                    Icon(R.drawable.ic_arrow_right, size = 16.dp, tint = DravonixColor.G50)
                }
            }

            is BenefitTag.Empty -> {
                Icon(R.drawable.ic_arrow_right, size = 16.dp, tint = DravonixColor.G50)
            }
        }
    }
}
