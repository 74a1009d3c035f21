package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * A division choice (all, pre-send, exchange, return, additional payment); the "all" entry has a
 * null [value], so selecting it sends no division.
 */
@Parcelize
data class DivisionOption(
    override val id: Long,
    @StringRes val text: Int,
    override val isSelected: Boolean = false,
    override val isDefault: Boolean = false,
    val value: String?,
) : Option() {
    override val name: String
        get() = text.getString()

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Division

    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)
}

@Suppress("UNCHECKED_CAST")
fun List<TabGroup>.getDivisionApiParam(): String? =
    (getOrNull(TabGroup.Type.Division)?.options as? List<DivisionOption>)
        ?.firstOrNull { it.isSelected }
        ?.value
