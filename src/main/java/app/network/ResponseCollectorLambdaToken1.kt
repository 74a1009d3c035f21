package app.network

internal class ResponseCollectorLambdaToken1 : TypeAdapterLookup<ApiResponse2>()
