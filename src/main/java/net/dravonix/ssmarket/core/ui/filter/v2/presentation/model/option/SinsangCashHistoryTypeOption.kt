/*
 * Holds one immutable option for the Sinsang cash history type tab. Its display name is looked up
 * from a string resource on every read, and its selection changes by copying.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

@Parcelize
internal data class SinsangCashHistoryTypeOption(
    override val id: Long,
    @param:StringRes val nameRes: Int,
    override val isDefault: Boolean = false,
    override val isSelected: Boolean = false,
    val apiParam: String? = null
) : Option() {

    override val name: String
        get() = getString(nameRes)

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.SinsangCashHistoryType

    /**
     * Both select and deselect leave this instance unchanged, so callers must keep the returned
     * copy.
     */
    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)
}
