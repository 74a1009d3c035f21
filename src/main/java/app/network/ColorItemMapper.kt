/*
 * Maps a ColorGroupItem to the view model's ColorItemKey, built from its id and name, for use as a
 * lazy list key.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

class ColorItemMapper : (ColorGroupItem) -> DomeUploadColorSelectionViewModel.ColorItemKey {
    override fun invoke(item: ColorGroupItem): DomeUploadColorSelectionViewModel.ColorItemKey =
        DomeUploadColorSelectionViewModel.ColorItemKey(item.id, item.name)
}
