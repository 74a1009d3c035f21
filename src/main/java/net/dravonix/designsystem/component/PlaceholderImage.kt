/*
 * Two overloads of a placeholder-backed image composable, each forwarding the URL, shape, scale
 * and modifier to CoreDravonixPlaceholderImage, with crossfade switched on and `enabled` passed as
 * its `loaded` argument. They differ only in where the placeholder drawable and its tint come
 * from. The background always comes from PlaceholderImageDefaults for the given
 * PlaceholderColorState. A private preview exercises both overloads.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.internal.placeholderimage.CoreDravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderImageDefaults
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState

/**
 * Resolves the placeholder drawable, its tint and the background from the two state enums through
 * PlaceholderImageDefaults, then defers to CoreDravonixPlaceholderImage.
 */
@Composable
fun DravonixPlaceholderImage(
    imageUrl: String,
    shape: Shape,
    placeholderState: PlaceholderState,
    placeholderColorState: PlaceholderColorState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
    showAlways: Boolean = true,
) = CoreDravonixPlaceholderImage(
    model = imageUrl,
    shape = shape,
    drawableRes = PlaceholderImageDefaults.placeholder(placeholderState),
    color = PlaceholderImageDefaults.placeholderColor(placeholderColorState),
    backgroundColor = PlaceholderImageDefaults.backgroundColor(placeholderColorState),
    loaded = enabled,
    scale = contentScale,
    useCrossfade = true,
    modifier = modifier,
)

/**
 * Overload for a caller-chosen drawable: the resource id goes straight to `drawableRes` and
 * `color` is passed as null instead of a tint from PlaceholderImageDefaults. The background is
 * still resolved from `placeholderColorState`, as in the enum-based overload.
 */
@Composable
fun DravonixPlaceholderImage(
    imageUrl: String,
    shape: Shape,
    placeholderResId: Int,
    placeholderColorState: PlaceholderColorState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
    showAlways: Boolean = true,
) = CoreDravonixPlaceholderImage(
    model = imageUrl,
    shape = shape,
    drawableRes = placeholderResId,
    color = null,
    backgroundColor = PlaceholderImageDefaults.backgroundColor(placeholderColorState),
    loaded = enabled,
    scale = contentScale,
    useCrossfade = true,
    modifier = modifier,
)

/**
 * Rendered once for each Param that ParamPreviewProvider supplies, so each state, color state and
 * enabled combination gets its own preview.
 */
@DravonixPreview
@Composable
private fun Preview(@PreviewParameter(ParamPreviewProvider::class) param: ParamPreviewProvider.Param) {
    // A fixed 210 by 280 dp box gives a 3:4 frame (210 / 280 = 0.75) in every preview variant.
    val width = 210.dp
    val height = 280.dp
    // A non-null `customPlaceholder` selects the resource-id overload. Otherwise the elvis branch
    // uses the PlaceholderState overload with `param.state`.
    param.customPlaceholder?.let { placeholder ->
        DravonixPlaceholderImage(
            imageUrl = "",
            shape = RoundedCornerShape(6.dp),
            placeholder,
            param.colorState,
            modifier = Modifier
                .width(width)
                .height(height),
            enabled = param.enabled,
        )
    } ?: DravonixPlaceholderImage(
        imageUrl = "",
        shape = RoundedCornerShape(6.dp),
        param.state,
        param.colorState,
        modifier = Modifier
            .width(width)
            .height(height),
        enabled = param.enabled,
    )
}
