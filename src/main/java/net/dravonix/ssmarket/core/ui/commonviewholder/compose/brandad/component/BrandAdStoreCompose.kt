/*
 * Draws a one-line brand advertisement bar: a round store image, a title with an "AD" badge, a
 * subtitle line with price and count segments, and a trailing arrow. All content arrives as plain
 * strings from the caller, and the only interaction is a single `onClick` for the whole bar. When
 * `debugText` is present, a debug label is laid over the bar.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug

import app.network.ResourceIds2

/**
 * Every parameter has a default, so callers pass only what they have. Empty strings render as
 * empty text rather than hiding their slots.
 */
@Composable
fun BrandAdStoreCompose(
    title: String = "",
    imageUrl: String = "",
    subtitle: String = "",
    priceText: String = "",
    countText: String = "",
    debugText: String = "",
    onClick: () -> Unit = { },
) {
    // A `Box` stacks its children, so the debug label declared after the `Row` is drawn on top of
    // the bar rather than below it.
    Box {
        // The height is fixed at 40dp, so the 36dp image leaves 2dp above and below when centred.
        // The click modifier is on this `Row`, so a tap anywhere on the bar, including the arrow,
        // calls `onClick`.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(DravonixColor.primary04)
                .singleClickable(
                    onClick = { onClick() }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Fixed horizontal parts total 4 + 36 + 12 + 12 + 16 + 4 = 84dp. The weighted text
            // column gets whatever width is left after those.
            HorizontalSpacer(4.dp)
            DravonixPlaceholderImage(
                imageUrl = imageUrl,
                shape = CircleShape,
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.WHITE,
                modifier = Modifier
                    .size(36.dp)
            )
            HorizontalSpacer(12.dp)
            // `weight(1f)` lets this column take all remaining width, which keeps the arrow pinned
            // at the right edge whatever the text length.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `weight(1f, fill = false)` caps the title at the space left after the badge
                    // without stretching it. The badge therefore sits directly after a short
                    // title, and a long title ellipsizes while the badge stays visible.
                    DravonixText(
                        text = title,
                        style = DravonixFont.sh3sb16,
                        modifier = Modifier.weight(1f, fill = false),
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    HorizontalSpacer(4.dp)
                    // The badge box has a fixed 22x16dp size with a 1dp rounded border, and the
                    // "AD" text is centred inside it.
                    Box(
                        modifier = Modifier
                            .width(22.dp)
                            .height(16.dp)
                            .border(1.dp, DravonixColor.g20, RoundedCornerShape(4.dp))
                    ) {
                        DravonixText(
                            text = "AD",
                            style = DravonixFont.c1sb10,
                            modifier = Modifier.align(Alignment.Center),
                            color = DravonixColor.g80,
                        )
                    }
                }
                VerticalSpacer(2.dp)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the subtitle is weighted in this row. The label, price and count texts
                    // are measured first at full width, and the subtitle shrinks and ellipsizes
                    // into what remains. Each separator dot is 2dp wide with 3dp padding on each
                    // side, 8dp in total.
                    DravonixText(
                        text = subtitle,
                        style = DravonixFont.b4r12,
                        modifier = Modifier.weight(1f, fill = false),
                        color = DravonixColor.g80,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // 가격 정보..

                    //guide 3px
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(2.dp)
                            .clip(CircleShape)
                            .background(DravonixColor.g30),
                    )

                    // This label comes from a string resource and precedes `priceText` with a 2dp
                    // gap. `priceText` is shown as given, with no formatting applied here.
                    DravonixText(
                        text = stringResource(id = ResourceIds2.string.loc_text_337),
                        style = DravonixFont.b4r12,
                        color = DravonixColor.g80,
                    )

                    HorizontalSpacer(2.dp)

                    DravonixText(
                        text = priceText,
                        style = DravonixFont.b4r12,
                        color = DravonixColor.g80,
                    )

                    //guide 3px
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(2.dp)
                            .clip(CircleShape)
                            .background(DravonixColor.g30),
                    )
                    // Same pattern as the price segment: a resource label, a 2dp gap, then the
                    // caller's `countText` verbatim.
                    DravonixText(
                        text = stringResource(id = ResourceIds2.string.loc_text_1416),
                        style = DravonixFont.b4r12,
                        color = DravonixColor.g80,
                    )

                    HorizontalSpacer(2.dp)

                    // 상품 개수
                    DravonixText(
                        text = countText,
                        style = DravonixFont.b4r12,
                        color = DravonixColor.g80,
                    )
                }
            }

            HorizontalSpacer(12.dp)

            // The arrow is decorative only and has no click handler of its own.
            Icon(
                id = R.drawable.ic_arrow_right,
                size = 16.dp,
                tint = DravonixColor.g50
            )

            HorizontalSpacer(4.dp)
        }

        // The debug label is composed only for a non-empty `debugText`. With the default empty
        // string, nothing is overlaid.
        if (debugText.isNotEmpty()) {
            TextGoodsItemDebug(modifier = Modifier.padding(horizontal = 16.dp), text = debugText)
        }
    }
}

/**
 * The preview passes no `debugText` or `imageUrl`, so it never shows the debug overlay. It fills
 * the title and subtitle with random text to exercise ellipsizing.
 */
@Preview
@Composable
private fun Preview() {
    BrandAdStoreCompose(
        title = getRandomText(),
        subtitle = getRandomText(),
        priceText = "1,000",
        countText = "1,000"
    )
}
