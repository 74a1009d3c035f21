/*
 * A view model that backs a screen for adding or editing a retailer's credit and debt record. It
 * keeps all form data in one state flow. The init block seeds that flow from the navigation
 * parameter and records a baseline copy in initialState. The update methods then replace the state
 * with modified copies. uploadReceipts sends receipt files in two steps (requesting upload
 * targets, then uploading), and compressToFile shrinks a bitmap before it is written.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.network.AppUtils
import app.network.BitmapUtils
import app.network.CreditEditorState
import app.network.CreditType
import app.network.DateUtils
import app.network.FileUploader
import app.network.ImageUploadRepository
import app.network.LoyaltyApi
import net.dravonix.ssmarket.R
import app.network.ResultWrapper
import app.network.TimeSyncManager
import app.network.SavedStateDelegate
import app.network.toUiModel
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.navigation.common.credit.SomeCreditEditorIHelper

/**
 * The mode (add or edit) is fixed by the type of param and drives both the init seeding and which
 * derived ids can be read.
 */
class SomeCreditEditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val loyaltyApi: LoyaltyApi,
    private val imageUploader: ImageUploadRepository,
    private val fileUploader: FileUploader,
) : BaseViewModel(savedStateHandle) {

    /**
     * param and fromOcr are read through SavedStateDelegate from savedStateHandle under the given
     * string keys, so each access goes through that delegate.
     */
    private val param by SavedStateDelegate<SomeCreditEditorIHelper.Param>(savedStateHandle, "SomeCreditEditorIHelper.KEY_PARAM")
    private val fromOcr by SavedStateDelegate<Boolean>(savedStateHandle, "SomeCreditEditorIHelper.KEY_FROM_OCR")

    /**
     * Every method in this class changes state only through update on this flow, which swaps in a
     * whole new copied state; screens read the read-only creditEditorState view below.
     */
    internal val _creditEditorState: MutableStateFlow<CreditEditorState> = MutableStateFlow(CreditEditorState())
    val creditEditorState: StateFlow<CreditEditorState> = _creditEditorState.asStateFlow()

    /**
     * Holds a snapshot of the state taken during init. In edit mode it includes the passed values;
     * in add mode it is taken before the passed amounts and images are applied, so it holds empty
     * amounts and today's dates.
     */
    var initialState: CreditEditorState

    init {
        // creditDate and startDate get the same instant, while endDate is a separate Date
        // instance, so setting it to the end of the day cannot change today.
        val today = DateUtils.toDate(TimeSyncManager.now().time)
        val endDate = Date(today.time)
        DateUtils.setEndOfDay(endDate)
        _creditEditorState.update {
            it.copy(
                mode = if (param is SomeCreditEditorIHelper.Param.Edit) CreditEditorState.EditMode.EDIT else CreditEditorState.EditMode.ADD,
                creditDate = today.time,
                startDate = today.time,
                endDate = endDate.time,
            )
        }
        if (param is SomeCreditEditorIHelper.Param.Edit) {
            // An explicit cast is needed because Kotlin cannot smart-cast a property read through
            // a delegate.
            val editParam = param as SomeCreditEditorIHelper.Param.Edit
            _creditEditorState.update {
                // Each amount is clamped to ±99,999,999 and turned into text, and null becomes
                // empty text; for example 123456789 becomes "99999999" and -5 stays "-5". Images
                // are sorted by their order field; sortedBy is stable, so images with equal order
                // keep their incoming sequence.
                it.copy(
                    creditDate = editParam.creditDate,
                    description = editParam.description,
                    previousCredit = editParam.previousCredit?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    totalCredit = editParam.totalCredit?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    createdCredit = editParam.createdCredit?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    redeemedCredit = editParam.redeemedCredit?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    previousDebt = editParam.previousDebt?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    orderAmount = editParam.orderAmount?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    paidAmount = editParam.paidAmount?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    totalDebt = editParam.totalDebt?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    isExcludedFromBalance = editParam.isExcludedFromBalance,
                    images = editParam.images
                        .sortedBy { image -> image.order }
                        .map { image -> image.toUiModel() }
                        .toPersistentList(),
                )
            }
            initialState = _creditEditorState.value
        } else {
            initialState = _creditEditorState.value
            val addParam = param as SomeCreditEditorIHelper.Param.Add
            _creditEditorState.update {
                it.copy(
                    previousCredit = addParam.previousCredit?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    totalCredit = addParam.totalCredit?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    createdCredit = addParam.createdCredit?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    redeemedCredit = addParam.redeemedCredit?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    previousDebt = addParam.previousDebt?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    orderAmount = addParam.orderAmount?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    paidAmount = addParam.paidAmount?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    totalDebt = addParam.totalDebt?.coerceIn(-99999999L..99999999L)?.toString() ?: "",
                    images = addParam.images
                        .sortedBy { image -> image.order }
                        .map { image -> image.toUiModel() }
                        .toPersistentList(),
                )
            }
        }
    }

    /**
     * This works in both modes and re-reads param on every access.
     */
    val retailerId: Long
        get() = when (val param = param) {
            is SomeCreditEditorIHelper.Param.Add -> param.retailerId
            is SomeCreditEditorIHelper.Param.Edit -> param.retailerId
        }

    /**
     * Callers may read this only in edit mode; in add mode it throws
     * UnsupportedOperationException.
     */
    internal val creditId: Long
        get() = when (val param = param) {
            is SomeCreditEditorIHelper.Param.Add -> throw UnsupportedOperationException("creditId는 수정 모드에서만 사용합니다")
            is SomeCreditEditorIHelper.Param.Edit -> param.creditId
        }

    /**
     * Requests upload targets for the given receipt files, uploads the files and returns their keys.
     * Returns null and shows a snack bar when a step fails.
     */
    internal suspend fun uploadReceipts(paths: List<String>): List<String>? {
        // An empty list here means there was nothing to upload, while null means a step failed, so
        // callers must tell the two apart.
        if (paths.isEmpty()) {
            return emptyList()
        }
        val files = paths.map { File(it) }
        val uploadTargets = imageUploader.requestUploadTargets("retail_credit_receipts", files.map { it.absolutePath })
        if (uploadTargets !is ResultWrapper.Success) {
            // A server message is shown only if it is non-empty; otherwise, and also for a result
            // that is neither Success nor Failure, the fallback string resource is used.
            val message = (uploadTargets as? ResultWrapper.Failure)?.data?.meta?.message?.ifEmpty { null }
            emitSnackBar(message ?: R.string.loc_text_1898)
            return null
        }
        // The files are handed over with the targets returned for their absolute paths, in the
        // same order as paths.
        val uploadResult = fileUploader.upload(uploadTargets.data.items, files)
        if (uploadResult !is ResultWrapper.Success) {
            val message = (uploadResult as? ResultWrapper.Failure)?.data?.meta?.message?.ifEmpty { null }
            emitSnackBar(message ?: R.string.loc_text_1898)
            return null
        }
        // The returned keys follow the order of the targets, not the order the upload finished in.
        return uploadTargets.data.items.map { it.urlFields.key }
    }

    fun removeItem(index: Int) {
        // An index outside the current image list is silently ignored rather than throwing.
        if (index in 0..< _creditEditorState.value.images.size) {
            _creditEditorState.update { state ->
                state.copy(images = state.images.mutate { it.removeAt(index) })
            }
        }
    }

    fun updateCreditDate(date: Long) {
        _creditEditorState.update { it.copy(creditDate = date) }
    }

    fun updateText(text: String) {
        // The text is passed through AppUtils.normalize before it is stored.
        _creditEditorState.update { it.copy(description = AppUtils.normalize(text)) }
    }

    /**
     * 항목 변경
     */
    fun updateField(field: CreditType, value: String) {
        // The raw input is stored as typed with no parsing or clamping; clearField is what later
        // normalizes a field.
        _creditEditorState.update { current ->
            when (field) {
                CreditType.PREV_CREDIT -> current.copy(previousCredit = value)
                CreditType.TOTAL_CREDIT -> current.copy(totalCredit = value)
                CreditType.CREATED_CREDIT -> current.copy(createdCredit = value)
                CreditType.REDEEMED_CREDIT -> current.copy(redeemedCredit = value)
                CreditType.PREV_DEBT -> current.copy(previousDebt = value)
                CreditType.ORDER_AMOUNT -> current.copy(orderAmount = value)
                CreditType.PAID_AMOUNT -> current.copy(paidAmount = value)
                CreditType.TOTAL_DEBT -> current.copy(totalDebt = value)
            }
        }
    }

    /**
     * Despite the name, this does not always empty the field: it re-normalizes its current text.
     * So "007" becomes "7", "123456789" becomes "99999999", and "1,000" or "abc" become empty.
     */
    fun clearField(field: CreditType) {
        _creditEditorState.update { current ->
            val currentValue = when (field) {
                CreditType.PREV_CREDIT -> current.previousCredit
                CreditType.TOTAL_CREDIT -> current.totalCredit
                CreditType.CREATED_CREDIT -> current.createdCredit
                CreditType.REDEEMED_CREDIT -> current.redeemedCredit
                CreditType.PREV_DEBT -> current.previousDebt
                CreditType.ORDER_AMOUNT -> current.orderAmount
                CreditType.PAID_AMOUNT -> current.paidAmount
                CreditType.TOTAL_DEBT -> current.totalDebt
            }
            val normalized = normalizeAmount(currentValue)
            when (field) {
                CreditType.PREV_CREDIT -> current.copy(previousCredit = normalized)
                CreditType.TOTAL_CREDIT -> current.copy(totalCredit = normalized)
                CreditType.CREATED_CREDIT -> current.copy(createdCredit = normalized)
                CreditType.REDEEMED_CREDIT -> current.copy(redeemedCredit = normalized)
                CreditType.PREV_DEBT -> current.copy(previousDebt = normalized)
                CreditType.ORDER_AMOUNT -> current.copy(orderAmount = normalized)
                CreditType.PAID_AMOUNT -> current.copy(paidAmount = normalized)
                CreditType.TOTAL_DEBT -> current.copy(totalDebt = normalized)
            }
        }
    }

    // Keeps a parsable number clamped to ±99,999,999; anything else becomes empty.
    private fun normalizeAmount(value: String): String {
        if (value.isEmpty()) {
            return ""
        }
        // toLongOrNull rejects separators, decimals and values beyond Long range, so all of these
        // end up as empty text.
        val number = value.toLongOrNull()
        if (number != null) {
            return number.coerceIn(-99999999L..99999999L).toString()
        }
        return ""
    }

    fun updateExcludedFromBalance(excluded: Boolean) {
        // The state changes first, and then a snack bar shows a message matching the new flag.
        _creditEditorState.update { it.copy(isExcludedFromBalance = excluded) }
        emitSnackBar(
            if (excluded) "해당 주문의 매입 생성액을 매입잔액 집계에서 제외합니다."
            else "해당 주문의 매입 생성액을 매입잔액 집계에 포함합니다."
        )
    }

    fun setDatePickerVisible(visible: Boolean) {
        _creditEditorState.update { it.copy(isDatePickerVisible = visible) }
    }

    // Saves the bitmap with decreasing quality until the file is smaller than 1 MB.
    internal fun compressToFile(bitmap: Bitmap, file: File) {
        // Quality goes 100, 95, … 5, so at most 20 saves happen. If the file is still 1 MB or
        // larger after the save at quality 5, the loop ends with that last file. A bitmap that
        // fits on the first save is written only once.
        var quality = 100
        while (quality > 0) {
            BitmapUtils.saveToFile(bitmap, file, quality)
            quality -= 5
            // The size is checked after each save, and 1048576 bytes is 1 MB.
            if (file.length() < 1048576L) {
                break
            }
        }
    }

    companion object
}
