package app.network

/**
 * Declares no members; it only fixes the TypeToken type argument to ApiResponse2.
 */
class GnBEClosure2 :
    TypeToken<ApiResponse2>()
