/*
 * Packages a removal as a no-argument function: invoking it asks the view model to remove the
 * color item captured at construction.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

internal class ColorRemoveAction(
    private val viewModel: DomeUploadColorSelectionViewModel,
    private val colorItem: ColorGroupItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.removeColor(colorItem)
    }
}
