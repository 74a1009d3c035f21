package app.network

internal class ApiResponseCollectorToken1 : TypeAdapterLookup<ApiResponse2>()
