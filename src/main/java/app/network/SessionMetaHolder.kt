package app.network

class SessionMetaHolder: TypeAdapterLookup<Any?>()
