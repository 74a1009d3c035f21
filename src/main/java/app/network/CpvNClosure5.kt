package app.network

/**
 * TypeToken binding for ApiResponse2, kept as its own distinct class.
 */
class CpvNClosure5 : TypeToken<ApiResponse2>()
