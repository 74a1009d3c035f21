/*
 * A suspend block that collects the view model's folderStatus into a new
 * MessageFolderErrorCollector, so folder failures reach the adapter and the empty view. The scope
 * argument is unused.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import kotlinx.coroutines.CoroutineScope

/** 폴더 API 응답 실패 컬렉터 */
internal class MessageFolderErrorFlowCollector(private val activity: SomeZzimListActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.folderStatus.collect(MessageFolderErrorCollector(activity))
    }
}
