package app.network

/**
 * Typed subclass binding bBd to ApiResponse2 payloads.
 */
class FSoCClosure2 : bBd<ApiResponse2>()
