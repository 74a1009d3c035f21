package app.network

class AltTypeToken : TypeAdapterLookup()
