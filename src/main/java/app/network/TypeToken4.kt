package app.network

/**
 * Type-capturing subclass of TypeToken for ApiResponse2.
 */
class TypeToken4 : TypeToken<ApiResponse2>()
