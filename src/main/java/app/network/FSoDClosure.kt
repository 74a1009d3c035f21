package app.network

/**
 * Typed subclass binding TypeToken to ApiResponse2 payloads.
 */
class FSoDClosure : TypeToken<ApiResponse2>()
