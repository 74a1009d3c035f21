package app.network

internal class ApiResponseCollector2Token1 : TypeAdapterLookup<ActiveTypeResponse>()
