package app.network

class DglAClosure5 : TypeAdapterLookup<ApiResponse2>()
