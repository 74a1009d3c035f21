/*
 * Immutable value holder whose fields all have defaults (empty strings, zero days, false flags,
 * BenefitType.STAFF), so SubscribeCompleteUiState() builds a blank state and copy() changes single
 * fields; toString prints the label SomeMbsSubscribeCompleteUiState, not this class's name.
 */
package app.network

data class SubscribeCompleteUiState(
    val usableDate: String = "",
    val nextPaymentDate: String = "",
    val paidAmount: String = "",
    val nextPaymentAmount: String = "",
    val days: Long = 0L,
    val isAdditionalSub: Boolean = false,
    val monthlyPrice: String = "",
    val currentBenefitType: BenefitType = BenefitType.STAFF,
    val isRepayableTarget: Boolean = false
) {
    override fun toString(): String =
        "SomeMbsSubscribeCompleteUiState(usableDate=$usableDate, nextPaymentDate=$nextPaymentDate, " +
            "paidAmount=$paidAmount, nextPaymentAmount=$nextPaymentAmount, days=$days, " +
            "isAdditionalSub=$isAdditionalSub, monthlyPrice=$monthlyPrice, " +
            "currentBenefitType=$currentBenefitType, isRepayableTarget=$isRepayableTarget)"
}
