package app.network

internal class ResponseCollectorLambdaToken5 : TypeAdapterLookup<ValidationState>()
