package app.network

internal class CreateRecentOrderCollectorToken1 : TypeAdapterLookup<ApiResponse2>()
