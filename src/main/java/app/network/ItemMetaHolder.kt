package app.network

class ItemMetaHolder: TypeAdapterLookup<ApiResponse2>()
