/*
 * Goods detail info chip whose label depends on its detail type; matching in BottomChipKt compares
 * its option id and type rather than its tab group.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import kotlinx.parcelize.Parcelize

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.utils.essential.common.getString

@Parcelize
data class GoodsDetailInfoBottomChip(
    val type: GoodsDetailInfoOption.Type,
    override val optionId: Long,
    val name: String
) : BottomChip() {

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.GoodsDetailInfo

    override val text: String
        get() = when (type) {
            // Material and Pattern show the bare name; every other type puts its label, read from
            // the type's string resource, before the name.
            GoodsDetailInfoOption.Type.Material -> name
            GoodsDetailInfoOption.Type.Pattern -> name
            else -> "${type.textRes.getString()} $name"
        }
}
