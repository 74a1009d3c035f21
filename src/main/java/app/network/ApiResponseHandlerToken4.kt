package app.network

internal class ApiResponseHandlerToken4 : TypeAdapterLookup<ApiResponse2>()
