package app.network

import com.google.gson.reflect.TypeToken

// [ApiResponse2]의 역직렬화 시 사용되는 제네릭 타입 토큰
class CnxCClosure5 : TypeToken<ApiResponse2>()
