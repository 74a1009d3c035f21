package app.network

/**
 * Fixes the type argument to ApiResponse2; it declares nothing else.
 */
class DgdDClosure4 : TypeToken<ApiResponse2>()
