/*
 * Category chip for one top category holding its selected terminal categories; it is matched by
 * the top category id and labelled with the terminal names.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

@Parcelize
data class CategoryBottomChip(
    val topCategoryId: Long,
    val topCategoryName: String,
    val terminalCategories: List<Terminal>
) : BottomChip() {

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Category

    override val optionId: Long
        get() = topCategoryId

    /**
     * Names are joined in list order, so terminals A and B give "A, B".
     */
    override val text: String
        get() = terminalCategories.joinToString(", ") { it.name }

    @Parcelize
    data class Terminal(
        val id: Long,
        val name: String
    ) : Parcelable
}
