package app.network

internal class ConnectionCollectorToken3 : TypeAdapterLookup<ApiResponse2>()
