/*
 * Turns the answer of an update call into the view model's upload result: a success stores the
 * given flag, a failure stores false, and Loading changes nothing.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import app.network.ResultWrapper

internal class UploadingFlagSetter(
    private val model: UploadQueueViewModel,
    private val flag: Boolean
) : suspend (ResultWrapper<*>) -> Unit {

    override suspend fun invoke(updateResult: ResultWrapper<*>) {
        when (updateResult) {
            is ResultWrapper.Loading -> {
                return
            }

            is ResultWrapper.Success<*> -> {
                UploadQueueViewModel.setUploadResult(model, flag)
            }

            is ResultWrapper.Failure -> {
                // The flag is ignored here, so true can be stored only after a success.
                UploadQueueViewModel.setUploadResult(model, false)
            }
        }
    }
}
