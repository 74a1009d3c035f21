/*
 * Extension properties find the Sort group in a list of tab groups and take the first selected
 * SortOption, yielding either its apiParam or a label made from its nameRes.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR

/**
 * Null when there is no Sort group, when nothing is selected, or when the selected option has no
 * apiParam.
 */
val List<TabGroup>.sortApiParam: String?
    get() = (getOrNull(TabGroup.Type.Sort)
        ?.options as? List<SortOption>)
        ?.firstOrNull { it.isSelected }
        ?.apiParam

/**
 * Null when there is no Sort group or nothing is selected.
 */
val List<TabGroup>.sortLogParam: String?
    get() = (getOrNull(TabGroup.Type.Sort)
        ?.options as? List<SortOption>)
        ?.firstOrNull { it.isSelected }
        ?.let { it.nameRes.getStringKR() }
