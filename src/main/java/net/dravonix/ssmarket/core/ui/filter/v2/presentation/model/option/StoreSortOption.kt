package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * A sort choice of the StoreSort tab group: one of its radio options, like SortOption but counted in
 * its own group.
 */
@Parcelize
data class StoreSortOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    override val isDefault: Boolean = false,
    override val isSelected: Boolean = false,
    val apiParam: String? = null
) : Option() {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.StoreSort

    override val name: String
        get() = nameRes.getString()

    override fun select(): Option = copy(isSelected = true)
    override fun deselect(): Option = copy(isSelected = false)
}
