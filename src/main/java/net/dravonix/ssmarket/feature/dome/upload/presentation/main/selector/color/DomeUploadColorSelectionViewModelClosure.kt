/*
 * Turns color groups into header items, one per group and in the same order, each holding the
 * group's name and the list position of its header.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.ColorGoodsItem
import x.ColorSelectionData

internal object DomeUploadColorSelectionViewModelClosure : (List<ColorSelectionData.Group>) -> List<ColorGoodsItem> {
    override fun invoke(
        groups: List<ColorSelectionData.Group>
    ): List<ColorGoodsItem> {
        // Positions are counted from 1. For example, groups of 3 and 4 items get headers at 1 and
        // 1+3+1+1=6, and a third group would start at 6+4+0+1=11.
        var startPosition = 1
        // Names lose the trailing suffix when they end with it and pass through unchanged
        // otherwise.
        return groups.map { group ->
            ColorGoodsItem(
                text = group.name.removeSuffix(" 계열"),
                headerPosition = startPosition
            ).also {
                // One header slot plus the group's items padded to an even count.
                startPosition += group.items.size + (group.items.size % 2) + 1
            }
        }
    }
}
