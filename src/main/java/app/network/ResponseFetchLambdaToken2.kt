package app.network

internal class ResponseFetchLambdaToken2 : TypeAdapterLookup<ApiResponse2>()
