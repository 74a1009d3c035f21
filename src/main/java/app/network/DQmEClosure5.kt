package app.network

/**
 * Empty subclass binding TypeToken to ApiResponse2, the same type argument as
 * DQmEClosure3.
 */
class DQmEClosure5 : TypeToken<ApiResponse2>()
