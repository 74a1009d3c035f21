package app.network

import com.google.gson.reflect.TypeToken as TypeHolder

// Type reference for ApiResponse2.
class CollectStateAdapter : TypeHolder<ApiResponse2>()
