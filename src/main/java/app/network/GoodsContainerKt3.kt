/*
 * Draws one clickable goods row: a 72dp bordered thumbnail on the left and, beside it, a title
 * over a subtitle with an optional tag. The row and the thumbnail share one rounded shape, so the
 * click area and the image border have matching corners. Long text is capped at two lines and
 * ellipsized, and the tag is kept visible next to the subtitle.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * With no onClick given, the default remembered callback is used, so the row stays clickable but
 * needs no handler from the caller.
 */
@Composable
fun GoodsContainer(
    imageUrl: String,
    title: String,
    subtitle: String,
    showTag: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = remember { NoOpCallback15() }
) {
    // One shape is used for both clipping and the border, keeping all corners at a 6dp radius.
    val itemShape = RoundedCornerShape(6.dp)
    // Order matters here: padding comes first, so the 8dp vertical margin lies outside the clip,
    // and clickable comes after clip, so the touch ripple is cut to the rounded corners.
    val rootModifier = modifier
        .padding(vertical = 8.dp)
        .clip(itemShape)
        .clickable(onClick = onClick)

    Row(
        modifier = rootModifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The border is drawn after clipping and uses the same shape, so the 1dp outline follows
        // the rounded corners of the image.
        CommonComposeImage(
            filePath = imageUrl,
            modifier = Modifier
                .size(72.dp)
                .clip(itemShape)
                .border(
                    width = 1.dp,
                    color = DravonixColor.B5,
                    shape = itemShape
                )
                .align(Alignment.Top)
        )

        // weight(1f) gives the text column all width left after the 72dp image and the 12dp gap,
        // and it is centred vertically while the image stays top-aligned.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.B2sb14,
                color = DravonixColor.G100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight with fill = false lets the subtitle shrink to fit its text, so the tag
                // sits right after it, while a long subtitle still ellipsizes before it can push
                // the tag out.
                DravonixText(
                    text = subtitle,
                    style = DravonixFont.B3r13,
                    color = DravonixColor.G100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.weight(1f, fill = false)
                )

                // When showTag is false, nothing is drawn and the subtitle can use the full width.
                if (showTag) {
                    TagFilledSmall04(text = stringResource(id = ResourceIds2.StringIds.loc_text_1185))
                }
            }
        }
    }
}
