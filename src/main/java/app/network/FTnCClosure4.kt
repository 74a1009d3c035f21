package app.network

/**
 * Carries the ApiResponse2 type as a bBd type argument.
 */
class FTnCClosure4 : bBd<ApiResponse2>()
