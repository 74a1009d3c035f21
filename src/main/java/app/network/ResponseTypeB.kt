package app.network

import com.google.gson.reflect.TypeToken as TypeHolder

// 제네릭 타입 정보를 런타임에 보존
class ResponseTypeB : TypeHolder<SettlementDetailResponse>()
