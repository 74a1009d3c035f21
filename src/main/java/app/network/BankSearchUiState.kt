package app.network

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Holds the whole bank search screen state; every field has a default, so an empty search screen
 * needs no arguments.
 */
data class BankSearchUiState(
    val value: TextFieldValue = TextFieldValue(""),
    val bankInfo: BankInfo? = null,
    val items: ItemList3<BankInfo>? = null,
    val isLoading: Boolean = false,
    val keyword: String = "",
    val message: String = "",
    val isError: Boolean = false,
    val category: String = "",
    val footer: String = "",
)
