/*
 * Draws one goods row with a 50dp thumbnail, a title, and either a selected tag or a detail line
 * below it, followed by a fixed strip of three column labels. Everything shown comes from the
 * Playlist2 argument, and the function keeps no remembered state, so the row changes only when a
 * different item is passed in. The isSelected flag switches three things together: the dim overlay
 * on the thumbnail, the title colour and the line under the title.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine

/**
 * The default argument lets callers omit the item; rendering reads only title, imageUrl,
 * isSelected, code, prefix and detail.
 */
@Composable
fun GoodsSelectionItemCompose(item: Playlist2 = Playlist2()) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(4.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before size, so the box is 62dp tall with a 50dp content area.
            // The Box draws its children in order, so the overlay added after the image sits on
            // top of it at the same size.
            Box(
                Modifier.padding(vertical = 6.dp)
                    .size(50.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Image
                DravonixPlaceholderImage(
                    data = resolveImageUrl(item.imageUrl),
                    shape = RoundedCornerShape(6.dp),
                    placeholder = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.GRAY,
                    modifier = Modifier.size(50.dp)
                )

                // Dimmed overlay on a selected item
                if (item.isSelected) {
                    // The clip comes before the background so the dark layer gets the image's 6dp
                    // rounded corners instead of square ones.
                    Spacer(
                        Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(DravonixColor.B40)
                            .size(50.dp)
                    )
                }
            }

            HorizontalSpacer(12.dp)

            // Weight 1f gives this column all the width left after the 62dp of thumbnail and gap.
            // A long title therefore wraps to two lines and then ellipsizes instead of pushing
            // past the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DravonixText(
                    text = item.title,
                    style = DravonixFont.B2r14,
                    color = if (item.isSelected) DravonixColor.G50 else DravonixColor.G100,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                VerticalSpacer(4.dp)

                 // A selected item shows the tag in place of its detail line, so the detail text
                 // is never composed for it.
                 if (item.isSelected) {
                        TagFilledSmall04(
                            text = stringResource(R.string.loc_cart_36),
                        )
                    } else {
                        // For code 9164 the prefix is dropped. For example, a prefix of "A" and a
                        // detail of "B" give "A B", but with that code the line is just "B".
                        val detailText = if (item.code == 9164L) {
                            item.detail
                        } else {
                            "${item.prefix} ${item.detail}"
                        }
                        DravonixText(
                            text = detailText,
                            style = DravonixFont.B3r13,
                            color = DravonixColor.G100,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
            }
        }

        VerticalSpacer(16.dp)

        // Padding is applied before height and background, so the grey strip is inset 16dp on each
        // side rather than spanning the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(40.dp)
                .background(DravonixColor.G10)
                .addBottomLine(color = DravonixColor.Primary05),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two weighted labels split whatever width is left after this 40dp spacer and the
            // 80dp last column. On a 360dp-wide row, 360 − 32 − 40 − 80 = 208, giving each label
            // 104dp.
            Spacer(Modifier.width(40.dp))

            DravonixText(
                text = stringResource(R.string.loc_text_2097),
                modifier = Modifier.weight(1f),
                style = DravonixFont.B4sb12,
                textAlign = TextAlign.Center,
                color = DravonixColor.G100
            )

            DravonixText(
                text = stringResource(R.string.loc_text_1438),
                modifier = Modifier.weight(1f),
                style = DravonixFont.B4sb12,
                textAlign = TextAlign.Center,
                color = DravonixColor.G100
            )

            // A fixed 80dp width, unlike the weighted labels, keeps this column the same on every
            // screen width.
            DravonixText(
                text = stringResource(R.string.loc_text_1609),
                modifier = Modifier.width(80.dp),
                style = DravonixFont.B4sb12,
                textAlign = TextAlign.Center,
                color = DravonixColor.G100
            )
        }
    }
}
