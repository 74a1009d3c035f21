package app.network

class DefaultTypeToken : TypeAdapterLookup()
