package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * A style chip of the Style tab; [srcId] is the id of the shared style table and is the option id.
 */
@Parcelize
data class StyleOption(
    val srcId: Long,
    val text: String,
    override val isSelected: Boolean,
) : Option() {
    override val id: Long
        get() = srcId

    override val name: String
        get() = text

    override val isDefault: Boolean
        get() = false

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Style

    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)
}
