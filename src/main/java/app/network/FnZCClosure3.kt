package app.network

/**
 * Empty ApiResponse2 binding of TypeToken, like the other ApiResponse2 classes.
 */
class FnZCClosure3 : TypeToken<ApiResponse2>()
