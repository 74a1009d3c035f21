/*
 * Alert listener for a preview event: the right button loads a preview for the event item's
 * userSeq and collects it in the view model's scope.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.CollectLambda
import x.PreviewParams
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SomeSearchDomeResultListActivityClosure1x2(private val activity: SomeSearchDomeResultListActivity, private val event: SomeSearchDomeResultListViewModel.StoreListEvent): CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        activity.vm.run {
            // event must be a ShowPreview, or the cast throws.
            val preview = repository.loadPreview(PreviewParams((event as SomeSearchDomeResultListViewModel.StoreListEvent.ShowPreview).item.userSeq))
            viewModelScope.launch(block = CollectLambda(preview))
        }
    }
}
