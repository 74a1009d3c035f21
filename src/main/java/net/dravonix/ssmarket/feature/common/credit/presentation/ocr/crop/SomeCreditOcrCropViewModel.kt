package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.BitmapUtils
import app.network.FileUploader
import app.network.ImageUploadRepository
import app.network.LoyaltyApi
import app.network.ResultWrapper
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The receipt crop step of the buyer's credit OCR, written from its screen (CreditOcrCropActivity)
 * and the pieces beside it (CreateTempJpegFile, EmitOcrSuccess, EmitOcrFailure): the picked image
 * and the trade it is for come from the navigator's extras (CreditOcrCropNavigator); cropAndOcr
 * cuts the chosen box out of the shown bitmap, saves it as a JPEG, uploads it as a credit receipt
 * (the same upload the credit editor makes) and asks the server to read the amounts from it
 * (LoyaltyApi.getBalance: extract_from_receipt).
 */
class SomeCreditOcrCropViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loyaltyApi: LoyaltyApi,
    private val imageUploader: ImageUploadRepository,
    private val fileUploader: FileUploader,
) : BaseViewModel(savedStateHandle) {

    /** The picked receipt image. */
    val imageUri: Uri = savedStateHandle.get<Uri>("SomeCreditOcrIHelper.KEY_URI") ?: Uri.EMPTY

    /** The trade (wholesale store id) the receipt is for; handed back with the result. */
    val requestId: Long = savedStateHandle.get<Long>("SomeCreditOcrCropIHelper.KEY_WSIDX") ?: 0L

    /** The other store's name; handed back with the result. */
    val resultMessage: String = savedStateHandle.get<String>("SomeCreditOcrCropIHelper.KEY_OPPONENT_STORE_NAME") ?: ""

    private val cropState = MutableStateFlow<RectF?>(null)

    /** The part of the source image shown (relative to it), or null for the whole image. */
    val cropSource: RectF? get() = cropState.value

    /** Changes of [cropSource]. */
    val cropSourceFlow: StateFlow<RectF?> get() = cropState

    /** Shows the whole source image again. */
    fun resetCropState() {
        cropState.value = null
    }

    /**
     * Cuts [cropRect] (relative to the drawable drawn at [drawableRect]) out of [bitmap] and reads
     * the amounts on it. The outcome arrives as EVENT_OCR_SUCCESS (with the amounts) or
     * EVENT_OCR_FAILURE, or a snack bar for a failed upload.
     */
    fun cropAndOcr(context: Context, bitmap: Bitmap, drawableRect: RectF, cropRect: RectF) {
        if (drawableRect.isEmpty) return
        setRefreshing(true)
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) {
                val left = (cropRect.left * bitmap.width).toInt().coerceIn(0, bitmap.width - 1)
                val top = (cropRect.top * bitmap.height).toInt().coerceIn(0, bitmap.height - 1)
                val right = (cropRect.right * bitmap.width).toInt().coerceIn(left + 1, bitmap.width)
                val bottom = (cropRect.bottom * bitmap.height).toInt().coerceIn(top + 1, bitmap.height)
                val cropped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
                val target = CreateTempJpegFile(context.cacheDir).invoke(this)
                BitmapUtils.saveToFile(cropped, target, 90)
                target
            }
            val targets = imageUploader.requestUploadTargets("retail_credit_receipts", listOf(file.absolutePath))
            if (targets !is ResultWrapper.Success) {
                setRefreshing(false)
                emitSnackBar((targets as? ResultWrapper.Failure)?.data?.meta?.message?.ifEmpty { null } ?: R.string.loc_text_1898)
                return@launch
            }
            val uploaded = fileUploader.upload(targets.data.items, listOf(file))
            if (uploaded !is ResultWrapper.Success) {
                setRefreshing(false)
                emitSnackBar((uploaded as? ResultWrapper.Failure)?.data?.meta?.message?.ifEmpty { null } ?: R.string.loc_text_1898)
                return@launch
            }
            onApiResultInViewModelScope(
                loyaltyApi.getBalance(targets.data.items.map { it.urlFields.key }),
                onSuccess = EmitOcrSuccess(this@SomeCreditOcrCropViewModel),
                onFailure = EmitOcrFailure(this@SomeCreditOcrCropViewModel),
            )
        }
    }
}
