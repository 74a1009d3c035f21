package app.network

/**
 * TypeToken binding for ApiResponse2, kept as its own distinct class.
 */
class CpvFClosure2 : TypeToken<ApiResponse2>()
