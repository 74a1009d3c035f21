/*
 * Posts the item's file as a PNG through the view model's postFile to the stored thumbnail upload
 * target. On success it replaces the image list with a copy where the matching item has status 1,
 * the same update QueueStatusUpdater makes.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import app.network.ColorImageData
import app.network.Logger3
import app.network.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the video's thumbnail to its upload target, then marks the item; onResult(true) means
 * the upload failed.
 */
internal class ThumbnailUploadTask(
    private val model: UploadQueueViewModel,
    private val item: ColorImageData,
    private val onResult: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uploadUrlInfo = model.videoThumbnailUploadInfo
        // The item's file is the thumbnail sent.
        val thumbnail = item.path

        val thumbnailUploadResponse = UploadQueueViewModel.postFile(
            model,
            uploadUrlInfo,
            thumbnail,
            "image/png"
        )
        // Only a Success counts, so any other result is reported as a failed upload.
        val isUploadSuccessful = thumbnailUploadResponse is ResultWrapper.Success<*>
        Logger3.log(model.getTAG(), "uploadVideoThumbnail result=$isUploadSuccessful")
        if (isUploadSuccessful) {
            val modifierItems = model.imageItems.value.orEmpty()
            val updatedItems = modifierItems.map { mediaItem ->
                if (mediaItem == item) {
                    mediaItem.copy(status = 1)
                } else {
                    mediaItem
                }
            }

            // Assigning a new list lets observers of imageItems see the change. Items are matched
            // by equality, so every equal entry is marked.
            model.imageItems.value = updatedItems

            onResult(false)
        } else {
            onResult(true)
        }
    }
}
