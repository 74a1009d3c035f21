package app.network

internal class ResponseCollectorToken2 : TypeAdapterLookup<ApiResponse2>()
