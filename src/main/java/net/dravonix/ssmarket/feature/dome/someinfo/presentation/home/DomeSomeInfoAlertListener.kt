/*
 * Reacts to the activity's alert buttons: the right one starts deleting the view model's selected
 * id, the left one cancels.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import app.network.FlowCollector
import kotlinx.coroutines.flow.onEach

class DomeSomeInfoAlertListener internal constructor(private val activity: DomeSomeInfoActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onRightButtonClicked() {
        activity.backPressedCallback.isEnabled = false
        val model = activity.viewModel

        // onEach only attaches DomeSomeInfoDeleteAction to each emitted value; nothing runs until
        // the flow is collected by the launch below.
        val deleteFlow = model.deleteUseCase.execute(DomeSomeInfoParam(model.selectedId))
            .onEach(DomeSomeInfoDeleteAction(model))
        // Launching in viewModelScope ties the delete to the view model's lifetime rather than the
        // dialog's.
        model.viewModelScope.launch(block = FlowCollector(deleteFlow))
    }

    override fun onLeftButtonClicked() {
        activity.backPressedCallback.isEnabled = true
    }
}
