/*
 * Renders a horizontal lazy row of quick-menu entries, each an image or animation above a centred
 * title of up to two lines. QuickMenuCompose first measures every title at 64dp width to find the
 * tallest. It then passes that height, the item list and the click callback to
 * QuickMenuItemContent, which builds one QuickMenuItem per index. Giving every title the same
 * height keeps the icons aligned even when titles wrap to different line counts.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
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
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * items drives both the measuring pass and the row. size and shape apply to each icon, and spacing
 * is the gap between entries.
 */
@Composable
fun QuickMenuCompose(
    items: ImmutableList<AiAdItem>,
    size: Dp,
    shape: Shape,
    contentPadding: PaddingValues,
    spacing: Dp,
    modifier: Modifier = Modifier,
    onItemClick: (AiAdItem) -> Unit
) {
    // The 64dp maxWidth matches the width QuickMenuItemContent gives each entry, and the style,
    // line limit and ellipsis match the drawn title, so the measured wrapping matches what is
    // rendered.
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // tallest title, so every item reserves the same text height
    val textHeightList: List<Dp> = items.map { item ->
        val layoutResult = measurer.measure(
            text = item.title,
            style = DravonixFont.b4r12.copy(textAlign = TextAlign.Center),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            constraints = Constraints(maxWidth = AppUtils.dpToPx(64))
        )
        // The measured height is in pixels, so it is converted with the current density before
        // being compared and applied as Dp.
        with(density) {
            layoutResult.size.height.toDp()
        }
    }
    // For example, measured heights of 16dp and 32dp give 32dp for every entry. An empty list
    // makes maxOrNull return null, so the reserved height falls back to 0dp.
    val textDp = textHeightList.maxOrNull() ?: 0.dp

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        contentPadding = contentPadding
    ) {
        // ItemIndexLookup returns null for every index, so all entries share one content type.
        // itemContent draws the entry at each index from 0 to items.size - 1.
        items(
            count = items.size,
            contentType = ItemIndexLookup(items),
            itemContent = QuickMenuItemContent(items, size, shape, textDp, onItemClick)
        )
    }
}

/**
 * Draws one entry: the icon on top and the title below, 8dp apart, with the whole column
 * clickable.
 */
@Composable
internal fun QuickMenuItem(
    isLottie: Boolean,
    imageUrl: String,
    size: Dp,
    shape: Shape,
    title: String,
    height: Dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The column's noRippleClickable and the icon's rippleClickable both receive this one
    // remembered source, so they report interactions through the same instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.noRippleClickable(interactionSource = interactionSource, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isLottie entries load an animation from imageUrl. While composition.isSuccess is false,
        // a placeholder logo on a g10 background takes the icon's place with the same size, shape
        // and click.
        if (isLottie) {
            val composition = rememberAnimationComposition(AnimationSpec.Url(imageUrl))
            if (composition.isSuccess) {
                BenefitStatusBadge(
                    composition.value,
                    modifier = Modifier
                        .size(size)
                        .clip(shape)
                        .rippleClickable(interactionSource = interactionSource, onClick = onClick),
                    iterations = Int.MAX_VALUE
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.img_empty_logo_ver02),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size)
                        .clip(shape)
                        .rippleClickable(interactionSource = interactionSource, onClick = onClick)
                        .background(DravonixColor.g10)
                )
            }
        } else {
            CommonComposeImage(
                imageUrl,
                modifier = Modifier
                    .size(size)
                    .clip(shape)
                    .rippleClickable(interactionSource = interactionSource, onClick = onClick)
            )
        }
        // height is the tallest measured title passed down from QuickMenuCompose, so shorter
        // titles take the same space and the icons stay level.
        DravonixText(
            text = title,
            style = DravonixFont.b4r12,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .height(height)
                .fillMaxWidth()
        )
    }
}
