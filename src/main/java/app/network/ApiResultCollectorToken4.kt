package app.network

internal class ApiResultCollectorToken4 : TypeAdapterLookup<ApiResponse2>()
