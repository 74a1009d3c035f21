package app.network

internal class ResponseHandlerLambdaToken5 : TypeAdapterLookup<CartCountState>()
