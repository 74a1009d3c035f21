package app.network

/**
 * Carries the DomePickState type as a TypeToken type argument.
 */
class FTnCClosure3 : TypeToken<DomePickState>()
