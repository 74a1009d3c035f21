package app.network

/**
 * TypeToken binding for ApiResponse2, kept as its own distinct class.
 */
class CpvHClosure2 : TypeToken<ApiResponse2>()
