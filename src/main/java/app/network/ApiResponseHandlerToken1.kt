package app.network

internal class ApiResponseHandlerToken1 : TypeAdapterLookup<ApiResponse2>()
