/*
 * Renders a tappable goods row with a 72dp bordered thumbnail on the left and, beside it, a title
 * and a subtitle, each capped at two lines, plus an optional localized tag after the subtitle. The
 * caller supplies all text, the image URL and the click handler, and the composable keeps no state
 * of its own.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
 fun GoodsContainer(
    imageUrl: String,
    title: String,
    subtitle: String,
    showTag: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before clip and clickable, so the vertical 8dp lies outside the touch area,
    // and the ripple is confined to the 6dp rounded corners.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(
                onClick = onClick,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Clip and border share the same 6dp shape, so the outline follows the clipped corners.
        CommonComposeImage(
            url = imageUrl,
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, DravonixColor.b5, RoundedCornerShape(6.dp))
                .align(Alignment.Top),
        )

        // weight(1f) gives the text column all the width left after the 72dp image and the 12dp
        // gap. CenterVertically overrides the row's Top alignment for this child only, so short
        // text sits centered against the image.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With fill = false, the subtitle can shrink to make room for the tag but never
                // stretches, so the tag sits right after short text rather than at the far edge.
                DravonixText(
                    text = subtitle,
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g100,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false),
                )
                // When showTag is false, the subtitle alone occupies the inner row.
                if (showTag) {
                    TagFilledSmall04(
                        text = stringResource(R.string.loc_text_1185),
                    )
                }
            }
        }
    }
}
