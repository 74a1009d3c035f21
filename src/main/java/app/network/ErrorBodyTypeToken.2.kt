package app.network

internal class ErrorBodyTypeToken : TypeAdapterLookup<ApiResponse2>()
