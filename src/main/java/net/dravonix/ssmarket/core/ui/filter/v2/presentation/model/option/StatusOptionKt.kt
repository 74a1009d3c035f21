/*
 * Reads the selected option of the Status group from a tab group list, either as its apiParam for
 * requests or as nameRes passed through getStringKR for logs.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR

/**
 * Null when the group is absent or nothing in it is selected. Any option in the group that is not
 * a StatusOption makes the cast throw ClassCastException.
 */
val List<TabGroup>.statusApiParam: String?
    get() = getOrNull(TabGroup.Type.Status)
        ?.options
        ?.firstOrNull { (it as StatusOption).isSelected }
        ?.let { it as StatusOption }
        ?.apiParam

val List<TabGroup>.statusLogParam: String?
    get() = getOrNull(TabGroup.Type.Status)
        ?.options
        ?.firstOrNull { (it as StatusOption).isSelected }
        ?.let { it as StatusOption }
        ?.nameRes
        ?.getStringKR()
