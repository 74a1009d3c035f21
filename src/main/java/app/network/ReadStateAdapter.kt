package app.network

import com.google.gson.reflect.TypeToken as TypeHolder

// Type reference for ApiResponse2.
class ReadStateAdapter : TypeHolder<ApiResponse2>()
