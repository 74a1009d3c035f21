package net.dravonix.ssmarket.feature.some.rank.presentation.period

import app.network.TypeAdapterLookup

/**
 * 문자열 목록(List<String>)의 타입 정보
 */
class PeriodStringListType : TypeAdapterLookup<List<String>>()
