package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * Option whose label comes from a string resource, so name is resolved on each read and follows
 * the current locale.
 */
@Stable
@Parcelize
data class GoodsInfoOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    @DrawableRes val imageRes: Int?,
    override val isSelected: Boolean
) : Option(), Parcelable {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.GoodsInfo

    override val name: String
        get() = getString(nameRes)

    /**
     * Never default; no option here is preselected by a reset.
     */
    override val isDefault: Boolean
        get() = false

    override fun select(): Option {
        return copy(isSelected = true)
    }

    override fun deselect(): Option {
        return copy(isSelected = false)
    }
}
