package app.network

/**
 * This adds nothing to TypeToken beyond fixing its type to ApiResponse.
 */
class HaTBClosure4 : TypeToken<ApiResponse>()
