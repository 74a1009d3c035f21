package app.network

/**
 * A TypeToken subclass that only fixes the type parameter to ApiResponse2 and has no body of its own.
 */
class CjIDClosure4 : TypeToken<ApiResponse2>()
