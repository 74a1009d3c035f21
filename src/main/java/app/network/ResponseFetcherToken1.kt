package app.network

internal class ResponseFetcherToken1 : TypeAdapterLookup<ApiResponse2>()
