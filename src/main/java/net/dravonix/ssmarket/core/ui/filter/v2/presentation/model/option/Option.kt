/*
 * Defines the sealed, parcelable base for filter options, where each carries an id, a display
 * name, a tab group type and selection and default flags. toggle flips the selection through the
 * select and deselect copies that each subclass supplies.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.SimpleBottomChip

sealed class Option : Parcelable {
    abstract val id: Long
    abstract val name: String
    abstract val tabGroupType: TabGroup.Type
    abstract val isSelected: Boolean
    abstract val isDefault: Boolean

    fun toggle(): Option =
        if (isSelected) deselect() else select()

    abstract fun select(): Option
    abstract fun deselect(): Option
    /**
     * Subclasses may override this to build a different kind of chip.
     */
    open fun toBottomChip(): BottomChip = SimpleBottomChip(tabGroupType, id, name)
}
