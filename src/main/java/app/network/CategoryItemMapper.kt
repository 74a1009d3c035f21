package app.network

import kotlinx.collections.immutable.toImmutableList

fun toCategoryItem(
    categoryNode: CategoryNode,
    parentGrmId: Long,
    selected: Boolean,
): CategoryItem2 {
    // A node with children gets a leading entry carrying the given id, followed by its mapped children.
    val children = when {
        // A node with two children yields three entries: the parent-id entry first, then both
        // children in order.
        categoryNode.children().isNotEmpty() -> Defaults.Companion.default<PersistentItemList<CategoryItem2>>()
            .withItems(listOf(CategoryItem2.create(parentGrmId)))
            .withItems(
                categoryNode.children().map {
                    // Children are mapped recursively with their own id as parent id and never
                    // start selected, so only the top node takes the caller's flag.
                    toCategoryItem(it, it.id(), false)
                }.toImmutableList(),
            )

        else -> Defaults.Companion.default<PersistentItemList<CategoryItem2>>()
    }

    return CategoryItem2(
        id = categoryNode.id(),
        name = categoryNode.name(),
        selected = selected,
        children = children,
    )
}
