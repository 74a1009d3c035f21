/*
 * Renders a stateless info block. A header row shows a one-line title and a location line, with
 * the address followed by two label/count pairs, and a right arrow sits beside them. Below that
 * comes a row of hashtag chips and, when extra is not empty, a debug text line. InfoContainer owns
 * the layout, and each label/count pair is drawn by the private TextWithCount helper. Counts
 * arrive as ready-made strings, so nothing here formats numbers.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.TagFilledMedium04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug

@Composable
fun InfoContainer(
    title: String,
    tags: List<String>,
    address: String,
    snsCount: String,
    recallCount: String,
    extra: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the 16dp horizontal padding is added inside whatever
    // size or padding the caller applies.
    Box(
        modifier = modifier.padding(
            horizontal = 16.dp
        )
    ) {
        Column {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this column all the width left after the 4dp spacer and the
                // 16dp arrow, so the arrow stays at the right edge however long the title is.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    DravonixText(
                        text = title,
                        style = DravonixFont.sh3sb16,
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    VerticalSpacer(6.dp)
                    // The fixed 22dp height keeps this line the same height whatever its icon and
                    // texts measure.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(22.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            R.drawable.ic_location_filled,
                            16.dp,
                            tint = DravonixColor.g100
                        )
                        HorizontalSpacer(2.dp)
                        // With fill = false the address may shrink and ellipsize so that the two
                        // pairs after it stay visible. It is not stretched when short, so the
                        // pairs follow the address text directly instead of being pushed to the
                        // row's end.
                        DravonixText(
                            text = address,
                            style = DravonixFont.b3r13,
                            modifier = Modifier.weight(1f, fill = false),
                            color = DravonixColor.g100,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // Both pairs are measured before the weighted address gets the remaining
                        // width, so a long address is the part that gets ellipsized.
                        TextWithCount(text = stringResource(ResourceIds2.string.loc_text_337), count = snsCount)
                        TextWithCount(text = stringResource(ResourceIds2.string.loc_text_1416), count = recallCount)
                    }
                }
                HorizontalSpacer(4.dp)
                Icon(
                    R.drawable.ic_arrow_right,
                    16.dp,
                    tint = DravonixColor.g50)

            }

            VerticalSpacer(8.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The "#" prefix is added here, so callers pass bare tag text: "cafe" shows as
                // "#cafe". An empty list leaves an empty row, but the 8dp spacer above remains.
                tags.forEach { tag ->
                    TagFilledMedium04("#$tag")
                }
            }

            // An empty extra string leaves the debug line out entirely.
            if(extra.isNotEmpty()) {
                TextGoodsItemDebug(text = extra)
            }
        }
    }
}

/**
 * Draws a small grey dot separator, a label, a 2dp gap, then the count in a different text style.
 */
@Composable
private fun TextWithCount(
    text: String,
    count: String,
    modifier: Modifier = Modifier
) {
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Padding comes before size, so the 2dp size applies inside the padding and the box takes
        // 10dp by 2dp. The clip and background then cover only the inner 2dp, giving a 2dp dot
        // with 4dp of space on each side.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 4.dp,
                    vertical = 0.dp,
                )
                .size(2.dp)
                .clip(CircleShape)
                .background(DravonixColor.g30)
        )
        net.dravonix.designsystem.component.DravonixText(
            text = text,
            style = DravonixFont.b3r13,
            color = DravonixColor.g100
        )

        net.dravonix.designsystem.component.HorizontalSpacer(2.dp)

        net.dravonix.designsystem.component.DravonixText(
            text = count,
            style = DravonixFont.b3sb13,
            color = DravonixColor.g100
        )
    }
}
