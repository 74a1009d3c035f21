package app.network

class MetaMapHolder internal constructor() : TypeAdapterLookup<Map<String, Any>>()
