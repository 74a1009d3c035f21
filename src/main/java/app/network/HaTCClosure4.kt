package app.network

/**
 * This adds nothing to TypeToken beyond fixing its type to ApiResponse.
 */
class HaTCClosure4 : TypeToken<ApiResponse>()
