package app.network

/**
 * Typed holder for the base ApiResponse2; it adds nothing beyond TypeToken.
 */
class CnCBClosure3 : TypeToken<ApiResponse2>()
