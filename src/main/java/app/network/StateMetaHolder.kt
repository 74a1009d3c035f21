package app.network

class StateMetaHolder: TypeAdapterLookup<Any?>()
