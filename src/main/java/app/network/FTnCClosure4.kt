package app.network

/**
 * Carries the ApiResponse2 type as a TypeToken type argument.
 */
class FTnCClosure4 : TypeToken<ApiResponse2>()
