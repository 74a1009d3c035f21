package app.network

/**
 * Adds nothing to TypeAdapterLookup; the same ApiResponse2 binding as FnZAClosure.
 */
class FnZAClosure3 : TypeAdapterLookup<ApiResponse2>()
