package app.network

internal class ResponseCollector3Token2 : TypeAdapterLookup<ApiResponse2>()
