/*
 * Shows a bottom sheet that lists the chosen color options under a header with their count, with a
 * close control in both the header and the footer. The same onClose callback goes to three places:
 * the header's X icon, the footer button, and every list row, where the row content receives it as
 * its clear action. The caller decides how each row looks through itemContent.
 * SelectedBottomSheetItem is one such row: a round thumbnail, the Korean color name, and a small
 * clear icon.
 */
package app.network

import coil.compose.rememberAsyncImagePainter
import resources.AppResources

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.gray15

/**
 * Stacks the header, list and footer top to bottom on one background. The sheet keeps no state of
 * its own, so the count and the rows change only when the caller passes a new items list.
 */
@Composable
internal fun DomeUploadSearchColorBottomSheetCompose(
    items: List<ProductOptions.ColorOption>,
    onClose: () -> Unit,
    itemContent: @Composable (item: ProductOptions.ColorOption, onClearClicked: () -> Unit) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header count is items.size, so an empty list shows 0.
        BottomSheetTitle(items.size, onClose)
        BottomSheetCells(items = items, itemContent = itemContent, onClose = onClose)
        BottomSheetButton(onClose)
    }
}

@Composable
private fun BottomSheetTitle(
    cellCount: Int,
    onBottomSheetDismiss: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(64.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(text = "선택 항목", style = DravonixFont.sh2sb18, color = DravonixColor.g100)
        Spacer(modifier = Modifier.width(4.dp))
        // The count uses the accent color only when something is selected. For example, 3 is drawn
        // in primary01 and 0 in g60.
        DravonixText(
            cellCount.toString(),
            style = DravonixFont.sh2sb18,
            color = if (cellCount > 0) DravonixColor.primary01 else DravonixColor.g60
        )
        // This weighted spacer takes up all the leftover width, which keeps the close icon at the
        // row's right edge however long the title is.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            id = R.drawable.ic_x,
            size = 24.dp,
            onClick = onBottomSheetDismiss,
            tint = DravonixColor.g80
        )
    }
}

@Composable
private fun BottomSheetCells(
    modifier: Modifier = Modifier,
    items: List<ProductOptions.ColorOption>,
    itemContent: @Composable (item: ProductOptions.ColorOption, onClearClicked: () -> Unit) -> Unit,
    onClose: () -> Unit,
) {
    // The fixed 336dp height keeps the sheet the same size and makes longer lists scroll inside
    // it. With 48dp SelectedBottomSheetItem rows, six rows and five 4dp gaps take 308dp, and the
    // 24dp bottom padding brings that to 332dp, so the sheet shows about six rows.
    LazyColumn(
        modifier = modifier.height(336.dp),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each option becomes its own lazy item with no key, so Compose tracks rows by their
        // position in the list.
        items.forEach { color ->
            item {
                itemContent(color, onClose)
            }
        }
    }
}

@Composable
private fun BottomSheetButton(
    onClose: () -> Unit
) {
    // Inside the 80dp footer, the 1dp divider leaves 79dp, and the 12dp vertical padding leaves a
    // 55dp-tall button that fills the width minus 16dp on each side.
    Column(
        Modifier
            .height(80.dp)
            .background(DravonixColor.primary04)
    ) {
        HorizontalDivider(color = DravonixColor.g30, thickness = 1.dp)

        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(5.dp))
                .background(gray15)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            DravonixText("닫기", style = DravonixFont.b1sb15, color = DravonixColor.g60)
        }
    }
}

@Composable
fun SelectedBottomSheetItem(
    item: ProductOptions.ColorOption,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil loads item.url in the background, and the image is cropped to fill a 32dp circle.
        Image(
            painter = rememberAsyncImagePainter(item.url),
            contentDescription = null, // decorative element
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )

        Spacer(Modifier.width(10.dp))

        // The weight gives the name all the width the two images and spacers leave, which keeps
        // the clear icon at the right edge.
        DravonixText(item.colorKo, style = DravonixFont.b1r15, modifier = Modifier.weight(1f), color = DravonixColor.g100)

        Spacer(Modifier.width(10.dp))

        // The clickable area is only the icon's 16dp. Role.Button tells accessibility services
        // that it is a button even though no ripple is shown.
        Image(
            painter = painterResource(id = AppResources.Drawables.ic_x_16_gray70_ver01),
            contentDescription = null,
            modifier = Modifier
                .size(size = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null, // do not show the ripple effect when the button is clicked.
                    role = Role.Button,
                    onClick = onClick,
                ),
        )
    }
}
