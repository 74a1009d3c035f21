package app.network

internal class MetaTypeToken : TypeAdapterLookup<ApiResponse2>()
