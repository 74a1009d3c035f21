package net.dravonix.designsystem.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState

/** Placeholder image previews: each state on each background, enabled and not, and one custom icon. */
internal class ParamPreviewProvider : PreviewParameterProvider<ParamPreviewProvider.Param> {
    data class Param(
        val state: PlaceholderState,
        val colorState: PlaceholderColorState,
        val enabled: Boolean,
        val customPlaceholder: Int? = null,
    )

    override val values: Sequence<Param>
        get() = PlaceholderState.entries.asSequence().flatMap { state ->
            PlaceholderColorState.entries.asSequence().flatMap { colorState ->
                sequenceOf(Param(state, colorState, true), Param(state, colorState, false))
            }
        } + Param(PlaceholderState.GOODS, PlaceholderColorState.WHITE, true, R.drawable.ic_loading_filled)
}
