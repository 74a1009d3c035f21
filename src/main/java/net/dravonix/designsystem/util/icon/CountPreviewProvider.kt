/*
 * Feeds the preview counts for no badge, a single digit, the 99 limit and the 99+ overflow.
 */
package net.dravonix.designsystem.util.icon

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class CountPreviewProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int> = sequenceOf(
        0, 9, 99, 999,
    )
}
