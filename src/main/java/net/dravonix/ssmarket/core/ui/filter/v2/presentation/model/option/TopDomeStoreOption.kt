/*
 * Represents a Store-tab filter option whose id is wsIdx and which is never the default. Selecting
 * or deselecting returns a copy with the flag changed. Its bottom chip carries the same id and the
 * name wrapped in double quotes.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.TopDomeStoreBottomChip

@Parcelize
data class TopDomeStoreOption(
    val wsIdx: Long,
    override val name: String,
    override val isSelected: Boolean,
) : StoreOption() {

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Store

    override val type: StoreOption.Type
        get() = StoreOption.Type.TopDomeStore

    override val id: Long
        get() = wsIdx

    override fun select(): Option {
        return copy(isSelected = true)
    }

    override fun deselect(): Option {
        return copy(isSelected = false)
    }

    override fun toBottomChip(): TopDomeStoreBottomChip {
        // A name of Foo yields the chip label "Foo", quotes included.
        return TopDomeStoreBottomChip(id, "\"$name\"")
    }

    override val isDefault: Boolean get() = false

}
