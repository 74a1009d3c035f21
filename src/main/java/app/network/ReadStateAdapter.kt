package app.network

// Type reference for ApiResponse2.
class ReadStateAdapter : TypeHolder<ApiResponse2>()
