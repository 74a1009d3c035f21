package x

/** The store search's options: what the search text is (a user id or a store number). */
class SearchOptions {
    enum class Type { USERID, WSIDX }
}
