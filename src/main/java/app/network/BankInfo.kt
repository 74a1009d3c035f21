package app.network

/**
 * All fields default to zero or empty, so a no-argument instance is a valid placeholder.
 */
data class BankInfo(
    val id: Long = 0,
    val amount: Long = 0,
    val name: String = "",
    val logoUrl: String = "",
    val code: String = "",
    val description: String = "",
    /** The bank group (the overseas bank search lists the banks of the chosen bank's group). */
    val groupId: Long = 0,
    /** The branch's city, shown for each bank of the chosen bank's group. */
    val categoryName: String = "",
)
