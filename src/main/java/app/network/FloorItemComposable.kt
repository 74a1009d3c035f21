/*
 * Renders one row of a lazy list of navigation items as a clickable Surface whose content and
 * click handler receive the row's index. While no index is selected yet, each row first checks
 * whether its item matches the current building, floor or store number. The layer state decides
 * which of these is compared, and a matching row reports its index through onSelect.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Элемент списка: если индекс ещё не выбран, выбирает элемент, совпадающий с текущим полем,
// и рисует кликабельную Surface
class FloorItemContent(
    private val items: List<NavigationEvent.Item>,
    private val selectedIndex: Int,
    private val layerState: MutableState<*>,
    private val buildingId: Long,
    private val onSelect: (Int) -> Unit,
    private val floorId: Long,
    private val storeNumber: Long,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    private val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]

        if (selectedIndex == -1) {
            // The layer value must be a FieldId, and any other FieldId value leaves the selection
            // untouched.
            when (layerState.value as FieldId) {
                FieldId.BUILDING -> {
                    if (buildingId == item.buildingId) {
                        onSelect(index)
                    }
                }
                FieldId.FLOOR -> {
                    // For example, with layer FLOOR and floorId 5, each item whose floorId is 5
                    // calls onSelect with its own index.
                    if (floorId == item.floorId) {
                        onSelect(index)
                    }
                }
                FieldId.STORENUM -> {
                    if (storeNumber == item.storeNumber) {
                        onSelect(index)
                    }
                }
                else -> {}
            }
        }

        @Suppress("UNCHECKED_CAST")
        Surface(
            onClick = remember(onSelect, index) { IntCallback(onSelect, index) as () -> Unit },
            content = FloorItemLambda(layerState, item, selectedIndex, index) as @Composable () -> Unit,
        )
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Композируемая лямбда в рантайме принимает Composer и флаги изменений явно
        @Suppress("UNCHECKED_CAST")
        (itemContent as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
