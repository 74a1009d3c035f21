package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import app.network.ColorImageData
import app.network.ResultWrapper

/**
 * Handles the answer of one image's upload: a success marks the image uploaded (status 1) in the
 * queue's list; onResult receives true on failure and false on success.
 */
internal class QueueStatusUpdater(
    private val model: UploadQueueViewModel,
    private val item: ColorImageData,
    private val onResult: (Boolean) -> Unit
) : suspend (ResultWrapper<*>) -> Unit {

    override suspend fun invoke(updateResult: ResultWrapper<*>) {
        when (updateResult) {
            is ResultWrapper.Loading -> {
                return
            }

            is ResultWrapper.Success<*> -> {
                val modifierItems = model.imageItems.value.orEmpty()
                val newItems = modifierItems.map { mediaItem ->
                    if (mediaItem == item) {
                        mediaItem.copy(status = 1)
                    } else {
                        mediaItem
                    }
                }

                // A new list is assigned, so observers (the uploaded count) see the change.
                model.imageItems.value = newItems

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
