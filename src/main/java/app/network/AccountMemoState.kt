/*
 * Holds the display data for one account memo card; defaults give an empty memo.
 */
package app.network

data class AccountMemoState(
    val id: Long = 0,
    val accountId: Long = 0,
    val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val memo: String = "",
    val date: String? = null,
    val note: String? = null,
)
