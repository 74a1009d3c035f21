package app.network

/**
 * Type-capturing subclass of bBd for ApiResponse2.
 */
class TypeToken4 : bBd<ApiResponse2>()
