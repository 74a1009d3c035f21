package app.network

/**
 * Binds TypeToken to ApiResponse2; no behaviour beyond the base class.
 */
class FnZCClosure2 : TypeToken<ApiResponse2>()
