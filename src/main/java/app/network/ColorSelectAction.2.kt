/*
 * Binds a color item to the view model's select call, passing ColorLimitMessageAction as the
 * callback for when the color limit is reached.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

internal class ColorSelectAction(
    private val viewModel: DomeUploadColorSelectionViewModel,
    private val colorItem: ColorGroupItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectColor(
            colorItem = colorItem,
            onMaxReached = ColorLimitMessageAction
        )
    }
}
