/*
 * Supplies both DescriptionFormat constants, DOT then NUMBER, as Compose preview parameters, so an
 * annotated preview renders once per format.
 */
package net.dravonix.designsystem.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class DescriptionFormatPreviewProvider : PreviewParameterProvider<DescriptionFormat> {
    override val values: Sequence<DescriptionFormat>
        get() =
            sequenceOf(
                DescriptionFormat.DOT,
                DescriptionFormat.NUMBER,
            )
}
