/*
 * Converts raw selection options into color options and publishes the converted list as the value
 * of the given liveData.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.ColorOption
import x.ColorSelectionData
import x.TK

internal class DomeUploadColorSelectionViewModelClosure7(
    private val liveData: TK<List<ColorOption>>
) : (List<ColorSelectionData.Option>) -> Unit {

    override fun invoke(
        cp: List<ColorSelectionData.Option>
    ) = update(cp)

    private fun update(cp: List<ColorSelectionData.Option>) {
        // Each call replaces the whole value, and an empty input gives an empty list.
        liveData.value = cp.map { ColorOption.from(it) }
    }
}
