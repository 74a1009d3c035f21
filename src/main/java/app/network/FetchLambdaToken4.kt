package app.network

internal class FetchLambdaToken4 : TypeAdapterLookup<CountState>()
