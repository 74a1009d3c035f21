package app.network

/**
 * Typed holder for a RankingResult; it adds nothing beyond TypeToken.
 */
class CnCCClosure4 : TypeToken<RankingResult>()
