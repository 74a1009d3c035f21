package app.network

internal class ResponseCollectorToken5 : TypeAdapterLookup<DepositPayload>()
