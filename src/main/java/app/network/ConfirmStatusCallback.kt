package app.network

import com.google.gson.reflect.TypeToken

/**
 * 공통 응답(ApiResponse2) 역직렬화용 TypeToken
 */
class ConfirmStatusCallback : TypeToken<ApiResponse2>()
