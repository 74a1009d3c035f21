/*
 * Holds the texts a benefit dialog can show as plain strings, each defaulting to empty, so a
 * caller can set only the ones it needs through named arguments or copy.
 */
package app.network

data class BenefitDialogTexts(
    val title: String = "",
    val message: String = "",
    val confirmButton: String = "",
    val cancelButton: String = "",
    val note: String = "",
    val footer: String = "",
    val errorMessage: String = "",
    val successMessage: String = "",
    // The next payment's figures that the membership management shows (UiStateUpdateCoroutine).
    val xAtDueDate: String = "",
    val xFee: String = "",
    val xCost: String = "",
    val xTotal: String = "",
    val xPoint: String = "",
    val xPaymentPeriod: String = "",
    val xLabel: String = "",
    val xCancelPenalty: String = "",
)
