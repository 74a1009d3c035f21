package app.network

/**
 * Type lookup for ApiResponse2, used when parsing that response.
 */
class FetchResponseLambdaType2 : TypeAdapterLookup<ApiResponse2>()
