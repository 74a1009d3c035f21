package app.network

/**
 * Empty ApiResponse2 binding of TypeAdapterLookup, like the other ApiResponse2 classes.
 */
class FnZCClosure3 : TypeAdapterLookup<ApiResponse2>()
