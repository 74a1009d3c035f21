package app.network

internal class ConnectionStateEmitterToken2 : TypeAdapterLookup<GoodsResponse>()
