package net.dravonix.ssmarket.feature.common.gallerypick.id.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.SavedStateHandle

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import app.network.CallKeys
import app.network.CrashlyticsLogger
import app.network.Inject
import app.network.MultipartUploader
import app.MutableStateFlow
import app.network.ReadOnlyStateFlow
import app.StateFlow
import app.network.StateFlowFactory

class IdGalleryPickViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val uploader: MultipartUploader,
) : BaseViewModel(savedStateHandle) {

    internal val mutableImage: MutableStateFlow<String> = StateFlowFactory.create("")
    val image: StateFlow<String> = ReadOnlyStateFlow(mutableImage, null)

    // ---------------------------------------------------
    // 유틸
    // ---------------------------------------------------
    internal fun decodeBase64(base64: String): Bitmap? {
        try {
            val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()

            val args = arrayOf<Any?>(
                e,
                "Base64 디코딩에 실패했습니다: exception=${e.toString()}",
                getScreenCurrent()?.describe()
            )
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
            getScreenCurrent()?.describe()
        )
        val first = CallKeys.next()
        val second = CallKeys.next()
        val third = CallKeys.next()
        CrashlyticsLogger.logException(844736248, second, CallKeys.next(), -844736247, third, first, args)
    }

    companion object
}
