/*
 * Renders one row of a lazy color list: a circular thumbnail, the color's name and a small x icon.
 * The row reads its item from the held list by index and gets the thumbnail URL from a remembered
 * derived state backed by ColorItemImageSupplier. Tapping the icon runs a remembered
 * ColorItemClickAction, which passes the item to the view model's processSelectedColor and then
 * calls onClick, both inside a coroutine tied to this row's composition.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

internal class ColorSelectionItemComposable(
    private val items: List<ColorGroupItem>,
    private val viewModel: DomeUploadColorSelectionViewModel,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        itemsScope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException if index is outside items, so callers must pass indices
        // below items.size.
        val item = items[index]
        // Keyed on item, so the URL is recomputed when a different item lands at this index.
        val itemImagePath by remember(item) {
            // The supplier is the derivedStateOf calculation, and remember(item) decides when a
            // new derived state is created.
            derivedStateOf(ColorItemImageSupplier(item))
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The thumbnail is cropped to fill a 32dp square and clipped to a circle, and a null
            // contentDescription marks it as decorative for accessibility.
            Image(
                painter = rememberImagePainter(itemImagePath),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.width(10.dp))

            // weight(1f) gives the name all the width left after the fixed-size image, icon and
            // spacers, which pushes the icon to the row's end.
            DravonixText(
                text = item.name,
                style = DravonixFont.b1r15,
                color = DravonixColor.g100,
                modifier = Modifier.weight(1f),
            )

            Spacer(modifier = Modifier.width(10.dp))

            // Coroutines launched in this scope are cancelled when the row leaves composition,
            // which can stop processSelectedColor or onClick partway.
            val coroutineScope = rememberCoroutineScope()
            Image(
                painter = painterResource(id = R.drawable.ic_x_16_gray70_ver01),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        role = Role.Button,
                        onClick = remember(coroutineScope, viewModel, item, onClick) {
                            ColorItemClickAction(coroutineScope, viewModel, item, onClick)
                        }
                    ),
            )
        }
    }
}
