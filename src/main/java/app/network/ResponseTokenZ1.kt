package app.network

internal class ResponseTokenZ1 : TypeAdapterLookup<ApiResponse2>()
