/*
 * Delivery status filter choice in the DeliveryStatus tab group; unlike CountryOption, none of its
 * constructor fields has a default.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

@Immutable
@Parcelize
data class DeliveryStatusOption(
    override val id: Long,
    @StringRes
    val nameRes: Int,
    override val isDefault: Boolean,
    override val isSelected: Boolean,
    val apiParam: String?,
) : Option() {
    /**
     * Not stored: resolved from nameRes at each access, so it is left out of equals and the
     * parcel.
     */
    override val name: String
        get() = nameRes.getString()

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.DeliveryStatus

    /**
     * Returns a new copy; this instance is unchanged.
     */
    override fun select(): Option = copy(isSelected = true)
    override fun deselect(): Option = copy(isSelected = false)
}
