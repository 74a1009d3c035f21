/*
 * Wraps one floor choice from the filter API as a selectable filter option, and reads the selected
 * floor back out of a list of tab groups. toUiModel builds each option, and an option starts
 * selected only when it is the default. select and deselect return changed copies and never mutate
 * the option in place. Two readers pick the first selected option in the Floor tab group, one for
 * the API request and one for logging.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.utils.essential.common.getString
import resources.AppResources
import app.network.Building as FilterResponse

@Stable
@Parcelize
data class FloorOption(
    override val id: Long,
    override val name: String,
    override val isDefault: Boolean,
    override val isSelected: Boolean,
) : Option(), Parcelable {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Floor

    /**
     * Id 0 marks the floor entry that toUiModel gives a fixed localized label in place of its API
     * name.
     */
    val isTotal: Boolean get() = id == 0L

    override fun select(): Option {
        return copy(isSelected = true)
    }

    override fun deselect(): Option {
        return copy(isSelected = false)
    }
}

/**
 * Takes the id of the first selected option in the Floor group, so at least one option there must
 * be selected or first throws. Id 0 becomes null, so selecting id 7 sends 7 and selecting id 0
 * sends nothing. A missing group also gives null.
 */
@Suppress("UNCHECKED_CAST")
val List<TabGroup>.floorApiParam: Long?
    get() = (getOrNull(TabGroup.Type.Floor)?.options as? List<FloorOption>)?.first { it.isSelected }?.id
        .takeIf { it != 0L }

/**
 * Unlike floorApiParam, id 0 is kept here and logged as "0".
 */
@Suppress("UNCHECKED_CAST")
val List<TabGroup>.floorLogParam: String?
    get() = (getOrNull(TabGroup.Type.Floor)?.options as? List<FloorOption>)?.first { it.isSelected }?.id?.toString()

/**
 * isSelected copies isDefault, so only the default floor starts selected.
 */
fun FilterResponse.Floor.toUiModel(isDefault: Boolean) =
    FloorOption(
        id = id,
        name = if (id == 0L) getString(AppResources.StringKeys.loc_text_2455) else name,
        isDefault = isDefault,
        isSelected = isDefault
    )
