package app.network

// Flow body: loads the items once, maps each one and emits the mapped list (or null when nothing was loaded).
internal class ItemMappingCoroutine(
    private val owner: app.network.FilterRepository.ItemLoader
) : suspend (kotlinx.coroutines.flow.FlowCollector<List<TreeNode<*>?>?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<List<TreeNode<*>?>?>) {
        val roots = owner.cartRepository.fetchItems()

        // Null from fetchItems stays null; an empty list maps to an empty list, not null.
        val mapped =
            roots?.map { root ->
                TreeUtils.mapNode(root, null)
            }

        collector.emit(mapped)
    }
}
