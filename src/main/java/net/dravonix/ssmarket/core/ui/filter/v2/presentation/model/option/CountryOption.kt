/*
 * Country filter choice: a parcelable, immutable Option in the Country tab group that carries an
 * optional API parameter and changes selection by returning copies.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

@Immutable
@Parcelize
data class CountryOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    override val isDefault: Boolean = false,
    override val isSelected: Boolean = false,
    val apiParam: String? = null,
) : Option() {

    /**
     * Computed on each read with no backing field, so it is left out of equals and out of the
     * parcel.
     */
    override val name: String
        get() = nameRes.getString()

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Country

    override fun select(): Option = copy(isSelected = true)
    override fun deselect(): Option = copy(isSelected = false)
}
