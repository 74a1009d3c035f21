/*
 * Lists payment methods and maps each to a display string id, with ACCOUNT_TRANSFER and BANK
 * sharing one.
 */
package app.network

enum class PaymentMethod2 {
    DIRECT,
    ACCOUNT_TRANSFER,
    BANK,
    NONE;

    fun getDisplayName() = when (this) {
        DIRECT -> StringIds.Strings.loc_text_3049
        ACCOUNT_TRANSFER -> StringIds.Strings.loc_text_434
        BANK -> StringIds.Strings.loc_text_434
        else -> StringIds.Strings.loc_text_1946
    }
}
