package app.network

/**
 * Fixes the bBd type argument to BalanceEnvelope for this subclass.
 */
class FetchResponseToken5 : bBd<BalanceEnvelope>()
