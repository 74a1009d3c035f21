package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel

/**
 * The building store page's building/floor sheet: the locations (tap one to show its buildings), the
 * chosen location's buildings (tap to choose or drop one), the chosen building's floor labels (tap to
 * toggle), and a confirm row that stores the chosen building's id (SomeBuildingStoreBottomSheetViewModel
 * .confirmSelection, read by the page's view model) and closes the sheet.
 */
class BuildingStoreBottomSheet : BaseHiltBottomSheetFragment3<SomeBuildingStoreBottomSheetViewModel>() {

    override val vm: SomeBuildingStoreBottomSheetViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val state by vm.state.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row {
                state.locations.forEach { location ->
                    Choice(location.name, location.isSelected) { vm.selectLocation(location) }
                }
            }
            state.locations.firstOrNull { it.isSelected }?.buildings?.forEach { building ->
                Choice(building.name, state.building.isSameBuilding(building)) { vm.selectBuilding(building) }
            }
            state.locations.flatMap { it.buildings }.firstOrNull { it.isSameBuilding(state.building) }?.let { building ->
                Row {
                    building.labels.forEach { label ->
                        Choice(label.label, label in state.building.labels) { vm.toggleLabel(label, building.labels.size) }
                    }
                }
            }
            Choice(stringResource(android.R.string.ok), false, ::onConfirm)
        }
    }

    @Composable
    private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier
                .background(if (selected) Color.LightGray else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(12.dp),
        )
    }

    /** Stores the chosen building for the page and closes the sheet. */
    fun onConfirm() {
        vm.confirmSelection()
        dismissAllowingStateLoss()
    }
}
