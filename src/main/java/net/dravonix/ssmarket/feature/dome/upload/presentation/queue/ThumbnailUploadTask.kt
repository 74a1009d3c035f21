package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import app.network.AppLogger
import app.network.ResultWrapper
import app.network.TaskScope
import app.network.UploadItem

/**
 * Uploads the thumbnail, then marks the item; onResult(true) means the upload failed.
 */
internal class ThumbnailUploadTask(
    private val model: UploadQueueViewModel,
    private val item: UploadItem,
    private val onResult: (Boolean) -> Unit
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val uploadUrlInfo = model.uploadUrl
        // The item id is passed as the thumbnail argument.
        val thumbnail = item.id

        val thumbnailUploadResponse = model.uploadVideoThumbnail(
            uploadUrlInfo,
            thumbnail,
            "image/png"
        )
        val isUploadSuccessful = thumbnailUploadResponse is ResultWrapper.Success<*>
        AppLogger.log(model.logTag, "uploadVideoThumbnail result=$isUploadSuccessful")
        if (isUploadSuccessful) {
            val modifierItems = model.items.value.orEmpty()
            val updatedItems = modifierItems.map { mediaItem ->
                if (mediaItem.id == item.id && mediaItem.status == 1) {
                    mediaItem.copy(uploadState = 1)
                } else {
                    mediaItem
                }
            }

            // Assigning a new list rather than editing in place is what lets observers see the
            // change.
            model.itemsLiveData.value = updatedItems

            onResult(false)
        } else {
            onResult(true)
        }
    }
}
