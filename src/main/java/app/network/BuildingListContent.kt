/*
 * Fills a lazy list with the buildings of the selected location, sorted by name when
 * isBuildingSortedABC is set, each row drawn by ItemsContent with the filter and both callbacks.
 * Rows get no keys, and their content type is always null because IndexedItemMapper looks each
 * building up and hands it to NoKeyMapper.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.persistentListOf

internal class BuildingListContent(
    private val filter: BuildingFilterUiState,
    private val onItemClick: (BuildingModel) -> Unit,
    private val onStoreClick: (StoreModel, Int) -> Unit,
) : LazyListScope.() -> Unit {

    internal class ItemClickAction(
        private val onClick: (BuildingModel) -> Unit,
        private val building: BuildingModel,
    ) : () -> Unit {
        override fun invoke(): Unit {
            onClick(building)
        }
    }

    object NoKeyMapper : (Any?) -> Any? {
        override fun invoke(item: Any?): Any? = null
    }

    class IndexedItemMapper(
        private val mapper: (BuildingModel) -> Any?,
        private val items: List<BuildingModel>,
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = mapper(items[index])
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Buildings of the selected location, empty when no location is selected
        var items: List<BuildingModel> = filter.locations.firstOrNull { it.selected }?.buildings ?: persistentListOf()
        if (filter.isBuildingSortedABC) {
            // sortedWith returns a sorted copy, leaving the location's own list in its original
            // order.
            items = items.sortedWith(BuildingFilterUiState.BuildingComparator<BuildingModel>())
        }

        scope.items(
            items.size,
            null,
            IndexedItemMapper(NoKeyMapper, items),
            composableLambdaInstance(
                802480018,
                true,
                ItemsContent(items, filter, onItemClick, onStoreClick),
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
