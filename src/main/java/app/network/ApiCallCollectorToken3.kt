package app.network

internal class ApiCallCollectorToken3 : TypeAdapterLookup<CartDeleteRequest>()
