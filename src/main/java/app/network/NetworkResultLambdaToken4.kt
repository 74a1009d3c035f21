package app.network

internal class NetworkResultLambdaToken4 : TypeAdapterLookup<ValidationResult>()
