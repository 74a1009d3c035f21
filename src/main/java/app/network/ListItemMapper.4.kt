package app.network

class ListItemMapper(
    private val transform: (MediaRecord) -> Any?,
    private val items: List<MediaRecord>
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index] // 각 인덱스 조회
        return transform(item) // 변환 함수 적용
    }
}
