/*
 * Handles each result emitted by the masking upload. Loading turns the refresh indicator on;
 * failure turns it off. On success, the returned Base64 image is decoded, saved as a JPEG in the
 * given directory, and its path is published. Every failed step shows the same toast and resets
 * the model's image path to empty.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.id.presentation

import android.graphics.Bitmap

import java.io.File

import app.network.CacheHelper
import app.network.CallKeys
import app.network.CrashlyticsLogger
import app.network.PredictResponse
import app.ResourceIds
import app.network.ResultWrapper
import app.network.UiEvent

class MaskingSaveContinuation(
    private val model: IdGalleryPickViewModel,
    private val file: File,
) : suspend (ResultWrapper<*>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<*>) {
        when (result) {
            is ResultWrapper.Loading -> {
                model.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                model.setRefreshing(false)
                val bitmap = model.decodeBase64((result.data as PredictResponse).content.image)

                // A null bitmap means the returned Base64 could not be decoded; the path is
                // cleared so no earlier path remains in the flow.
                if (bitmap == null) {
                    // decode fail
                    model.emitToast(ResourceIds.string.loc_text_1898)

                    // clear path
                    do {
                        // compareAndSet is retried until the swap succeeds, so the write holds
                        // even if another writer changes the value between the read and the swap.
                        val previous = model.mutableImage.value
                    } while (!model.mutableImage.compareAndSet(previous, ""))
                    return
                }

                // The lambda only logs the save error; a null file from saveToDir becomes a null
                // path and is handled by the empty check below.
                val masked = CacheHelper.saveToDir(
                    bitmap,
                    file,
                    "masked_id_card",
                    ".jpeg",
                    Bitmap.CompressFormat.JPEG,
                ) { e: Exception ->
                    val args = arrayOf<Any?>(
                        e,
                        "마스킹 된 신분증 이미지를 임시 파일로 저장하는 데에 실패했습니다",
                        model.screenCurrent?.screenName
                    )
                    val first = CallKeys.next()
                    val second = CallKeys.next()
                    val third = CallKeys.next()
                    CrashlyticsLogger.logException(844736248, second, CallKeys.next(), -844736247, third, first, args)
                }?.path

                if (masked.isNullOrEmpty()) {
                    model.emitToast(ResourceIds.string.loc_text_1898)

                    // clear path
                    do {
                        val previous = model.mutableImage.value
                    } while (!model.mutableImage.compareAndSet(previous, ""))
                    return
                }

                // The path is stored before the finished event is emitted, so anything reacting to
                // the event already sees the new path.
                do {
                    val previous = model.mutableImage.value
                } while (!model.mutableImage.compareAndSet(previous, masked))

                // 마스킹 완료 신호
                model.emitEvent(UiEvent("EVENT_IMAGE_MASKING_FINISHED"))
            }

            is ResultWrapper.Failure -> {
                model.setRefreshing(false)

                model.emitToast(ResourceIds.string.loc_text_1898)

                // clear path
                do {
                    val previous = model.mutableImage.value
                } while (!model.mutableImage.compareAndSet(previous, ""))
            }
        }
    }
}
