/*
 * Shows a bottom sheet that lists orders as tappable rows, each with a round image, a name, a
 * description with an emphasized tail and an optional one-line notice. The caller supplies the
 * list and two callbacks. Tapping a row passes that order's id to onSelect, and dismissing the
 * sheet calls onDismiss. The sheet keeps no state of its own, so it draws whatever orders holds on
 * each recomposition.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * With the defaults, the sheet shows only its title and no rows, and taps and dismissals do
 * nothing.
 */
@Composable
fun BankBottomSheetCompose(
    orders: ImmutableList<OrderCarrier> = persistentListOf(),
    onDismiss: () -> Unit = {},
    onSelect: (Long) -> Unit = {},
) {
    // The sheet may take at most 80% of the window height.
    val maxHeight = with(LocalDensity.current) {
        (LocalWindowInfo.current.containerSize.height * 0.8f).toInt().toDp()
    }

    // containerSize is in pixels, so maxHeight is truncated to whole pixels and then converted to
    // dp. For example, a 2400 px window at density 3 gives 1920 px, which is 640 dp. heightIn sets
    // only a maximum, so a short list makes the sheet shorter.
    BottomSheet(
        onDismiss = onDismiss,
        title = stringResource(id = R.string.loc_text_421),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight),
        useDragHandle = false
    ) {
        // When the rows are taller than the capped sheet height, this list scrolls inside the
        // sheet.
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The index is used only to decide whether a divider is drawn.
            itemsIndexed(
                items = orders
            ) { index, order ->

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The divider goes above every row except the first, so n orders get n - 1
                    // dividers. For example, three orders get two dividers.
                    if (index != 0) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = DravonixColor.G10,
                        )
                    }
                    // clickable comes before padding, so the whole padded area of the row,
                    // including the 16 dp border, responds to a tap.
                    Row(
                        modifier = Modifier
                            .clickable { onSelect(order.id) }
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The image is a fixed 40 dp circle, so every row reserves the same width
                        // for it, whatever the source picture looks like.
                        CommonComposeImage(
                            url = order.imageUrl,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                        )

                        // weight(1f) gives this column the width left after the image and the 12
                        // dp gap, so long text wraps or ellipsizes instead of pushing the row
                        // wider.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            DravonixText(
                                text = order.name,
                                style = DravonixFont.B1sb15,
                                modifier = Modifier.fillMaxWidth(),
                                color = DravonixColor.G100
                            )
                            // The description is drawn in the G80 base colour and highlightedText
                            // is overlaid in G100. The space after the description is always
                            // appended, even when highlightedText is empty.
                            DravonixText(
                                text = buildAnnotatedString {
                                    append("${order.description} ")
                                    withStyle(
                                        SpanStyle(
                                            color = DravonixColor.G100
                                        )
                                    ) {
                                        append(order.highlightedText)
                                    }
                                },
                                style = DravonixFont.B3r13,
                                modifier = Modifier.fillMaxWidth(),
                                color = DravonixColor.G80
                            )
                            // The notice row is added only when notice has at least one character,
                            // so rows without a notice are shorter.
                            if (!order.notice.isEmpty()) {
                                Row(
                                    modifier = Modifier,
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                                ) {
                                    // Top alignment keeps the 18 dp icon level with the first line
                                    // of the notice text.
                                    Icon(
                                        id = net.dravonix.designsystem.R.drawable.ic_info_filled,
                                        tint = DravonixColor.Secondary01,
                                        size = 18.dp
                                    )
                                    // The notice is cut to a single line with an ellipsis, so a
                                    // long notice never adds height to the row.
                                    DravonixText(
                                        text = order.notice,
                                        style = DravonixFont.B3r13,
                                        color = DravonixColor.Secondary01,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
