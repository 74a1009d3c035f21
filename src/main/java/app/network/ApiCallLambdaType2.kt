package app.network

/**
 * Binds TypeToken to CheckResponse and adds no behaviour of its own.
 */
class ApiCallLambdaType2 : TypeToken<CheckResponse>() {
}
