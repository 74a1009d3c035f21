package app.network

/**
 * Empty subclass keeps the generic argument ApiResponse2 available at runtime for TypeToken.
 */
internal class ApiRequestHandlerToken2 : TypeToken<ApiResponse2>()
