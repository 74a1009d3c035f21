package app.network

internal class ResponseTokenU2 : TypeAdapterLookup<ApiResponse2>()
