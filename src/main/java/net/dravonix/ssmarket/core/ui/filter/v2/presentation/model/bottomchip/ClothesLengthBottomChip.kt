/*
 * Clothes length chip grouping the selected option names under one length type.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import kotlinx.parcelize.Parcelize

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ClothesLengthOption

@Parcelize
data class ClothesLengthBottomChip(
    val type: ClothesLengthOption.Type,
    val optionNames: List<String>
) : BottomChip() {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.ClothesLength

    /**
     * Fixed at -1, so the tab group and id match in BottomChipKt pairs this chip only with clothes
     * length options whose id is -1.
     */
    override val optionId: Long
        get() = -1L

    /**
     * A type named T with names S and M gives "T : S, M".
     */
    override val text: String
        get() = "${type.name} : ${optionNames.joinToString(", ")}"
}
