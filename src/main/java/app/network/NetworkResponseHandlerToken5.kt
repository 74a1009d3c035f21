package app.network

internal class NetworkResponseHandlerToken5 : TypeAdapterLookup<ApiResponse2>()
