package app.network

/**
 * Empty subclass binding TypeToken to ApiResponse2, the same type argument as
 * DQmAClosure2.
 */
class DQmEClosure3 : TypeToken<ApiResponse2>()
