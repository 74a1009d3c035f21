/*
 * Sealed parcelable base for filter chips; each subtype supplies its tab group, option id and
 * display text.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

sealed class BottomChip : Parcelable {

    abstract val tabGroupType: TabGroup.Type
    abstract val optionId: Long
    abstract val text: String
}
