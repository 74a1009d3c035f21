package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import app.network.ResultWrapper
import app.network.UploadItem
import app.network.UploadStatusData

internal class QueueStatusUpdater(
    private val model: UploadQueueViewModel,
    private val item: UploadItem,
    private val onResult: (Boolean) -> Unit
) : suspend (ResultWrapper<*>) -> Unit {

    override suspend fun invoke(updateResult: ResultWrapper<*>) {
        when (updateResult) {
            is ResultWrapper.Loading -> {
                return
            }

            is ResultWrapper.Success<*> -> {
                val statusData = updateResult.data as UploadStatusData
                val fillStatusData = statusData.progress.elapsed
                // Disabled stays set once either the model or the server reports it.
                model.setEnabled(model.isUploadDisabled || statusData.isDisabled)

                // Only the first badge belonging to this item is updated
                val progressBadgeList = model.badgeList.value.orEmpty()
                // Badges are changed in place, so the same list is reassigned below to notify
                // observers.
                for (badgeTag in progressBadgeList) {
                    if (badgeTag.id == item.id) {
                        badgeTag.setElapsed(fillStatusData)
                        break
                    }
                }

                model.badgeListLiveData.value = progressBadgeList

                val modifierItems = model.items.value.orEmpty()
                val newItems = modifierItems.map { mediaItem ->
                    if (mediaItem.id == item.id) {
                        // Every item with this id is marked, unlike the badge loop, which stops at
                        // the first match.
                        mediaItem.copy(uploadState = 1)
                    } else {
                        mediaItem
                    }
                }

                model.itemsLiveData.value = newItems

                // onResult receives true on failure and false on success, so it reports an error,
                // not success.
                onResult(false)
            }

            is ResultWrapper.Failure -> {
                onResult(true)
            }
        }
    }
}
