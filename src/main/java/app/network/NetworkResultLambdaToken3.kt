package app.network

internal class NetworkResultLambdaToken3 : TypeAdapterLookup<ApiResponse2>()
