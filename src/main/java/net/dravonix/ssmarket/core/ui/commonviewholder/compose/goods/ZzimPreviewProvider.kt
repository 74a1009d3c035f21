/*
 * Supplies true and then false as Boolean preview parameters, so a preview that uses it draws once
 * for each value.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ZzimPreviewProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean>
        get() = sequenceOf(true, false)
}
