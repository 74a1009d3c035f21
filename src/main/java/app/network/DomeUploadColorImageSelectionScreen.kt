/*
 * Renders a stateless picker where a color option is chosen and then images tied to that color.
 * The screen has an info header, two action buttons, a scrollable area with a horizontal row of
 * color chips and a fixed row of image tiles, and a full-width bottom button. All state arrives as
 * parameters and every tap leaves through a callback, so the caller must pass new lists or a new
 * selectedColor before any change shows. Colors and images are linked by id: ColorOption.itemId
 * converted to Long matches ColorImageData.colorId. Both sides read the same hex map, and the hex
 * string is handed to CommonComposeImage as a file path for the small color dot.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.theme.white060

/**
 * The two top buttons split the width equally through weight(1f). The LazyColumn takes all the
 * height left between them and the bottom button.
 */
@Composable
fun DomeUploadColorImageSelectionScreen(
    colorList: List<ColorOption>,
    colorHexMap: Map<Long, String>,
    imageList: List<ColorImageData>,
    isColorScreen: Boolean,
    isProceed: Boolean,
    selectedColor: ColorOption?,
    imageCount: Int,
    onColorItemSelect: (ColorOption) -> Unit,
    onImageItemSelect: (ColorImageData) -> Unit,
    onProceed: () -> Unit,
    onClose: () -> Unit,
    onExpand: () -> Unit,
) {
    // The scroll position is remembered here, so it survives recomposition but starts over if this
    // screen leaves the composition.
    val lazyListState = rememberLazyListState()

    TopWithContent(
        { Header() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // Enabled only while isColorScreen is true and calls onProceed. Its content is
                // empty, so only the outlined shape is drawn.
                OutlinedButton(
                    onClick = onProceed,
                    modifier = Modifier.weight(1f),
                    enabled = isColorScreen,
                    content = {},
                )
                // Enabled only while isProceed is true and calls onClose.
                OutlinedButton(
                    onClick = onClose,
                    modifier = Modifier.weight(1f),
                    enabled = isProceed,
                    content = {},
                )
            }

            // Each section is a single item, so the column scrolls the whole chip row and the
            // whole image row as two blocks rather than composing colors or images lazily.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = lazyListState,
            ) {
                item {
                    ColorItems(
                        list = colorList,
                        colorHexMap = colorHexMap,
                        onSelect = onColorItemSelect,
                    )
                }
                item {
                    // The same color-to-hex map is passed here, to look up each image's dot color
                    // by colorId.
                    ImageRow(
                        itemList = imageList,
                        list = colorHexMap,
                        maxCount = imageCount,
                        selectedItem = selectedColor,
                        onClick = onImageItemSelect,
                    )
                }
            }

            OutlinedButton(
                onClick = onExpand,
                modifier = Modifier.fillMaxWidth(),
                content = {},
            )
        }
    }
}

/**
 * Shows the fixed info string from resources, and the caller's modifier is applied to the text
 * itself.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
) {
    DravonixText(
        text = stringResource(
            id = R.string.dome_upload_color_image_selection_top_info,
        ),
        style = DravonixFont.b2r14,
        modifier = modifier,
        color = DravonixColor.G80,
    )
}

/**
 * Places each color as a chip in a horizontally scrolling row, inset 16dp on every side with 8dp
 * between chips. A color whose id is missing from colorHexMap gets an empty string, which becomes
 * its dot's image path.
 */
@Composable
fun ColorItems(
    modifier: Modifier = Modifier,
    list: List<ColorOption>,
    colorHexMap: Map<Long, String>,
    onSelect: (ColorOption) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            top = 16.dp,
            bottom = 16.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            items(list) { item ->
                ColorItem(
                    onClick = onSelect,
                    item = item,
                    hex = colorHexMap.getOrDefault(item.itemId.toLong(), ""),
                )
            }
        },
    )
}

/**
 * The selection shows only through the border: G100 when selected and G20 otherwise. For example,
 * an unselected chip with itemCount 0 keeps the Primary04 background and a light border and shows
 * no count.
 */
@Composable
fun ColorItem(
    onClick: (ColorOption) -> Unit,
    item: ColorOption,
    hex: String,
    modifier: Modifier = Modifier,
) {
    val borderColor = if (item.isSelected) DravonixColor.G100 else DravonixColor.G20
    // Colors that already have images but are not selected get a muted background
    val backgroundColor = if (!item.isSelected && item.itemCount > 0) {
        DravonixColor.G10
    } else {
        DravonixColor.Primary04
    }

    // A minimum width of zero and empty content padding let the chip shrink to the dot plus its
    // optional count, while its height stays at least 36dp.
    OutlinedButton(
        onClick = { onClick(item) },
        modifier = modifier
            .defaultMinSize(minWidth = 0.dp, minHeight = 36.dp),
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(
            width = 1.dp,
            color = borderColor,
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
        ),
        contentPadding = PaddingValues(),
        content = {
            CommonComposeImage(
                filePath = hex,
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.FillWidth,
            )

            if (item.itemCount > 0) {
                // The count appears only for a positive itemCount, so 3 renders as "(3)".
                DravonixText(
                    text = "(${item.itemCount})",
                    style = DravonixFont.b2r14,
                    modifier = Modifier
                        .padding(start = 4.dp),
                    color = DravonixColor.G80,
                )
            }
        },
    )
}

