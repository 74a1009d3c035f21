/*
 * Represents a typed-in search keyword, either included or excluded, as a filter option in the
 * Keyword tab group. Its id is computed from type and keyword, not stored. For example, keyword
 * "a" adds its hash 97 to 31 times the enum's hash, and enteredTime has no part in it. The option
 * is always selected and never a default. select and deselect throw, so callers must add or remove
 * keyword options instead of toggling them.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalDeselectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalSelectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString
import resources.AppResources
@Stable
@Parcelize
data class KeywordOption(
    val type: Type,
    val keyword: String,
    val enteredTime: Long = System.currentTimeMillis()
) : Option(), Parcelable {
    // Derived from type and keyword, so the same keyword of the same type maps to the same id
    override val id: Long
        get() = (type.hashCode() * 31).toLong() + keyword.hashCode()
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Keyword
    /**
     * A keyword exists only while it is active, so it always reports itself as selected.
     */
    override val isSelected: Boolean
        get() = true
    override val isDefault: Boolean
        get() = false
    override val name: String
        get() {
            return when (type) {
                // An included keyword is shown only in quotes. An excluded one adds the localized
                // exclusion text after the quotes.
                Type.Include -> "\"$keyword\""

                Type.Exclude -> {
                    val excludeText = getString(AppResources.StringKeys.loc_filter_17)
                    "\"$keyword\" $excludeText"
                }
            }
        }

    /**
     * Toggling is not supported: both select and deselect throw rather than return a copy.
     */
    override fun select(): Option {
        throw IllegalSelectException()
    }

    override fun deselect(): Option {
        throw IllegalDeselectException()
    }

    enum class Type {
        Include, Exclude
    }
}
