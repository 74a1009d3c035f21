package app.network

internal class FlowResponseCollectorToken3 : TypeAdapterLookup<ApiResponse2>()
