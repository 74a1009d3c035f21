package app.network

internal class ResponseTokenU4 : TypeAdapterLookup<ApiResponse2>()
