/*
 * Immutable account-form state with empty defaults; an empty errorMessage means the screen shows
 * no error alert.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AddAccountState(
    val banks: ImmutableList<BankItem> = persistentListOf(),
    val accountNumber: String = "",
    val holderName: String = "",
    val bankName: String = "",
    val birthDate: String = "",
    internal val sheetType: BankDialogType? = null,
    internal val errorMessage: String = "",
)
