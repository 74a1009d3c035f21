package app.network

/**
 * The marketing-consent screen's state: whether the member has ticked the consent. Written from its
 * callers: MarketingAgreeScreen (reads the field [enabled], makes the default) and
 * MarketingAgreeViewModel (its MarketingAgreeState, toggled by onAgreeClick).
 */
data class OnTransactFlag(@JvmField val enabled: Boolean = false)