/**
 * ImageItem emits its spacers and tile directly into this non-scrolling Row, so the tiles' spacing
 * math assumes the Row spans the full screen width. Here colorId is used as the map key without
 * conversion.
 */
@Composable
fun ImageRow(
    modifier: Modifier = Modifier,
    itemList: List<ColorImageData>,
    list: Map<Long, String>,
    maxCount: Int,
    selectedItem: ColorOption?,
    onClick: (ColorImageData) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        itemList.forEachIndexed { index, image ->
            ImageItem(
                image = image,
                hex = list.getOrDefault(image.colorId, ""),
                index = index,
                maxCount = maxCount,
                selectedItem = selectedItem,
                onClick = onClick,
            )
        }
    }
}

/**
 * Draws one tile with its spacers, sized from the screen width so that maxCount tiles plus gaps
 * fill it exactly.
 */
@Composable
fun ImageItem(
    image: ColorImageData,
    hex: String,
    index: Int,
    maxCount: Int,
    selectedItem: ColorOption?,
    onClick: (ColorImageData) -> Unit,
) {
    // screenWidth is read as pixels and converted to dp with the current density.
    val imageWidthPx = ValueRegistry.screenWidth

    val itemWidth = with(LocalDensity.current) {
        imageWidthPx.toDp()
    }

    // Screens wider than 320dp get 76dp tiles. Screens at 320dp or narrower get 66dp tiles.
    val imageWidth = if (itemWidth > 320.dp) 76.dp else 66.dp

    val horizontalPadding = 8.dp

    // Spread the remaining width evenly before, between and after the images
    val totalItemWidth = maxCount * imageWidth
    // On a 360dp screen with maxCount 4, tiles are 76dp and total 304dp, and (360 − 16 − 304) / 5
    // gives 8dp. The edges then get 16dp each: 16 + 304 + 3×8 + 16 = 360.
    val spacerWidth =
        ((itemWidth - 2 * horizontalPadding) - totalItemWidth) / (maxCount + 1)

    // Only the first tile gets a leading spacer, made of the padding plus one gap.
    Spacer(
        modifier = Modifier
            .size(
                if (index == 0) {
                    horizontalPadding + spacerWidth
                } else {
                    0.dp
                },
            ),
    )

    Box(
        modifier = Modifier
            .size(imageWidth),
        contentAlignment = Alignment.TopStart,
        content = {
            CommonComposeImage(
                filePath = image.path,
                modifier = Modifier
                    .size(imageWidth)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(
                        enabled = selectedItem != null,
                    ) {
                        // Reached only when a color is selected, because the clickable is disabled
                        // while selectedItem is null.
                        onClick(image)
                    },
                contentScale = ContentScale.FillWidth,
            )

            if (image.colorId > 0L) {

                // A tile whose color differs from the selected one is veiled in white060 so the
                // matching tiles stand out.
                if (selectedItem != null && selectedItem.itemId.toLong() != image.colorId) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(4.dp))
                            .background(white060),
                    )
                } else if (selectedItem?.itemId?.toLong() == image.colorId) {
                    // A tile matching the selected color gets a 1dp G100 outline instead of the
                    // veil.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                width = 1.dp,
                                color = DravonixColor.G100,
                                shape = RoundedCornerShape(4.dp),
                            ),
                    )
                }

                // Keyed only on image, and hex is a plain parameter rather than a State. The dot
                // therefore keeps the hex it had when this image value was last composed, even if
                // the map later changes.
                val hexRemember by remember(image) { derivedStateOf { hex } }

                // The color dot sits 6dp in from the tile's bottom-left corner and is drawn only
                // for a positive colorId.
                CommonComposeImage(
                    filePath = hexRemember,
                    modifier = Modifier
                        .padding(start = 6.dp, bottom = 6.dp)
                        .size(16.dp)
                        .clip(CircleShape)
                        .align(Alignment.BottomStart),
                    contentScale = ContentScale.FillWidth,
                )
            }

            if (selectedItem == null) {
                // With no selection every tile is veiled. For colorId > 0 neither overlay above
                // fires, because the null-safe comparison with colorId is false.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp))
                        .background(white060),
                )
            }
        },
    )
    // The tile at index maxCount − 1 gets the wider end spacer, and every other tile gets one gap.
    // If there are fewer images than maxCount, no tile gets the end padding, and the unused width
    // stays at the right.
    Spacer(
        modifier = Modifier
            .size(
                if (index == maxCount - 1) {
                    horizontalPadding + spacerWidth
                } else {
                    spacerWidth
                },
            ),
    )
}
