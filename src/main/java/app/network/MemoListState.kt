package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MemoListState(
    val isLoading: Boolean? = null,
    val memos: ImmutableList<AccountMemo> = persistentListOf(),
    val memoText: String = "",
    private val selectedIndex: Int = -1,
    val mode: MemoListMode? = null
) {

    // A negative index means nothing is selected; an empty memo is returned then.
    fun selectedMemo(): AccountMemo {
        if (selectedIndex < 0) {
            return AccountMemo()
        }
        // Throws if selectedIndex is at or beyond the size of memos.
        return memos[selectedIndex]
    }

    /**
     * Field labels in this text do not match the property names; each value follows its own label
     * in declaration order.
     */
    override fun toString(): String =
        "dIb(read=$isLoading, asInterface=$memos, asBinder=$memoText, RemoteActionCompatParcelizer=$selectedIndex, onTransact=$mode)"
}
