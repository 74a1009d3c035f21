package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.DomeSomeInfoCollector
import x.DomeSomeInfoParam
import x.FlowUtils

class DomeSomeInfoAlertListener internal constructor(private val activity: DomeSomeInfoActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onRightButtonClicked() {
        // Back handling stays off while the delete runs, so back press does not interfere with it.
        activity.binding.backPressedCallback.isEnabled = false
        val model = activity.viewModel

        // Deletes the item in model.selectedId; DomeSomeInfoDeleteAction receives the flow's
        // results.
        val deleteFlow = FlowUtils.collect(model.deleteUseCase.execute(DomeSomeInfoParam(model.selectedId)),
            DomeSomeInfoDeleteAction(model))
        // Runs in the view model's scope, so the delete is not cancelled by the dialog closing.
        model.viewModelScope.launch(block = DomeSomeInfoCollector(deleteFlow))
    }

    override fun onLeftButtonClicked() {
        // Cancel turns back handling on again.
        activity.binding.backPressedCallback.isEnabled = true
    }
}
