package app.network

/**
 * Typed subclass binding bBd to ApiResponse2 payloads.
 */
class FSoDClosure : bBd<ApiResponse2>()
