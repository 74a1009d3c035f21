package app.network

internal class NetworkResponseHandlerToken2 : TypeAdapterLookup<OrderList2>()
