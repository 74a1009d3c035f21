/*
 * Account list model whose JSON keys are set by SerializedName; each field has a default: empty
 * list, zero or empty string.
 */
package app.network

data class AccountList(
    @SerializedName(value = "accounts")
    val accounts: List<Account> = listOf(),
) {
    data class Account(
        @SerializedName(value = "baIdx")
        val baIdx: Long = 0L,
        @SerializedName(value = "sbaIdx")
        val sbaIdx: Long = 0L,
        @SerializedName(value = "memo")
        val memo: String = "",
    )
}
