/*
 * Renders one row of the building list in a LazyColumn: it takes the building at the given index,
 * hands BuildingContainer the filter's selected building alongside it, and passes a click action
 * that reports that building.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * LazyColumn의 items 블록에서 사용될 아이템 컨텐츠를 생성하는 클래스입니다.
 */
class ItemsContent(
    private val items: List<BuildingModel>,
    private val filterState: BuildingFilterUiState,
    private val onBuildingSelected: (BuildingModel) -> Unit,
    private val itemContent: (StoreLabel, Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items; an out-of-range index throws.
        val item = items[index]
        val itemClick = remember(onBuildingSelected, item) {
            ItemClickAction(onBuildingSelected, item)
        }
        BuildingContainer(
            building = item,
            selectedBuilding = filterState.selectedBuilding,
            onClick = itemClick,
            labelContent = itemContent
        )
    }
}
