package app.network

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds the whole bank search screen state; every field has a default, so an empty search screen
 * needs no arguments.
 */
data class BankSearchUiState(
    val value: TextFieldValue = TextFieldValue(""),
    val bankInfo: BankInfo? = null,
    val items: ImmutableList<BankInfo>? = null,
    val isLoading: Boolean = false,
    val keyword: String = "",
    val message: String = "",
    val isError: Boolean = false,
    val category: String = "",
    val footer: String = "",
    // The overseas refund's bank search (SomeGlobalRefundBankSearchViewModel): the search field, the
    // banks found, the bank chosen among them, and the bank name and BIC typed by hand.
    val searchInput: TextFieldValue = TextFieldValue(""),
    val banks: List<BankInfo>? = null,
    val selectedBank: BankInfo? = null,
    val holderName: String = "",
    val holderNameError: String = "",
    val birthDate: String = "",
    val birthDateError: String = "",
    val isSelfAccount: Boolean = false,
    val isFeatureEnabled: Boolean = false,
) {
    /** The bank list sheet is up while the bank is being picked from the list. */
    val isBottomSheetVisible: Boolean get() = isSelfAccount
    val textFieldValue: TextFieldValue get() = searchInput
}
