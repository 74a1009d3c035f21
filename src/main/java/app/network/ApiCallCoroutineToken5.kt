package app.network

internal class ApiCallCoroutineToken5 : TypeAdapterLookup<PriceState>()
