/*
 * Carries a benefit screen's FAQ event, benefit type and callbacks; unset callbacks default to
 * empty lambdas that do nothing.
 */
package app.network

data class BenefitScreenState(
    val faqEvent: FaqEvent? = null,
    val benefitType: BenefitType = BenefitType.STAFF,
    val onPrimaryClick: () -> Unit = {},
    val onSecondaryClick: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onConfirm: () -> Unit = {}
)
