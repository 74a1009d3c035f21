package app.network

/**
 * TypeToken binding for ApiResponse2, kept as its own distinct class.
 */
class CpvCClosure3 : TypeToken<ApiResponse2>()
