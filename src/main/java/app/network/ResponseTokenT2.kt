package app.network

internal class ResponseTokenT2 : TypeAdapterLookup<ApiResponse2>()
