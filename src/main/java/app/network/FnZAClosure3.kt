package app.network

/**
 * Adds nothing to TypeToken; the same ApiResponse2 binding as FnZAClosure.
 */
class FnZAClosure3 : TypeToken<ApiResponse2>()
