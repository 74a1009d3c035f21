/*
 * Draws a summary block: a header row with a title, an optional badge and an arrow link, then a
 * divider, then a label row that shows the supplied number formatted by NumberFormats. The caller
 * supplies only the title, the badge flag and the number. The link text and the label both come
 * from string resources. The link's click handler is an ExpirationLinkAction created once and kept
 * by remember.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textLinkSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ExpirationContainer(
    text: String,
    showBadge: Boolean,
    value: Long,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Header: title with optional badge on the left, link on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this title group all the width the link leaves over, so the link
            // stays at the right end however long the title is.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(text, DravonixFont.sh3sb16, Modifier, DravonixColor.g100)
                if (showBadge) {
                    // When showBadge is false the group holds only the title, with no gap reserved
                    // for the badge.
                    Icon(FeatureResources.drawable.img_badge, 16.dp)
                }
            }
            val linkText = stringResource(LocaleResources.string.loc_text_1930)
            // remember has no keys, so one ExpirationLinkAction is built on first composition and
            // the same instance is passed to the link on every recomposition.
            val onLinkClick = remember { ExpirationLinkAction() }
            textLinkSmall04(
                onClick = onLinkClick,
                text = linkText,
                iconResId = R.drawable.ic_arrow_right,
                underline = false,
            )
        }
        VerticalSpacer(16.dp)
        // The 16dp spacer above and the 12dp spacer below make the gap before the divider wider
        // than the gap after it.
        HorizontalDivider(DravonixColor.g20)
        VerticalSpacer(12.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label take the free width, which pushes the formatted value to
            // the row's right edge.
            DravonixText(
                stringResource(LocaleResources.string.loc_jennie_129),
                DravonixFont.b2r14,
                Modifier.weight(1f),
                DravonixColor.g80,
            )
            // The raw Long is formatted with NumberFormats.formatNumber.
            DravonixText(
                NumberFormats.formatNumber(value),
                DravonixFont.sh3sb16,
                color = DravonixColor.g100,
            )
        }
    }
}
