package app.network

/**
 * TypeToken binding for ApiResponse2, kept as its own distinct class.
 */
class CpvEClosure5 : TypeToken<ApiResponse2>()
