package app.network

/**
 * Binds TypeToken to ApiResponse as a concrete subclass with no added members.
 */
class HarEClosure2 : TypeToken<ApiResponse>()
