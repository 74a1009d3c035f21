package app.network

/**
 * Binds TypeAdapterLookup to CheckResponse and adds no behaviour of its own.
 */
class ApiCallLambdaType2 : TypeAdapterLookup<CheckResponse>() {
}
