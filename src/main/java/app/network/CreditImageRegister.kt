/*
 * Renders an image-registration strip that holds no state of its own: add and remove taps go to
 * the caller through the callbacks, and the strip only changes when the caller passes a new images
 * list. An empty list takes an early-return branch that draws one full-width dashed tile. A
 * non-empty list goes through a LazyRow whose item keys come from ItemKeySelector, so animateItem
 * can follow thumbnails as they are added or removed.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * Shows a dashed "add" placeholder while [images] is empty; otherwise a horizontal row of
 * thumbnails with remove buttons, led by an add card while fewer than [maxCount] images exist.
 */
@Composable
fun SomeCreditEditorImageRegisterCompose(
    images: ImmutableList<TaggedId> = Defaults.empty(),
    maxCount: Int = 5,
    onAddClick: () -> Unit = {},
    onRemoveClick: (Int) -> Unit = {},
) {
    if (images.isEmpty()) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(88.dp)
                .clip(RoundedCornerShape(6.dp))
                .dashedBorder(width = 1.dp, color = DravonixColor.g30, shape = RoundedCornerShape(6.dp), on = 3.dp, off = 3.dp)
                .clickable(onClick = onAddClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(R.drawable.ic_plus, size = 24.dp)
            VerticalSpacer(height = 4.dp)
            DravonixText(
                text = "장끼 추가",
                style = DravonixFont.b3r13,
                color = DravonixColor.g100,
            )
        }
        // Returning here keeps the LazyRow below from being emitted, so an empty list never shows
        // an empty row.
        return
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With the default maxCount of 5, four images show the add card plus four thumbnails, and
        // a fifth image hides the card. Since this branch only runs with at least one image, a
        // maxCount of 1 or less never shows the card.
        if (images.size < maxCount) {
            // The fixed key keeps the add card's identity stable while thumbnails shift beside it.
            item(key = "add") {
                ImageRegisterAddCard(onAddClick)
            }
        }
        // Keys are each image's id, so ids must be unique within the list, because LazyRow rejects
        // duplicate keys. The index is the position in images, not in the row, so the add card
        // does not offset it.
        itemsIndexed(images, key = ItemKeySelector()) { index, image ->
            Box(
                modifier = Modifier
                    .height(88.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .border(1.dp, DravonixColor.b5, RoundedCornerShape(6.dp))
                    .animateItem(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image is declared before the remove button, so the button is drawn on top of
                // it.
                CommonComposeImage(
                    image.imageSource(),
                    modifier = Modifier.matchParentSize()
                )
                // The remove button is pinned to the top-end corner and pulled 4dp inward on both
                // axes so it stays inside the clipped thumbnail.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-4).dp, y = 4.dp)
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(DravonixColor.g80)
                        .clickable { onRemoveClick(index) },
                    contentAlignment = Alignment.Center,
                ) {
                    // The 16dp icon sits centred in the 20dp circle, leaving a 2dp ring of
                    // background.
                    Icon(R.drawable.ic_x_s, size = 16.dp, tint = DravonixColor.primary04)
                }
            }
        }
    }
}
