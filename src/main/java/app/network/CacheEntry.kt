package app.network

/**
 * 만료 시간이 있는 파일 정보 데이터 클래스
 */
data class CacheEntry(
    @field:SerializedName("expire_seconds") val expireSeconds: Long = 0L,
    @field:SerializedName("filename") val fileName: String = ""
)
