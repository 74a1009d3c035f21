package app.network

/**
 * All fields default to zero or empty, so a no-argument instance is a valid placeholder.
 */
internal data class BankInfo(
    val id: Long = 0,
    val amount: Long = 0,
    val name: String = "",
    val logoUrl: String = "",
    val code: String = "",
    val description: String = "",
)
