/*
 * Renders one building as a select button inside a lazy list item, showing the building's name.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SelectItemContent(
    private val buildingUiModel: BuildingUiModel,
    private val onBuildingClick: (BuildingUiModel) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SelectButton(
            text = buildingUiModel.name,
            onClick = remember(onBuildingClick, buildingUiModel) {
                ActionDispatchRunnable(onBuildingClick, buildingUiModel)
            },
        )
    }
}
