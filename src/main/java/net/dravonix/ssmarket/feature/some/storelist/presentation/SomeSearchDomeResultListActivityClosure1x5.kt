/*
 * Alert listener for an open-store event: the right button requests opening the event item's
 * storeSeq and collects the result in the view model's scope.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.CollectLambda
import x.CollectOrderFlow
import x.OpenStoreParams
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SomeSearchDomeResultListActivityClosure1x5(private val activity: SomeSearchDomeResultListActivity, private val event: SomeSearchDomeResultListViewModel.StoreListEvent): CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        activity.vm.run {
            // event must be an OpenStore, or the cast throws.
            val openResult = repository.loadOpen(OpenStoreParams((event as SomeSearchDomeResultListViewModel.StoreListEvent.OpenStore).item.storeSeq))
            val ordered = flow(CollectOrderFlow(openResult, EmptyCollector(this)))
            // viewModelScope cancels this collection when the view model is cleared.
            viewModelScope.launch(block = CollectLambda(ordered))
        }
    }
}
