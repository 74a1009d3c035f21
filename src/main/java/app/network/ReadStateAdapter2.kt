package app.network

// Type reference for ApiResponse2.
class ReadStateAdapter2 : TypeHolder<ApiResponse2>()
