package app.network

internal class ErrorMetaTypeToken : TypeAdapterLookup<ApiResponse2>()
