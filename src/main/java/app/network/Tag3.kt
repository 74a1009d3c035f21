package app.network

/** The opened row under a store notice (DomeMyStoreNoticeRecyclerAdapter): the notice's contents. */
class Tag3(val message: String)
