/*
 * Adapts a color-group click to the view model call, which gets the group plus
 * showMaxColorLimitMessage as a callback.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

internal class SelectionEventHandler(
    private val viewModel: DomeUploadColorSelectionViewModel,
) : Function1<ColorGroupItem, Unit> {
    override fun invoke(group: ColorGroupItem) {
        viewModel.onColorGroupSelection(group, ::showMaxColorLimitMessage)
    }
}
