package app.network

import app.network.bAp

/**
 * 만료 시간이 있는 파일 정보 데이터 클래스
 */
data class CacheEntry(
    @field:bAp("expire_seconds") val expireSeconds: Long = 0L,
    @field:bAp("filename") val fileName: String = ""
)
