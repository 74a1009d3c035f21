package app.network

internal class FetchResponseCoroutineToken1 : TypeAdapterLookup<ApiResponse2>()
