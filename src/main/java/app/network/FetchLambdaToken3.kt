package app.network

internal class FetchLambdaToken3 : TypeAdapterLookup<ApiResponse2>()
