package app.network

internal class ConnectionStateEmitterToken5 : TypeAdapterLookup<ApiResponse2>()
