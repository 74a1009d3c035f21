package app.network

import com.google.gson.reflect.TypeToken

// 제네릭 타입 정보를 런타임에 보존
class DKmBClosure4 : TypeToken<ApiResponse3>()
