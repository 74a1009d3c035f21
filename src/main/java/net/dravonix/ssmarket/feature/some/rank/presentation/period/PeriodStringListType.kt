package net.dravonix.ssmarket.feature.some.rank.presentation.period

import com.google.gson.reflect.TypeToken

/**
 * 문자열 목록(List<String>)의 타입 정보
 */
class PeriodStringListType : TypeToken<List<String>>()
