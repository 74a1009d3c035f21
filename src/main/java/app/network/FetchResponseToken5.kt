package app.network

/**
 * Fixes the TypeToken type argument to BalanceEnvelope for this subclass.
 */
class FetchResponseToken5 : TypeToken<BalanceEnvelope>()
