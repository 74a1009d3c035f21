/*
 * Ties the fragment's handling of view-model events to its lifecycle. A child coroutine passes the
 * view model's eventFlow through onEachInLifecycleScope. Each recognised event name sends its
 * payload to the fragment's listener and then closes the sheet.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LifecycleCollector(
    private val fragment: AddToCartBottomSheetFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle runs the block whenever the lifecycle reaches CREATED and cancels it
        // when the lifecycle drops below that state, so collection ends once the fragment is
        // destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                fragment.onEachInLifecycleScope(fragment.viewModel.eventFlow) { event ->
                    val data = event.data as? String ?: ""
                    // Names not listed fall through with no effect, and the sheet stays open.
                    when (event.name) {
                        "EVENT_ON_SUCCESS_ADD_TO_SINSANG_DELIVERY" -> {
                            fragment.listener?.onAddToDeliverySuccess(data)
                            fragment.dismissAllowingStateLoss()
                        }
                        "EVENT_DISMISS_AND_SHOW_SNACK_BAR" -> {
                            fragment.listener?.onShowSnackBar(data)
                            fragment.dismissAllowingStateLoss()
                        }
                        "EVENT_ON_SUCCESS_ADD_TO_STORE_ORDER" -> {
                            fragment.listener?.onStoreOrderSuccess(data)
                            fragment.dismissAllowingStateLoss()
                        }
                        "EVENT_REFRESH_SUB_LIST" -> {
                            fragment.listener?.onSubListRefresh(data)
                            fragment.dismissAllowingStateLoss()
                        }
                        "EVENT_FAIL_ADD_ALL" -> {
                            fragment.listener?.onAddAllFailed(data, fragment.viewModel.errorMessage())
                            fragment.dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }
}
