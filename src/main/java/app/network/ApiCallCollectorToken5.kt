package app.network

internal class ApiCallCollectorToken5 : TypeAdapterLookup<ApiResponse2>()
