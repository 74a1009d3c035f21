package app.network

class ResponseErrorHandler2 : TypeAdapterLookup<online>()
