/*
 * Chip for tab groups that need no extra data; the caller gives the tab group, option id and text
 * directly.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import kotlinx.parcelize.Parcelize

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

@Parcelize
data class SimpleBottomChip(
    override val tabGroupType: TabGroup.Type,
    override val optionId: Long,
    override val text: String
) : BottomChip()
