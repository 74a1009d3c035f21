package app.network

internal class FetchResultLambda2Token1 : TypeAdapterLookup<ApiResponse2>()
