package app.network

/**
 * TypeToken binding for ApiResponse2, kept as its own distinct class.
 */
class CpvFClosure3 : TypeToken<ApiResponse2>()
