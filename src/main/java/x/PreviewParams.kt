package x

/** The store whose preview the result list loads: the store's user number. */
class PreviewParams(val userSeq: Long)
