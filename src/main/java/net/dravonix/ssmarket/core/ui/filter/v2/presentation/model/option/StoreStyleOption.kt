package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.CategoryRecord

/**
 * A store style choice of the StoreStyle tab, built from the store style tags; no default entry.
 */
@Parcelize
data class StoreStyleOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    override val isSelected: Boolean,
) : Option() {
    override val name: String
        get() = nameRes.getString()

    override val isDefault: Boolean
        get() = false

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.StoreStyle

    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)
}

fun CategoryRecord.toStyleUiModel(): StoreStyleOption = StoreStyleOption(id, nameRes, false)
