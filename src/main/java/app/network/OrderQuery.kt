package app.network

/** What a store search by text looks up (OrderService.search): a registration number or a store name. */
object OrderQuery {
    enum class Type { REGINUM, STORENAME }
}
