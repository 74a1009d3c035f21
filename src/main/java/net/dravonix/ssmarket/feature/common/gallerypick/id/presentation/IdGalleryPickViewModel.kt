/*
 * Backs the ID gallery pick screen. maskingAnonymousImage wraps an image file as a multipart part,
 * uploads it through MultipartUploader and hands each emitted result to MaskingSaveContinuation.
 * That handler writes the saved masked file's path into mutableImage, which the screen reads
 * through the read-only image flow. decodeBase64 turns the server's Base64 answer into a Bitmap.
 * Failures in decoding or in part building are reported to CrashlyticsLogger with the current
 * screen's name.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.id.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import app.network.CallKeys
import app.network.CrashlyticsLogger
import app.network.Inject
import app.network.MultipartUploader
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ReadOnlyStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.network.StateFlowFactory

class IdGalleryPickViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val uploader: MultipartUploader,
) : BaseViewModel(savedStateHandle) {

    /**
     * Starts empty, and MaskingSaveContinuation writes "" back on every failure, so an empty
     * string marks both "no image yet" and "masking failed".
     */
    internal val mutableImage: MutableStateFlow<String> = StateFlowFactory.create("")
    val image: StateFlow<String> = ReadOnlyStateFlow(mutableImage, null)

    /**
     * Sends the cropped ID image at [path] to the masking server and saves the masked image into [dir]
     * ([MaskingSaveContinuation]); [image] then holds its path. Written from IdGalleryPickActivity's call; the
     * part's name "image" is a guess (the answer names its image so).
     */
    fun maskingAnonymousImage(path: String, dir: File) {
        // If building the part throws, the failure is logged and the method returns before any
        // upload starts.
        val part = try {
            val file = File(path)
            MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        } catch (e: Exception) {
            logUploadFailure(e)
            return
        }
        // Collected in viewModelScope, so the upload stops when the ViewModel is cleared; each
        // loading, success or failure emission reaches the continuation bound to this instance and
        // dir.
        uploader.upload(part).onEach(MaskingSaveContinuation(this, dir)).launchIn(viewModelScope)
    }

    // ---------------------------------------------------
    // 유틸
    // ---------------------------------------------------
    internal fun decodeBase64(base64: String): Bitmap? {
        try {
            // Malformed Base64 throws and is caught below, while bytes that are not an image make
            // decodeByteArray return null, so both cases end in null.
            val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()

            val args = arrayOf<Any?>(
                e,
                "Base64 디코딩에 실패했습니다: exception=${e.toString()}",
                screenCurrent?.screenName
            )
            // Four keys are drawn in a fixed order and passed as second, fourth, third, first;
            // reordering these calls changes which key lands in which argument.
            val first = CallKeys.next()
            val second = CallKeys.next()
            val third = CallKeys.next()
            CrashlyticsLogger.logException(844736248, second, CallKeys.next(), -844736247, third, first, args)
            return null
        }
    }

    internal fun logUploadFailure(
        e: Exception
    ) {
        val args = arrayOf<Any?>(
            e,
            "이미지를 MultipartBody.Part로 변환하는데 실패했습니다: exception=${e.toString()}",
            screenCurrent?.screenName
        )
        val first = CallKeys.next()
        val second = CallKeys.next()
        val third = CallKeys.next()
        CrashlyticsLogger.logException(844736248, second, CallKeys.next(), -844736247, third, first, args)
    }

    companion object
}
