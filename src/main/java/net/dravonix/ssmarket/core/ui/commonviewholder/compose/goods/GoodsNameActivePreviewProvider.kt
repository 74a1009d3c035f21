/*
 * Gives previews both Boolean states, true first and then false, so a preview using it renders
 * once per state.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class GoodsNameActivePreviewProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
