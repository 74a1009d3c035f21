package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

@Parcelize
data class StoreGenderOption(
    override val id: Long,
    val nameRes: Int,
    override val isSelected: Boolean,
): Option() {
    override val name: String
        get() = getString(nameRes)
    override val isDefault: Boolean
        get() = false
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.StoreGender

    override fun select(): net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option {
        return copy(isSelected = true)
    }

    override fun deselect(): net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option {
        return copy(isSelected = false)
    }
}
