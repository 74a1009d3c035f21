package app.network

/**
 * Carries the DomePickState type as a bBd type argument.
 */
class FTnCClosure3 : bBd<DomePickState>()
