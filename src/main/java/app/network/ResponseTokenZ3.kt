package app.network

internal class ResponseTokenZ3 : TypeAdapterLookup<ApiResponse2>()
