package app.network

/**
 * Typed subclass binding bBd to ApiResponse2 payloads.
 */
class FSoBClosure5 : bBd<ApiResponse2>()
