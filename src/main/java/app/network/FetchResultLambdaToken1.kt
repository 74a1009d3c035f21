package app.network

internal class FetchResultLambdaToken1 : TypeAdapterLookup<ApiResponse2>()
