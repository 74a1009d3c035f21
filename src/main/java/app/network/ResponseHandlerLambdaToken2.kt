package app.network

internal class ResponseHandlerLambdaToken2 : TypeAdapterLookup<ApiResponse2>()
