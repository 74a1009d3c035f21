package app.network

/**
 * TypeToken to avoid type erasure when calling [apiCall] function.
 */
internal class GbIDClosure2 : TypeToken<ApiResponse2>()
