package app.network

/**
 * Typed holder for a PhraseResult; it adds nothing beyond TypeToken.
 */
class CnCBClosure : TypeToken<PhraseResult>()
