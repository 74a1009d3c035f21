/*
 * Draws a floating bar for one item with a go-top control above it. A Column stacks a fixed 48dp
 * slot, aligned to the end, holding GoTop over a full-width translucent rounded row. That row
 * holds a circular image, a one-line title, a capsule with a localized label and the formatted
 * price, and an arrow. The composable keeps no state: it takes its data as parameters and only
 * forwards taps to onTapFloat and onTapGoTop.
 */
package app.network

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun FloatBarCompose(
    imageUrl: String = "",
    title: String = "",
    price: Long = 0,
    showGoTop: Boolean = false,
    onTapFloat: () -> Unit = {},
    onTapGoTop: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The slot is always composed, so its 64dp (48dp size plus 16dp bottom padding) is
        // reserved even when showGoTop is false; align(End) overrides the Column's Start alignment
        // for this child only.
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = 16.dp)
                .size(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            GoTop(
                showGoTop,
                onTap = onTapGoTop
            )
        }
        // Order matters: clip precedes clickable so the ripple follows the 6dp corners, and
        // background precedes padding so the inset area is filled with 75% alpha G100 and is
        // tappable too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = onTapFloat)
                .background(DravonixColor.G100.copy(alpha = 0.75f))
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Fixed at 32dp and clipped to a circle; the URL goes through toImageUrl() before
            // loading.
            DravonixPlaceholderImage(
                imageUrl = imageUrl.toImageUrl(),
                modifier = Modifier.size(32.dp),
                placeholderState = PlaceholderState.STORE,
                shape = CircleShape,
                placeholderColorState = PlaceholderColorState.WHITE
            )
            HorizontalSpacer(width = 10.dp)
            // weight(1f) gives the title only the width left after the fixed-size siblings are
            // measured, so a long title ends in an ellipsis instead of pushing the capsule and
            // arrow out of the row.
            DravonixText(
                modifier = Modifier.weight(1f),
                text = title,
                color = DravonixColor.Primary04,
                style = DravonixFont.B1sb15,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            HorizontalSpacer(width = 4.dp)
            // Filling the background with CircleShape before padding turns the padded box into a
            // capsule.
            Row(
                modifier = Modifier
                    .background(DravonixColor.B20, CircleShape)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                DravonixText(
                    text = stringResource(net.dravonix.designsystem.R.string.loc_text_337),
                    style = DravonixFont.B4r12,
                    color = DravonixColor.Primary04,
                )
                // The capsule is unweighted, so a long formatted price widens it and shrinks the
                // title.
                DravonixText(
                    text = price.formatPrice(),
                    style = DravonixFont.B4sb12,
                    color = DravonixColor.Primary04,
                )
            }
            Icon(
                modifier = Modifier.padding(6.dp),
                id = R.drawable.ic_arrow_right,
                size = 20.dp,
                tint = DravonixColor.Primary04
            )
        }
    }
}
