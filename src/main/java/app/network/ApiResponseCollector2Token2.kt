package app.network

internal class ApiResponseCollector2Token2 : TypeAdapterLookup<ApiResponse2>()
