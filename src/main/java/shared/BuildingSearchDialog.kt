package shared

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.Building
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreViewModel

/**
 * The building store page's building choice: the buildings of the page's view model, the shown
 * one (given to show) checked; choosing another shows its stores (the page refreshes).
 */
class BuildingSearchDialog : DialogFragment() {

    private val storeViewModel: SomeBuildingStoreViewModel by viewModels({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val buildings = storeViewModel.buildings.value
        val selectedId = requireArguments().getLong(KEY_SELECTED_BUILDING_ID)
        val checked = buildings.indexOfFirst { it.id == selectedId }
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(buildings.map { it.name }.toTypedArray(), checked) { _, which ->
                val building = buildings[which]
                if (building.id != selectedId) {
                    storeViewModel.selectBuilding(building)
                    (requireParentFragment() as? SwipeRefreshLayout.OnRefreshListener)?.onRefresh()
                }
                dismiss()
            }
            .create()
    }

    companion object {
        private const val TAG = "BuildingSearchDialog"
        private const val KEY_SELECTED_BUILDING_ID = "KEY_SELECTED_BUILDING_ID"

        fun show(fragmentManager: FragmentManager, selected: Building) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                BuildingSearchDialog().apply {
                    arguments = bundleOf(KEY_SELECTED_BUILDING_ID to selected.id)
                }.show(fragmentManager, TAG)
            }
        }
    }
}
