package app.network

/**
 * TypeToken binding for ApiResponse2, kept as its own distinct class.
 */
class CpvEClosure4 : TypeToken<ApiResponse2>()
