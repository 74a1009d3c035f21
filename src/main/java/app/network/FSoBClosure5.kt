package app.network

/**
 * Typed subclass binding TypeToken to ApiResponse2 payloads.
 */
class FSoBClosure5 : TypeToken<ApiResponse2>()
