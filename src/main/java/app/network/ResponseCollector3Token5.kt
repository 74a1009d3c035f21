package app.network

internal class ResponseCollector3Token5 : TypeAdapterLookup<ApiResponse2>()
