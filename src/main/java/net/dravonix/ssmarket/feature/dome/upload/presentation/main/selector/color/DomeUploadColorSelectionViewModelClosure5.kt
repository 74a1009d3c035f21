/*
 * Function that maps a list of color options to its size, which is zero for an empty list.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.ColorOption

internal object DomeUploadColorSelectionViewModelClosure5 : (List<ColorOption>) -> Int {
    override fun invoke(
        colors: List<ColorOption>
    ): Int = colors.size
}
