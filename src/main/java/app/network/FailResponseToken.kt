package app.network

internal class FailResponseToken : TypeAdapterLookup<ApiResponse2>()
