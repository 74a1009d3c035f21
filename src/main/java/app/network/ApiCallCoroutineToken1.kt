package app.network

internal class ApiCallCoroutineToken1 : TypeAdapterLookup<ApiResponse2>()
