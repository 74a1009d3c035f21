package x

/** The store the buyer asks to trade with: its number (wsIdx). */
class OpenStoreParams(val storeSeq: Long)
