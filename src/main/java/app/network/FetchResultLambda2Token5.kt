package app.network

internal class FetchResultLambda2Token5 : TypeAdapterLookup<ApiResponse2>()
