package app.network

import com.google.gson.reflect.TypeToken

// Type reference for ApiResponse2.
class ReadStateAdapter : TypeToken<ApiResponse2>()
