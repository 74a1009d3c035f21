package app.network

/** The remote calls behind OrderService; here only the query types its calls take. */
interface RemoteRepository {
    /** Which items a query asks for. */
    enum class ItemQuery { BUILDING }

    /** Paging of an item query: the page wanted and its size. */
    class PageOptions(val page: Long = 1L, val size: Int = 20)

    /** What an order/store list query searches by. */
    class OrderQuery(val type: String = "", val keyword: String = "")
}
