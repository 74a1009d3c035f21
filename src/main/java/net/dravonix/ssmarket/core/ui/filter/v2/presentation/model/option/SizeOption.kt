/*
 * Holds a size filter option that is never marked as default and changes selection by returning a
 * copy with the same id and name.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

@Parcelize
internal data class SizeOption(
    override val id: Long,
    override val name: String,
    override val isSelected: Boolean
) : Option() {

    override val isDefault: Boolean
        get() = false

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Size

    /**
     * The receiver stays unchanged, so callers must use the returned copy.
     */
    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)
}
