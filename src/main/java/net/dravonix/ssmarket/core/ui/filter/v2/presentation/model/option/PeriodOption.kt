package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * A period choice of the Period tab (3day, 1week ... 1year); [value] is what the API is sent.
 */
@Parcelize
data class PeriodOption(
    override val id: Long,
    @StringRes val text: Int,
    val value: String?,
    override val isSelected: Boolean = false,
    override val isDefault: Boolean = false,
) : Option() {
    override val name: String
        get() = text.getString()

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Period

    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)
}

/** The value of the selected period, or null when the group is absent or nothing is selected. */
@Suppress("UNCHECKED_CAST")
fun List<TabGroup>.getPeriodApiParam(): String? =
    (getOrNull(TabGroup.Type.Period)?.options as? List<PeriodOption>)
        ?.firstOrNull { it.isSelected }
        ?.value
