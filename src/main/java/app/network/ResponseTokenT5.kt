package app.network

internal class ResponseTokenT5 : TypeAdapterLookup<ApiResponse2>()
