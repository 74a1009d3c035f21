package app.network

internal class ConnectionCollectorToken5 : TypeAdapterLookup<CartResponse>()
