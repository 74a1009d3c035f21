package app.network

internal class ResponseFetcherToken5 : TypeAdapterLookup<OrderHolder>()
