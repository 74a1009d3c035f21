package app.network

/** Texts of the buyer store menu tab's compose parts. */
object StoreMenuComposables {
    /** The top bar title: the store tab's own bottom bar label. */
    val topBarTitle: String
        get() = ActionEntry.STORE.title
}
