@file:JvmName("BottomChipKt")

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

// Goods detail info chips match by option id and detail type; all others by tab group and option id.
fun Option.isEqualOption(bottomChip: BottomChip): Boolean {
    // Goods detail info chips also compare type, since one option id can appear under several
    // detail types.
    return if (bottomChip is GoodsDetailInfoBottomChip) {
        // An option of another class never matches such a chip, even when the ids agree.
        id == bottomChip.optionId && this is GoodsDetailInfoOption && type == bottomChip.type
    } else {
        tabGroupType == bottomChip.tabGroupType && id == bottomChip.optionId
    }
}

/**
 * Mirror of Option.isEqualOption; both must keep the same rules so matching gives the same result
 * from either side.
 */
fun BottomChip.isEqualOption(option: Option): Boolean {
    return if (this is GoodsDetailInfoBottomChip) {
        optionId == option.id && option is GoodsDetailInfoOption && type == option.type
    } else {
        tabGroupType == option.tabGroupType && optionId == option.id
    }
}
