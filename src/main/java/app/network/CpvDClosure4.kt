package app.network

/**
 * TypeToken binding for ApiResponse2, kept as its own distinct class.
 */
class CpvDClosure4 : TypeToken<ApiResponse2>()
