package app.network

internal class FetchResponseCoroutineToken4 : TypeAdapterLookup<CartDeleteRequest>()
