package app.network

internal class ResultTypeToken : TypeAdapterLookup<OrderList>()
