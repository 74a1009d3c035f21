package app.network

// Type reference for ApiResponse2.
class CollectStateAdapter : TypeHolder<ApiResponse2>()
