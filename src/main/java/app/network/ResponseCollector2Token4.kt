package app.network

internal class ResponseCollector2Token4 : TypeAdapterLookup<ApiResponse2>()
