package app.network

import com.google.gson.reflect.TypeToken

/**
 * [ErrorResponse]의 역직렬화 시 사용되는 제네릭 타입 토큰.
 * 타입 정보를 런타임에 보존한다.
 */
class CnxCClosure4 : TypeToken<ErrorResponse>()
