/*
 * Represents a YearMonth-tab option built around one Date. It reports id 0, a name formatted from
 * that date and a selected state that is always true. Calls to select or deselect throw instead of
 * returning a copy.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import java.util.Date
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalDeselectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalSelectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearMonth

@Parcelize
data class YearMonthOption(
    val date: Date,
) : Option() {

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.YearMonth

    override val id: Long
        get() = 0L

    override val name: String
        get() = date.formatYearMonth()

    override val isSelected: Boolean
        get() = true

    /**
     * Both toggles throw, so any caller that selects or deselects options generically must skip
     * this type.
     */
    override fun select(): Option = throw IllegalSelectException()

    override fun deselect(): Option = throw IllegalDeselectException()

    override val isDefault: Boolean get() = false

}
