package app.network

internal class CreateRecentOrderCollectorToken4 : TypeAdapterLookup<ApiResponse2>()
