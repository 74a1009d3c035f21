package app.network

// 모든 항목에 대해 null 반환
object ToNullMapper : (Any) -> Any? {
    /**
     * Every item gets the same null content type, so all rows share one type.
     */
    override fun invoke(item: Any): Any? = null
}
