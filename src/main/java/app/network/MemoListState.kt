package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MemoListState(
    val loaded: Boolean? = null,
    val accounts: ImmutableList<DomeAccount> = persistentListOf(),
    val errorMessage: String = "",
    private val selectedIndex: Int = -1,
    val sheetType: AccountSheetType? = null
) {

    // A negative index means nothing is selected; an empty account is returned then.
    fun selectedAccount(): DomeAccount {
        if (selectedIndex < 0) {
            return DomeAccount()
        }
        // Throws if selectedIndex is at or beyond the size of accounts.
        return accounts[selectedIndex]
    }

    /**
     * Field labels in this text do not match the property names; each value follows its own label
     * in declaration order.
     */
    override fun toString(): String =
        "dIb(read=$loaded, asInterface=$accounts, asBinder=$errorMessage, RemoteActionCompatParcelizer=$selectedIndex, onTransact=$sheetType)"
}
