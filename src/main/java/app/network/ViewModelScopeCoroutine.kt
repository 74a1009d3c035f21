/*
 * Starts two concurrent collectors in the given scope and returns right after launching them. The
 * first turns view-model events into a delete-confirm dialog or a folder-goods deletion. The
 * second refreshes every adapter item whenever the loaded flag changes.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal class ViewModelScopeCoroutine(
    private val activity: ZzimStoreGoodsListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            // Events are matched by their type string and any other type is ignored. For both
            // handled types, the payload is cast to a list of goods ids.
            activity.viewModel.eventFlow.collect { event ->
                when (event.type) {
                    "SomeZzimGoodsListByStoreViewModel.EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG" -> {
                        val ids = event.payload as List<Long>
                        activity.showDeleteConfirmDialog(ids)
                    }

                    "SomeZzimGoodsListByStoreViewModel.EVENT_TYPE_DELETE_FOLDER_GOODS" -> {
                        val ids = event.payload as List<Long>
                        activity.deleteFolderGoods(ids)
                    }
                }
            }
        }
        scope.launch {
            // Rebind all visible items each time the loaded flag changes after its first value
            activity.viewModel.loaded.drop(1).collect {
                // Posted to the list view, so the refresh runs on the main thread after the
                // current message completes.
                activity.binding.rvMain.post {
                    notifyGoodsChanged(activity = activity)
                }
            }
        }
    }

    private fun notifyGoodsChanged(activity: ZzimStoreGoodsListActivity) {
        activity.adapter.notifyItemRangeChanged(0, activity.adapter.itemCount)
    }
}
