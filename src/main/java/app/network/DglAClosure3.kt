package app.network

class DglAClosure3 : TypeAdapterLookup<ApiResponse2>()
