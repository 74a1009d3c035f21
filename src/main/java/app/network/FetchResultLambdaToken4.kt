package app.network

internal class FetchResultLambdaToken4 : TypeAdapterLookup<ApiResponse2>()
