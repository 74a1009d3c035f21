/*
 * Draws a notice block in a column that fills the available space, with 16dp of vertical padding.
 * A header row shows an announce icon and a fixed localized title. Below it, a rounded, shadowed
 * and bordered card shows the caller's text. Tapping the card anywhere runs onClick.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.network.AppResources8.DrawableIds
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.drawColoredShadow

/**
 * The caller supplies only the card text and the click action; the icon and the title come from
 * resources.
 */
@Composable
fun PremiumNotice(
    text: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp)
    ) {
        // The row is 48dp tall with 6dp of bottom padding, and Alignment.Bottom places the icon
        // and the title on its lower edge, just above the gap and the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(bottom = 6.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // This 16dp lead matches the card's horizontal inset, so the icon lines up with the
            // card's left edge.
            Spacer(Modifier.width(16.dp))
            // With a null contentDescription, the icon is decorative; the title carries the
            // meaning.
            Image(
                painter = painterResource(DrawableIds.ic_announce_filled_24_pink60_ver01),
                contentDescription = null
            )
            Spacer(Modifier.width(4.dp))
            // weight(1f) gives the title the rest of the row's width, and the 16dp end padding
            // mirrors the leading spacer.
            DravonixText(
                text = stringResource(id = StringIds.loc_thunder_68),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
            )
        }
        Spacer(
            modifier = Modifier
                .height(4.dp)
        )
        // Modifier order matters here. The outer 16dp padding insets the card before the shadow
        // and the background are drawn. The shadow comes before clip, so the clip, which only
        // affects the modifiers after it, doesn't cut the shadow off. The clip also keeps the
        // bounded ripple inside the rounded corners. The final padding(16.dp) comes after
        // clickable, so the whole card, padding included, is the touch target.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .drawColoredShadow(
                    color = DravonixColor.g20,
                    borderRadius = 8.dp,
                    shadowRadius = 6.dp,
                    offsetY = 1.dp
                )
                .background(color = DravonixColor.primary04, shape = RoundedCornerShape(8.dp))
                .clip(shape = RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = DravonixColor.g20,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(
                    onClick = onClick,
                    indication = ripple(bounded = true),
                    role = Role.Button,
                    interactionSource = remember { MutableInteractionSource() }
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With maxLines = 2 and an ellipsis, longer text is cut off, which caps the card at
            // two lines of text plus 32dp of vertical padding.
            DravonixText(
                text = text,
                style = DravonixFont.b3r13,
                color = DravonixColor.g100,
                modifier = Modifier
                    .fillMaxWidth(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
