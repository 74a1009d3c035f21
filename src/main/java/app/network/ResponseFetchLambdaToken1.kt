package app.network

internal class ResponseFetchLambdaToken1 : TypeAdapterLookup<ApiResponse2>()
