/*
 * Animated-visibility content that lists one building's stores, passing the selected building's
 * stores and the store-click callback through, at full width with 12dp vertical padding. The
 * visibility scope it receives is not read.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BuildingContainerContent(
    private val building: BuildingModel,
    private val selectedBuilding: BuildingModel,
    private val onStoreClick: (StoreModel, Int) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        BuildingStoreList(
            building.stores,
            selectedBuilding.stores,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            onStoreClick,
        )
    }
}
