package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * A colour chip of the Color tab. One chip stands for several source colours ([srcId]); the API is
 * sent the source ids of every selected chip.
 */
@Parcelize
data class ColorOption(
    override val id: Long,
    @StringRes val text: Int,
    val srcId: List<Long>,
    @DrawableRes val iconSrc: Int,
    override val isSelected: Boolean,
) : Option() {
    override val name: String
        get() = text.getString()

    override val isDefault: Boolean
        get() = false

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Color

    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)
}

@Suppress("UNCHECKED_CAST")
fun List<TabGroup>.getColorApiParam(): List<Long> =
    (getOrNull(TabGroup.Type.Color)?.options as? List<ColorOption>)
        ?.filter { it.isSelected }
        ?.flatMap { it.srcId }
        ?: emptyList()
