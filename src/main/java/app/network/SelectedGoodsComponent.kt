/*
 * Renders a bottom sheet that lists the selected goods, with a header showing how many there are,
 * one row per item, and a footer with close and confirm buttons. The sheet holds no state of its
 * own: it draws whatever list it is given, and a row disappears only when the caller passes a new
 * list. Both the header's close icon and the footer's "닫기" button call onClose, and "선택 완료" calls
 * onSelect. Each row's remove icon reports that item's id through onItemClick.
 */
package app.network

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Height is kept between 252dp and 80% of the window height. Inside that range, the sheet grows
 * with its list and the list scrolls once the sheet reaches the cap.
 */
@Composable
fun SelectedGoodsBottomSheet(
    items: ImmutableList<GoodsItem3> = ItemVector.empty(),
    onClose: () -> Unit = {},
    onSelect: () -> Unit = {},
    onItemClick: (Long) -> Unit = {},
) {
    // Fixed lower bound for the sheet height, kept across recompositions by remember.
    val screenMinHeight: Dp = remember { 252.dp }
    // containerSize is in pixels, so the code takes 80% of it and converts the result with the
    // current density. For example, 2400px at density 3 gives 1920px, which is 640dp.
    val sheetMaxHeight: Dp =
        with(LocalDensity.current) {
            (LocalWindowInfo.current.containerSize.height * 0.8f).toDp()
        }

    // The children stack in a fixed order: a 60dp header, then the list, then the footer. The list
    // is weighted with fill = false, so it takes only the height its rows need, at least 118dp, up
    // to whatever space the header and footer leave.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = screenMinHeight, max = sheetMaxHeight)
                .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 0.dp,
                    ),
            verticalAlignment = Alignment.Top,
        ) {
            // Builds the label followed by the item count in primary01. With three items it reads
            // "선택 항목 3", and only the "3" is tinted.
            val headerText =
                buildAnnotatedString {
                    append("선택 항목 ")
                    withStyle(SpanStyle(color = DravonixColor.primary01)) {
                        append(items.size.toString())
                    }
                }

            // weight(1f) lets the label take the leftover width, so the spacer and the 24dp close
            // icon stay at the right edge.
            DravonixText(
                text = headerText,
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
                modifier = Modifier.weight(1f),
            )

            Spacer(modifier = Modifier.width(16.dp))

            Icon(
                id = R.drawable.ic_x,
                size = 24.dp,
                onClick = onClose,
            )
        }

        // List
        LazyColumn(
            modifier =
                Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .heightIn(min = 118.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Rows are emitted without a key, so they are matched by position. Each onRemove
            // lambda captures its own item.id.
            items(items) { item ->
                SelectedGoodsItem(
                    name = item.name,
                    imageSource = item.imageUrl,
                    onRemove = { onItemClick(item.id) },
                )
            }
        }

        // Footer
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each button has weight(1f), so the two split the row equally with an 8dp gap between
            // them.
            btnOutlineLarge01(
                text = "닫기",
                onClick = onClose,
                modifier = Modifier.weight(1f),
            )

            btnFilledLarge01(
                text = "선택 완료",
                onClick = onSelect,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Draws one 60dp row with a 40dp rounded image, a one-line name and a 16dp remove icon.
 */
@Composable
private fun SelectedGoodsItem(
    name: String,
    imageSource: String,
    onRemove: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 0.dp,
                ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The displayed image URL is obtained from imageSource through an indirect call
        val key0 = CallKey.next()
        val key1 = CallKey.next()
        val key2 = CallKey.next()
        // The call is not wrapped in remember, so it runs, and takes a new key from CallKey.next
        // for its fifth argument, on every recomposition of the row. The `as String` cast throws
        // at runtime if the result is not a String.
        val imageUrl =
            IndirectCall.call(
                key1,
                405710093,
                -405710093,
                arrayOf<Any?>(imageSource),
                CallKey.next(),
                key2,
                key0,
            ) as String

        // While the image is unavailable, a gray goods placeholder is shown inside the same 6dp
        // rounded shape.
        DravonixPlaceholderImage(
            imageUrl = imageUrl,
            shape = RoundedCornerShape(6.dp),
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.GRAY,
            modifier = Modifier.size(40.dp),
        )

        // maxLines = 1 with an ellipsis, together with weight(1f), cuts long names short rather
        // than pushing the remove icon off the row.
        DravonixText(
            text = name,
            style = DravonixFont.b1r15,
            color = DravonixColor.g100,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Tapping it calls onRemove, which hands this row's item id to the sheet's onItemClick.
        Icon(
            id = R.drawable.ic_x,
            size = 16.dp,
            tint = DravonixColor.g60,
            onClick = onRemove,
        )
    }
}
