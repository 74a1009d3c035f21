package app.network

/**
 * If the accounts key is missing, the value defaults to an empty list instead of null.
 */
data class AccountList(
    @SerializedField(key = "accounts")
    val accounts: List<Account> = listOf(),
) {
    /**
     * Missing indexes default to 0 and a missing memo to an empty string.
     */
    data class Account(
        @SerializedField(key = "baIdx")
        val baIdx: Long = 0L,
        @SerializedField(key = "sbaIdx")
        val sbaIdx: Long = 0L,
        @SerializedField(key = "memo")
        val memo: String = "",
    )
}
