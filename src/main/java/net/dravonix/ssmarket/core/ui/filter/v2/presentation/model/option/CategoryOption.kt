package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.CategoryBottomChip

/**
 * A node of the category tree: [ncdIdx] is its id, [parentNcdIdx] the id of the node above it
 * (null for a top category), and [subCategories] the nodes below. Selection is kept per node, so
 * a selected path runs from a top category down to the chosen ones.
 */
@Parcelize
data class CategoryOption(
    val ncdIdx: Long,
    override val name: String,
    val cdIdx: Long,
    val parentNcdIdx: Long?,
    val subCategories: List<CategoryOption>,
    override val isSelected: Boolean,
) : Option() {

    override val id: Long
        get() = ncdIdx

    /** Id of the node above, 0 for a top category (0 stands for the root of all categories). */
    val parentId: Long
        get() = parentNcdIdx ?: 0L

    override val isDefault: Boolean
        get() = false

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Category

    override fun select(): Option = copy(isSelected = true)

    /** Deselecting a node also deselects everything below it. */
    override fun deselect(): Option = copy(
        isSelected = false,
        subCategories = subCategories.map { if (it.isSelected) it.deselect() as CategoryOption else it },
    )

    /** One chip per top category, listing the chosen categories under it. */
    override fun toBottomChip(): CategoryBottomChip = CategoryBottomChip(
        topCategoryId = id,
        topCategoryName = name,
        terminalCategories = getTerminalSelectedOptions().map { it.toBottomChipTerminalCategory() },
    )

    fun toBottomChipTerminalCategory(): CategoryBottomChip.Terminal = CategoryBottomChip.Terminal(id, name)
}

/**
 * The deepest selected nodes of this tree: a selected node none of whose children is selected.
 * Empty when this node isn't selected.
 */
fun CategoryOption.getTerminalSelectedOptions(): List<CategoryOption> {
    if (!isSelected) return emptyList()
    val selectedChildren = subCategories.filter { it.isSelected }
    return if (selectedChildren.isEmpty()) listOf(this) else selectedChildren.flatMap { it.getTerminalSelectedOptions() }
}
