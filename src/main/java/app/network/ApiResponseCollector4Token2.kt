package app.network

internal class ApiResponseCollector4Token2 : TypeAdapterLookup<ApiResponse2>()
