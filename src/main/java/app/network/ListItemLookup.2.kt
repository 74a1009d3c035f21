package app.network

/**
 * 아이템 contentType 조회 함수
 *
 * 해당 index의 아이템을 조회하며, 별도 contentType 없이 null을 반환한다
 *
 * @param items 스토어 아이템 리스트
 * @return 항상 null
 */
class ListItemLookup(
    private val items: List<StoreUiModel>
) : (Int) -> Any? {

    /**
     * The indexing throws for an out-of-range index. All items share the null content type.
     */
    override operator fun invoke(i: Int): Any? {
        items[i]

        return null
    }
}
