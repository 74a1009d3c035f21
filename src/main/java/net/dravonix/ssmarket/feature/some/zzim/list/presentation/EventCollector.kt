/*
 * Routes each KeyedRequest from the view model's event flow to one activity action, chosen by an
 * exact match on the type string. Branches that need input cast data to the list type that their
 * action takes.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import kotlinx.coroutines.flow.FlowCollector

import app.network.KeyedRequest

/** 이벤트 컬렉터 */
internal class EventCollector(private val activity: SomeZzimListActivity) : FlowCollector<KeyedRequest> {

    override suspend fun emit(value: KeyedRequest) {
        // A type string that matches no branch is silently ignored.
        when (value.type) {
            "SomeZzimListViewModel.EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG" -> {
                // The cast throws if data is not a List at all. Element types are erased and not
                // checked here.
                activity.showDeleteConfirmDialog(value.data as List<SomeZzimListGoodsViewModel>)
            }

            "SomeZzimListViewModel.EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET" -> {
                activity.openFolderSelectorBottomSheet(value.data as List<String>)
            }

            "SomeZzimListViewModel.EVENT_TYPE_OPEN_SINSANG_PLUS_MEMBERSHIP_PROMOTION" -> {
                activity.openSinsangPlusMembershipPromotion()
            }

            "SomeZzimListViewModel.EVENT_TYPE_DELETE_FOLDER_ALL_GOODS" -> {
                // Deleting every goods item in a folder is handled by a full refresh rather than
                // by removing ids.
                activity.onRefresh()
            }

            "SomeZzimListViewModel.EVENT_TYPE_DELETE_FOLDER_GOODS" -> {
                activity.deleteFolderGoods(value.data as List<Long>)
            }
        }
    }
}
