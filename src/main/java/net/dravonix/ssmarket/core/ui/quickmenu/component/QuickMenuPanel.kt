/*
 * Renders a horizontal, scrollable row of quick-menu items, each an image above a centred title of
 * up to two lines. Before the row is laid out, QuickMenuPanel measures every title off-screen and
 * keeps the tallest height. It passes that height to each QuickMenuPanelItem, so titles of one or
 * two lines take the same space and the images stay aligned. Each item shows a remote image, a
 * placeholder while that image loads, or a CommonComposeImage. Two previews render a single item
 * and a panel of ten generated models.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.designsystem.util.noRippleClickable
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.quickmenu.uimodel.QuickMenuUiModel
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx

import x.RemoteImage
import x.RemoteImageSpec
import x.UiModelList
import x.rememberLoadState
import x.toUiModelList

/**
 * Lays out uiModels in a LazyRow, using spacing between items and contentPadding around them;
 * onClick receives the tapped item's model.
 */
@Composable
fun QuickMenuPanel(
    uiModels: UiModelList<QuickMenuUiModel>,
    imageSize: Dp,
    shape: Shape,
    contentPadding: PaddingValues,
    spacing: Dp,
    modifier: Modifier = Modifier,
    onClick: (QuickMenuUiModel) -> Unit,
) {

    // The measurer is remembered so the same instance is reused across recompositions; the density
    // is needed to convert measured pixels back to Dp.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // Height of the tallest title, shared by all items so their texts line up
    val maxTextHeight = uiModels.map { uiModel ->
        with(density) {
            // Measured with the same font, line limit and alignment as the item's DravonixText, at a
            // fixed 64.dp width. If any of these drift from the rendered text, the measured height
            // no longer matches and titles get clipped or uneven.
            val textLayoutResult = textMeasurer.measure(
                text = uiModel.name,
                style = DravonixFont.B4r12.copy(textAlign = TextAlign.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                constraints = Constraints(maxWidth = 64.dpToPx),
            )
            // Converts the pixel height at the current density, so a 66 px layout at density 3
            // becomes 22.dp; with an empty uiModels list the maximum is null and falls back to
            // 0.dp.
            textLayoutResult.size.height.toDp()
        }
    }.maxOrNull() ?: 0.dp

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        contentPadding = contentPadding,
    ) {
        // With key = null, items are keyed by their position, so reordering uiModels does not
        // carry item state to the moved item.
        items(
            count = uiModels.size,
            key = null,
            contentType = QuickMenuPanelQuickMenuPanelGIUp_oLambdaLambdaInlinedItemsIndexedDefaultClosure8x7x2(uiModels),
            itemContent = QuickMenuPanelQuickMenuPanelGIUp_oLambdaLambdaInlinedItemsIndexedDefaultClosure8x7x3(
                uiModels,
                imageSize,
                shape,
                maxTextHeight,
                onClick,
            ),
        )
    }
}

/**
 * Draws one item as an image above its title; textHeight fixes the title's height so it matches
 * its neighbours, and both the image and the whole column call onClick.
 */
@Composable
fun QuickMenuPanelItem(
    isRemoteImage: Boolean,
    imageUrl: String,
    imageSize: Dp,
    shape: Shape,
    title: String,
    textHeight: Dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The same source is passed to both click modifiers below, so a press on the column and a
    // press on the image share one stream of interactions.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.noRippleClickable(interactionSource = interactionSource, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clip comes before rippleClickable so the click area and its indication stay inside the
        // given shape.
        val imageModifier = Modifier
            .size(imageSize)
            .clip(shape)
            .rippleClickable(interactionSource = interactionSource, onClick = onClick)

        // Remote images are loaded through a load state keyed on the URL spec; until loading
        // reports success, a static logo on a G10 background holds the same size and shape.
        if (isRemoteImage) {
            val loadState = rememberLoadState(RemoteImageSpec.Url(imageUrl))
            if (loadState.isLoaded()) {
                RemoteImage(data = loadState.data(), modifier = imageModifier, repeatCount = Int.MAX_VALUE)
            } else {
                Image(
                    painter = painterResource(R.drawable.img_empty_logo_ver02),
                    contentDescription = null,
                    modifier = imageModifier.background(DravonixColor.G10),
                )
            }
        } else {
            // Non-remote sources pass imageUrl straight to CommonComposeImage as its model.
            CommonComposeImage(
                model = imageUrl,
                modifier = imageModifier,
            )
        }
        // The fixed height and fillMaxWidth keep a one-line title as tall as the tallest title in
        // the panel, so every item ends at the same baseline area.
        DravonixText(
            text = title,
            style = DravonixFont.B4r12,
            modifier = Modifier
                .height(textHeight)
                .fillMaxWidth(),
            color = DravonixColor.G100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center,
        )
    }
}


@Preview
@Composable
private fun QuickMenuItemPreview() {
    // With Dp.Unspecified, the height modifier adds no constraint and the text takes its natural
    // height.
    QuickMenuPanelItem(
        isRemoteImage = false,
        imageUrl = "",
        imageSize = 56.dp,
        shape = RoundedCornerShape(12.dp),
        title = getRandomText(3),
        modifier = Modifier.width(64.dp),
        textHeight = Dp.Unspecified,
        onClick = {},
    )
}

@Preview
@Composable
private fun QuickMenuPreview() {
    QuickMenuPanel(
        uiModels = generateQuickMenuPreviews(),
        imageSize = 56.dp,
        shape = RoundedCornerShape(12.dp),
        contentPadding = PaddingValues(),
        spacing = 4.dp,
        onClick = {},
    )
}

/**
 * Builds ten preview models, passing each index from 1 to 10 to getRandomText so the previewed
 * titles vary.
 */
private fun generateQuickMenuPreviews() = (1..10).map {
    QuickMenuUiModel(
        name = getRandomText(it),
    )
}.toUiModelList()
