/*
 * Models one detail attribute value, such as a material or pattern entry, as a filter option in
 * the GoodsDetailInfo tab group. The option carries its attribute Type, so it can be grouped and
 * turned into a bottom chip. select and deselect return copies with only isSelected changed.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.GoodsDetailInfoBottomChip
import resources.AppResources
@Stable
@Parcelize
data class GoodsDetailInfoOption(
    val type: Type,
    override val id: Long,
    override val name: String,
    override val isSelected: Boolean = false
): Option(), Parcelable {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.GoodsDetailInfo
    /**
     * No detail option is ever a default, so none of them is selected by a reset to defaults.
     */
    override val isDefault: Boolean
        get() = false

    override fun select(): Option {
        return copy(isSelected = true)
    }

    override fun deselect(): Option {
        return copy(isSelected = false)
    }

    /**
     * The chip keeps type, id and name, so it can be traced back to the same attribute value.
     */
    override fun toBottomChip(): GoodsDetailInfoBottomChip =
        GoodsDetailInfoBottomChip(type, id, name)

    /**
     * Each attribute kind holds the string resource key for its section label.
     */
    enum class Type(val textRes: Int) {
        Material(AppResources.StringKeys.loc_text_1591),
        Pattern(AppResources.StringKeys.loc_filter_43),
        Thickness(AppResources.StringKeys.loc_text_775),
        Elasticity(AppResources.StringKeys.loc_text_1840),
        Transparency(AppResources.StringKeys.loc_text_1184),
        Lining(AppResources.StringKeys.loc_text_1887)
    }
}
