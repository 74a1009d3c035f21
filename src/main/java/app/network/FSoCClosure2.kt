package app.network

/**
 * Typed subclass binding TypeToken to ApiResponse2 payloads.
 */
class FSoCClosure2 : TypeToken<ApiResponse2>()
