/*
 * Handles the answer to the call that reports a video upload as complete. A success shows the
 * server's non-blank meta message as a toast, a failure is only logged, and both then call
 * onComplete.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import app.network.ApiResponse2
import app.network.Logger3
import app.network.ResultWrapper

internal class PostUploadCompletion(
    private val model: UploadQueueViewModel,
    private val onComplete: () -> Unit
) : suspend (ResultWrapper<*>) -> Unit {

    override suspend fun invoke(completeResult: ResultWrapper<*>) {
        when (completeResult) {
            is ResultWrapper.Loading -> {
                // Returning early here means onComplete runs only on a final Success or Failure.
                return
            }

            is ResultWrapper.Success<*> -> {
                val completeData = completeResult.data as ApiResponse2
                val message = completeData.meta.message

                if (message.isNotBlank()) {
                    model.emitToast(message)
                }

                onComplete()
            }

            is ResultWrapper.Failure -> {
                Logger3.log(model.getTAG(), "postVideoUploadComplete failed")
                onComplete()
            }
        }
    }
}
