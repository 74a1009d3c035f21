package net.dravonix.ssmarket.feature.common.join.presentation.global.marketing

/** The terms a global member agrees to; [camelCaseKey] names each in the join request and the logs. */
enum class AgreementItem(val camelCaseKey: String) {
    TermsOfUse("termsOfUse"),
    PrivacyPolicy("privacyPolicy"),
}

/** The channels a global member may take marketing news by. */
enum class MarketingItem(val camelCaseKey: String) {
    Sms("sms"),
    Email("email"),
}

/** The marketing-consent step: what is ticked, whether the confirm sheet is open, and a failed join to retry. */
data class GlobalJoinMarketingUiState(
    val isSheetExpanded: Boolean = false,
    val agreementItems: List<AgreementItem> = emptyList(),
    val marketingItems: List<MarketingItem> = emptyList(),
    val isJoinFailed: Boolean = false,
) {
    val isSmsAgreed: Boolean get() = MarketingItem.Sms in marketingItems
    val isEmailAgreed: Boolean get() = MarketingItem.Email in marketingItems
    val isAllAgreed: Boolean
        get() = agreementItems.size == AgreementItem.entries.size && marketingItems.size == MarketingItem.entries.size
    val canJoin: Boolean get() = agreementItems.size == AgreementItem.entries.size
}
