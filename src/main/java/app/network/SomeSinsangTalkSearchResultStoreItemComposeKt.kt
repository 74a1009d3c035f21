/*
 * Draws one tappable store row for a search result list: a 54dp circular store image, an optional
 * badge over its corner, an optional status tag, the store name, and a line with order count and
 * order amount. The caller supplies every value already formatted and handles taps through
 * onClick. An outer box stacks an optional debug text over the row.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug

/**
 * orderCount and orderAmount are shown exactly as passed, with no formatting here; leaving
 * debugText at its default empty value hides the debug overlay.
 */
@Composable
fun SomeSinsangTalkSearchResultStoreItemCompose(
    imageCode: String,
    name: String,
    status: SearchResult.Status2,
    orderCount: String,
    orderAmount: String,
    isMbs: Boolean,
    debugText: String = "",
    onClick: () -> Unit
) {
    // Box stacks its children in order, so the debug text added last draws over the row's top-left
    // corner instead of taking layout space.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    onClick()
                }
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This inner Box sizes itself to the 54dp image, which gives the badge a corner to
            // align to with BottomEnd.
            Box {
                DravonixPlaceholderImage(
                    someDassUrl(imageCode),
                    CircleShape,
                    PlaceholderState.STORE,
                    PlaceholderColorState.GRAY,
                    Modifier.size(54.dp),
                )
                // Badge shown at the bottom-end corner of the store image
                if (isMbs)
                    // The modifier order gives a 24dp circle filled with primary04, with the
                    // drawable inset by 2dp, pushed 5dp right and 3dp down so it hangs past the
                    // image's corner.
                    Image(
                        painter = painterResource(R.drawable.img_mbs_filled),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(x = 5.dp, y = 3.dp)
                            .size(24.dp)
                            .align(Alignment.BottomEnd)
                            .clip(CircleShape)
                            .background(DravonixColor.primary04)
                            .padding(2.dp),
                    )
            }
            Column(
                modifier = Modifier
            ) {
                // Only three statuses get a tag, each with its own tag style and label, followed
                // by a 4dp gap; any other status adds nothing, so the name moves to the top of the
                // column.
                when (status) {
                    SearchResult.Status2.INTERESTED -> {
                        TagFilledSmall01("관심 거래처")
                        VerticalSpacer(4.dp)
                    }

                    SearchResult.Status2.TRADER -> {
                        TagFilledSmall02("내 거래처")
                        VerticalSpacer(4.dp)
                    }

                    SearchResult.Status2.REQUESTED -> {
                        TagFilledSmall04("승인중 거래처")
                        VerticalSpacer(4.dp)
                    }

                    else -> {}
                }
                // In a Column, weight with fill = false measures the name after the tag and the
                // metrics line and caps it at the leftover height without stretching it; with one
                // line and an ellipsis, long names are cut at the end.
                DravonixText(
                    name,
                    style = DravonixFont.sh3sb16,
                    modifier = Modifier
                        .weight(1f, fill = false),
                    color = DravonixColor.G100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                VerticalSpacer(2.dp)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed labels and the values share the same 12sp style and G80 color, and
                    // each is limited to one line.
                    DravonixText(
                        "주문수",
                        style = DravonixFont.b4r12,
                        color = DravonixColor.G80,
                        maxLines = 1
                    )
                    HorizontalSpacer(2.dp)
                    DravonixText(
                        orderCount,
                        style = DravonixFont.b4r12,
                        color = DravonixColor.G80,
                        maxLines = 1
                    )
                    HorizontalSpacer(4.dp)
                    // This 2dp gray dot, with 4dp spacing on each side, separates the order count
                    // from the order amount.
                    Box(
                        modifier = Modifier
                            .size(2.dp)
                            .clip(CircleShape)
                            .background(DravonixColor.G30, CircleShape)

                    )
                    HorizontalSpacer(4.dp)
                    DravonixText(
                        "주문금액",
                        style = DravonixFont.b4r12,
                        color = DravonixColor.G80,
                        maxLines = 1
                    )
                    HorizontalSpacer(2.dp)
                    // The amount uses Clip rather than Ellipsis, so a value too wide for the row
                    // is cut off at the edge with no ellipsis.
                    DravonixText(
                        orderAmount,
                        overflow = TextOverflow.Clip,
                        style = DravonixFont.b4r12,
                        color = DravonixColor.G80,
                        maxLines = 1
                    )
                }
            }
        }
        // The debug overlay appears only when debugText has at least one character; its first
        // argument is passed as null.
        if (debugText.isNotEmpty())
            TextGoodsItemDebug(null, debugText)
    }
}
