package app.network

import androidx.compose.material.ModalBottomSheetValue
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.navigation.common.credit.SomeCreditEditorIHelper

/**
 * The buyer's credit (매입) record as the editor holds it, written from its callers
 * (SomeCreditEditorViewModel fills and updates it; EditReceiptActivity and CreditEditorScreen show
 * and compare it). Amounts are kept as typed text; dates are epoch milliseconds. The screen opens at
 * the top ([scrollOffset]) with its sheet hidden and its guide closed; [showLeaveAlert] is the
 * discard-changes alert the activity raises.
 */
data class CreditEditorState(
    val mode: EditMode = EditMode.ADD,
    val creditDate: Long = 0L,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val description: String = "",
    val previousCredit: String = "",
    val totalCredit: String = "",
    val createdCredit: String = "",
    val redeemedCredit: String = "",
    val previousDebt: String = "",
    val orderAmount: String = "",
    val paidAmount: String = "",
    val totalDebt: String = "",
    val isExcludedFromBalance: Boolean = false,
    val images: PersistentList<CreditEditorImage> = persistentListOf(),
    val isDatePickerVisible: Boolean = false,
    val scrollOffset: Int = 0,
    val sheetInitialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val resetFlagInitial: Boolean = false,
    val showLeaveAlert: Boolean = false,
) {
    /** The date the screen's date picker starts at: the record's date. */
    val initialDate: Long get() = creditDate

    enum class EditMode { ADD, EDIT }
}

/**
 * One receipt image of the record: an uploaded one ([key] is its upload key, [url] its address) or one
 * picked on the device ([key] empty, [url] the local file path), uploaded when the record is saved.
 */
data class CreditEditorImage(val key: String, val url: String) {
    val isLocal: Boolean get() = key.isEmpty()
}

/** A receipt image the editor is opened with, as the editor shows it. */
fun SomeCreditEditorIHelper.Image.toUiModel(): CreditEditorImage = CreditEditorImage(key, url)
