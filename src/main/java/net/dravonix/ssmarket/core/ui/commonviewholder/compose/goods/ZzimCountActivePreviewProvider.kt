/*
 * Feeds Compose previews both Boolean states, true first and then false.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class ZzimCountActivePreviewProvider : PreviewParameterProvider<Boolean> {
    /**
     * A new two-item sequence is built each time values is read.
     */
    override val values: Sequence<Boolean>
        get() = sequenceOf(
            true,
            false,
        )
}
