package app.network

internal class ResponseCollector2Token3 : TypeAdapterLookup<ApiResponse2>()
