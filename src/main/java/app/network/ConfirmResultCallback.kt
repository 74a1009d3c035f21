package app.network

import com.google.gson.reflect.TypeToken

/**
 * 재인증 API 응답(ConfirmResponse) 역직렬화용 TypeToken
 */
class ConfirmResultCallback : TypeToken<ConfirmResponse>()
