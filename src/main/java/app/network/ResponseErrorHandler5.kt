package app.network

class ResponseErrorHandler5 : TypeAdapterLookup<online>()
