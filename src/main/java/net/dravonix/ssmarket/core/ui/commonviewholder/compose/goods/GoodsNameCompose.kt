/*
 * Renders a goods name as one line of design-system text, choosing its font from a numeric type
 * and its color from an active flag. A preview draws active states from a provider.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun GoodsNameCompose(
    text: String,
    isActive: Boolean,
    type: Int,
    modifier: Modifier = Modifier,
) {
    // Long names are cut to a single line with an ellipsis, so they never wrap. The caller's
    // modifier is passed through unchanged.
    DravonixText(
        text = text,
        // type 3 uses the smaller font, every other type the regular one
        style = if (type == 3) {
            DravonixFont.B4r12
        } else {
            DravonixFont.B2r14
        },
        modifier = modifier,
        color = if (isActive) DravonixColor.G100 else DravonixColor.G50,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(GoodsNameActivePreviewProvider::class) isActive: Boolean
) {
    // The preview fixes type 3, so each previewed state uses the smaller font and only the color
    // varies.
    GoodsNameCompose(
        text = "상품 이름 예시",
        isActive = isActive,
        type = 3,
    )
}
